/*
 * Builds every ball view in code instead of inflating a layout: a square TextView with a red oval
 * fill and white centred text, bound to one string of the number list. lotteryId is stored but
 * plays no part in drawing or counting.
 */
package lottery;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn numbers of one lottery issue, each shown as a round ball in a horizontal row (the Mark Six
 * and baccarat results have their own adapters).
 */
public final class LotteryNumberAdapter extends RecyclerView.Adapter<LotteryNumberAdapter.BallHolder> {
    private static final int BALL_DP = 24;
    private static final int MARGIN_DP = 2;

    /** Lottery the numbers belong to. */
    public final int lotteryId;
    public final List<String> numbers;

    public LotteryNumberAdapter(int lotteryId, List<String> numbers) {
        this.lotteryId = lotteryId;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.numbers = numbers != null ? numbers : new ArrayList<String>();
    }

    @Override
    public BallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView ball = new TextView(parent.getContext());
        // 24 dp and 2 dp are turned into pixels with the parent's display metrics; at density 2.0
        // a ball is 48 px with 4 px margins on each side.
        int size = dp(parent, BALL_DP);
        int margin = dp(parent, MARGIN_DP);
        // Equal width and height make the oval background draw as a circle.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        ball.setLayoutParams(params);
        ball.setGravity(Gravity.CENTER);
        ball.setTextColor(Color.WHITE);
        ball.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor("#F14C4C"));
        ball.setBackground(background);
        return new BallHolder(ball);
    }

    @Override
    public void onBindViewHolder(BallHolder holder, int position) {
        // Surrounding whitespace is trimmed, so " 07 " shows as "07".
        holder.ball.setText(numbers.get(position).trim());
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    private static int dp(ViewGroup parent, int dp) {
        // applyDimension returns a float; Math.round picks the nearest whole pixel, e.g. 2 dp at
        // density 1.75 is 3.5 and becomes 4.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                parent.getResources().getDisplayMetrics()));
    }

    public static final class BallHolder extends RecyclerView.ViewHolder {
        public final TextView ball;

        public BallHolder(TextView ball) {
            super(ball);
            this.ball = ball;
        }
    }
}
