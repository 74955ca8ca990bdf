/*
 * Chat message holder that also fetches the ll_View view by id from its layout.
 */
package app.room.holder;

import android.view.View;

import fdjskt.lmxeye.rnwaqr.R;

public final class LlViewHolderC extends MessageViewHolder {

    public final View llView;

    public LlViewHolderC(View itemView) {
        super(itemView);
        llView = findView(R.id.ll_View);
    }
}
