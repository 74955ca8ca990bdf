/*
 * Chat message holder that uses only the base tv_content view.
 */
package app.room.holder;

import android.view.View;

public final class PlainViewHolder extends MessageViewHolder {

    public PlainViewHolder(View itemView) {
        super(itemView);

    }
}
