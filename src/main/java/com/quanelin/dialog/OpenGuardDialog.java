/*
 * A bottom-sheet dialog fragment that lets the user buy a silver or gold guard tier for the
 * current room. onCreateView binds the views and has guardPresenter start loading. The product
 * list comes in through the ShareView callback showShare, which splits it into silverGuards and
 * goldGuards and builds a two-tab ViewPager, and initGuardPage fills one page's header, grid and
 * buy button according to guardType. A purchase goes out through submitPurchase via buyPresenter,
 * and the reply comes in through the PageView callback showPage, which updates RoomHolder.current
 * and dismisses on success. guardType and goodsId are public fields, -1 until set, and are read by
 * initGuardPage, submitPurchase and showPage.
 */
package com.quanelin.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ToastHelper;

import app.lottery2.DismissClickListener;
import app.trackselection.GuardClickListener;
import app.lottery2.GuardDialogClickListener;
import app.lottery2.GuardPagerAdapter;

import app.lottery2.ViewClickListener;

import app.pager2.BottomSheetPageListener;

import app.presenter2.UserInfoPresenter;
import app.presenter2.TransferPresenter;

import app.view2.PageView;
import app.view2.ShareView;

import app.model6.WithdrawInfoResponse;

import app.model7.RoomListResponse;

import app.core2.RoomHolder;

import adapter.rule.LotteryItemBinder;

import app.model.GuardConfigRequest;

import app.util.throttle.Throttler;

import app.dispatch.DispatchTask;

import lottery.LotteryInfo;

import app.coordinator.CoordinatorLayoutParams;

import sheet.BaseDialogFragment;
import app.dialog.base.BaseRoomDialog;
import sheet.DialogClickListener;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.TabView;

import com.quanelin.myframe.bean.room.ShopProduct;

public class OpenGuardDialog extends BaseDialogFragment implements ShareView, PageView {
    public static final int DEFAULT_GUARD_TYPE = 0;

    @BindView(R.id.bottom_sheet_tabs)
    TabLayout bottomSheetTabLayout;
    @BindView(R.id.bottom_sheet_viewpager)
    ViewPager bottomSheetViewPager;
    @BindView(R.id.ll_openGuard)
    LinearLayout ll_openGuard;

    //当前的守护列表
    public ArrayList currentGuards = new ArrayList<>();

    public ImageView guardImage;
    public TextView guardTitle;
    public RecyclerView recyclerView;
    public LotteryItemBinder guardAdapter;
    public TextView buyButton;

    public BottomSheetBehavior bottomSheetBehavior;
    /** Dismisses the dialog once its sheet has been dragged down out of sight. */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Only the hidden state ends the dialog, and only while the fragment is still added;
            // dismissAllowingStateLoss lets this run even after the activity has saved its state.
            if (newState == BottomSheetBehavior.STATE_HIDDEN && isAdded()) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    /**
     * showShare refills this on each call, so after that call it holds exactly two labels.
     */
    public final ArrayList tabTitles = new ArrayList();
    /**
     * Filled by showShare: products of type 1 go here, and every other type goes to goldGuards.
     */
    public final ArrayList silverGuards = new ArrayList();
    public final ArrayList goldGuards = new ArrayList();

    public final UserInfoPresenter guardPresenter = new UserInfoPresenter();
    public LotteryInfo presenter;

    /**
     * Fills one guard page from the dialog's shared fields: a guardType of 0 picks the silver
     * image, title and list, and any other value picks the gold ones, so the initial -1 shows
     * gold. The image, title, recycler and buy button fields are used directly and must already be
     * set on the dialog.
     */
    public static void initGuardPage(OpenGuardDialog dialog) {

        if (dialog.guardType == 0) {
            dialog.guardImage.setImageResource(R.mipmap.ic_guard_ltqp_h);
            dialog.guardTitle.setText("银之守护专属特权");
            // currentGuards becomes the same list object as silverGuards or goldGuards, not a
            // copy, so it reflects whatever showShare last put there.
            dialog.currentGuards = dialog.silverGuards;
        } else {
            dialog.guardImage.setImageResource(R.mipmap.ic_guard_ltqp_l);
            dialog.guardTitle.setText("星之守护专属特权");
            dialog.currentGuards = dialog.goldGuards;
        }


        RecyclerView.LayoutManager manager;
        // Four columns; GridLayoutManager is a LinearLayoutManager subclass, so the cast on the
        // next line holds and sets vertical scrolling.
        manager = new GridLayoutManager(dialog.getActivity(), 4);
        ((LinearLayoutManager) manager).setOrientation(RecyclerView.VERTICAL);
        dialog.recyclerView.setLayoutManager(manager);

        // A new adapter is built on each call, over whichever list was chosen above.
        dialog.guardAdapter = new LotteryItemBinder(R.layout.item_guard_open, 3, dialog.getActivity(), dialog.currentGuards);
        dialog.recyclerView.setAdapter(dialog.guardAdapter);
        dialog.guardAdapter.listener = new ViewClickListener(dialog, 2);
        dialog.buyButton.setOnClickListener(new GuardClickListener(4, dialog));
    }

    /**
     * 0 means silver; initGuardPage and showPage handle any other value, including this initial
     * -1, as gold.
     */
    public int guardType = -1;
    /**
     * submitPurchase sends this as text, so an unset value goes out as "-1".
     */
    public int goodsId = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layoutView = inflater.inflate(R.layout.dialog_open_guard, container, false);
        ButterKnife.bind(this, layoutView);
        guardPresenter.attachView(this);
        guardPresenter.loadUserInfo();
        return layoutView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The LotteryInfo held in presenter is reset with 0 and two nulls before the base dismiss
        // handling runs.
        presenter.reset(0, null, null);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // When the fragment has a dialog, the Material bottom-sheet container is stretched to full
        // height so the sheet can show the whole layout.
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // The DispatchTask is posted to the root view's queue, so it runs on the main thread after
        // onStart has returned rather than during it.
        View view = getView();
        view.post(new DispatchTask(17, this, view));
    }

    /**
     * The positive button hands the choice to GuardDialogClickListener, and the negative one to
     * DismissClickListener.
     */
    public void showConfirmDialog(String hint) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(hint)
                .setPositiveButton("购买", new GuardDialogClickListener(this, 0))
                .setNegativeButton("取消", new DismissClickListener(0))
                .show();
    }


    @Override
    public void onRetry() {
        ToastHelper.showDefault("购买失败");
    }

    /**
     * msg is ignored, and every failure shows the same fixed timeout text.
     */
    @Override
    public void httpError(String msg) {
        ToastHelper.showDefault("请求服务端超时，请重试。");
    }

    private final ArrayList arrayList = new ArrayList();

    //守护商品
    @Override
    public void showShare(RoomListResponse response) {
        // An empty list leaves both tiers empty. Both lists are cleared first so that repeated
        // calls do not pile up items. For product types 1, 2, 1 the result is two silver products
        // and one gold.
        List<ShopProduct> roomList = response.getData();
        goldGuards.clear();
        silverGuards.clear();
        for (ShopProduct shopProduct : roomList) {
            if (shopProduct.getType() == 1) {
                silverGuards.add(shopProduct);
            } else {
                goldGuards.add(shopProduct);
            }
        }

        tabTitles.clear();
        tabTitles.add("银");
        tabTitles.add("金");

        // With two pages, a limit of 2 keeps both built while the other one is shown.
        bottomSheetViewPager.setOffscreenPageLimit(2);
        bottomSheetViewPager.setAdapter(new GuardPagerAdapter(this));
        // The stock indicator is hidden by giving it zero height. The selected tab is marked by
        // its background instead: below for tab 0, and by OpenGuardTabListener after that.
        bottomSheetTabLayout.setSelectedTabIndicatorHeight(0);
        bottomSheetTabLayout.setupWithViewPager(bottomSheetViewPager);
        //添加viewpager 监听
        {
            // Starting at the pager itself, climb the parent chain until reaching a view whose
            // CoordinatorLayoutParams carry a ViewPagerBottomSheetBehavior. Reaching a parent that
            // is not a View ends the search with null.
            View parentScrollingView = bottomSheetViewPager;
            while (true) {
                if (parentScrollingView == null) {
                    break;
                }
                ViewGroup.LayoutParams lp = parentScrollingView.getLayoutParams();
                if (lp instanceof CoordinatorLayoutParams
                        && ((CoordinatorLayoutParams) lp).behavior
                        instanceof ViewPagerBottomSheetBehavior) {
                    break;
                }
                ViewParent parent = parentScrollingView.getParent();
                if (parent instanceof View) {
                    parentScrollingView = (View) parent;
                } else {
                    parentScrollingView = null;
                }
            }

            // The pager gets a BottomSheetPageListener tying page changes to that sheet view only
            // when one was found; otherwise no listener is added.
            View viewPagerChild = parentScrollingView;
            if (viewPagerChild != null) {
                bottomSheetViewPager.addOnPageChangeListener(
                        new BottomSheetPageListener(bottomSheetViewPager, viewPagerChild));
            }
        }

        //创建tab并设置数据
        for (int i = 0; i < tabTitles.size(); i++) {
            // Index 0 gets the silver label and icon, and every later index gets the gold ones.
            // The custom view is inflated without a parent and then attached to the tab.
            Tab tab = bottomSheetTabLayout.getTabAt(i);
            View tablayout = LayoutInflater.from(getContext()).inflate(R.layout.customtablayout, null);
            TextView textView = (TextView) tablayout.findViewById(R.id.tv);
            ImageView imageView = (ImageView) tablayout.findViewById(R.id.iv_guard);
            if (i == 0) {
                textView.setText("银之守护");
                imageView.setImageResource(R.mipmap.ic_guard_silver);
            } else {
                textView.setText("星之守护");
                imageView.setImageResource(R.mipmap.ic_guard_gold);
            }
            tab.setCustomView(tablayout);
            // The tab's view is asked to lay out again so it measures with the new custom view;
            // the null check covers a tab that has no view yet.
            TabView tabView = tab.view;
            if (tabView != null) {
                tabView.requestLayout();
            }
        }

        //设置tab监听
        bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);

        // Tab 0 is highlighted directly just above because this listener is only registered after
        // setupWithViewPager has already selected the first tab.
        bottomSheetTabLayout.addOnTabSelectedListener(new OpenGuardTabListener(this));
    }

    public final Throttler uiHelper = new Throttler();
    public final GuardConfigRequest guardRequest = new GuardConfigRequest();

    /**
     * Reuses the single guardRequest, overwriting its anchor id with the current room id and its
     * config id with goodsId. It then submits the request through buyPresenter, which is attached
     * to this dialog on every call.
     */
    public void submitPurchase() {
        GuardConfigRequest request = this.guardRequest;
        buyPresenter.attachView(this);
        request.setAnchorId(RoomHolder.current.getRoom_id());
        guardRequest.setGuardConfigId(goodsId + "");
        buyPresenter.submitTransfer(guardRequest);
    }


    public final TransferPresenter buyPresenter = new TransferPresenter();
    public final DialogClickListener dialogClickListener = new DialogClickListener(this, 3);

    @Override
    public void show2(FragmentManager manager, String tag) {
        // Any earlier instance of this fragment is removed in its own committed transaction before
        // the base show2 is called with the same manager and tag.
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
        super.show2(manager, tag);
    }


    //购买守护
    @Override
    public void showPage(final WithdrawInfoResponse withdrawInfoResponse) {

        // Code 0 is success; any other code shows the server message and leaves the dialog open.
        // On success, a guardType of 0 stores tier 1 in RoomHolder.current and any other value
        // stores tier 2, each with the remaining days from the reply.
        if (withdrawInfoResponse.getCode() == 0) {
            if (guardType == 0) {
                RoomHolder.current.setGuardType(1);
                RoomHolder.current.setLastDay(withdrawInfoResponse.getData().getLastDays());
            } else {
                RoomHolder.current.setGuardType(2);
                RoomHolder.current.setLastDay(withdrawInfoResponse.getData().getLastDays());
            }
            ToastHelper.showDefault("购买成功");
            final Dialog dialog = this.dialog;
            if (dialog instanceof BaseRoomDialog) {
                BaseRoomDialog roomDialog = (BaseRoomDialog) dialog;
                if (roomDialog.getBehavior() == null) {
                    roomDialog.getBehavior();
                }
                boolean enabled = roomDialog.getBehavior().isHideable();
            }
            // The dialog closes only on this success path.
            dismissDialog(false, false);
        } else {
            ToastHelper.showDefault(withdrawInfoResponse.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
