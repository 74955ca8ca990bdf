/*
 * Click handler for the activity's dialog. Mode 0 cancels the AlarmManager entry for
 * PollingService, dismisses the dialog and finishes the activity. Any other mode only dismisses
 * the dialog.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.service.PollingService;

public final class PollingStopListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public PollingStopListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case  0:
            int index = MainActivity.DEFAULT_INDEX;
            Context appContext = activity.getApplicationContext();
            AlarmManager alarm = (AlarmManager)appContext.getSystemService("alarm");
            Intent i= new Intent(appContext,PollingService.class);
            //取消轮询服务的定时任务
            i.setAction("com.pollingdemo.service.PollingService");
            // cancel finds the scheduled alarm only if this PendingIntent matches the one used to
            // schedule it. That means the same service component, action and request code 0;
            // Intent extras are ignored by that comparison.
            PendingIntent pi = PendingIntent.getService(appContext,
                    0,
                    i,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            alarm.cancel(pi);
            activity.dialog.dismiss();
            // finish comes after dismiss, so the dialog is closed before the activity goes away.
            activity.finish();
                return;
            default:
                activity.dialog.dismiss();
                return;
        }
    }
}
