/*
 * Robolectric test of the first-recharge offer dialog. It shows the dialog over the launched
 * screen, waits for the offer text to load and checks its format. It then taps the recharge button
 * and checks that the recharge screen is started and that the dialog goes away. The host is
 * stopped after each test.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** U20: the first-recharge offer. */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogFragmentTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void offerShowsTheMountAndLeadsToRecharge() throws Exception {
        Activity screen = host.start().launch(60000);
        RechargeDialogFragment offer = new RechargeDialogFragment();
        offer.show(((FragmentActivity) screen).getSupportFragmentManager(), "Dialog");
        // The text is filled asynchronously; idleUntil returns false if it stays empty for the
        // whole limit, which fails the test.
        assertTrue(AppHost.idleUntil(() -> offer.rechargeText != null && offer.rechargeText.getText().length() > 0, 10000));
        assertEquals(View.VISIBLE, offer.container.getVisibility());
        assertTrue(offer.rechargeText.getText().toString(), offer.rechargeText.getText().toString().matches(".+ \\(\\d+天\\)"));
        // Activities queued earlier, such as the launched screen, are cleared so that the next one
        // read is the one the tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        offer.getView().findViewById(R.id.jump_to_recharge).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        AppHost.idleUntil(() -> false, 300);
        assertTrue(offer.getDialog() == null || !offer.getDialog().isShowing());
    }
}
