/*
 * Builds each item in code as a 26 dp square TextView with 2 dp margins, gives it a ball
 * background chosen from style, and binds the number string at the item's position. Background and
 * text colour depend only on style, so they are set once per holder in onCreateViewHolder and
 * never again on bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fdjskt.lmxeye.rnwaqr.R;

/**
 * A row of drawn lottery numbers, each on a ball. {@link #style} (0 to 4, the lottery id modulo 5)
 * picks the ball picture, so each lottery keeps its own colour.
 */
public final class BallNumberAdapter extends RecyclerView.Adapter<BallNumberAdapter.BallHolder> {
    private static final int[] BALLS = {
            R.drawable.ball_blue, R.drawable.ball_greem, R.drawable.ball_orange,
            R.drawable.liuhecai_ball_red, R.drawable.ball_white};

    public final int style;
    public final Context context;
    public final List<String> numbers;

    public BallNumberAdapter(int style, Context context, List<String> numbers) {
        this.style = style;
        this.context = context;
        this.numbers = numbers;
    }

    /** Holds the ball of one number. */
    public static final class BallHolder extends RecyclerView.ViewHolder {
        public final TextView ball;

        BallHolder(TextView ball) {
            super(ball);
            this.ball = ball;
        }
    }

    @Override
    public BallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        // Sizes are converted from dp by hand; at density 2.0 the ball is 52 px square with 4 px
        // margins.
        int size = Math.round(26 * density);
        int margin = Math.round(2 * density);
        TextView ball = new TextView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        ball.setLayoutParams(params);
        ball.setGravity(Gravity.CENTER);
        ball.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // floorMod keeps the index in 0 to 4 even for a negative style, where % would give a
        // negative index; style -1 gives 4, the white ball.
        int index = Math.floorMod(this.style, BALLS.length);
        ball.setBackgroundResource(BALLS[index]);
        // Black text on the white ball and white text on every other colour keep the number
        // readable.
        ball.setTextColor(BALLS[index] == R.drawable.ball_white ? Color.BLACK : Color.WHITE);
        return new BallHolder(ball);
    }

    @Override
    public void onBindViewHolder(BallHolder holder, int position) {
        holder.ball.setText(this.numbers.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty row instead of throwing.
        return this.numbers == null ? 0 : this.numbers.size();
    }
}
