package lottery;

import android.view.View;

/**
 * Callback a room dialog reports back through: position is what was chosen or done (0 when the
 * dialog closes), view the view it came from, item its data; view and item may be null.
 */
public interface LotteryInfo {

    void reset(int position, View view, Object item);
}
