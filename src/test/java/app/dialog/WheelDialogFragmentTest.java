/*
 * Robolectric tests of the wheel dialog in its two types. Before each test the app is launched, a
 * test account logs in, and its token is kept so Funds can credit the account and send gifts on
 * the server side; the host is stopped after each test. Tests open the dialog, wait until its page
 * has its prizes, tap the wheel's start control and read the remaining-spins label. Two of them
 * rebuild the room activity to check what the dialog restores.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Funds;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

import app.core.PrefsHelper;
import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** U18: spin the room wheel. */
@RunWith(RobolectricTestRunner.class)
public class WheelDialogFragmentTest {
    private final AppHost host = new AppHost();
    private Activity screen;
    private String token;

    @Before
    public void start() throws Exception {
        screen = host.start().launch(60000);
        host.login("13800000118");
        token = PrefsHelper.getDefault().getString("token");
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Shows the wheel dialog of this type (1 the room wheel, 2 the skin wheel); returns its page. */
    private androidx.fragment.app.Fragment openWheel(int type) throws Exception {
        WheelDialogFragment wheel = new WheelDialogFragment(type);
        wheel.show(((FragmentActivity) screen).getSupportFragmentManager(), "Dialog");
        // A one-element array lets the polling lambda hand out the page it finds, since a lambda
        // may only capture effectively final locals.
        androidx.fragment.app.Fragment[] page = new androidx.fragment.app.Fragment[1];
        // The condition holds only once the dialog is added, its child page sits in R.id.layout
        // and that page's prize list is loaded; the page is cast to SkinFragment whenever it is
        // not a TurntableFragment.
        assertTrue(AppHost.idleUntil(() -> wheel.isAdded()
                && (page[0] = wheel.getChildFragmentManager().findFragmentById(R.id.layout)) != null
                && (page[0] instanceof TurntableFragment ? ((TurntableFragment) page[0]).prizeList
                        : ((com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment) page[0]).prizes) != null, 10000));
        return page[0];
    }

    private static String times(androidx.fragment.app.Fragment page) {
        return ((TextView) page.getView().findViewById(R.id.tv_last_times)).getText().toString();
    }

    @Test
    public void aGiftEarnsASpinThatPaysFromThePool() throws Exception {
        Funds.add(host, token, 100);
        Funds.gift(host, token, 8001, 3, 1); // a gift of 10 earns one spin
        androidx.fragment.app.Fragment page = openWheel(1);
        assertEquals("剩余抽奖次数:1", times(page));
        ((com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView) page.getView().findViewById(R.id.wheelSurfView)).getmStart().performClick();
        assertTrue(AppHost.idleUntil(() -> "剩余抽奖次数:0".equals(times(page)), 10000));
        // The account had 100 and the gift cost 10, so 90 is the floor; the check allows for a
        // spin that pays out.
        assertTrue(host.server.balanceOf(token) >= 90);
    }

    @Test
    public void withoutSpinsStartIsRefused() throws Exception {
        androidx.fragment.app.Fragment page = openWheel(1);
        // No gift was sent, so the account starts with no spins and the start tap must only show
        // the refusal toast.
        assertEquals("剩余抽奖次数:0", times(page));
        ((com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView) page.getView().findViewById(R.id.wheelSurfView)).getmStart().performClick();
        assertEquals("抽奖次数不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSpinOfTheSkinWheelIsSpent() throws Exception {
        Funds.add(host, token, 100);
        Funds.gift(host, token, 8001, 3, 1);
        androidx.fragment.app.Fragment page = openWheel(2);
        assertEquals("剩余免费抽奖次数:1", times(page));
        ((com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView) page.getView().findViewById(R.id.wheelSurfView)).getmStart().performClick();
        assertTrue(AppHost.idleUntil(() -> "剩余免费抽奖次数:0".equals(times(page)), 10000));
        // Here the balance must be exactly 100 minus the 10 gift, so the skin spin changes no
        // money.
        assertEquals(90, host.server.balanceOf(token), 0.001);
    }

    /** Rebuilds the room as the system does (e.g. the phone is turned); returns the wheel it restores. */
    private static androidx.fragment.app.Fragment rebuilt(Activity room) {
        // Reads the activity controller from the Robolectric shadow's field by reflection so the
        // activity can be recreated as on a configuration change; controller.get() then returns
        // the new instance. The final get() on the search throws if no wheel dialog was restored.
        org.robolectric.android.controller.ActivityController<?> controller =
                org.robolectric.util.ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(room), "controller");
        controller.recreate();
        return ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof WheelDialogFragment).findFirst().get();
    }

    @Test
    public void theWheelOutlivesTheRoomBeingRebuilt() throws Exception {
        com.quanelin.myframe.ui.activity.room.RoomMainActivity room = com.quanelin.myframe.ui.activity.room.Rooms.open(screen);
        new WheelDialogFragment(1).show(room.getSupportFragmentManager(), "Dialog");
        // A condition that never holds just lets the looper run for the whole limit, here so the
        // dialog is fully shown before the rebuild.
        AppHost.idleUntil(() -> false, 1000);
        androidx.fragment.app.Fragment wheel = rebuilt(room);
        // The restored wheel must have built exactly one page, and of the room type, from its
        // saved state.
        assertTrue(AppHost.idleUntil(() -> wheel.getChildFragmentManager().getFragments().size() == 1
                && wheel.getChildFragmentManager().getFragments().get(0) instanceof TurntableFragment, 10000));
    }

    @Test
    public void theSkinRecordsKeepTheirTypeWhenTheRoomIsRebuilt() throws Exception {
        Funds.add(host, token, 100);
        Funds.gift(host, token, 8001, 3, 1);
        com.quanelin.myframe.ui.activity.room.RoomMainActivity room = com.quanelin.myframe.ui.activity.room.Rooms.open(screen);
        new WheelDialogFragment(2).show(room.getSupportFragmentManager(), "Dialog");
        AppHost.idleUntil(() -> false, 1000);
        androidx.fragment.app.Fragment skin = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WheelDialogFragment).findFirst().get().getChildFragmentManager().getFragments().get(0);
        ((com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView) skin.getView().findViewById(R.id.wheelSurfView)).getmStart().performClick();
        assertTrue(AppHost.idleUntil(() -> "剩余免费抽奖次数:0".equals(times(skin)), 10000));
        // Opens the records dialog from the skin page; it is added to that page's child manager
        // under the tag Dialog, which is where it is looked up after the rebuild.
        skin.getView().findViewById(R.id.zp_detail).performClick();
        AppHost.idleUntil(() -> false, 1000);
        androidx.fragment.app.Fragment wheel = rebuilt(room);
        androidx.fragment.app.Fragment[] records = new androidx.fragment.app.Fragment[1];
        assertTrue(AppHost.idleUntil(() -> (records[0] = wheel.getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("Dialog")) != null && records[0].getView() != null, 10000));
        android.view.View pager = records[0].getView().findViewById(R.id.view_pager);
        // The pager's background must be this exact colour after the rebuild, showing that the
        // records kept the skin type.
        assertEquals(0xFFE33E95, ((android.graphics.drawable.ColorDrawable) pager.getBackground()).getColor());
        // both record pages list the skin spin
        assertTrue(AppHost.idleUntil(() -> records[0].getChildFragmentManager().getFragments().stream().filter(page -> page
                instanceof com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment
                ? ((com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment) page).detailAdapter != null
                        && ((com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment) page).detailAdapter.getItemCount() == 1
                : ((com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment) page).skinAdapter != null
                        && ((com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment) page).skinAdapter.getItemCount() == 1)
                .count() == 2, 10000));
    }
}
