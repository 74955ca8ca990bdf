package adapter;

import android.database.DataSetObservable;
import android.view.View;

/**
 * Makes the item views of a page indicator; indicators register with {@link #observable} to hear
 * when the items must be made again.
 */
public abstract class IndicatorAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    /** A new view for one indicator item. */
    public abstract View createIndicator();

    /** Tells the registered indicators that their items changed. */
    public void notifyDataSetChanged() {
        this.observable.notifyChanged();
    }
}
