/*
 * Runs the app's main screen: a five-tab bottom bar whose positions map one-to-one onto a list of
 * five fragments, plus two overlay game icons that swap visibility depending on whether the game
 * tab is selected. initData builds the tabs and fragments and commits only the first fragment.
 * switchFragment later adds the others on first use and after that only hides and shows them, with
 * addedFragments and currentFragment as the state they share. onCreate relaunches the app from its
 * launcher activity when this activity is recreated from saved state, and Back opens an exit popup
 * instead of closing.
 */
package com.quanelin.myframe.ui.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.service.PollingService;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.PrefsHelper;
import app.lottery4.GameFragment;
import app.popup.PopupHelper;
import app.ui.Marker;
import app.ui.PollingStopListener;
import app.ui.callback.BaseMvpActivity;

import androidx.fragment.app.FragmentManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar.OnTabSelectedListener;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import dialog.DialogBuilder;

import anim.AnimUtil;

import app.user.UserManager;

import image.ImageLoader;

import app.loader.DrawableLoader;

public class MainActivity extends BaseMvpActivity implements OnTabSelectedListener, Marker {

    @BindView(R.id.main_bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationbar;

    @BindView(R.id.main_fragment_container)
    LinearLayout mainFragmentContainer;
    /**
     * Used only for the first commit in initData; later switches open their own transactions.
     */
    public FragmentTransaction fragmentTransaction;
    public ArrayList<BottomNavigationItem> tabItems;
    public Fragment currentFragment;
    /**
     * Indexed like the tabs: 0 home, 1 live, 2 game, 3 activity, 4 mine; null until initData fills
     * it.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Fragments already added to the container; switchFragment checks it so that each fragment is
     * added once and afterwards only shown or hidden.
     */
    public ArrayList<Fragment> addedFragments;
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.game_icon)
    ImageView gameIcon;

    @BindView(R.id.game_icon1)
    ImageView gameIcon1;

    /**
     * Index of the tab last chosen through onTabSelected; selectActionTab does not update it.
     */
    public int currentTab = DEFAULT_INDEX;

    @BindView(R.id.activity_main)
    ViewGroup mainLayout;
    /**
     * Holds the last exit popup opened by onBackPressed; it stays null until Back is pressed.
     */
    public PopupHelper dialog = null;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final void onBackPressed() {
        // super is never called, so Back only ever opens this exit popup; the layout is inflated
        // without a parent because the popup supplies its own container.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_layout, null);

        // Cancelable popup of 320 by 240 dp, centered over the root layout with the background
        // dimmed to 0.8.
        DialogBuilder builder = new DialogBuilder(this)
                .setView(contentView)
                .setCancelable(true)
                .applyDefaults()
                .setDimAmount(0.8f)
                .setSize(AnimUtil.dpToPx(320f), AnimUtil.dpToPx(240f));
        PopupHelper popup = builder.build();
        popup.show(mainLayout, Gravity.CENTER);
        dialog = popup;
        ImageView btnYes =contentView.findViewById(R.id.btnYes);
        ImageView btnNo =    contentView.findViewById(R.id.btnNo);
        // Yes also cancels the balance poll's alarm.
        btnYes.setOnClickListener(new PollingStopListener(this, 0));
        // Both buttons share one listener class; the second argument, 0 or 1, tells it which
        // button it serves.
        btnNo.setOnClickListener(new PollingStopListener(this, 1));

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // User data is initialised before anything else, including the relaunch branch below.
        UserManager.getInstance().init();
        // A non-null bundle means the system is recreating this activity; the app is then started
        // over from its launcher instead of restoring state.
        if (savedInstanceState != null) {
            // 查找启动页，重新启动应用
            String packageName = ImageLoader.getContext().getPackageName();
            // The name counts as blank when it is null, empty or only whitespace; for example "  "
            // stays blank, and then no launcher lookup is made.
            boolean packageBlank = true;
            if (packageName != null) {
                int length = packageName.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(packageName.charAt(i))) {
                        packageBlank = false;
                        break;
                    }
                }
            }
            String launcherActivity;
            if (!packageBlank) {
                Intent query = new Intent(Intent.ACTION_MAIN, null);
                query.addCategory(Intent.CATEGORY_LAUNCHER);
                query.setPackage(packageName);
                // Takes the first activity in this package that answers MAIN/LAUNCHER; an empty
                // result leaves the name empty, which the check below treats as blank.
                List<ResolveInfo> infos = ImageLoader.getContext().getPackageManager().queryIntentActivities(query, 0);
                if (infos != null && infos.size() != 0) {
                    launcherActivity = infos.get(0).activityInfo.name;
                } else {
                    launcherActivity = "";
                }
            } else {
                launcherActivity = "";
            }
            boolean launcherBlank = true;
            if (launcherActivity != null) {
                int length = launcherActivity.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(launcherActivity.charAt(i))) {
                        launcherBlank = false;
                        break;
                    }
                }
            }
            Intent intent = null;
            if (!launcherBlank) {
                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launchIntent.setClassName(packageName, launcherActivity);
                intent = launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (intent == null) {
                Log.e("AppUtils", "Didn't exist launcher activity.");
            } else {
                // CLEAR_TASK together with NEW_TASK drops the whole old task so the launcher
                // activity starts alone; the process is then killed so no recreated state
                // survives.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ImageLoader.getContext().startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

            // Reached only when no launcher activity was found, because the other branch ends the
            // process; CheckActivity is started as the fallback.
            Intent homeIntent = new Intent(this, CheckActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
        }
        // Runs after the relaunch decision, and also on the fallback path.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The IM client's observers receive this event on every resume, not only the first.
        MyApplication.instance.getImClient().notifyObservers("show_login_dialog");
    }


    @Override
    public final void initData() {
        Objects.equals(MyApplication.agentId, "7703");
        ImManager imManager = new ImManager();
        // IM login and the balance poll happen only when the stored login flag is true.
        if (PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin", false)) {
            imManager.loginIM(null);
            PollingService.schedule(this);
        }
        Window window = getWindow();
        // Translucent flags are cleared and the layout extends under the system bars; the status
        // bar can only be painted transparent below because DRAWS_SYSTEM_BAR_BACKGROUNDS is added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Clearing first keeps tabs from doubling if initData runs again.
        mBottomNavigationbar.clearAll();
        tabItems = new ArrayList<>();
        currentTab = DEFAULT_INDEX;

        // Home is the default tab, so the overlay starts in its unselected state: gameIcon hidden
        // and gameIcon1 shown.
        gameIcon.setVisibility(View.GONE);
        gameIcon1.setVisibility(View.VISIBLE);

        // When the drawable loads, each item uses the same image for its active and inactive
        // state; on null the library's own inactive icon stays. The order of items here must match
        // the fragments list below.
        BottomNavigationItem homeItem = new BottomNavigationItem(R.mipmap.icon_home_select, getResources().getString(R.string.home));
        Drawable homeIcon = DrawableLoader.load(this, R.mipmap.icon_home_select);
        if (homeIcon != null) {
            homeItem.setInactiveIcon(homeIcon);
        }
        tabItems.add(homeItem);
        BottomNavigationItem liveItem = new BottomNavigationItem(R.mipmap.icon_live_select, getResources().getString(R.string.live));
        Drawable liveIcon = DrawableLoader.load(this, R.mipmap.icon_live_select);
        if (liveIcon != null) {
            liveItem.setInactiveIcon(liveIcon);
        }
        tabItems.add(liveItem);
        BottomNavigationItem gameItem = new BottomNavigationItem(R.mipmap.icon_game1, getResources().getString(R.string.game));
        Drawable gameItemIcon = DrawableLoader.load(this, R.mipmap.icon_game1);
        if (gameItemIcon != null) {
            gameItem.setInactiveIcon(gameItemIcon);
        }
        tabItems.add(gameItem);
        BottomNavigationItem activityItem = new BottomNavigationItem(R.mipmap.icon_activity_select, getResources().getString(R.string.activity));
        Drawable activityIcon = DrawableLoader.load(this, R.mipmap.icon_activity_select);
        if (activityIcon != null) {
            activityItem.setInactiveIcon(activityIcon);
        }
        tabItems.add(activityItem);
        BottomNavigationItem mineItem = new BottomNavigationItem(R.mipmap.icon_mine_select, getResources().getString(R.string.me));
        Drawable mineIcon = DrawableLoader.load(this, R.mipmap.icon_mine_select);
        if (mineIcon != null) {
            mineItem.setInactiveIcon(mineIcon);
        }
        tabItems.add(mineItem);


        if (!tabItems.isEmpty())
            for (int i = 0; i < tabItems.size(); i++) {
                mBottomNavigationbar.addItem(tabItems.get(i));

            }


        // The position is set before initialise, which applies the items; the listener is attached
        // only afterwards.
        mBottomNavigationbar.setFirstSelectedPosition(DEFAULT_INDEX);
        mBottomNavigationbar.initialise();
        Log.d("INDEX_TAB", "initViewAndData: " + currentTab);
        mBottomNavigationbar.setTabSelectedListener(this);


        // New instances are made each time this runs; the order must match tabItems, because
        // onTabSelected uses one index for both.
        fragments = new ArrayList<>();
        addedFragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new LiveFragment());
        fragments.add(new GameFragment());
        fragments.add(new ActionFragment());
        fragments.add(new MineFragment());

        // 加入 Fragment 到 Container 裡
        FragmentManager fragmentManager = getActivityFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Only the default fragment is added now; switchFragment adds the rest the first time each
        // is chosen.
        fragmentTransaction.add(R.id.main_fragment_container, fragments.get(currentTab));
        fragmentTransaction.commit();
        currentFragment = fragments.get(currentTab);
        addedFragments.add(fragments.get(currentTab));

        mBottomNavigationbar.setMode(BottomNavigationBar.MODE_FIXED);


    }


	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

    /**
     * Hides whatever is in front, then shows the target if it was added before or adds it once,
     * all in one commit. Example: going from home to live the first time hides home and adds live;
     * going back hides live and only shows home.
     */
    public final void switchFragment(Fragment target) {
        FragmentTransaction transaction = getActivityFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (addedFragments.contains(target)) {
            transaction.show(target);
        } else {
            transaction.add(R.id.main_fragment_container, target);
            addedFragments.add(target);
        }
        transaction.commit();
        currentFragment = target;
    }


    /** Bottom bar: shows the fragment of the chosen tab (same index in both lists). */
    @Override
    public void onTabSelected(int position) {
        // Ignores positions outside the list and calls that arrive before initData has built it.
        if (fragments == null || position < 0 || position >= fragments.size()) {
            return;
        }
        currentTab = position;
        // The raised game icon stands over the game tab (index 2): the selected one shows there.
        gameIcon.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        gameIcon1.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        switchFragment(fragments.get(position));
    }

    @Override
    public void onTabUnselected(int position) {
        Log.d("INDEX_TAB", "onTabUnselected: " + position);
    }

    /** A reselected tab shows its fragment again if another one was put in front meanwhile. */
    @Override
    public void onTabReselected(int position) {
        // Compares by reference: when this tab's fragment is already in front, reselecting does
        // nothing.
        if (fragments != null && position >= 0 && position < fragments.size()
                && currentFragment != fragments.get(position)) {
            onTabSelected(position);
        }
    }

    /**
     * 切换到第三个选项（游戏页）
     */
    public final void selectActionTab() {
        // Shows the game fragment directly and re-initialises the bar with position 2 highlighted;
        // currentTab and the two game icons are left as they are.
        switchFragment(fragments.get(2));
        mBottomNavigationbar.setFirstSelectedPosition(2);
        mBottomNavigationbar.initialise();
    }
}
