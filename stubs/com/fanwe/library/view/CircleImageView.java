/*
 * Small stand-in for the fanwe library's CircleImageView (com.fanwe.library.view), written from the
 * app's callers: the served de.hdodenhof CircleImageView under the fanwe name.
 */
package com.fanwe.library.view;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
