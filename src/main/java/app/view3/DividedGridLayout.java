/*
 * Lays out child views as a grid of cells, with optional row and column dividers drawn between the
 * cells. onMeasure measures the children twice. The first pass records the tallest child of each
 * row and the widest of each column in rowHeights and columnWidths. The second pass remeasures
 * every child at exactly those sizes, and onLayout and onDraw read the same maps. Children map to
 * cells by index through getRow and getColumn, and populateFromAdapter rebuilds the children from
 * a BaseAdapter.
 */
package app.view3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.ui.click.ChildHelper;

/**
 * 表格布局
 */
public final class DividedGridLayout extends ViewGroup {

    public final ChildHelper childHelper;

    public static final int ZERO_VALUE = 0;

    /**
     * Map row index to height and column index to width, and are cleared and refilled on every
     * onMeasure. onLayout and onDraw read them, so both depend on a measure pass having run with
     * the current children.
     */
    public final SparseArray rowHeights = new SparseArray();
    public final SparseArray columnWidths = new SparseArray();
    // 1: 按行依次排列子视图，其他值: 按列依次排列
    public final int orientation = 1;
    /**
     * Number of cells per row when filling by rows. It must stay at least 1, since getRow,
     * getColumn and onMeasure divide by it.
     */
    public int spanCount = 1;
    /**
     * When true, a horizontal divider is widened across the next column gap to meet the vertical
     * divider; when false, the vertical dividers reach into the row gap instead.
     */
    public final boolean dividerAfterLast = true;
    public BaseAdapter adapter;
    public Drawable rowDivider;
    public Drawable columnDivider;

    public DividedGridLayout(Context context) {
        super(context);

        childHelper = new ChildHelper(6, this);
        // 设置背景，使onDraw会被调用
        if (getBackground() == null) {
            setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        canvas.save();

        // Dividers go only between cells, so a single row or column draws none. rowHeights keys
        // run from 0 without gaps, so size minus one is the last row index.
        boolean shouldDrawRowDividers = rowDivider != null && rowHeights.size() > 1;
        boolean shouldDrawColumnDividers = columnDivider != null && columnWidths.size() > 1;
        if (shouldDrawRowDividers || shouldDrawColumnDividers) {
            int lastRowIndex = rowHeights.size() - 1;
            int lastColumnIndex = columnWidths.size() - 1;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                int row = getRow(i);
                int column = getColumn(i);
                View child = getChildAt(i);
                boolean drawDividerAfterLast = dividerAfterLast;
                // 只画中间的表格线
                if (shouldDrawRowDividers && row < lastRowIndex) {
                    int left = child.getLeft();
                    int top = child.getBottom();
                    int right = child.getRight();
                    int bottom = top + rowDivider.getIntrinsicHeight();
                    // Widening by the column divider width fills the square where the two lines
                    // cross; the last column has no gap to its right.
                    if (drawDividerAfterLast && column < lastColumnIndex) {
                        right += getColumnDividerWidth();
                    }
                    rowDivider.setBounds(left, top, right, bottom);
                    rowDivider.draw(canvas);
                }
                if (shouldDrawColumnDividers && column < lastColumnIndex) {
                    int top = child.getTop();
                    int bottom = child.getBottom();
                    int left = child.getRight();
                    int right = left + columnDivider.getIntrinsicWidth();
                    // dividerAfterLast is fixed to true, so this branch never lengthens the line;
                    // the row divider already covers the crossing.
                    if (!drawDividerAfterLast && row < lastRowIndex) {
                        bottom += getRowDividerHeight();
                    }
                    columnDivider.setBounds(left, top, right, bottom);
                    columnDivider.draw(canvas);
                }
            }
        }

        canvas.restore();

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        // left and top act as a cursor. A cell in row 0 resets top to the top padding, a cell in
        // column 0 resets left to the left padding, and each placed child moves the cursor on.
        int childCount = getChildCount();
        // 放置位置
        int left = 0;
        int top = 0;
        for (int i = 0; i < childCount; i++) {
            int row = getRow(i);
            int column = getColumn(i);
            View child = getChildAt(i);
            if (row == 0) {
                top = getPaddingTop();
            }
            if (column == 0) {
                left = getPaddingLeft();
            }
            int nextLeft = left + child.getMeasuredWidth();
            int nextTop = top + child.getMeasuredHeight();
            child.layout(left, top, nextLeft, nextTop);
            // Filling by rows, left moves past the child and one column divider. After the last
            // column, top moves down by that row's height plus a row divider. Example with
            // spanCount 2, row heights 40 and 50, divider 2 and no padding: child 2 starts at top
            // 42.
            if (orientation == 1) {
                left = nextLeft + getColumnDividerWidth();
                if (++column == spanCount) {
                    top += (int) rowHeights.get(row) + getRowDividerHeight();
                }
            } else {
                // Filling by columns mirrors this: top advances after each child, and left
                // advances after the last row of a column.
                top += (int) rowHeights.get(row) + getRowDividerHeight();
                if (++row == spanCount) {
                    left = nextLeft + getColumnDividerWidth();
                }
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Cleared first because the maps are keyed by index, and a smaller child count would
        // otherwise leave stale rows or columns behind.
        rowHeights.clear();
        columnWidths.clear();

        int size;
        // 设置的Grid大小
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 设置的Grid Mode
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 实际使用的水平空间
        int usableWidth;
        int usableHeight;
        // 预计子元素的水平空间，若无设定，则根据自身判定
        int computedWidth = ZERO_VALUE;
        int computedHeight = ZERO_VALUE;
        // Filling by rows, a constrained width fixes the column size, while the height becomes
        // UNSPECIFIED with its size kept so children report their own heights. Filling by columns
        // swaps the two axes.
        if (orientation == 1) {
            // 外部限定了宽度
            if (specWidthMode != MeasureSpec.UNSPECIFIED) {
                // The constrained size loses its padding and spanCount minus one dividers, and the
                // rest is split evenly, rounded to nearest. Example: width 320, spanCount 3,
                // divider 4 and padding 16 on each side give 280 usable, so each cell is 93.
                size = spanCount - 1;
                int padding = getPaddingLeft() + getPaddingRight();
                int dividerSpace = getColumnDividerWidth() * size;
                usableWidth = specWidth - dividerSpace - padding;
                computedWidth = (int) ((float)usableWidth / spanCount + 0.5f);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(computedWidth, specWidthMode);
            }
            // 高度需自定义
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.UNSPECIFIED);
        } else {
            // 外部限定了高度
            if (specHeightMode != MeasureSpec.UNSPECIFIED) {
                size = spanCount - 1;
                int padding = getPaddingTop() + getPaddingBottom();
                int dividerSpace = getRowDividerHeight() * size;
                usableHeight = specHeight - dividerSpace - padding;
                computedHeight = (int) ((float)usableHeight / spanCount + 0.5f);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(computedHeight, specHeightMode);
            }
            // 宽度需自定义
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.UNSPECIFIED);
        }

        int childCount = getChildCount();
        int rowIndex;
        int columnIndex ;
        int childHeight;
        int childWidth;
        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        // 首次测量，记录每行的最大高度，每列的最大宽度
        for (int i = 0; i < childCount; i++) {

            rowIndex = getRow(i);
            columnIndex = getColumn(i);
            View child = getChildAt(i);
            // The padding passed to getChildMeasureSpec is zero because padding and dividers were
            // already taken out of the computed cell size. A MATCH_PARENT child is therefore
            // bounded by one cell.
            LayoutParams layoutParams = child.getLayoutParams();

            // 按子视图的布局参数测量
            childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, ZERO_VALUE, layoutParams.width);
            childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, ZERO_VALUE, layoutParams.height);

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            // 记录每一排的高度，最终以此为准
            childHeight = child.getMeasuredHeight();
            // Keeps the largest height seen per row; the first child in a row sets the starting
            // value.
            Integer knownRowHeight = (Integer)rowHeights.get(rowIndex);
            if (knownRowHeight == null) {
                rowHeights.put(rowIndex, childHeight);
            } else if (childHeight > knownRowHeight.intValue()) {
                rowHeights.put(rowIndex, childHeight);
            }

            childWidth = child.getMeasuredWidth();

            // 记录每一列的宽度，最终以此为准
            Integer knownColumnWidth = (Integer)columnWidths.get(columnIndex);
            if (knownColumnWidth == null) {
                columnWidths.put(columnIndex, childWidth);
            } else if (childWidth > knownColumnWidth.intValue()) {
                columnWidths.put(columnIndex, childWidth);
            }

        }

        // 按记录的行高、列宽再次以准确值测量子视图
        for (int i = 0; i < childCount; i++) {

            // Remeasuring every child EXACTLY at its row height and column width makes all cells
            // in a row or column match, even for a wrap_content child.
            rowIndex = getRow(i);
            columnIndex = getColumn(i);
            childWidth = (Integer)columnWidths.get(columnIndex);
            childHeight = (Integer)rowHeights.get(rowIndex);
            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);

            View child = getChildAt(i);

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

        }

        // 计算自身的宽高
        if (specWidthMode != MeasureSpec.EXACTLY) {
            size = getPaddingLeft() + getPaddingRight();
            if (columnWidths.size() > 0) {
                childCount = getChildCount();
                int limit;
                // Filling by rows, the number of columns used is spanCount, or the child count if
                // smaller. Filling by columns, it is childCount divided by spanCount, rounded up.
                // Example: 5 children with spanCount 3 fill 3 columns and 2 rows.
                if (orientation == 1) {
                    limit = spanCount;
                    if (childCount < spanCount) {
                        limit = childCount;
                    }
                } else {
                    limit = childCount / spanCount;
                    if (childCount % spanCount != 0) {
                        limit++;
                    }
                }
                // 计算占用宽度
                for (int i = 0; i < limit; i++) {
                    size += (Integer)columnWidths.get(i);
                    if (i < (limit - 1)) {
                        size += getColumnDividerWidth();
                    }
                }
            }
            specWidth = size;
        }
        if (specHeightMode != MeasureSpec.EXACTLY) {
            size = getPaddingTop() + getPaddingBottom();
            if (rowHeights.size() > 0) {
                childCount = getChildCount();
                int limit;
                // Height mirrors width: rows used are childCount over spanCount, rounded up, when
                // filling by rows, and at most spanCount when filling by columns.
                if (orientation == 1) {
                    limit = childCount / spanCount;
                    if (childCount % spanCount != 0) {
                        limit++;
                    }
                } else {
                    limit = childCount;
                    if (childCount >= spanCount) {
                        limit = spanCount;
                    }
                }
                for (int i = 0; i < limit; i++) {
                    size += (Integer)rowHeights.get(i);
                    if (i < (limit - 1)) {
                        size += getRowDividerHeight();
                    }
                }
            }
            specHeight = size;
        }

        // Each axis keeps the incoming size only when its mode was EXACTLY; otherwise it holds the
        // summed grid size, or just the padding when there are no children.
        setMeasuredDimension(specWidth, specHeight);

    }

    /**
     * 获取下标对应的Column
     * @param index
     * @return
     */
    public final int getColumn(int index) {
        // Filling by rows, index 7 with spanCount 3 lands in column 7 % 3 = 1 and row 7 / 3 = 2;
        // filling by columns, getColumn and getRow swap these formulas.
        if (orientation == 1) {
            return index % spanCount;
        }
        return index / spanCount;
    }

    /**
     * 获取下标对应的Row
     * @param index
     * @return
     */
    public final int getRow(int index) {
        if (orientation == 1) {
            return index / spanCount;
        }
        return index % spanCount;
    }

    /**
     * 列分隔线宽度
     * @return
     */
    public final int getColumnDividerWidth() {
        if (columnDivider == null) {
            return 0;
        }
        return columnDivider.getIntrinsicWidth();
    }

    /**
     * 行分隔线高度
     * @return
     */
    public final int getRowDividerHeight() {
        if (rowDivider == null) {
            return 0;
        }
        return rowDivider.getIntrinsicHeight();
    }

    /**
     * 取适配器中所有的视图添加到自身
     */
    public final void populateFromAdapter() {
        // Existing children are dropped first. Each adapter position then yields a fresh view,
        // because no convertView is passed, and a null or empty adapter leaves the grid empty.
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                addView(adapter.getView(i, null, this));
            }
        }
    }

}
