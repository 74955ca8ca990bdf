/*
 * Builds the game lobby screen: a pull-to-refresh container with a banner carousel, a notice
 * marquee, a vertical list of game category tabs and a horizontal ViewPager2. The constructor
 * looks up the views, attaches a DataPresenter and starts loading notices, overview and profile
 * data. Results come back through the GameView callbacks, which fill the banner, the marquee and
 * the tabs, and end the refresh animation. The tab list and the pager are kept on the same index
 * by setActiveTabs, with selectedTab recording the last applied tab. The pager adapter needs the
 * FragmentActivity resolved in the constructor.
 */
package widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.trackselection.GuardClickListener;

import app.ui.callback.DispatchListener;

import app.core.ToastHelper;

import tab.BetPresenter;

import app.room.gift.BaseRoomLayout;

import view.GameView;

import app.model6.GameInfo;
import app.model6.WithdrawRecordListResponse;
import app.model6.GameTabItem;
import app.model6.TitleItem;
import app.model6.OrderListResponse;
import app.model6.RecordsResponse;
import model.BannerItem;

import app.adapter.MultiTypeAdapter;

import app.presenter2.DataPresenter;

import app.ui.home.GameBannerAdapter;

import app.ui4.ActionDispatcher;

import pager.GamePagerAdapter;

public class GameVenue extends BaseRoomLayout implements GameView {
    public SmartRefreshLayout refreshLayout;//刷新控件
    public Banner banner;
    public RecyclerView tabRecycler;
    public ViewPager2 tabPager;
    // TAB 图标
    public final ArrayList tabIcons = new ArrayList<>(Arrays.asList(
            R.mipmap.ic_game_rm,
            R.mipmap.ic_game_cp,
            R.mipmap.ic_game_by,
            R.mipmap.ic_game_qp,
            R.mipmap.ic_game_dz,
            R.mipmap.ic_game_ty,
            R.mipmap.ic_game_zr,
            R.mipmap.ic_game_dj));
    // 热门,彩票,捕鱼,棋牌,电子,体育,真人,电竞
    public final ArrayList games = new ArrayList();
    public MultiTypeAdapter tabAdapter;
    // 默认选中热门
    public static final int DEFAULT_TAB = 0;
    /**
     * -1 means no tab has been applied yet, so the first setActiveTabs call, with DEFAULT_TAB 0,
     * always goes through.
     */
    public int selectedTab = -1;
    public DataPresenter presenter = null;
    //banner
    public final ArrayList bannerImages = new ArrayList<>();
    public List categories;
    // 通知信息
    public final ArrayList notices = new ArrayList<>();
    public TextView marqueeView;
    /**
     * Stays null unless the context, or the base context it wraps, is a FragmentActivity.
     */
    public FragmentActivity activity = null;
    public final Context context;

    public GameVenue(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // These lookups run right after super, so they depend on the cp_game_venue_layout from
        // getLayoutId already being in this view.
        refreshLayout = findViewById(R.id.gameSmartRefresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context, null));

        banner = findViewById(R.id.gameBanner);
        marqueeView = findViewById(R.id.marqueeView);
        tabRecycler = findViewById(R.id.tabRecycler);
        tabPager = findViewById(R.id.tabViewPager2);

        // The view is attached before the three loads start, so the presenter has a view to report
        // their results to.
        presenter = new DataPresenter();
        presenter.attachView(this);
        presenter.loadNotices();
        presenter.loadOverview();
        presenter.loadProfile();

        // Only one layer of ContextWrapper is unwrapped; a context wrapped twice leaves activity
        // null.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            if (context instanceof ContextWrapper) {
                Context wrapper = ((ContextWrapper) context).getBaseContext();
                if (wrapper instanceof FragmentActivity) {
                    activity = (FragmentActivity) wrapper;
                }
            }
        }
        // 监听页面切换
        tabPager.registerOnPageChangeCallback(new BetPresenter(this));
        refreshLayout.setOnRefreshListener(new DispatchListener(27, this));
    }

    /** A tap on a game tab (ActionDispatcher's default action) selects that tab. */
    public static void selectTabFromClick(GameVenue venue, int position) {
        venue.setActiveTabs(position);
    }

    private void setActiveTabs(int position) {
        // Reselecting the current tab does nothing. Otherwise the list scrolls to the tab, the
        // adapter gets the new highlighted position and redraws, and the pager moves to the page
        // with the same index.
        if (selectedTab != position) {
            tabRecycler.smoothScrollToPosition(position);
            // 更新选中位置
            tabAdapter.setSelectedPosition(position);
            tabAdapter.notifyDataSetChanged();
            tabPager.setCurrentItem(position);
            // 保存最后选定状态
            selectedTab = position;
        }
    }

    @Override
    public void onGameListLoaded(OrderListResponse response) {
        // games is emptied before the code check, so a failed response leaves no tab entries in
        // it.
        games.clear();
        if (response.getCode() == 0) {
            categories = response.getData();
            for (int i = 0; i < categories.size(); i++) {
                // Icons are picked by category index. tabIcons holds 8 entries, so from the 9th
                // category on the icons repeat from the start.
                GameTabItem gameTabItem = new GameTabItem(((GameInfo) categories.get(i)).getName(), (Integer) tabIcons.get(i % tabIcons.size()));
                games.add(gameTabItem);
            }
            // Each successful load creates a fresh vertical layout manager and adapter, replacing
            // those from any earlier load.
            tabRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            tabAdapter = new MultiTypeAdapter(R.layout.cp_tab, games, context, 18);
            tabRecycler.setAdapter(tabAdapter);
            // Cache size and offscreen limit equal the category count, so every tab view and page
            // stays alive. The offscreen limit is at least 1, because ViewPager2 rejects 0 with
            // IllegalArgumentException.
            tabRecycler.setItemViewCacheSize(categories.size());
            tabAdapter.onItemClickListener = new ActionDispatcher(9, this);

            tabPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // The pager adapter gets the resolved activity and the same category list as the tabs,
            // so page i and tab i come from the same category.
            tabPager.setAdapter(new GamePagerAdapter(activity, categories));
            tabPager.setOffscreenPageLimit(Math.max(1, categories.size()));

            setActiveTabs(DEFAULT_TAB);
        } else {
            // On a non-zero code, the server message, if any, is shown as a toast.
            if (response.getMsg() != null) {
                ToastHelper.showDefault(response.getMsg());
            }
        }
        //加载完成
        refreshLayout.finishRefresh();

    }

    @Override
    public void onNoticeLoaded(RecordsResponse response) {
        // Notices are rebuilt only on code 0, and the whole response is also kept in
        // MyApplication.instance.dataCache.
        if (response.getCode() == 0) {
            notices.clear();
            StringBuilder stringBuilder = new StringBuilder();
            List<TitleItem> data = response.getData();
            MyApplication.instance.dataCache = response;
            for (int i = 0; i < data.size(); i++) {
                // Only entries of type 0 reach the marquee, and each title is followed by two
                // spaces, so titles A and B give the text "A  B  ".
                if (data.get(i).getType() == 0) {
                    notices.add(data.get(i));
                    stringBuilder.append(data.get(i).getTitle() + "  ");
                }
            }
            marqueeView.setText(stringBuilder);
            marqueeView.setOnClickListener(new GuardClickListener(20, this));
        } else {
            if (response.getMsg() != null) {
                ToastHelper.showDefault(response.getMsg());
            }
        }
    }

    @Override
    public void onBannerLoaded(WithdrawRecordListResponse response) {
        // bannerImages is cleared first, so it only holds the cover images from the latest
        // response.
        bannerImages.clear();
        if (response.getCode() == 0) {
            List<app.model6.BaccaratMethod> banners = response.getData();
            for (int i = 0; i < banners.size(); i++) {
                bannerImages.add(banners.get(i).getCover_img());
            }
            // When there are no covers, the banner adapter is not replaced, so whatever the banner
            // showed before stays.
            if (bannerImages.size() != 0) {

                // The banner is bound to the lifecycle of the object from getActivity(), cast to
                // LifecycleOwner, and gets a circle indicator built from the same object.
                banner.setAdapter(new GameBannerAdapter(this, bannerImages, 1))
                        .addBannerLifecycleObserver((androidx.lifecycle.LifecycleOwner) getActivity())//添加生命周期观察者
                        .setIndicator(new CircleIndicator(getActivity()));
            }

        } else {
            if (response.getMsg() != null) {
                ToastHelper.showDefault(response.getMsg());
            }
        }
        //加载完成
        refreshLayout.finishRefresh();
    }

    /**
     * A network error still ends the refresh, so the pull-to-refresh header does not keep
     * spinning.
     */
    @Override
    public void httpError(String err) {
        //加载失败
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadComplete() {
        //加载完成
        refreshLayout.finishRefresh();

    }

    /**
     * Empty: nothing reloads when the screen resumes.
     */
    public void onResume() {

    }

    /**
     * This view does nothing with list updates.
     */
    @Override
    public void onListUpdated(LinkedList list) {

    }

    @Override
    public int getLayoutId() {
        // The constructor's findViewById calls look up their views in this layout.
        return R.layout.cp_game_venue_layout;
    }
}
