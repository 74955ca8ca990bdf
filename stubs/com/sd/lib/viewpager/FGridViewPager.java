/*
 * Small stand-in for the sd library's FGridViewPager (com.sd.lib.viewpager), written from the app's
 * callers: a ViewPager that shows the items of a list adapter as a grid, a fixed number per page.
 */
package com.sd.lib.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FGridViewPager extends ViewPager {
    private ListAdapter gridAdapter;
    private int itemCountPerPage = 1;
    private int columnCountPerPage = 1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onInvalidated() {
            refresh();
        }
    };

    public FGridViewPager(Context context) {
        this(context, null);
    }

    public FGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter whose items fill the pages, in order. */
    public void setGridAdapter(ListAdapter adapter) {
        if (gridAdapter != null) {
            gridAdapter.unregisterDataSetObserver(observer);
        }
        gridAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        refresh();
    }

    public ListAdapter getGridAdapter() {
        return gridAdapter;
    }

    /** How many items one page holds (at least 1). */
    public void setGridItemCountPerPage(int count) {
        itemCountPerPage = Math.max(1, count);
        refresh();
    }

    /** How many columns a page has (at least 1); the rows follow from the item count. */
    public void setGridColumnCountPerPage(int count) {
        columnCountPerPage = Math.max(1, count);
        refresh();
    }

    /** Pages needed for the adapter's items: for example 20 items at 8 a page give 3 pages. */
    public int getPageCount() {
        int items = gridAdapter == null ? 0 : gridAdapter.getCount();
        return (items + itemCountPerPage - 1) / itemCountPerPage;
    }

    private void refresh() {
        if (getAdapter() == null) {
            setAdapter(new GridPagerAdapter());
        } else {
            getAdapter().notifyDataSetChanged();
        }
    }

    private final class GridPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on every change of the data.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            Context context = container.getContext();
            LinearLayout pageView = new LinearLayout(context);
            pageView.setOrientation(LinearLayout.VERTICAL);
            int rows = (itemCountPerPage + columnCountPerPage - 1) / columnCountPerPage;
            int first = page * itemCountPerPage;
            int total = gridAdapter.getCount();
            for (int r = 0; r < rows; r++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int c = 0; c < columnCountPerPage; c++) {
                    int indexInPage = r * columnCountPerPage + c;
                    int position = first + indexInPage;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    if (indexInPage < itemCountPerPage && position < total) {
                        row.addView(gridAdapter.getView(position, null, row), lp);
                    } else {
                        // Empty cells keep the columns aligned on the last page.
                        row.addView(new View(context), lp);
                    }
                }
                pageView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
