/*
 * Chat message holder that adds one text view and two image views, looked up by the ids zj_btn,
 * xiazhu_btn and iv_reward for binding.
 */
package app.room.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

public final class RewardViewHolder extends MessageViewHolder {

    public final TextView zjButton;
    public final ImageView betButton;
    public final ImageView rewardIcon;

    public RewardViewHolder(View itemView) {
        super(itemView);
        zjButton = (TextView) findView(R.id.zj_btn);
        betButton = (ImageView) findView(R.id.xiazhu_btn);
        rewardIcon = (ImageView) findView(R.id.iv_reward);
    }
}
