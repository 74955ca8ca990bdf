/*
 * Contract through which an indicator view takes its adapter, event publisher, select-change
 * callback and DetailTag track.
 */
package indicator.pager;

import adapter.IndicatorAdapter;

import event.EventPublisher;

import app.detail.tag.DetailTag;

public interface IndicatorView {
    void setAdapter(IndicatorAdapter adapter);

    void setEventPublisher(EventPublisher publisher);

    void setIndicatorTrack(DetailTag config);

    DetailTag getIndicatorTrack();

    void setSelectChangeCallback(SelectChangeCallback callback);

}
