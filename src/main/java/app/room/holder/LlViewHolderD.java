/*
 * Chat message holder that also keeps the ll_View view found in its layout.
 */
package app.room.holder;

import android.view.View;

import fdjskt.lmxeye.rnwaqr.R;

public final class LlViewHolderD extends MessageViewHolder {

    public final View llView;

    public LlViewHolderD(View itemView) {
        super(itemView);
        llView = findView(R.id.ll_View);
    }
}
