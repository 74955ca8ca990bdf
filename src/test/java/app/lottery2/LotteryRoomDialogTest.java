/*
 * Drives the room lottery panel through Robolectric against the local test server. Each test logs
 * a member in, opens a room with Rooms.open and bets through the panel's own views. It then checks
 * the toast, the balance held by host.server and what the panel shows. The bet helper draws a
 * fresh issue before it opens the panel and again before it confirms. The last test rebuilds the
 * room activity and looks for the mark-six dialog fragment in the new one.
 */
package app.lottery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Toasts;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.Rooms;

import app.core.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** U17: bet on the room lottery. */
@RunWith(RobolectricTestRunner.class)
public class LotteryRoomDialogTest {
    /**
     * Takes the server that AppHost.Settings started before this test's application was made, so
     * the app and host.server talk to the same server.
     */
    private final AppHost host = new AppHost();
    private Activity main;
    private String token;

    @Before
    public void start() throws Exception {
        // Starts the server, then follows the launcher CheckActivity to the screen it opens,
        // waiting up to 60 s; Rooms.open starts from that screen.
        main = host.start().launch(60000);
        host.login("13800000171");
        // Read only after login, which stores the member's token in prefs; Funds.add and
        // server.balanceOf key on it.
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        // Shuts the server, ends the IM session and drops the EventBus default instance, so this
        // test's screens receive none of the next test's events.
        host.stop();
    }

    /** Opens the room's lottery panel, picks the first option and stakes the amount, then confirms. */
    private LotteryRoomDialog bet(RoomMainActivity room, String stake) throws Exception {
        // Draws the current issue of the room's first H5 plugin, so betting starts on a fresh one.
        host.server.drawNow(app.core2.RoomHolder.current.getH5Plugins().get(0).getId()); // a fresh issue
        room.lotteryIcon.performClick();
        // Waits until the panel exists, has its room data and has laid out its first odds row,
        // which the click below needs.
        assertTrue(AppHost.idleUntil(() -> RoomMainActivity.lotteryDialog != null
                && RoomMainActivity.lotteryDialog.lotteryRoomData != null
                && RoomMainActivity.lotteryDialog.oddsRecycler.findViewHolderForAdapterPosition(0) != null, 8000));
        LotteryRoomDialog dialog = RoomMainActivity.lotteryDialog;
        // the panel takes bets while the stand-in does
        assertTrue(dialog.betEnabled);
        dialog.oddsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.accountEditText.setText(stake);
        dialog.bettingButton.performClick();
        host.server.drawNow(dialog.roomId); // a fresh issue, open for bets
        dialog.bettingConfirmButton.performClick();
        // Returns as soon as confirm is clicked; callers wait for the server's answer themselves.
        return dialog;
    }

    @Test
    public void betIsPaidAndSettledByTheDraw() throws Exception {
        Funds.add(host, token, 100);
        RoomMainActivity room = Rooms.open(main);
        LotteryRoomDialog dialog = bet(room, "10");
        // The 100 added minus the stake of 10 gives 90, read on the server, not on screen.
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 90, 5000));
        assertTrue(AppHost.idleUntil(() -> !dialog.isShowing(), 3000));
        assertTrue(Toasts.shown("下注成功"));
        // Draws the issue that the bet went to, so the record tab below has an outcome to show.
        host.server.drawNow(dialog.roomId);
        // the bet record tab shows the bet settled
        AppHost.idleUntil(() -> false, 1100);
        room.lotteryIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> RoomMainActivity.lotteryDialog != null
                && RoomMainActivity.lotteryDialog.lotteryRoomData != null, 8000));
        // The panel opened by the second tap, read again from the static field rather than reusing
        // dialog.
        LotteryRoomDialog again = RoomMainActivity.lotteryDialog;
        again.betRecordText.performClick();
        View list = again.lotteryTypeRecyclerView;
        // Accepts either outcome, since the test does not fix the draw: the row shows the 10元
        // stake and either 未中奖 or a text starting with 中奖.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(list).contains("10元")
                && (AppHost.texts(list).contains("未中奖") || AppHost.texts(list).stream().anyMatch(t -> t.startsWith("中奖"))), 5000));
        // the panel shows the balance that the server holds after the draw
        assertTrue(AppHost.idleUntil(() -> (app.core2.Utils.formatDouble(host.server.balanceOf(token)) + "元")
                .contentEquals(again.diamondsText.getText()), 5000));
    }

    @Test
    public void betAboveTheBalanceIsRefused() throws Exception {
        Funds.add(host, token, 100);
        RoomMainActivity room = Rooms.open(main);
        // 200 is twice the 100 available.
        LotteryRoomDialog dialog = bet(room, "200");
        assertTrue(AppHost.idleUntil(() -> Toasts.shown("余额不足"), 5000));
        // A refused bet keeps the panel open, and the server balance stays at the 100 added,
        // within 0.001.
        assertTrue(dialog.isShowing());
        assertEquals(100.0, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void betWithNoAmountAsksForOne() throws Exception {
        // No funds are added; the empty amount is refused before any balance check.
        RoomMainActivity room = Rooms.open(main);
        room.lotteryIcon.performClick();
        // Read straight after the click with no idling, so this relies on the click setting
        // lotteryDialog at once.
        LotteryRoomDialog dialog = RoomMainActivity.lotteryDialog;
        // the amount is still empty and the bet button can be tapped
        assertTrue(dialog.bettingButton.isEnabled());
        dialog.bettingButton.performClick();
        assertTrue(Toasts.shown("请输入投注金额"));
        // stepOneView still visible means the panel did not move past the amount step.
        assertEquals(View.VISIBLE, dialog.stepOneView.getVisibility());
    }

    @Test
    public void theMarkSixDialogOutlivesTheRoomBeingRebuilt() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        // Shows the banner popup named 极速六合 and idles a second so it can attach.
        room.showBannerPopup(4, "极速六合", "");
        AppHost.idleUntil(() -> false, 1000);
        // Robolectric's shadow keeps the ActivityController in a private field named controller;
        // recreate rebuilds the activity as a configuration change would.
        org.robolectric.android.controller.ActivityController<?> controller =
                org.robolectric.util.ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(room), "controller");
        controller.recreate();
        // One-element array, so the lambda can hand back the fragment it found.
        MarkSixLotteryDialog[] dialog = new MarkSixLotteryDialog[1];
        // Polls the rebuilt activity's fragments for up to 10 s until a MarkSixLotteryDialog is
        // there and its name view shows 极速六合 again.
        assertTrue(AppHost.idleUntil(() -> (dialog[0] = (MarkSixLotteryDialog) ((RoomMainActivity) controller.get())
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MarkSixLotteryDialog)
                .findFirst().orElse(null)) != null && dialog[0].lotteryNameText != null
                && "极速六合".contentEquals(dialog[0].lotteryNameText.getText()), 10000));
        // closing it gives the rebuilt room its message list back
        dialog[0].dismiss();
        AppHost.idleUntil(() -> false, 500);
        // The static bannerPopup must be null after the dismiss and half a second of looper work.
        assertEquals(null, RoomMainActivity.bannerPopup);
    }
}
