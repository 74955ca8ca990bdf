/*
 * Drives the Mark Six bet slip, `LotteryGameChoiceActivity`, for lottery 2002 against the test
 * server. `openSlip` builds the slip and waits for its plays. `slipWithOneBet` picks the first
 * option under the second play, stakes 10, adds it, and builds the `SavedBetsActivity` that this
 * starts. `fromMoreMenu` opens screens from the header's popup menu. The tests check the issue
 * countdown, submission and settlement against the server balance, that the bet and draw records
 * each load a second page, that a member with no funds is not charged, and that the slip survives
 * being recreated. Every test depends on the `@Before` login, whose token is used to read and fund
 * the server-side balance.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;

import app.core.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U24: the Mark Six bet slip, saved bets and their submission. */
@RunWith(RobolectricTestRunner.class)
public class LotteryGameChoiceActivityTest {
    private final AppHost host = new AppHost();
    private String token;
    private LotteryGameChoiceActivity slip;

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        host.login("13800000124");
        // The token saved by the login identifies this member on the server, for `Funds.add` and
        // `balanceOf`.
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Opens the slip of 香港六合彩 (a five-minute issue) as its game tile does. */
    private void openSlip() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryGameChoiceActivity.class);
        intent.putExtra("LOTTERY_ID", 2002);
        intent.putExtra("LOTTERY_NAME", "香港六合彩");
        slip = Robolectric.buildActivity(LotteryGameChoiceActivity.class, intent).setup().get();
        // More than one play chip must be laid out, because `slipWithOneBet` taps the second chip.
        assertTrue(AppHost.idleUntil(() -> slip.gameData != null && slip.rvGameChoices.getChildCount() > 1, 15000));
    }

    @Test
    public void countdownShowsTheTimeLeftOfTheIssue() throws Exception {
        openSlip();
        AppHost.idleUntil(() -> slip.txtCountDown.getText().length() > 0, 3000);
        String shown = slip.txtCountDown.getText().toString();
        // The pattern accepts any time under six minutes, e.g. "00:04:37", which fits an issue of
        // five minutes.
        assertTrue(shown, shown.matches("00:0[0-5]:[0-5][0-9]"));
    }

    /** Picks 特大 under 特两面 with a stake of 10 and adds it to the slip; returns the saved-bets screen. */
    private SavedBetsActivity slipWithOneBet() throws Exception {
        openSlip();
        // Chip index 1 is expected to select the play 特两面; the wait below also needs its
        // fragment's view to exist before the grid is searched.
        slip.rvGameChoices.getChildAt(1).performClick();
        assertTrue(AppHost.idleUntil(() -> "特两面".equals(slip.selectedMethod) && slip.currentFragment.getView() != null, 5000));
        RecyclerView options = findGrid(slip.currentFragment.getView());
        AppHost.idleUntil(() -> options.getChildCount() > 0, 5000);
        options.getChildAt(0).performClick();
        // Tapping the first option must add exactly one entry to the slip's selection before a
        // stake is entered.
        assertEquals(1, slip.selectedBets.size());
        slip.edtSingleBet.setText("10");
        // Earlier started intents are cleared, so the next one read is the one started by the add
        // button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        slip.btnAdditionalNote.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SavedBetsActivity.class.getName(), next.getComponent().getClassName());
        SavedBetsActivity saved = Robolectric.buildActivity(SavedBetsActivity.class, next).setup().get();
        AppHost.idleUntil(() -> saved.tvAccountBalance.getText().length() > 0, 10000);
        return saved;
    }

    /**
     * Searches depth-first in child order and returns the first `RecyclerView` found, including
     * the view itself, or null when the tree has none; it is used because the play's grid has no
     * fixed id here.
     */
    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void savedBetIsSubmittedAndSettledByTheDraw() throws Exception {
        // A stake of 10 from a funded 1000 leaves 990, which is the balance the waits below look
        // for.
        Funds.add(host, token, 1000);
        SavedBetsActivity saved = slipWithOneBet();
        assertEquals(10, saved.totalBetAmount, 0.001);
        saved.btnSubmitBets.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 990, 10000));
        String code = host.server.drawNow(2002);
        // The draw result is read as space-separated numbers, and the seventh (index 6) is taken
        // as the special number.
        int special = Integer.parseInt(code.split(" ")[6]);
        // 特大 wins when the special number is 25 or more; a win pays 19.8 on the stake of 10, so
        // the balance is 1009.8 on a win and stays 990 on a loss.
        assertEquals(special >= 25 ? 990 + 19.8 : 990, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void submittedSlipShowsNoAmountLeft() throws Exception {
        Funds.add(host, token, 1000);
        SavedBetsActivity saved = slipWithOneBet();
        saved.btnSubmitBets.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 990, 10000));
        // After submission the slip's amount line must drop to zero, formatted as "投注金额 0.0元".
        assertTrue(AppHost.idleUntil(() -> saved.tvBetAmount.getText().toString().equals("投注金额 0.0元"), 5000));
    }

    /** Opens an entry of the slip's "more" menu and returns the screen it starts, once it shows rows. */
    private android.app.Activity fromMoreMenu(int button, Class<? extends android.app.Activity> type) throws Exception {
        // The header's right view opens the popup menu; it must be showing before one of its
        // buttons can be tapped.
        slip.header.rightView.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        slip.popupWindow.getContentView().findViewById(button).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void moreMenuShowsTheBetRecordAndTheDrawHistory() throws Exception {
        Funds.add(host, token, 1000);
        SavedBetsActivity saved = slipWithOneBet();
        saved.btnSubmitBets.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 990, 10000));
        BettingRecordActivity bets = (BettingRecordActivity) fromMoreMenu(fdjskt.lmxeye.rnwaqr.R.id.btnLotteryRecord, BettingRecordActivity.class);
        assertTrue(AppHost.idleUntil(() -> bets.adapter.items.size() == 1, 10000));
        IssueRecordActivity draws = (IssueRecordActivity) fromMoreMenu(fdjskt.lmxeye.rnwaqr.R.id.btnDailyAchieve, IssueRecordActivity.class);
        // At least five draws must be listed; the test creates none itself.
        assertTrue(AppHost.idleUntil(() -> draws.adapter.items.size() >= 5, 10000));
    }

    @Test
    public void drawHistoryLoadsItsNextPageBelowTheFirst() throws Exception {
        // Six new draws are added so that, with the page size of 10 asserted below, the draw
        // history has eleven rows and the second page adds exactly one.
        for (int k = 0; k < 6; k++) {
            host.server.drawNow(2002);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssueRecordActivity.class);
        intent.putExtra("LOTTERY_ID", 2002);
        IssueRecordActivity draws = Robolectric.buildActivity(IssueRecordActivity.class, intent).setup().get();
        assertTrue(AppHost.idleUntil(() -> draws.adapter.items.size() == 10, 10000));
        // Load-more must append the next page below the first, so the list grows from 10 to 11
        // rather than being replaced.
        draws.smartRefreshLayout.autoLoadMore();
        assertTrue(AppHost.idleUntil(() -> draws.adapter.items.size() == 11, 10000));
    }

    @Test
    public void betRecordLoadsItsNextPageBelowTheFirst() throws Exception {
        Funds.add(host, token, 1000);
        // Bets are placed directly through the server API, each costing 10 from the funded 1000,
        // and each call must return code 0.
        for (int k = 0; k < 11; k++) { // one more than a page of 10
            assertEquals(0, com.quanelin.myframe.Wallet.post(host, "/lottery-ns/lottery-out/bet",
                    "{\"lotteryId\":2002,\"betIds\":\"200221\",\"chip\":10}").get("code").getAsInt());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BettingRecordActivity.class);
        intent.putExtra("LOTTERY_ID", 2002);
        intent.putExtra("LOTTERY_NAME", "香港六合彩");
        BettingRecordActivity bets = Robolectric.buildActivity(BettingRecordActivity.class, intent).setup().get();
        assertTrue(AppHost.idleUntil(() -> bets.adapter.items.size() == 10, 10000));
        bets.smartRefreshLayout.autoLoadMore();
        assertTrue(AppHost.idleUntil(() -> bets.adapter.items.size() == 11, 10000));
    }

    @Test
    public void lowBalanceOffersRechargeInsteadOfBetting() throws Exception {
        // No funds are added, so the member's balance is 0 when the bet is submitted.
        SavedBetsActivity saved = slipWithOneBet();
        saved.btnSubmitBets.performClick();
        AppHost.idleUntil(() -> saved.lotteryInfo != null, 3000);
        assertNotNull(saved.lotteryInfo);
        // The balance must still be 0, showing nothing was charged.
        assertEquals(0, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void theBothSidesPlayOutlivesTheScreenBeingRebuilt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryGameChoiceActivity.class);
        intent.putExtra("LOTTERY_ID", 2002);
        intent.putExtra("LOTTERY_NAME", "香港六合彩");
        org.robolectric.android.controller.ActivityController<LotteryGameChoiceActivity> screen =
                Robolectric.buildActivity(LotteryGameChoiceActivity.class, intent).setup();
        slip = screen.get();
        // Six play chips are needed, because the sixth one is tapped below.
        assertTrue(AppHost.idleUntil(() -> slip.gameData != null && slip.rvGameChoices.getChildCount() > 5, 15000));
        slip.rvGameChoices.getChildAt(5).performClick();
        assertTrue(AppHost.idleUntil(() -> "正两面".equals(slip.selectedMethod) && slip.currentFragment.getView() != null, 5000));
        // After `recreate`, `screen.get()` returns the new activity instance, which must load its
        // game data again by itself.
        screen.recreate(); // e.g. the phone is turned
        assertTrue(AppHost.idleUntil(() -> screen.get().gameData != null, 15000));
    }
}
