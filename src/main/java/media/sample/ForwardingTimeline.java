/*
 * Wraps another Timeline and answers each method overridden here by delegating to it, so a
 * subclass only overrides what it wants to change. The window and period counts and the window
 * navigation methods are final, so they always report the wrapped timeline's structure. getWindow,
 * getPeriod, getIndexOfPeriod and getUidOfPeriod stay open, so subclasses can change what is
 * returned or which identifiers are used.
 */
package media.sample;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Timeline.Period;
import com.google.android.exoplayer2.Timeline.Window;

/**
 * A {@link IndexedClickListener} which forwards all methods to another timeline.
 *
 * <p>Subclasses can intercept the non-final methods by overriding them.
 */
public abstract class ForwardingTimeline extends Timeline {

  /**
   * The wrapped timeline, fixed at construction; it is public, so subclasses and callers can read
   * it directly.
   */
  public final Timeline timeline;

  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public final int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  /**
   * The result is whatever the wrapped timeline writes into the given Window; a subclass can
   * adjust it after calling super.
   */
  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public final int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  /**
   * Like getWindow, this can be overridden to change the Period that the wrapped timeline fills
   * in.
   */
  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }

}
