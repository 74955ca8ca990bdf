/*
 * Screen for opening a guard, with products shown on two pager pages under a triangle indicator.
 * initPresenter creates a UserInfoPresenter; initData asks it to load and shows a loading view. A
 * RoomListResponse reaching showShare is split by product type into silverList and goldList. Then
 * the two page titles are set, and only after that does the pager get its adapter and get linked
 * to the indicator. Touches outside a focused EditText also close the soft keyboard.
 */
package com.quanelin.myframe.ui.activity.room;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.bean.room.ShopProduct;
import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;

import app.update.UpdatePresenter;

import app.room.listeners.OpenGuardPagerAdapter;

import app.presenter2.UserInfoPresenter;

import app.model7.RoomListResponse;

import app.view2.ShareView;

import app.util.CommonUtils;

public class OpenGuardActivity extends BaseMvpActivity implements ShareView {

    @BindView(R.id.mViewPagerTriangleIndicator)
    ViewPagerTriangleIndicator mViewPagerTriangleIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.head_title)
    TextView headTitle;

    /**
     * showShare fills this list with type 1 products, and goldList takes every other type. Neither
     * list is cleared, so a second reply adds to the first.
     */
    public final ArrayList silverList = new ArrayList();
    public final ArrayList goldList = new ArrayList();

    // Hides the soft keyboard when touching outside the focused EditText
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only the press that starts a gesture is checked; moves and releases pass straight
        // through.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View vCurrentFocus = getCurrentFocus();
            if (vCurrentFocus instanceof EditText) {
                Rect rect = new Rect();
                vCurrentFocus.getGlobalVisibleRect(rect);
                // Raw coordinates are in screen space, the same space as the focused view's global
                // rect. A tap inside the EditText keeps both its focus and the keyboard.
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    vCurrentFocus.clearFocus();
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(vCurrentFocus.getWindowToken(), 0);
                }
            }
        }
        // The event is passed on in every case, so the tap still reaches whatever view was
        // touched.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void httpError(String str) {
        // Clears the loading view that initData showed, then shows a fixed error toast.
        dismissLoading();
        ToastHelper.showDefault("请求服务端超时，请重试。");
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // The id check limits the action to the back view.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public final void showShare(RoomListResponse roomListResponse) {
        dismissLoading();
        // Any type other than 1, including unexpected values, goes into goldList.
        for (ShopProduct next : roomListResponse.getData()) {
            if (next.getType() == 1) {
                silverList.add(next);
            }else {
                goldList.add(next);
            }
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add("银");
        arrayList.add("金");
        mViewPagerTriangleIndicator.setPageTitle(arrayList);
        // The pager has no adapter until a reply arrives, so after an error nothing is paged.
        mViewPager.setAdapter(new OpenGuardPagerAdapter(this, getSupportFragmentManager()));
        mViewPagerTriangleIndicator.setViewPagerWithIndicator(mViewPager);
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("开通守护");
        ((UserInfoPresenter) presenter).loadUserInfo();
        showLoading();
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new UserInfoPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_guard;
    }

}
