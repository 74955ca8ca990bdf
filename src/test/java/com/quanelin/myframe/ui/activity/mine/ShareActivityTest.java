/*
 * Checks the invite QR code on the share screen. After logging in, the test opens the promotion
 * screen from the Me page and waits for its first fragment to show the member's extension id.
 * Pressing share must open ShareActivity. The test then checks the member-id label and decodes the
 * QR image with ZXing, expecting the server URL plus /invite?code= and that same id.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quanelin.myframe.AppHost;
import com.quanelin.myframe.Screen;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

import fdjskt.lmxeye.rnwaqr.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** U44: share the invite QR code. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        ShadowLooper.idleMainLooper(); // runs what the last click posted (ButterKnife's click guard)
        host.stop();
    }

    @Test
    public void theQrCodeCarriesTheMembersInviteLink() throws Exception {
        Activity main = host.start().launch(60000);
        host.login("13800000044");
        ExtensionMoneyActivity promote = (ExtensionMoneyActivity) Screen.fromMe(main, R.id.mine_make_money);
        // The first of the promotion screen's fragments holds the extension id and the share
        // button.
        View mine = ((Fragment) promote.fragments.get(0)).getView();
        TextView id = mine.findViewById(R.id.extension_id);
        // The id comes from the server, so the test waits up to 10 s for non-empty text; both
        // later assertions build their expected value from it.
        assertTrue(AppHost.idleUntil(() -> id.getText().length() > 0, 10000));
        mine.findViewById(R.id.share).performClick();
        ShareActivity share = (ShareActivity) Screen.next(5000);

        assertEquals("会员ID:" + id.getText(), share.menberId.getText().toString());
        // Assumes the QR image was set as a BitmapDrawable; any other drawable type would throw
        // ClassCastException.
        Bitmap qr = ((BitmapDrawable) share.imageEwm.getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, the ARGB layout
        // RGBLuminanceSource expects; a 300×300 image needs 90,000 ints.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer thresholds the luminance into black and white. QRCodeReader.decode
        // throws if it finds no code, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(host.url + "/invite?code=" + id.getText(), link);
    }
}
