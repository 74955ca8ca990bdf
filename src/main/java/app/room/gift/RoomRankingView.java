/*
 * Room ranking panel with three tabs over a ViewPager2. Everything is wired in the constructor. It
 * finds the pager, the tab strip and the ranking button, makes the button's clicks go to a
 * dispatcher, and creates the page adapter. It then attaches a tab mediator that links the tabs to
 * the pager. Finally it appends the same three titles to both the adapter and the mediator.
 * Touches on the panel stop the shared room pager from scrolling.
 */
package app.room.gift;

import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import live.stream.app.R;

import java.util.ArrayList;

import app.room.listeners.RoomTabAdapter;
import baseview.ActivityAwareView;
import app.ui.click.ClickDispatcher;
import app.trackselection.AnimationHelper;
import tabs.TabMediator;
import tabs.TabMediatorBuilder;

public final class RoomRankingView extends ActivityAwareView {

//region Fields
    public final ArrayList pageItems = new ArrayList<>();
    public TabMediator tabMediator;
    public PopupWindow popupWindow = null;
    public TabLayoutScroll tabLayout;
    public int selectedTab = 0;
    public ViewPager2 viewPager;
    public TextView rankingButton;
    public RoomTabAdapter pagerAdapter;
    /**
     * Initialised to an empty list in the constructor and not filled anywhere in this class.
     */
    public final ArrayList tabItems;
    //endregion

    public RoomRankingView(RoomMainActivity context) {
        super(context);
        ArrayList titles = new ArrayList<>();
        tabItems = new ArrayList<>();
        app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());
        viewPager = findViewById(R.id.view_pager2);
        tabLayout = findViewById(R.id.tablayout);
        rankingButton = findViewById(R.id.tv_paihang);
        rankingButton.setOnClickListener(new ClickDispatcher(19, this));
        // Swipe paging is turned off, so pages change only through code, such as the tab strip
        // that the mediator links to the pager.
        viewPager.setUserInputEnabled(false);

        pagerAdapter = new RoomTabAdapter
                (this, (FragmentActivity) getActivity(), 1);

        // The mediator is attached before any titles exist. It then receives its titles through
        // the same insert notification as the adapter.
        tabMediator = new TabMediatorBuilder(tabLayout, viewPager).attach(pagerAdapter);

        titles.add("主播榜");
        titles.add("土豪榜");
        titles.add("盈利榜");

        RoomTabAdapter tabAdapter = pagerAdapter;
        ArrayList adapterItems = tabAdapter.items;
        adapterItems.addAll(titles);
        // The start index is the list size after the add minus the number added, which is where
        // the first new title landed. From an empty list that gives 3 - 3 = 0, so positions 0 to 2
        // are reported.
        tabAdapter.notifyItemRangeInserted(adapterItems.size() - titles.size(), titles.size());

        TabMediator mediator = tabMediator;
        ArrayList mediatorItems = mediator.items;
        mediatorItems.addAll(titles);
        // The mediator gets the same titles in the same order, so tab i and page i share a title.
        mediator.notifyItemRangeInserted(mediatorItems.size() - titles.size(), titles.size());
    }

    //region Assist Function

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The shared room pager is locked on every touch, in the same way as in the guard panel.
        RoomMainActivity.viewPagerLayoutManager.canScroll = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_ranking;
    }
}
