/*
 * Binds each drawn number string into a round TextView. The background colour comes from whichever
 * of the red, blue or green lists in the app-wide six-number config contains that string. Position
 * 6 is shrunk and has no background, because it holds the separator in the list that
 * LotteryResultAdapter builds.
 */
package app.room.lottery;

import android.content.Context;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.model.LiuHeCaiModel;
import com.quanelin.myframe.MyApplication;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import ui.adapter.SimpleItemAdapter;
import viewholder.ViewHolder;

public final class LiuHeCaiNumberAdapter extends SimpleItemAdapter {

    public final Context context3;


    public LiuHeCaiModel liuHeCai = new LiuHeCaiModel();

    public LiuHeCaiNumberAdapter(Context context, List list) {
        super(R.layout.item_open_lottery_common, context, list);

        context3 = context;
    }

    @Override
    public void bindItem(ViewHolder holder, Object data, int adapterPosition) {
        String lhc = (String) data;
        // Reread from the app-wide static config on every bind, so config changes show on the next
        // bind. The initial empty model is overwritten here.
        liuHeCai = MyApplication.initModel.getData().getLive_config().getHeCai6();
        TextView tv_open_lottery_num = (TextView) holder.getView(R.id.tv_open_lottery_num);
        // The three loops run in turn without stopping early. If a number is in more than one
        // list, the last match wins, so green beats blue and blue beats red. A number in no list
        // keeps whatever background the view already had.
        for (String l : liuHeCai.getReds()) {
            if (l.equals(lhc)) {
                tv_open_lottery_num.setBackground(context3.getResources().getDrawable(R.drawable.bg_round_red, null));
            }
        }
        for (String l : liuHeCai.getBlue()) {
            if (l.equals(lhc)) {
                tv_open_lottery_num.setBackground(context3.getResources().getDrawable(R.drawable.bg_round_blue, null));
            }
        }
        for (String l : liuHeCai.getGreen()) {
            if (l.equals(lhc)) {
                tv_open_lottery_num.setBackground(context3.getResources().getDrawable(R.drawable.bg_round_green, null));
            }
        }
        // In the type 4 list, index 6 is the "+" sign, so this slot loses its ball background and
        // is sized to 10 by 10 pixels.
        if (adapterPosition == 6) {
            tv_open_lottery_num.setBackground(null);
            tv_open_lottery_num.setWidth(10);
            tv_open_lottery_num.setHeight(10);
        }
        tv_open_lottery_num.setText(lhc);


    }
}
