/*
 * Runs when CheckActivity's progress animation ends and, once the bar has reached 120, opens the
 * next screen and closes the start screen. It reads the activity's progress bar and binding state
 * directly, so it does nothing if the views have already been released.
 */
package com.quanelin.myframe.ui.activity.start;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.core.PrefsHelper;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final CheckActivity activity;

    public AnimationEndListener(final CheckActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onAnimationEnd(final android.animation.Animator animator) {
        // checkPro is cleared by CheckActivity_ViewBinding.unbind, so both checks keep a late
        // animation callback from touching released views.
        if(activity.checkPro != null && activity.unbinder2 != null) {
            // Only an animation that ends at or above 120, the bar's maximum, leads on; animations
            // to lower targets just stop.
            if (activity.checkPro.getProgress() >= 120){
                Class activityClass = null;
                // With "isLogin" false under the "BASE_URL_KEY" preferences, MainActivity is
                // opened.
                if(!PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin",false)){
                    activityClass = MainActivity.class;
                    String aesKeyValue = MyApplication.aesKey;
                    Intent intent = new Intent((Context) activity, (Class) activityClass);
                    activity.startActivity(intent);
                }else{
                    // The flag is read again here; when it is true the ternary picks MainActivity,
                    // and LoginActivity only if the value reads false on this second read.
                    activityClass = PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin", false) ? MainActivity.class : LoginActivity.class;
                    activity.startActivity(new Intent((Context) activity, (Class) activityClass));
                }
                // Finishing removes the start screen from the back stack after the next screen has
                // been started.
                activity.finish();
            }
        }
    }
}
