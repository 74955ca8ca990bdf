/*
 * Extends the count-down timer type with a list and an activity, and also keeps that activity in
 * its own public context field.
 */
package app.room.lottery;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.timer.IssueCountDownTimer;

public final class ActivityListAdapter extends IssueCountDownTimer {

    //定义上下文
    public final Context activity;

    //构造方法
    public ActivityListAdapter(Activity context, List list) {
        // The superclass takes the list first and the context second, which is the reverse of this
        // constructor's parameter order.
        super(list, context);
        new ArrayList<>();
        //上下文赋值
        activity = context;
    }

}
