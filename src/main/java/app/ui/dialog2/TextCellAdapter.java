/*
 * Builds centered TextView cells for a RecyclerView, styled from a FrameConfig. Text size, color,
 * gravity, height and padding come from the config, and cell width follows the layout manager's
 * orientation. The item count is 0, so the list stays empty and no binding occurs.
 */
package app.ui.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.drawable.RoundedDrawable;
import app.model2.ButtonTheme;
import app.model2.FrameConfig;
import app.ui3.DensityUtils;
import app.ui3.DispatchTask;

public final class TextCellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int backgroundColor;
    public final RecyclerView.LayoutManager layoutManager;
    public DispatchTask listener;
    public final FrameConfig config;
    public final Context context;


    public TextCellAdapter(@NonNull Context context, @NonNull FrameConfig config, @NonNull ButtonTheme dialogConfig, @NonNull LinearLayoutManager layoutManager) {
        this.context = context;
        this.config = config;
        this.layoutManager = layoutManager;
        // A zero mode falls back to the theme's rippleColor. The result is the second
        // RoundedDrawable argument used for each bound cell's background.
        this.backgroundColor = config.mode != 0 ? config.mode : dialogConfig.rippleColor;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaccaratMethod cellHolder = (BaccaratMethod) holder;
        RoundedDrawable drawable = new RoundedDrawable(Color.TRANSPARENT, backgroundColor, 0);
        cellHolder.view.setBackground(drawable);
        // No item data is bound; getItemCount() is always 0.
        throw new NullPointerException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cellView = new TextView(context);
        cellView.setGravity(Gravity.CENTER);
        RecyclerView.LayoutManager manager = layoutManager;

        if (manager instanceof LinearLayoutManager) {
            RecyclerView.LayoutParams sizeParams;
            // Horizontal lists size cells to their text, and vertical lists make cells fill the
            // width. In both cases, ticks, when present, are read as left, top, right and bottom
            // in dp and must have at least four entries.
            if (((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                sizeParams = new RecyclerView.LayoutParams(-2, -2);
                cellView.setLayoutParams(sizeParams);
                int[] padding = config.ticks;
                if (padding != null) {
                    cellView.setPadding(DensityUtils.dpToPx(context, padding[0]), DensityUtils.dpToPx(context, padding[1]), DensityUtils.dpToPx(context, padding[2]), DensityUtils.dpToPx(context, padding[3]));
                } else {
                    // Without ticks, horizontal cells get 10 raw pixels on each side, while
                    // vertical cells keep the TextView's default padding.
                    cellView.setPadding(10, 0, 10, 0);
                }
            } else {
                sizeParams = new RecyclerView.LayoutParams(-1, -2);
                int[] padding = config.ticks;
                if (padding != null) {
                    cellView.setPadding(DensityUtils.dpToPx(context, padding[0]), DensityUtils.dpToPx(context, padding[1]), DensityUtils.dpToPx(context, padding[2]), DensityUtils.dpToPx(context, padding[3]));
                }
                cellView.setLayoutParams(sizeParams);
            }
        } else {
            RecyclerView.LayoutParams sizeParams;
            if ((manager instanceof StaggeredGridLayoutManager) || (manager instanceof GridLayoutManager)) {
                sizeParams = new RecyclerView.LayoutParams(-1, -2);
            } else {
                sizeParams = new RecyclerView.LayoutParams(-2, -2);
            }
            cellView.setLayoutParams(sizeParams);
        }


        // setTextSize with a bare number uses scaled pixels. A zero shade keeps the Gravity.CENTER
        // set above.
        cellView.setTextSize(config.bottom);
        cellView.setTextColor(config.right);

        if (config.shade != 0) {
            cellView.setGravity(config.shade);
        }
        // Height is config.left in dp. The holder receives whatever listener the field holds when
        // the cell is created.
        cellView.setHeight(DensityUtils.dpToPx(context, config.left));
        return new BaccaratMethod(cellView, listener);
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
