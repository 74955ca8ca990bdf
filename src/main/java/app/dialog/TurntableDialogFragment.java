/*
 * Shows a bottom dialog with two tabs, each page a fragment built for the same type: a
 * TurntableDetailFragment and a TurntableMyFragment, drawn over a background color chosen by type.
 * The type survives recreation by travelling in the fragment arguments, which the one-argument
 * constructor sets and onCreate reads back. The titles and fragments lists feed the pager adapter
 * and are emptied in onDestroy.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;

import app.main.res.R;

import java.util.ArrayList;

public class TurntableDialogFragment extends DialogFragment {
    /**
     * Filled in step with titles during onCreateView, so index 0 of each list belongs to the same
     * tab.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public int type;

    /**
     * The framework recreates fragments through this constructor, and then type comes back from the
     * arguments in onCreate.
     */
    public TurntableDialogFragment() {
    }

    public TurntableDialogFragment(int i) {
        this.type = i;
        Bundle arguments = new Bundle();
        arguments.putInt("type", i);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.type = getArguments().getInt("type");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Gravity 80 is Gravity.BOTTOM, and with that gravity y raises the window 100 pixels above
        // the bottom edge.
        attributes.y = 100;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(80);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.pop_zhuanpan_detail, viewGroup);
        XTabLayout xTabLayout = (XTabLayout) inflate.findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.view_pager);
        int i = this.type;
        // Type 0 and type 1 each get their own pager background, and any other type keeps the
        // layout's default.
        if (i == 0) {
            viewPager.setBackgroundColor(Color.parseColor("#DF4A4A"));
        } else if (i == 1) {
            viewPager.setBackgroundColor(Color.parseColor("#E33E95"));
        }
        this.titles.add("中奖记录");
        this.titles.add("我的记录");
        this.fragments.add(new TurntableDetailFragment(this.type));
        this.fragments.add(new TurntableMyFragment(this.type));
        // With only two pages, a limit of 1 keeps both page fragments alive while the user swipes.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), this.fragments, this.titles));
        xTabLayout.setupWithViewPager(viewPager);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.titles.clear();
        this.fragments.clear();
    }
}
