/*
 * Chat message holder that additionally finds the ll_View view in its item layout.
 */
package app.room.holder;

import android.view.View;

import fdjskt.lmxeye.rnwaqr.R;

public final class LlViewHolderB extends MessageViewHolder {

    public final View llView;

    public LlViewHolderB(View itemView) {
        super(itemView);
        llView = findView(R.id.ll_View);
    }

}
