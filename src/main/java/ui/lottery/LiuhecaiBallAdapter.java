/*
 * Shows lottery options as balls in a RecyclerView, in two layouts chosen by the viewType passed
 * to the constructor. Type 0 binds each String item as a white ball and hands the row click to an
 * ItemClickListener. Any other type binds a GameOption and fills the row's own RecyclerView with a
 * nested type 0 adapter over that option's codes. Every nested adapter receives this adapter's
 * BallSelectionListener, so all nested grids share one listener.
 */
package ui.lottery;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BallSelectionListener;
import app.listener.ItemClickListener;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;
import app.res.ResourceHolder;
import app.loader.DrawableLoader;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import model.lottery.GameOption;

public final class LiuhecaiBallAdapter extends BaseRecyclerAdapter {
    public final BallSelectionListener listener;
    public final int viewType;

    public LiuhecaiBallAdapter(List data, BallSelectionListener listener, int viewType) {
        // Type 1 inflates the both-sides row holding a nested list; every other type inflates the
        // single-ball row.
        super(data, viewType == 1 ? R.layout.item_liuhecai_both_sides : R.layout.item_liuhecai_one_ball);
        this.viewType = viewType;
        this.listener = listener;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                String symbol = (String) item;
                ConstraintLayout parent = holder.getView(R.id.parent);
                TextView info = holder.getView(R.id.tvInfo);
                TextView odds = holder.getView(R.id.tvOdds);
                // Background and ball drawable are set on every bind rather than kept from a
                // recycled row.
                parent.setBackgroundColor(ResourceHolder.getColor(appContext, R.color.liuhecai_game_1st_row_bg));

                info.setBackground(DrawableLoader.load(appContext, R.drawable.liuhecai_ball_white));
                info.setText(symbol);
                // The click listener receives this adapter, the holder, both views and the
                // constant 1.
                parent.setOnClickListener(new ItemClickListener(this, holder, info, parent, 1));
                break;
            default:
                // Any other type shows a nested grid of single balls
                GameOption gameOption = (GameOption) item;
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // A new adapter and GridLayoutManager are built on each bind; the manager has 2
                // columns, orientation 1 (vertical) and no reverse layout.
                LiuhecaiBallAdapter adapter = new LiuhecaiBallAdapter(gameOption.getShengXiaoCodes(), listener, 0);
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2, 1, false));
                recyclerView.setAdapter(adapter);
                break;
        }
    }
}
