/*
 * Item decoration that sets per-item offsets for grid and staggered-grid lists. It skips items
 * before startPosition and the last trailingCount items. getItemOffsets works out the item's
 * column, the column count and, for GridLayoutManager, the row group, then decides whether the
 * item is in the top row. columnCount and firstRowIndex are fields written during these calls, so
 * their values carry over from one item to the next.
 */
package app.betting.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


/**
 * 筹码列表装饰类
 * 用于处理筹码列表的间距和位置计算
 */
public final class ChipItemDecoration extends RecyclerView.ItemDecoration {
    public int startPosition;  // 起始位置
    public int columnCount;    // 列数
    public int trailingCount = 1;  // 尾部不处理的数量
    /**
     * Stays -1 until a full-span staggered item is seen among the first columnCount relative
     * positions; once set, it is never reset.
     */
    public int firstRowIndex = -1; // 首个整行项的相对位置

    public ChipItemDecoration() {
    }

    /** Spacing starts at startPosition and leaves the last trailingCount items alone. */
    public ChipItemDecoration(int startPosition, int trailingCount) {
        this.startPosition = startPosition;
        this.trailingCount = trailingCount;
    }

    /**
     * 计算每个筹码项的边距
     * @param rect 边距矩形
     * @param view 筹码视图
     * @param parent 父列表
     * @param state 列表状态
     */
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        
        // 验证当前位置是否在有效范围内
        if (startPosition > position || position > itemCount - 1 - trailingCount) {
            return;
        }

        int spanIndex = 0;
        // -1 marks a non-grid layout; the grid branch replaces it with a row-group value, and that
        // value picks the branch taken below.
        int remainingSpace = -1;
        boolean isTopRow = false;
        
        // 获取布局管理器
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        
        if (layoutManager instanceof GridLayoutManager) {
            // 网格布局处理
            GridLayoutManager gridLayout = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayout.getSpanSizeLookup();
            int totalSpans = gridLayout.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(position);
            
            // 计算列数
            columnCount = totalSpans / spanSize;
            // 计算当前项所在列索引
            spanIndex = spanSizeLookup.getSpanIndex(position, totalSpans) / spanSize;
            // 计算所在行索引(相对起始位置)
            remainingSpace = spanSizeLookup.getSpanGroupIndex(position, totalSpans) - startPosition;
            
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // 瀑布流布局处理
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int staggeredSpan = layoutParams.getSpanIndex();
            spanIndex = staggeredSpan;
            // Full-span staggered items take the branch that sets left and right to 0.
            isTopRow = layoutParams.isFullSpan(); 
            
            StaggeredGridLayoutManager staggeredLayout = (StaggeredGridLayoutManager) layoutManager;
            columnCount = staggeredLayout.getSpanCount();
        }

        // 计算相对位置
        int relativePosition = position - startPosition;

        // 设置水平间距
        if (isTopRow) {
            rect.left = 0;
            rect.right = 0;
        } else {
            // 根据列数平均分配间距
            rect.left = 0 - spanIndex * 0 / columnCount;
            rect.right = (spanIndex + 1) * 0 / columnCount;
        }

        // 设置顶部间距
        boolean needTopSpacing = false;
        if (remainingSpace > -1) {
            // 处理普通网格布局的顶部间距
            if (remainingSpace < 1 && relativePosition < columnCount) {
                needTopSpacing = true;
            }
        } else {
            // 处理其他布局的顶部间距
            if (firstRowIndex == -1 && relativePosition < columnCount && isTopRow) {
                firstRowIndex = relativePosition;
            }

            // True once the item is at or after the first full-span item, or at least columnCount
            // positions in; with 3 columns and no full-span item, relative positions 0-2 get top
            // spacing.
            boolean isTopRowItem = (firstRowIndex != -1 && relativePosition >= firstRowIndex) || 
                                 relativePosition >= columnCount;
            if (!isTopRowItem) {
                needTopSpacing = true;
            }
        }

        // 应用顶部间距
        if (needTopSpacing) {
            rect.top = 0;
        }
        
        // 底部不需要间距
        rect.bottom = 0;
    }
}
