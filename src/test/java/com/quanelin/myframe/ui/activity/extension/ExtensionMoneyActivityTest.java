/*
 * Before each test, a member is logged in, the promotion screen is opened from the mine area, and
 * that member's invite code is read from the first page. Tests use Member to sign up friends with
 * that code, fund them and bet for them. They then check two things: a claim moves the commission
 * into the inviter's balance exactly once, and the third page filters commissions by a member's
 * code. Pages are reached by index through the screen's fragments list.
 */
package com.quanelin.myframe.ui.activity.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.Member;
import com.quanelin.myframe.Screen;
import com.quanelin.myframe.Toasts;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** U43: promote and earn (an invited member's bets pay a commission that the inviter claims). */
@RunWith(RobolectricTestRunner.class)
public class ExtensionMoneyActivityTest {
    private final AppHost host = new AppHost();
    private ExtensionMoneyActivity promote;
    private String token;
    private String code;

    @Before
    public void start() throws Exception {
        // start returns the host itself, so launching can be chained onto it.
        Activity main = host.start().launch(60000);
        host.login("13800000043");
        token = PrefsHelper.getDefault().getString("token");
        promote = (ExtensionMoneyActivity) Screen.fromMe(main, R.id.mine_make_money);
        TextView id = page(0).findViewById(R.id.extension_id);
        // The invite code arrives asynchronously, so the field is polled until it is no longer
        // empty.
        assertTrue(AppHost.idleUntil(() -> id.getText().length() > 0, 10000));
        code = id.getText().toString();
    }

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    private View page(int index) {
        // Returns null until the fragment has built its view; the search test guards against that
        // for the lazily shown third page.
        return ((Fragment) promote.fragments.get(index)).getView();
    }

    private String text(int page, int id) {
        return ((TextView) page(page).findViewById(id)).getText().toString();
    }

    @Test
    public void theCommissionOfAnInvitedMembersBetsIsClaimedOnce() throws Exception {
        String friend = Member.signUp(host, "13800000143", code).get("token").getAsString();
        Funds.add(host, friend, 200);
        Member.betDice(host, friend, 100); // 1% to the inviter
        double before = host.server.balanceOf(token);
        page(0).findViewById(R.id.get_money).performClick();
        // A 1% commission on the 100 bet gives 1.00 in one field, while the other field drops to
        // 0.00.
        assertTrue(AppHost.idleUntil(() -> "1.00".equals(text(0, R.id.tv_lsyj)), 10000));
        assertEquals("0.00", text(0, R.id.tv_ktyj));
        // Doubles are compared with a 0.001 tolerance.
        assertEquals(before + 1, host.server.balanceOf(token), 0.001);
        // A second claim, followed by a plain 1500 wait, must leave the balance unchanged.
        page(0).findViewById(R.id.get_money).performClick();
        AppHost.idleUntil(() -> false, 1500);
        assertEquals(before + 1, host.server.balanceOf(token), 0.001);
    }

    @Test
    public void theCommissionsAreSearchedByTheMembersCode() throws Exception {
        // Both friends use this member's code: their bets of 100 and 50 give commissions of 1.00
        // and 0.50.
        JsonObject first = Member.signUp(host, "13800000243", code);
        JsonObject second = Member.signUp(host, "13800000343", code);
        Funds.add(host, first.get("token").getAsString(), 200);
        Member.betDice(host, first.get("token").getAsString(), 100);
        Funds.add(host, second.get("token").getAsString(), 200);
        Member.betDice(host, second.get("token").getAsString(), 50);
        String firstCode = first.get("member_code").getAsString();
        promote.tabLayout.getTabAt(2).select();
        // The third page is created only after its tab is selected, so the wait checks for its
        // view before looking for the second friend's 0.50.
        assertTrue(AppHost.idleUntil(() -> page(2) != null && Screen.shows(promote, "0.50"), 10000));
        ((TextView) page(2).findViewById(R.id.et_code)).setText(firstCode);
        page(2).findViewById(R.id.extension_serch).performClick();
        // Searching the first friend's code removes the second friend's 0.50 row.
        assertTrue(AppHost.idleUntil(() -> !Screen.shows(promote, "0.50"), 10000));
        assertTrue(Screen.shows(promote, firstCode));

        ((TextView) page(2).findViewById(R.id.et_code)).setText("  ");
        page(2).findViewById(R.id.extension_serch).performClick();
        assertTrue(Toasts.shown(promote.getString(R.string.qsrss)));
    }
}
