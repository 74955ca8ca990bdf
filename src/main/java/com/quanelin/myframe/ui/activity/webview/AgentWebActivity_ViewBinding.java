/*
 * Connects an AgentWebActivity to its inflated layout. The constructor looks up each required view
 * in sourceView, casts it into the activity's field, and attaches AgentWebClickListener to the
 * back image and the drag button. It keeps those two views so unbind can detach their listeners.
 * unbind then nulls the target, every bound field and both stored views, and it may be called only
 * once.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.webview.AgentWebClickListener;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.MoveImage;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class AgentWebActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as its already-cleared marker.
     */
    public AgentWebActivity target;
    public View viewImgBack;
    public View viewCustomDrag;

    public AgentWebActivity_ViewBinding(final AgentWebActivity agentWebActivity, View sourceView) {
        this.target = agentWebActivity;
        agentWebActivity.linWeb = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, sourceView, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
        agentWebActivity.activityShare = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.activity_share, sourceView, "field 'activityShare'"), R.id.activity_share, "field 'activityShare'", RelativeLayout.class);
        // The back image is looked up once and used both as the imgBack field and as the click
        // source. The description string names both the field and the onClick method bound to it.
        View findRequiredView = ViewFinder.findRequiredView(R.id.img_back, sourceView, "field 'imgBack' and method 'onClick'");
        agentWebActivity.imgBack = (ImageView) ViewFinder.castView(findRequiredView, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.viewImgBack = findRequiredView;
        // The second constructor argument tells the two listeners apart: 0 here for the back
        // image, 1 below for the drag button.
        findRequiredView.setOnClickListener(new AgentWebClickListener(agentWebActivity, 0));
        agentWebActivity.tvTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, sourceView, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        agentWebActivity.layoutTop = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_top, sourceView, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        View findRequiredView2 = ViewFinder.findRequiredView(R.id.customDragView, sourceView, "field 'customDragView' and method 'onClick'");
        agentWebActivity.customDragView = (MoveImage) ViewFinder.castView(findRequiredView2, R.id.customDragView, "field 'customDragView'", MoveImage.class);
        this.viewCustomDrag = findRequiredView2;
        findRequiredView2.setOnClickListener(new AgentWebClickListener(agentWebActivity, 1));
    }

    @Override 
    public final void unbind() {
        AgentWebActivity agentWebActivity = this.target;
        // A second unbind finds target null and throws instead of touching views that were already
        // released.
        if (agentWebActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        agentWebActivity.linWeb = null;
        agentWebActivity.activityShare = null;
        agentWebActivity.imgBack = null;
        agentWebActivity.tvTitle = null;
        agentWebActivity.layoutTop = null;
        agentWebActivity.customDragView = null;
        // Listeners are cleared on the stored views, not on the activity fields, which were nulled
        // just above.
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
        this.viewCustomDrag.setOnClickListener(null);
        this.viewCustomDrag = null;
    }
}
