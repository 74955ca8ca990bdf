/*
 * One adapter serves two hosts. As a text listener it shows or hides the reset view of an
 * ExtensionAchievementsFragment, depending on whether the input is empty. As a line-switch
 * listener it hides the loading indicator of a MineFragment on success or on error. Each callback
 * casts the fragment to the type it expects, so an instance must be built with the matching
 * fragment for the role it is registered in, or a ClassCastException follows.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;

import app.ui.callback.BaseMvpFragment;

import app.util.TextChangeListener;

public final class FragmentCallbackAdapter implements TextChangeListener, SwitchLineListener {
    public final BaseMvpFragment fragment;

    public FragmentCallbackAdapter(BaseMvpFragment baseMvpFragment) {
        this.fragment = baseMvpFragment;
    }

    @Override
    public void onChange(CharSequence charSequence) {
        // Only emptiness matters here: any non-empty text shows the reset view, and an empty field
        // removes it from layout.
        if (charSequence.length() != 0) {
            ((ExtensionAchievementsFragment) this.fragment).extensionReset.setVisibility(View.VISIBLE);
        } else {
            ((ExtensionAchievementsFragment) this.fragment).extensionReset.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBeforeChange() {
    }

    @Override
    public void onAfterChange() {
    }

    /**
     * The response is ignored; the only effect is ending the loading state.
     */
    @Override 
    public void onSuccess(YumingResponse yumingResponse) {
        ((MineFragment) this.fragment).dismissLoading();
    }

    @Override 
    public void onError() {
        ((MineFragment) this.fragment).dismissLoading();
    }

    @Override
    public void onStart() {
    }
}
