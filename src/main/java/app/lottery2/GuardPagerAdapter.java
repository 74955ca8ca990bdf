/*
 * Two-page ViewPager adapter for OpenGuardDialog. Each page inflates the same open-guard layout,
 * and titles come from the dialog's tabTitles. When a page becomes primary, the dialog's guard
 * views are pointed at that page's widgets and initGuardPage is called so the dialog redraws for
 * the selected page. The dialog's guardType doubles as the bound page index, with -1 meaning
 * nothing is bound yet.
 */
package app.lottery2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.dialog.OpenGuardDialog;

import fdjskt.lmxeye.rnwaqr.R;

import androidx.viewpager.widget.PagerAdapter;

public final class GuardPagerAdapter extends PagerAdapter {
    public final OpenGuardDialog dialog;

    public GuardPagerAdapter(OpenGuardDialog openGuardDialog) {
        this.dialog = openGuardDialog;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -1 is PagerAdapter.POSITION_NONE. It makes notifyDataSetChanged destroy and re-create
        // every page instead of keeping them.
        return -1;
    }

    @Override
    public final int getCount() {
        // Exactly two pages exist, so tabTitles must hold at least two entries.
        return 2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_open_guard, viewGroup, false);
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return obj == view;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // The list holds Objects and is cast here, so each entry must be a CharSequence.
        return (CharSequence) this.dialog.tabTitles.get(i);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        // ViewPager calls setPrimaryItem many times during layout and scrolling. Comparing against
        // guardType makes the rebinding run only on the first call or after the page changes. Both
        // branches do the same work.
        if (this.dialog.guardType == -1) {
            this.dialog.guardType = i;
            // The page is found by child index i. This relies on the pager's child order matching
            // page positions.
            this.dialog.guardImage = (ImageView) viewGroup.getChildAt(i).findViewById(R.id.iv_guard_ltqp);
            this.dialog.recyclerView = (RecyclerView) viewGroup.getChildAt(i).findViewById(R.id.xRecyclerView);
            this.dialog.guardTitle = (TextView) viewGroup.getChildAt(i).findViewById(R.id.tv_guard);
            this.dialog.buyButton = (TextView) viewGroup.getChildAt(i).findViewById(R.id.tv_guard_buy);
            OpenGuardDialog.initGuardPage(this.dialog);
        } else if (this.dialog.guardType != i) {
            this.dialog.guardType = i;
            this.dialog.guardImage = (ImageView) viewGroup.getChildAt(i).findViewById(R.id.iv_guard_ltqp);
            this.dialog.recyclerView = (RecyclerView) viewGroup.getChildAt(i).findViewById(R.id.xRecyclerView);
            this.dialog.guardTitle = (TextView) viewGroup.getChildAt(i).findViewById(R.id.tv_guard);
            this.dialog.buyButton = (TextView) viewGroup.getChildAt(i).findViewById(R.id.tv_guard_buy);
            OpenGuardDialog.initGuardPage(this.dialog);
        }
    }
}
