/*
 * Reacts to a RadioGroup selection by choosing a child fragment of the owning screen and making it
 * the visible one. Kind decides how activity is cast and which path runs: 0
 * RechargeDetailActivity, 1 ChildActionFragment, 2 TaskActionFragment, 3 EveryColorFragment, any
 * other WithdrawalMoneyFragment. Each path uses that owner's fragments list, currentFragment and
 * selectedIndex. Kind 0 and the default path build their own hide/add/show transactions, while
 * kinds 1 to 3 call the owner's switchFragment. Kinds 1 and 2 also call onShow or onHide depending
 * on whether the first list item is fully visible.
 */
package ui.listener;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.EveryColorFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;

import fdjskt.lmxeye.rnwaqr.R;

import androidx.fragment.app.FragmentManager;

import app.util.ShowHideListener;

import app.crash.UiHelpers;

/**
 * 导航切换监听器
 */
public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Owner screen, typed as Object and cast per kind; a kind that does not match the owner's
     * class throws ClassCastException at the cast.
     */
    public final Object activity;

    public final  int kind;


    public TabCheckedListener(final int kind, final Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stays null when the owner's fragment list is null or empty; kind 0 and the default path
        // then commit no transaction, while kinds 1 to 3 still pass null to switchFragment.
        Fragment targetFragment= null;

        switch (kind){
            case 0:
                RechargeDetailActivity activity1 = (RechargeDetailActivity) activity;

                // rb_1 maps to index 0 and rb_2 to index 1; any other ID falls back to 0, so an
                // unknown button shows the first fragment.
                switch (checkedId) {
                    case R.id.rb_1:
                        activity1.selectedIndex = 0;
                        break;
                    case R.id.rb_2:
                        activity1.selectedIndex = 1;
                        break;
                    default:
                        activity1.selectedIndex = 0;
                        break;
                }
                // The index is read back from the field just set, so it is always 0 or 1, and the
                // list needs at least two entries for rb_2.
                int index = activity1.selectedIndex;

                Fragment fragment = null;
                if (activity1.fragments != null && activity1.fragments.size() > 0) {
                    fragment = (Fragment) activity1.fragments.get(index);
                }
                Fragment lastFragment = activity1.currentFragment;
                // Selecting the fragment that is already current does nothing. If the list is
                // empty but a fragment was current, currentFragment becomes null without the old
                // one being hidden.
                if (lastFragment != fragment) {
                    activity1.currentFragment = fragment;
                    targetFragment = fragment;

                    // 切换 Fragment 显示
                    if (targetFragment != null) {
                        // Fragments stay attached and are toggled by hide and show, so a fragment
                        // is added to frameLayout only on its first selection and is not re-added
                        // later.
                        FragmentManager fm = activity1.getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        // 判断要显示的 Fragment 是否添加过
                        if (!targetFragment.isAdded()) {
                            // 隐藏当前的 Fragment
                            if (lastFragment != null) {
                                ft.hide(lastFragment);
                            }
                            // 显示目标的 Fragment
                            ft.add(R.id.frameLayout, targetFragment);
                            ft.commit();
                        } else {
                            // 隐藏当前的 Fragment
                            if (lastFragment != null) {
                                ft.hide(lastFragment);
                            }
                            // 显示目标的 Fragment
                            ft.show(targetFragment);
                            ft.commit();
                        }
                    }
                }
                break;

            case 1:
                ChildActionFragment activity2 = (ChildActionFragment) activity;
                int oldPosition = ChildActionFragment.START_PAGE;
                // The fragment is chosen by the checked button's index among the group's direct
                // children, so button order must match the order of the fragments list.
                int position = group.indexOfChild(group.findViewById(checkedId));

                if (activity2.fragments != null && activity2.fragments.size() > 0) {
                    targetFragment  = (Fragment) activity2.fragments.get(position);
                }
                // switchFragment runs before selectedIndex is updated, so during that call the
                // field still holds the previous choice.
                activity2.switchFragment( activity2.currentFragment, targetFragment );
                activity2.selectedIndex =position;
                if (targetFragment != null) {
                    // Every fragment in this owner's list must be a ChessDiscountFragment, or this
                    // cast throws.
                    ChessDiscountFragment childActionFragment = (ChessDiscountFragment) targetFragment;
                    LinearLayoutManager layoutManager = childActionFragment.layoutManager;
                    // A null layoutManager skips the show/hide step entirely.
                    if (layoutManager != null){
                        //取得第一个可见项的索引
                        int lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();

                        //第一项完全可见时显示，否则隐藏
                        if (lastVisibleItem== 0){
                            childActionFragment.parentFragment.onShow();
                        }else{
                            // A result of -1, meaning no item is fully visible, also lands here.
                            childActionFragment.parentFragment.onHide();
                        }

                    }

                }
                break;
            // Same flow as kind 1 for a TaskActionFragment owner, except each fragment must be a
            // TaskDiscountFragment and the show/hide target is its taskActionFragment listener.
            case 2:
                TaskActionFragment activity3 = (TaskActionFragment) activity;
                int oldPosition3 = TaskActionFragment.START_PAGE;
                int position3 = group.indexOfChild(group.findViewById(checkedId));

                if (activity3.fragments != null && activity3.fragments.size() > 0) {
                    targetFragment  = (Fragment) activity3.fragments.get(position3);
                }
                activity3.switchFragment( activity3.currentFragment, targetFragment );
                activity3.selectedIndex = position3;
                if (targetFragment != null) {
                    TaskDiscountFragment childActionFragment = (TaskDiscountFragment) targetFragment;
                    LinearLayoutManager layoutManager = childActionFragment.layoutManager;
                    if (layoutManager != null){

                        //取得第一个可见项的索引
                        int lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                        // Read only when a layout manager exists; if this listener is null, the
                        // onShow or onHide call below throws.
                        ShowHideListener showHideListener = childActionFragment.taskActionFragment;


                        //第一项完全可见时显示，否则隐藏
                        if (lastVisibleItem== 0){
                            showHideListener.onShow();
                        }else{
                            showHideListener.onHide();
                        }

                    }

                }
                break;
            case 3:
                EveryColorFragment activity4 = (EveryColorFragment) activity;
                // Defaults to 0, and with no default branch below, any ID other than rb_2 yields
                // 0.
                int position4=0;

                switch (checkedId) {
                    case R.id.rb_1:
                        position4  = 0;
                        break;
                    case R.id.rb_2:
                        position4  = 1;
                        break;

                }
                // Here selectedIndex is set before switchFragment, the reverse of kinds 1 and 2.
                activity4.selectedIndex =position4;
                if (activity4.fragments != null && activity4.fragments.size() > 0) {
                    targetFragment  = (Fragment) activity4.fragments.get(position4);
                }
                activity4.switchFragment( activity4.currentFragment, targetFragment );
                break;

            default:
                WithdrawalMoneyFragment activity5 = (WithdrawalMoneyFragment) activity;

                // 始终显示第一个 Fragment
                if (activity5.fragments != null && activity5.fragments.size() > 0) {
                    targetFragment  = (Fragment) activity5.fragments.get(0);
                }
                // Once the first fragment is current, later changes find it equal and commit
                // nothing, whatever button was checked.
                Fragment lastFragment5 = activity5.currentFragment;
                if (lastFragment5 != targetFragment) {
                    activity5.currentFragment = targetFragment;
                    if (targetFragment != null) {
                        FragmentManager childFragmentManager = activity5.getChildFragmentManager();
                        // The transaction comes from UiHelpers.newFragmentSpecialEffect on the
                        // child fragment manager instead of beginTransaction; the hide/add/show
                        // logic otherwise mirrors kind 0.
                        FragmentTransaction ft5 = UiHelpers.newFragmentSpecialEffect(childFragmentManager, childFragmentManager);
                        if (!targetFragment.isAdded()) {
                            if (lastFragment5 != null) {
                                ft5.hide(lastFragment5);
                            }
                            ft5.add(R.id.frameLayout, targetFragment);
                            ft5.commit();
                        } else {
                            if (lastFragment5 != null) {
                                ft5.hide(lastFragment5);
                            }
                            ft5.show(targetFragment);
                            ft5.commit();
                        }
                    }
                }
                break;

        }
    }

}
