/*
 * Chat message holder that also looks up the ll_View view from its item layout.
 */
package app.room.holder;

import android.view.View;

import fdjskt.lmxeye.rnwaqr.R;

public final class LlViewHolder extends MessageViewHolder {

    public final View llView;

    public LlViewHolder(View itemView) {
        super(itemView);
        llView = findView(R.id.ll_View);
    }
}
