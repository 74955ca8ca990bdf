package com.quanelin.myframe;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README: "Start"): the app starts from its launcher against the stand-in server, and
 * the screen it reaches is printed as text and drawn to target/screenshots/start.png. Left out of
 * the test run; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // start() returns the same host, so it chains into launch; the finally stops the host even
        // when launch or the screenshot throws.
        AppHost host = new AppHost().start();
        try {
            Activity screen = host.launch(60000);
            System.out.println("screen: " + screen.getClass().getName());
            for (String text : AppHost.texts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            // The screenshot.dir property moves the output folder; without it, files land in
            // target/screenshots under the working directory.
            File png = AppHost.screenshot(screen, new File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png"));
            System.out.println("screenshot: " + png);
        } finally {
            host.stop();
        }
    }
}
