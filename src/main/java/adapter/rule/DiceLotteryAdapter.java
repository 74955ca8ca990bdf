/*
 * Shows each draw result in a row as one image. The row's icon is resized to 25 by 30 dp and given
 * the drawable that CardAnimationHelper.getCardImageRes maps from the result string. The Context
 * kept from construction is used for the dp-to-pixel conversion.
 */
package adapter.rule;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanelin.myframe.MyApplication;

import lottery.client.app.R;

import java.util.List;

import app.trackselection.AnimationHelper;
import app.betting.ui.CardAnimationHelper;

import ui.adapter.SimpleItemAdapter;
import viewholder.ViewHolder;

//骰宝的开奖记录显示图片
public final class DiceLotteryAdapter extends SimpleItemAdapter {
    public final Context context;

    public DiceLotteryAdapter(Context context, List data) {
        super(R.layout.item_dice_lottery, context, data);
        this.context = context;
    }

    @Override
    public final void bindItem(ViewHolder holder, Object item, int pos) {
        // Each list item must be a String, or this cast throws ClassCastException.
        String result = (String) item;
        ImageView diceImg = holder.getView(com.youth.banner.R.id.icon);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) diceImg.getLayoutParams();
        String currentValue = MyApplication.appState;
        // The size is set again on every bind, so a recycled row always ends up 25 dp wide and 30
        // dp tall.
        params.height = AnimationHelper.dpToPx(context, 30.0F);
        params.width = AnimationHelper.dpToPx(context, 25.0F);
        diceImg.setLayoutParams(params);
        int diceRes = CardAnimationHelper.getCardImageRes(result);
        diceImg.setImageResource(diceRes);
    }
}
