/*
 * Drives a live room end to end under Robolectric, checking each room feature both on screen and
 * in the records of the server that AppHost exposes, such as balances, stream requests and
 * reports. Each test starts a fresh host, logs in and reads the session token from the default
 * preferences. It then opens a room from the main screen with Rooms.open and acts through real
 * clicks, touch events and server calls made as a second member. Waits go through
 * AppHost.idleUntil with a time limit, so asynchronous replies and IM messages are polled rather
 * than assumed. The helpers below find menus, list rows and dialog fragments by walking the view
 * tree or the fragment manager.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

import app.core.PrefsHelper;
import app.core2.RoomHolder;
import app.dialog.RechargeDialogFragment;
import app.dialog.WheelDialogFragment;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U9-U15: in a live room: follow the host, barrage, gifts, mounts, guards, rankings, the next room, plugins. */
@RunWith(RobolectricTestRunner.class)
public class RoomMainActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own host and no host
     * object carries over between tests.
     */
    private final AppHost host = new AppHost();
    private Activity main;
    private String token;

    @Before
    public void start() throws Exception {
        // Starts the host and waits up to 60000 ms for the launch; login then returns the main
        // screen that every test uses to open a room.
        host.start().launch(60000);
        main = host.login("13800000031");
        // The token identifies this member in server calls such as balanceOf and makeAdmin, so it
        // must be read after login has stored it.
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void followTogglesTheHost() throws Exception {
        // Rooms.open returns only once RoomHolder.current is this room's data, so the fields read
        // below already belong to the entered room.
        RoomMainActivity room = Rooms.open(main);
        room.followIcon.performClick();
        // The label turns to 已关注 once the follow is applied, and a second tap turns it back to 关注,
        // so both directions are checked, each within 5000 ms.
        assertTrue(AppHost.idleUntil(() -> "已关注".contentEquals(room.followText.getText()), 5000));
        room.followIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> "关注".contentEquals(room.followText.getText()), 5000));
    }

    @Test
    public void chatOfTheMemberAndOfAnotherShows() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        room.sendMsgText.performClick();
        // Tapping the chat entry shows an input window that is reached through rankingSubscriber,
        // so the text box and send button are looked up in its decor view rather than in the room
        // layout.
        View box = room.rankingSubscriber.getWindow().getDecorView();
        ((EditText) box.findViewById(R.id.et_content)).setText("大家好");
        box.findViewById(R.id.tv_send).performClick();
        // A second member signs up and posts straight to the group-message route with the current
        // room's id, so the message lands in the room that is open.
        String other = com.quanelin.myframe.Member.signUp(host, "13800000034", "").get("token").getAsString();
        com.quanelin.myframe.Member.post(host, other, "/live-ns/deal/group_msg",
                "{\"roomId\":" + app.core2.RoomHolder.current.getRoom_id() + ",\"msg\":\"主播晚上好\"}");
        // Rows read as sender name, colon, text; the names end in the last four digits of each
        // phone number, which is how the two expected rows tell the senders apart.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(room.messageListView).containsAll(
                java.util.Arrays.asList("level用户0031:大家好", "level用户0034:主播晚上好")), 5000));
    }

    @Test
    public void adminMutesAMemberWhoThenShowsInTheMuteList() throws Exception {
        // Makes this member an admin of room 8001; the later posts name the same id, so the test
        // relies on Rooms.open entering room 8001.
        host.server.makeAdmin(8001, token);
        RoomMainActivity room = Rooms.open(main);
        String other = com.quanelin.myframe.Member.signUp(host, "13800000035", "").get("token").getAsString();
        com.quanelin.myframe.Member.post(host, other, "/live-ns/deal/group_msg", "{\"roomId\":8001,\"msg\":\"刷屏\"}");
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.messageListView, "level用户0035:刷屏") != null, 5000));
        // Index 0 of the menu that the message row opens is the mute action, as the success toast
        // below confirms.
        menuChoice(room, "level用户0035:刷屏", 0);
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.Toasts.shown("禁言成功"), 5000));
        // The server refuses the muted member's next post with this message, which proves the mute
        // reached the server and not only the screen.
        assertEquals("您已被禁言", com.quanelin.myframe.Member.post(host, other, "/live-ns/deal/group_msg",
                "{\"roomId\":8001,\"msg\":\"还在吗\"}").get("msg").getAsString());
        // Index 1 of the same menu opens the mute list, which is picked up as the next started
        // screen.
        menuChoice(room, "level用户0035:刷屏", 1);
        Activity mutes = com.quanelin.myframe.Screen.next(5000);
        assertTrue(mutes instanceof MuteActivity);
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.Screen.shows(mutes, "用户0035"), 5000));
    }

    /** Taps the message row with the text and picks the row at the index in the menu that opens. */
    private static void menuChoice(RoomMainActivity room, String message, int index) {
        // Fails the test at once if no clickable view holds the message text; Rooms.click walks up
        // to the nearest ancestor that has a click listener.
        assertTrue(Rooms.click(room.messageListView, message));
        // Takes the most recently shown dialog, which is the menu opened by the click above.
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = listIn(menu.getWindow().getDecorView());
        // performItemClick needs a row view, so the adapter builds a fresh one for the index with
        // no recycled view; the index also serves as the item id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    /**
     * Depth-first search from view that returns the first ListView met in child order, or null
     * when there is none.
     */
    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        // The instanceof test in the loop condition skips the loop for leaf views, so the casts
        // inside only run on a ViewGroup.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView found = listIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void barrageIsPaidAndClearsTheInput() throws Exception {
        // Funds 100 so that the paid barrage can be charged; the expected 99 below means one
        // barrage costs 1.
        com.quanelin.myframe.Funds.add(host, token, 100);
        RoomMainActivity room = Rooms.open(main);
        room.sendMsgText.performClick();
        View box = room.rankingSubscriber.getWindow().getDecorView();
        EditText input = box.findViewById(R.id.et_content);
        // Checking this box switches the input to paid barrage, which is why the balance drops and
        // the text also shows in popMsgView.
        box.findViewById(R.id.input_checkbox).performClick();
        input.setText("主播好");
        box.findViewById(R.id.tv_send).performClick();
        // Checked before any idling, so sending must clear the input straight away and not wait
        // for the server's answer.
        assertEquals("", input.getText().toString());
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 99, 5000));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(room.messageListView).contains("level用户0031:主播好")
                && room.popMsgView != null && AppHost.texts(room.popMsgView).contains("主播好"), 5000));
    }

    @Test
    public void giftIsPaidFromTheBalance() throws Exception {
        com.quanelin.myframe.Funds.add(host, token, 100);
        RoomMainActivity room = Rooms.open(main);
        room.giftIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "玫瑰") != null, 5000));
        // The send button is enabled only when there is balance (see
        // giftCannotBeSentWithoutBalance), so the test waits until the cached user info carries
        // the funded 100 before it picks a gift.
        assertTrue(AppHost.idleUntil(() -> app.user.UserManager.getUserInfo().getTotal_account() == 100, 5000));
        assertTrue(Rooms.click(room.giftContainer, "玫瑰"));
        View send = room.giftContainer.findViewById(R.id.tv_send);
        assertTrue(send.isEnabled());
        send.performClick();
        // Any drop below 100 passes, so the test does not depend on the gift's price.
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) < 100, 5000));
        // the gift's message comes back over IM with the host's new vote count
        assertTrue(AppHost.idleUntil(() -> Double.parseDouble(room.ticketText.getText().toString()) > 0, 5000));
        // a tap on the room beside the panel closes it
        room.roomContentView.performClick();
        // Zero children means the panel's views were removed, not just hidden.
        assertEquals(0, room.giftContainer.getChildCount());
    }

    @Test
    public void sendStaysOpenAfterAGiftIsSent() throws Exception {
        com.quanelin.myframe.Funds.add(host, token, 1000);
        RoomMainActivity room = Rooms.open(main);
        room.giftIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "跑车") != null, 5000));
        assertTrue(AppHost.idleUntil(() -> app.user.UserManager.getUserInfo().getTotal_account() == 1000, 5000));
        assertTrue(Rooms.click(room.giftContainer, "跑车"));
        View send = room.giftContainer.findViewById(R.id.tv_send);
        send.performClick();
        // The toast shows that the send completed; the send button is checked only after it.
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.Toasts.shown("送礼成功"), 5000));
        // the gift stays picked and the balance holds another: the user may send it again
        assertTrue(send.isEnabled());
    }

    @Test
    public void giftCannotBeSentWithoutBalance() throws Exception {
        // Logs in a second member who has no funds, and re-reads the token so that balanceOf below
        // checks that member.
        host.login("13800000032");
        token = PrefsHelper.getDefault().getString("token");
        RoomMainActivity room = Rooms.open(main);
        room.giftIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "玫瑰") != null, 5000));
        assertTrue(Rooms.click(room.giftContainer, "玫瑰"));
        // A condition that never holds turns this into a plain wait of the whole 500 ms before the
        // send button is checked.
        AppHost.idleUntil(() -> false, 500);
        assertFalse(room.giftContainer.findViewById(R.id.tv_send).isEnabled());
        assertEquals(0.0, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void mountIsBoughtThenUsed() throws Exception {
        com.quanelin.myframe.Funds.add(host, token, 1000);
        RoomMainActivity room = Rooms.open(main);
        room.giftIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "玫瑰") != null, 5000));
        // Switches the panel to the mount tab, where 白马 is listed.
        room.giftContainer.findViewById(R.id.tv_mount).performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "白马") != null, 5000));
        assertTrue(Rooms.click(room.giftContainer, "白马"));
        android.widget.TextView send = room.giftContainer.findViewById(R.id.tv_send);
        // For a mount that is not owned, the send button reads 购买 and must be enabled, since the
        // balance covers it.
        assertTrue(AppHost.idleUntil(() -> "购买".contentEquals(send.getText()) && send.isEnabled(), 3000));
        send.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) < 1000, 5000));
        // A plain one-second wait after the purchase, before the mount is picked again.
        AppHost.idleUntil(() -> false, 1000);
        assertTrue(Rooms.click(room.giftContainer, "白马"));
        // Once owned, the same button reads 使用, and after a tap it reads 已使用.
        assertTrue(AppHost.idleUntil(() -> "使用".contentEquals(send.getText()), 3000));
        send.performClick();
        assertTrue(AppHost.idleUntil(() -> "已使用".contentEquals(send.getText()), 5000));
    }

    @Test
    public void swipingClearsTheScreenAndSwipingBackShowsItAgain() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        // zhishiLayout is tapped only when it shows, so the swipes run on the same screen whether
        // or not it appeared.
        if (room.zhishiLayout.getVisibility() == View.VISIBLE) {
            room.zhishiLayout.performClick();
        }
        View screen = room.getWindow().getDecorView();
        // clearScreenLayout is static on RoomMainActivity and is read through the class; its width
        // sets the swipe span.
        int width = RoomMainActivity.clearScreenLayout.getWidth();
        // With a width of 800 this swipes right from x 100 to x 700, and the swipe below goes back
        // from 700 to 100.
        swipe(screen, width / 8, width * 7 / 8);
        assertTrue(AppHost.idleUntil(() -> RoomMainActivity.clearScreenLayout.isCleared(), 3000));
        swipe(screen, width * 7 / 8, width / 8);
        // The screen counts as restored only when the flag is off and the room content has slid
        // back to translation 0.
        assertTrue(AppHost.idleUntil(() -> !RoomMainActivity.clearScreenLayout.isCleared()
                && room.roomContentView.getTranslationX() == 0f, 3000));
    }

    /** A horizontal finger swipe across the room from x to x. */
    private static void swipe(View screen, int from, int to) {
        // All events share this down time, and each event time is an offset from it.
        long t = android.os.SystemClock.uptimeMillis();
        // Swipes along the vertical middle of the screen.
        int y = screen.getHeight() / 2;
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each a tenth further along; from 100 to 700 this gives x 160,
            // 220 and so on up to 700, with integer division keeping x whole.
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
        }
        // The up event lands 10 ms after the last move, at the end point.
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, to, y, 0));
    }

    @Test
    public void rankingShowsItsBoards() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        // Tapping the ticket area opens the rankings, and all four board titles must be found
        // under rankingContainer.
        room.ticketLayout.performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(room.rankingContainer).containsAll(
                java.util.Arrays.asList("主播榜", "土豪榜", "盈利榜", "甜心")), 5000));
    }

    @Test
    public void guardPanelOffersGuardsAndWantsAnAmount() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        room.guardLayout.performClick();
        // The open-guard button belongs to the loaded guard panel, so its presence shows that the
        // panel has filled.
        assertTrue(AppHost.idleUntil(() -> room.guardContainer.findViewById(R.id.tv_open_guard) != null, 5000));
        room.guardContainer.findViewById(R.id.tv_open_guard).performClick();
        // Waits up to 8000 ms for the dialog, its window and the one-month silver guard option to
        // all exist.
        assertTrue(AppHost.idleUntil(() -> room.openGuardDialog != null && room.openGuardDialog.getDialog() != null
                && Rooms.find(room.openGuardDialog.getDialog().getWindow().getDecorView(), "银之守护 1个月") != null, 8000));
        // no amount picked: nothing is bought
        room.openGuardDialog.buyButton.performClick();
        // Checked without idling, so the toast must come straight from the tap.
        assertTrue(com.quanelin.myframe.Toasts.shown("请选择金额"));
        // This member was never funded, so a balance still at 0 shows that nothing was charged.
        assertEquals(0.0, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void swipingToTheNextRoomAndBuyingAGuardLeaveTheRoomWorking() throws Exception {
        com.quanelin.myframe.Funds.add(host, token, 1000);
        RoomMainActivity room = Rooms.open(main);
        int first = RoomHolder.current.getRoom_id();
        // streamRequests counts the server's stream requests for each room, so a count above zero
        // shows that the player asked for this room.
        assertTrue(AppHost.idleUntil(() -> host.server.streamRequests(first) > 0, 5000));
        // Rooms.next returns only after RoomHolder.current is a different room held by this same
        // activity.
        Rooms.next(room);
        // the player asks for the next room's stream
        int next = RoomHolder.current.getRoom_id();
        assertTrue(AppHost.idleUntil(() -> host.server.streamRequests(next) > 0, 5000));
        room.guardLayout.performClick();
        assertTrue(AppHost.idleUntil(() -> room.guardContainer.findViewById(R.id.tv_open_guard) != null, 5000));
        room.guardContainer.findViewById(R.id.tv_open_guard).performClick();
        assertTrue(AppHost.idleUntil(() -> room.openGuardDialog != null && room.openGuardDialog.getDialog() != null
                && Rooms.find(room.openGuardDialog.getDialog().getWindow().getDecorView(), "银之守护 1个月") != null, 8000));
        // Picks the one-month silver guard option so that the purchase has an amount.
        assertTrue(Rooms.click(room.openGuardDialog.getDialog().getWindow().getDecorView(), "银之守护 1个月"));
        room.openGuardDialog.buyButton.performClick();
        // Any drop below the funded 1000 shows that the guard was charged, whatever its price.
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) < 1000, 5000));
        // the room reloads with the member among its guards
        assertTrue(AppHost.idleUntil(() -> "1人".contentEquals(room.guardNumText.getText()), 5000));
    }

    /** The dialog of this kind that the room shows, or null. */
    private static <T extends Fragment> T shown(RoomMainActivity room, Class<T> kind) {
        // Scans the activity's fragment manager and returns the first fragment of the kind that is
        // added, cast to that kind.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.isAdded()) {
                return kind.cast(f);
            }
        }
        return null;
    }

    /** The page of the wheel dialog that a plugin opened, or null. */
    private static Fragment wheelPage(RoomMainActivity room) {
        WheelDialogFragment wheel = shown(room, WheelDialogFragment.class);
        // The wheel dialog hosts its page as a child fragment in its R.id.layout container; the
        // result is null when no wheel dialog is added.
        return wheel == null ? null : wheel.getChildFragmentManager().findFragmentById(R.id.layout);
    }

    @Test
    public void pluginsOpenTheWheelsTheLuckyPoolAndTheFirstRechargeOffer() throws Exception {
        // the first room offers the room wheel and the lucky pool, the next the skin wheel and the
        // first-recharge offer
        RoomMainActivity room = Rooms.open(main);
        // In the first room the turntable plugin opens the wheel dialog with TurntableFragment.
        room.turntableLottyLayout.performClick();
        assertTrue(AppHost.idleUntil(() -> wheelPage(room) instanceof TurntableFragment, 8000));
        shown(room, WheelDialogFragment.class).dismiss();
        room.zuoqiLottyLayout.performClick();
        // The lottery plugin starts DreamLotteryActivity; the intent is read from the
        // application's queue of started activities rather than by waiting for the screen.
        assertEquals(DreamLotteryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Rooms.next(room);
        room.turntableLottyLayout.performClick();
        // In the next room the same plugin shows SkinFragment in the same wheel dialog.
        assertTrue(AppHost.idleUntil(() -> wheelPage(room) instanceof SkinFragment, 8000));
        shown(room, WheelDialogFragment.class).dismiss();
        // A condition that never holds makes this a plain 300 ms wait after the dismissal, before
        // the next tap.
        AppHost.idleUntil(() -> false, 300);
        // without money the first-recharge plugin offers a recharge
        room.zuoqiLottyLayout.performClick();
        assertTrue(AppHost.idleUntil(() -> shown(room, RechargeDialogFragment.class) != null, 5000));
    }

    @Test
    public void firstRechargePluginReportsTheRoomOfAMemberWithMoney() throws Exception {
        // Funding 100 makes this a member with money, the case in which the first-recharge plugin
        // shows exposeDialog rather than a recharge offer.
        com.quanelin.myframe.Funds.add(host, token, 100);
        RoomMainActivity room = Rooms.open(main);
        Rooms.next(room);
        // Waits until the cached user info carries the 100 before tapping the plugin whose outcome
        // depends on money.
        assertTrue(AppHost.idleUntil(() -> app.user.UserManager.getUserInfo().getTotal_account() == 100, 5000));
        room.zuoqiLottyLayout.performClick();
        // Checked right after the tap, so the dialog must show without idling.
        assertTrue(room.exposeDialog.isShowing());
        room.exposeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.Toasts.shown("举报成功"), 5000));
        // The server must hold exactly one report, for the room now open, with its id as a string.
        assertEquals(java.util.Collections.singletonList(String.valueOf(RoomHolder.current.getRoom_id())),
                host.server.reportedRooms());
    }
}
