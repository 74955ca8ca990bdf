/*
 * Exercises the Baccarat table for a logged-in member. open waits until the table's betting
 * methods have loaded. A chip is placed, the server draws a round, and the test settles the bet by
 * its own Baccarat point count. It then checks the server balance and the balance the table shows.
 * Other tests cover a chip larger than the balance and the two record dialogs.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Toasts;

import app.core.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U23: Baccarat. */
@RunWith(RobolectricTestRunner.class)
public class GameBaccaratActivityTest {
    private final AppHost host = new AppHost();
    private String token;

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        host.login("13800000123");
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        host.stop();
    }

    private GameBaccaratActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBaccaratActivity.class);
        GameBaccaratActivity screen = Robolectric.buildActivity(GameBaccaratActivity.class, intent).setup().get();
        // Bets cannot be placed until the method data is in.
        assertTrue(AppHost.idleUntil(() -> screen.methodResponse.getData() != null, 15000));
        return screen;
    }

    /** Baccarat points of cards written as "KD,3C": tens and faces count 0. */
    private static int points(String cards) {
        int sum = 0;
        // Each card is a rank followed by one suit letter, so the suit is cut off. For "KD,3C", K
        // counts 0 and 3 counts 3, giving 3; "10H" has rank "10", and 10 % 10 gives 0.
        for (String card : cards.split(",")) {
            String rank = card.substring(0, card.length() - 1);
            sum += rank.matches("\\d+") ? Integer.parseInt(rank) % 10 : 0;
        }
        // Only the last digit of the total counts: "9S,8H" gives 17, which becomes 7.
        return sum % 10;
    }

    @Test
    public void chipOnBankerIsBetShownAndSettledByTheDraw() throws Exception {
        Funds.add(host, token, 1000);
        GameBaccaratActivity screen = open();
        // The bet is whatever chip amount the panel currently has selected.
        int chip = screen.bettingPanel.chipAmount;
        screen.rl_player_betting_two.performClick();
        // Exact equality works here because whole amounts are subtracted.
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 1000 - chip, 10000));
        assertTrue(AppHost.idleUntil(() -> screen.tv_betting_amount_small.getText().toString().equals("" + chip), 5000));
        // The draw returns two hands separated by a space; the code compares the second hand
        // against the first, and a tie counts as a loss.
        String[] hands = host.server.drawNow(2001).split(" ");
        boolean bankerWins = points(hands[1]) > points(hands[0]);
        // With a chip of 10, a banker win leaves 990 + 19.5 = 1009.5, and otherwise 990.
        assertEquals(bankerWins ? 1000 - chip + chip * 1.95 : 1000 - chip, host.server.balanceOf(token), 0.001);
        // the table shows the balance that the server holds after the draw
        assertTrue(AppHost.idleUntil(() -> app.util.CommonUtils.formatDecimal(host.server.balanceOf(token))
                .contentEquals(screen.bettingPanel.amountText.getText()), 5000));
    }

    @Test
    public void chipBeyondTheBalanceIsRefused() throws Exception {
        GameBaccaratActivity screen = open();
        screen.rl_player_betting_two.performClick();
        // No money was added, so any chip is beyond the balance.
        assertTrue(AppHost.idleUntil(() -> Toasts.shown("余额不足"), 10000));
        assertEquals("", screen.tv_betting_amount_small.getText().toString());
        assertEquals(0, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void recordsListMyBetAndTheDraws() throws Exception {
        Funds.add(host, token, 1000);
        GameBaccaratActivity screen = open();
        int chip = screen.bettingPanel.chipAmount;
        screen.rl_player_betting_two.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 1000 - chip, 10000));
        screen.img_go_lottery_betting_record.performClick();
        // The record dialog is created only on click and must list exactly this one bet.
        assertTrue(AppHost.idleUntil(() -> screen.bettingRecordDialog != null && screen.bettingRecordDialog.records.size() == 1, 10000));
        screen.ll_go_lottery_record.performClick();
        // The draw records need at least 5 rows.
        assertTrue(AppHost.idleUntil(() -> screen.lotteryRecordDialog != null && screen.lotteryRecordDialog.records.size() >= 5, 10000));
    }
}
