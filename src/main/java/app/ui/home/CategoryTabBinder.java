/*
 * Handles taps in a category list. The tapped item's text goes into the title view, the grid
 * adapter marks that index as selected, and the adapter that delivered the click is told to
 * redraw. Both values of kind run the same three steps.
 */
package app.ui.home;

import android.view.View;
import android.widget.TextView;

import app.adapter.MultiTypeAdapter;
import app.model6.TitleItem;

import java.util.ArrayList;
import java.util.List;

import app.recycler.ListCallback;

import recycler.BaseRecyclerAdapter;

/**
 * 分类列表的点击回调：更新标题文字、切换网格适配器的选中项并刷新列表，由 {@code kind} 区分来源。
 */
public final class CategoryTabBinder implements ListCallback {

    /** 0=HotFragment 使用，其他=GameVenue 使用。 */
    public final int kind;
    public final TextView tvTitle;
    public final List<TitleItem> categoryList;
    public final MultiTypeAdapter gridAdapter;

    public CategoryTabBinder(TextView tvTitle, ArrayList<TitleItem> categoryList,
                             MultiTypeAdapter gridAdapter, int kind) {
        this.kind = kind;
        this.tvTitle = tvTitle;
        this.categoryList = categoryList;
        this.gridAdapter = gridAdapter;
    }

    @Override
    public final void onItemClick(int index, View view, BaseRecyclerAdapter adapter) {
        switch (kind) {
            case 0: {
                // index must be a valid position in categoryList, or get throws.
                tvTitle.setText(categoryList.get(index).getContent());
                gridAdapter.setSelectedPosition(index);
                // Refreshes the adapter passed in with the click, which need not be the same
                // object as gridAdapter.
                adapter.notifyDataSetChanged();
            }
            return;
            default: {
                tvTitle.setText(categoryList.get(index).getContent());
                gridAdapter.setSelectedPosition(index);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
