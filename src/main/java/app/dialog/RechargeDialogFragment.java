/*
 * Shows a dialog pinned to the bottom of the screen, full width on a transparent background, whose
 * layout offers a recharge button. Each start creates a presenter, attaches this fragment as its
 * view and asks it to load settings. The icon, text and container views are kept in fields after
 * inflation.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.main.res.R;

import app.presenter2.DataPresenter;
import app.trackselection.GuardClickListener;
import app.view2.CallbackView;

public class RechargeDialogFragment extends DialogFragment implements CallbackView {
    public static final int DEFAULT_FLAG = 0;
    public ImageView rechargeIcon;
    public TextView rechargeText;
    public ConstraintLayout container;

    @Override
    public final void onStart() {
        super.onStart();
        // A new presenter is made on every start, so the settings load again each time the dialog
        // becomes visible.
        DataPresenter dataPresenter = new DataPresenter();
        dataPresenter.attachView(this);
        dataPresenter.loadSettings();
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the dialog spans the full width and sits
        // at the bottom edge.
        attributes.width = -1;
        attributes.gravity = 80;
        getDialog().getWindow().setAttributes(attributes);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_first_recharge, viewGroup);
        TextView textView = (TextView) inflate.findViewById(R.id.first_text);
        this.container = (ConstraintLayout) inflate.findViewById(R.id.layout3);
        this.rechargeText = (TextView) inflate.findViewById(R.id.recharge3Text);
        this.rechargeIcon = (ImageView) inflate.findViewById(R.id.recharge3Icon);
        ((ImageView) inflate.findViewById(R.id.jump_to_recharge)).setOnClickListener(new GuardClickListener(17, this));
        return inflate;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // The fragment is first removed in its own committed transaction and then shown under the
        // fixed tag "Dialog". The tag passed in is ignored.
        beginTransaction.remove(this);
        beginTransaction.commit();
        super.show(fragmentManager, "Dialog");
    }
}
