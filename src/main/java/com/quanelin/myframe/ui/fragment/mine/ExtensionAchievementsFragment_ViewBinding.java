/*
 * Puts the views of an ExtensionAchievementsFragment layout into the fragment's fields, gives its
 * two clickable views their click listeners, and undoes both in unbind. The constructor fetches
 * each required view by id from the source view and casts it to its field's type. The search text
 * and the reset image are also kept here and get an ExtensionAchievementsClickListener with index
 * 0 or 1. unbind works once: it clears target first, so a second call throws, then nulls the
 * fragment fields and detaches both listeners.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listener3.ExtensionAchievementsClickListener;
import binding.ViewFinder;

import fdjskt.lmxeye.rnwaqr.R;

public class ExtensionAchievementsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind knows the bindings
     * were already cleared.
     */
    public ExtensionAchievementsFragment target;

    /**
     * Kept apart from target.extensionSerch because unbind nulls that field but still needs the
     * view to remove its listener.
     */
    public View extensionSerchView;

    public View extensionResetView;

    public ExtensionAchievementsFragment_ViewBinding(final ExtensionAchievementsFragment target, View source) {
        this.target = target;

        View view;
        target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.etCode = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_code, source, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
        view = ViewFinder.findRequiredView(R.id.extension_serch, source, "field 'extensionSerch' and method 'onClick'");
        target.extensionSerch = (TextView) ViewFinder.castView(view, R.id.extension_serch, "field 'extensionSerch'", TextView.class);
        extensionSerchView = view;
        // Index 0 marks the search view; the reset view below gets index 1 from the same listener
        // class.
        view.setOnClickListener(new ExtensionAchievementsClickListener(target, 0));
        view = ViewFinder.findRequiredView(R.id.extension_reset, source, "field 'extensionReset' and method 'onClick'");
        target.extensionReset = (ImageView) ViewFinder.castView(view, R.id.extension_reset, "field 'extensionReset'", ImageView.class);
        extensionResetView = view;
        view.setOnClickListener(new ExtensionAchievementsClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        ExtensionAchievementsFragment target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.smartRefresh = null;
        target.etCode = null;
        target.extensionSerch = null;
        target.extensionReset = null;

        // The listeners are removed through the views kept here, since the fragment's fields were
        // nulled just above.
        extensionSerchView.setOnClickListener(null);
        extensionSerchView = null;
        extensionResetView.setOnClickListener(null);
        extensionResetView = null;
    }
}
