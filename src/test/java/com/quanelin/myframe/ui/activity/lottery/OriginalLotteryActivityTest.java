/*
 * Bets on the in-house lottery 极速快三 (kind 1) through `OriginalLotteryActivity`. `open` builds the
 * screen and returns its first bet pad once the pad's adapter is ready, and `pickBig` taps the
 * first cell (大) and types a stake. Each bet then goes through the bet button (`touzhu`) and the
 * popup's confirm button. The tests compare the server balance with the dice result, check that
 * both an unfunded bet and a bet with no pick are refused, find the bet in the "more" dialog's bet
 * page, and check that the draw records and bet pads come back after the activity is recreated.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Screen;
import com.quanelin.myframe.Toasts;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** U22: bet on an in-house lottery (platform 4). */
@RunWith(RobolectricTestRunner.class)
public class OriginalLotteryActivityTest {
    private final AppHost host = new AppHost();
    private String token;

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        host.login("13800000122");
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Opens 极速快三 as the game menu does and returns its first bet pad (两面). */
    private LottertFragment open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        intent.putExtra("kind_id", 1);
        intent.putExtra("name", "极速快三");
        OriginalLotteryActivity screen = Robolectric.buildActivity(OriginalLotteryActivity.class, intent).setup().get();
        // The pad's adapter is set after `currentFragment`, and `pickBig` reads it, so both must
        // exist.
        assertTrue(AppHost.idleUntil(() -> screen.currentFragment != null
                && ((LottertFragment) screen.currentFragment).lotteryAdapter != null, 15000));
        return (LottertFragment) screen.currentFragment;
    }

    /** Picks 大 and types the stake. */
    private static void pickBig(LottertFragment pad, String stake) throws Exception {
        RecyclerView grid = pad.getView().findViewById(R.id.lottery_recycler);
        AppHost.idleUntil(() -> grid.getChildCount() > 0, 5000);
        // The first cell of the grid is 大; a wait on `selectedList` then confirms the tap
        // registered one pick.
        grid.getChildAt(0).performClick();
        AppHost.idleUntil(() -> pad.lotteryAdapter.selectedList.size() == 1, 5000);
        ((TextView) pad.getView().findViewById(R.id.et_money)).setText(stake);
    }

    @Test
    public void betIsPlacedAndSettledByTheDraw() throws Exception {
        Funds.add(host, token, 1000);
        LottertFragment pad = open();
        pickBig(pad, "10");
        // The bet button opens the confirm popup, and `confirmBetButton` sends the bet.
        pad.getView().findViewById(R.id.touzhu).performClick();
        pad.confirmBetButton.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 990, 10000));
        String[] dice = host.server.drawNow(1).split(" ");
        // Three dice are drawn; 大 wins on a sum of 11 or more, e.g. 4 + 3 + 5 = 12 gives 990 +
        // 19.8 = 1009.8, while a sum of 10 leaves 990.
        int sum = Integer.parseInt(dice[0]) + Integer.parseInt(dice[1]) + Integer.parseInt(dice[2]);
        assertEquals(sum >= 11 ? 990 + 19.8 : 990, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void betBeyondTheBalanceIsRefused() throws Exception {
        LottertFragment pad = open();
        pickBig(pad, "10");
        pad.getView().findViewById(R.id.touzhu).performClick();
        pad.confirmBetButton.performClick();
        assertTrue(AppHost.idleUntil(() -> Toasts.shown("余额不足"), 10000));
        // After the refusal the popup is still showing, and with no funds the balance stays 0.
        assertTrue(pad.betPopup.popupWindow.isShowing());
        assertEquals(0, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void betWithoutAPickIsRefusedOnTheDevice() throws Exception {
        LottertFragment pad = open();
        ((TextView) pad.getView().findViewById(R.id.et_money)).setText("10");
        pad.getView().findViewById(R.id.touzhu).performClick();
        // The result of the wait is not asserted; the next line makes the check, so a missing
        // toast still fails the test.
        AppHost.idleUntil(() -> Toasts.shown("请选择投注内容"), 3000);
        assertTrue(Toasts.shown("请选择投注内容"));
        // `betPopup` stays null because the check fails on the device before any popup is built.
        assertNull(pad.betPopup);
    }

    @Test
    public void moreShowsMyBet() throws Exception {
        Funds.add(host, token, 1000);
        LottertFragment pad = open();
        pickBig(pad, "10");
        pad.getView().findViewById(R.id.touzhu).performClick();
        pad.confirmBetButton.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 990, 10000));
        OriginalLotteryActivity screen = (OriginalLotteryActivity) pad.getActivity();
        screen.findViewById(R.id.head_right).performClick();
        assertTrue(AppHost.idleUntil(() -> screen.dialog != null && screen.dialog.getView() != null, 5000));
        ((androidx.viewpager.widget.ViewPager) screen.dialog.getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(AppHost.idleUntil(() -> myBets(screen) != null && myBets(screen).recordAdapter != null
                && myBets(screen).recordAdapter.items.size() == 1, 10000));
    }

    @Test
    public void theDrawRecordsOutliveTheScreenBeingRebuilt() throws Exception {
        // One draw is made first so the draw-record page has at least one row to show after the
        // rebuild.
        host.server.drawNow(1);
        OriginalLotteryActivity screen = (OriginalLotteryActivity) open().getActivity();
        screen.findViewById(R.id.head_right).performClick();
        assertTrue(AppHost.idleUntil(() -> screen.dialog != null && screen.dialog.getView() != null, 5000));
        // `open` does not return its controller, so the controller that built the activity is read
        // from the activity's shadow by reflection.
        ActivityController<?> controller =
                org.robolectric.util.ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(screen), "controller");
        controller.recreate(); // e.g. the phone is turned
        // The dialog fragment restored under the tag "Dialog" is taken from the new activity; the
        // wait below needs its draw-record page to have reloaded its rows.
        androidx.fragment.app.Fragment dialog = ((OriginalLotteryActivity) controller.get()).getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(AppHost.idleUntil(() -> dialog.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment)
                .map(page -> ((com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment) page).adapter)
                .anyMatch(draws -> draws != null && draws.getItemCount() > 0), 10000));
    }

    @Test
    public void theBetPadsOutliveTheScreenBeingRebuilt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        intent.putExtra("kind_id", 1);
        intent.putExtra("name", "极速快三");
        ActivityController<OriginalLotteryActivity> screen = Robolectric.buildActivity(OriginalLotteryActivity.class, intent).setup();
        assertTrue(AppHost.idleUntil(() -> screen.get().currentFragment != null
                && ((LottertFragment) screen.get().currentFragment).lotteryAdapter != null, 15000));
        screen.recreate(); // e.g. the phone is turned
        // The rebuilt activity must lay out its bet pad again, which shows the 大 cell.
        assertTrue(AppHost.idleUntil(() -> Screen.shows(screen.get(), "大"), 10000));
    }

    /**
     * Returns the first `MyBetFragment` among the dialog's child fragments, or null while the
     * pager has not created it.
     */
    private static com.quanelin.myframe.ui.fragment.game.MyBetFragment myBets(OriginalLotteryActivity screen) {
        for (androidx.fragment.app.Fragment page : screen.dialog.getChildFragmentManager().getFragments()) {
            if (page instanceof com.quanelin.myframe.ui.fragment.game.MyBetFragment) {
                return (com.quanelin.myframe.ui.fragment.game.MyBetFragment) page;
            }
        }
        return null;
    }
}
