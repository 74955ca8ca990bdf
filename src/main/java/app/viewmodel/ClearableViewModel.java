/*
 * Holds a VipPayPresenter as storage. When the ViewModel is cleared, it runs the parent's
 * onCleared first and then works on the storage's items and size. FACTORY is a shared MapMerger
 * built with kind 6.
 */
package app.viewmodel;

import app.text.LineJoiner;

import app.maps.MapMerger;

import app.pay.VipPayPresenter;

import app.lifecycle2.ViewModel;

public final class ClearableViewModel extends ViewModel {
    public static final MapMerger FACTORY = new MapMerger(6);
    public final VipPayPresenter storage = new VipPayPresenter();

    @Override
    public final void onCleared() {
        super.onCleared();
        VipPayPresenter presenter = this.storage;
        int size = presenter.size;
        // A non-empty storage cannot be cleared and fails here.
        if (size > 0) {
            LineJoiner.accept(presenter.items[0]);
            throw null;
        }
        Object[] items = presenter.items;
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        presenter.size = 0;
    }
}
