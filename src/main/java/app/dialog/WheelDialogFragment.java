/*
 * Shows a bottom, full-width dialog on a transparent background that hosts one child page picked
 * by type: a TurntableFragment or a SkinFragment. The page is added through the child fragment
 * manager in onCreateView. The overridden show removes this fragment before showing it under a
 * fixed tag.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.crash.UiHelpers;

import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

import app.main.res.R;

public final class WheelDialogFragment extends DialogFragment {
    /**
     * Replaced with a new transaction from UiHelpers in every onCreateView and committed there,
     * even when no page is added.
     */
    public FragmentTransaction transaction;
    /**
     * Kept only in this field and never put in the arguments, so its value is not carried across
     * recreation.
     */
    public final int type;

    /**
     * The framework recreates the dialog through this constructor. Type 0 adds no page, because the
     * child fragment manager restores the page that was shown.
     */
    public WheelDialogFragment() {
        this(0);
    }

    public WheelDialogFragment(int i) {
        this.type = i;
    }

    @Override
    public final void onStart() {
        super.onStart();
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM.
        attributes.width = -1;
        attributes.gravity = 80;
        getDialog().getWindow().setAttributes(attributes);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent, because the dialog framework places the
        // returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_turntabledialog, viewGroup, false);
        FragmentManager childFragmentManager = getChildFragmentManager();
        transaction = UiHelpers.newFragmentSpecialEffect(childFragmentManager, childFragmentManager);
        int i = this.type;
        // Type 1 shows the turntable and type 2 the skin page. Any other type adds no page.
        if (i == 1) {
            TurntableFragment turntableFragment = new TurntableFragment();
            this.transaction.add(R.id.layout, turntableFragment, null);
        } else if (i == 2) {
            SkinFragment skinFragment = new SkinFragment();
            this.transaction.add(R.id.layout, skinFragment, null);
        }
        this.transaction.commit();
        return inflate;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // The removal runs in a separate committed transaction before show, and the caller's tag
        // is replaced by "Dialog".
        beginTransaction.remove(this);
        beginTransaction.commit();
        super.show(fragmentManager, "Dialog");
    }
}
