package app.inviter;

import android.util.Log;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.utils.KEventListener;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import app.startup.CheckPresenter;

/**
 * What the start screen (CheckActivity) does with the line resolver's events: shows the progress;
 * once the init data of a working line has come, keeps it, asks for the install's invitation code
 * and offers an update or goes on; when no line answers, the presenter shows the line error.
 */
public final class InviterStartListener implements KEventListener {
    private static final String TAG = "InviterStartListener";

    public final CheckActivity activity;
    private boolean initHandled;

    public InviterStartListener(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(int percent, InitActModel initData) {
        // Events that reach a finishing screen are dropped.
        if (activity.isFinishing()) return;
        CheckActivity.animateProgress(activity, percent);
        // Progress shows on every update, but the init data is handled once, from the first update
        // that carries it.
        if (initData == null || initHandled) return;
        initHandled = true;
        MyApplication.initModel = initData;
        // The code request needs a CheckPresenter; with any other presenter no code is asked for.
        if (activity.presenter instanceof CheckPresenter) {
            InviterManager.requestCode((CheckPresenter) activity.presenter, activity.uploadRequest);
        }
        // Data present means an update is on offer; otherwise the screen continues after a short
        // delay.
        if (initData.getData() != null) {
            CheckActivity.showUpdateDialog(activity, initData.getData());
        } else {
            activity.runOnMainDelayed(120);
        }
    }

    @Override
    public void onError(int code) {
        // Errors of single lines are only logged; the failure of every line arrives in
        // onAllOSSFailed.
        Log.d(TAG, "line error " + code);
    }

    @Override
    public void onAllOSSFailed() {
        if (activity.isFinishing()) return;
        if (activity.presenter != null) {
            activity.presenter.onAllOSSFailed();
        }
    }
}
