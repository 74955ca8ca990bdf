package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.quanelin.myframe.AppHost;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** U9-U15: in a live room: follow the host, barrage, gifts, mounts, guards, rankings. */
@RunWith(RobolectricTestRunner.class)
public class RoomMainActivityTest {
    private final AppHost host = new AppHost();
    private Activity main;
    private String token;

    @Before
    public void start() throws Exception {
        host.start().launch(60000);
        main = host.login("13800000031");
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void followTogglesTheHost() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        room.followIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> "已关注".contentEquals(room.followText.getText()), 5000));
        room.followIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> "关注".contentEquals(room.followText.getText()), 5000));
    }

    @Test
    public void chatOfTheMemberAndOfAnotherShows() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        room.sendMsgText.performClick();
        View box = room.rankingSubscriber.getWindow().getDecorView();
        ((EditText) box.findViewById(R.id.et_content)).setText("大家好");
        box.findViewById(R.id.tv_send).performClick();
        String other = com.quanelin.myframe.Member.signUp(host, "13800000034", "").get("token").getAsString();
        com.quanelin.myframe.Member.post(host, other, "/live-ns/deal/group_msg",
                "{\"roomId\":" + app.core2.RoomHolder.current.getRoom_id() + ",\"msg\":\"主播晚上好\"}");
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(room.messageListView).containsAll(
                java.util.Arrays.asList("level用户0031:大家好", "level用户0034:主播晚上好")), 5000));
    }

    @Test
    public void adminMutesAMemberWhoThenShowsInTheMuteList() throws Exception {
        host.server.makeAdmin(8001, token);
        RoomMainActivity room = Rooms.open(main);
        String other = com.quanelin.myframe.Member.signUp(host, "13800000035", "").get("token").getAsString();
        com.quanelin.myframe.Member.post(host, other, "/live-ns/deal/group_msg", "{\"roomId\":8001,\"msg\":\"刷屏\"}");
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.messageListView, "level用户0035:刷屏") != null, 5000));
        menuChoice(room, "level用户0035:刷屏", 0);
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.Toasts.shown("禁言成功"), 5000));
        assertEquals("您已被禁言", com.quanelin.myframe.Member.post(host, other, "/live-ns/deal/group_msg",
                "{\"roomId\":8001,\"msg\":\"还在吗\"}").get("msg").getAsString());
        menuChoice(room, "level用户0035:刷屏", 1);
        Activity mutes = com.quanelin.myframe.Screen.next(5000);
        assertTrue(mutes instanceof MuteActivity);
        assertTrue(AppHost.idleUntil(() -> com.quanelin.myframe.Screen.shows(mutes, "用户0035"), 5000));
    }

    /** Taps the message row with the text and picks the row at the index in the menu that opens. */
    private static void menuChoice(RoomMainActivity room, String message, int index) {
        assertTrue(Rooms.click(room.messageListView, message));
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = listIn(menu.getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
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
        com.quanelin.myframe.Funds.add(host, token, 100);
        RoomMainActivity room = Rooms.open(main);
        room.sendMsgText.performClick();
        View box = room.rankingSubscriber.getWindow().getDecorView();
        EditText input = box.findViewById(R.id.et_content);
        box.findViewById(R.id.input_checkbox).performClick();
        input.setText("主播好");
        box.findViewById(R.id.tv_send).performClick();
        assertEquals("", input.getText().toString());
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) == 99, 5000));
    }

    @Test
    public void giftIsPaidFromTheBalance() throws Exception {
        com.quanelin.myframe.Funds.add(host, token, 100);
        RoomMainActivity room = Rooms.open(main);
        room.giftIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "玫瑰") != null, 5000));
        assertTrue(AppHost.idleUntil(() -> app.user.UserManager.getUserInfo().getTotal_account() == 100, 5000));
        assertTrue(Rooms.click(room.giftContainer, "玫瑰"));
        View send = room.giftContainer.findViewById(R.id.tv_send);
        assertTrue(send.isEnabled());
        send.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) < 100, 5000));
    }

    @Test
    public void giftCannotBeSentWithoutBalance() throws Exception {
        host.login("13800000032");
        token = PrefsHelper.getDefault().getString("token");
        RoomMainActivity room = Rooms.open(main);
        room.giftIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "玫瑰") != null, 5000));
        assertTrue(Rooms.click(room.giftContainer, "玫瑰"));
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
        room.giftContainer.findViewById(R.id.tv_mount).performClick();
        assertTrue(AppHost.idleUntil(() -> Rooms.find(room.giftContainer, "白马") != null, 5000));
        assertTrue(Rooms.click(room.giftContainer, "白马"));
        android.widget.TextView send = room.giftContainer.findViewById(R.id.tv_send);
        assertTrue(AppHost.idleUntil(() -> "购买".contentEquals(send.getText()) && send.isEnabled(), 3000));
        send.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.balanceOf(token) < 1000, 5000));
        AppHost.idleUntil(() -> false, 1000);
        assertTrue(Rooms.click(room.giftContainer, "白马"));
        assertTrue(AppHost.idleUntil(() -> "使用".contentEquals(send.getText()), 3000));
        send.performClick();
        assertTrue(AppHost.idleUntil(() -> "已使用".contentEquals(send.getText()), 5000));
    }

    @Test
    public void rankingShowsItsBoards() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        room.ticketLayout.performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(room.rankingContainer).containsAll(
                java.util.Arrays.asList("主播榜", "土豪榜", "盈利榜", "甜心")), 5000));
    }

    @Test
    public void guardPanelOffersGuardsAndWantsAnAmount() throws Exception {
        RoomMainActivity room = Rooms.open(main);
        room.guardLayout.performClick();
        assertTrue(AppHost.idleUntil(() -> room.guardContainer.findViewById(R.id.tv_open_guard) != null, 5000));
        room.guardContainer.findViewById(R.id.tv_open_guard).performClick();
        assertTrue(AppHost.idleUntil(() -> room.openGuardDialog != null && room.openGuardDialog.getDialog() != null
                && Rooms.find(room.openGuardDialog.getDialog().getWindow().getDecorView(), "银之守护 1个月") != null, 8000));
        // no amount picked: nothing is bought
        room.openGuardDialog.buyButton.performClick();
        assertTrue(com.quanelin.myframe.Toasts.shown("请选择金额"));
        assertEquals(0.0, host.server.balanceOf(token), 0.001);
    }
}
