/*
 * Base class for presenters that hold an MvpView between attachView and detachView, and a
 * CompositeDisposable that is cleared when the view detaches.
 */
package com.quanelin.myframe.base;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.callback.MvpView;

import app.model6.ProfileResponse;

public  abstract class BasePresenter {
    public MvpView mView;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public String tagIdentifier = "!";

    public BasePresenter() {
    }

    /**
     * Disposes the composite once and sets it to null, so a repeat call skips that step; the view
     * reference is cleared either way.
     */
    public void detachView() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }

        this.mView = null;
    }

    public void attachView(MvpView mView) {
        this.mView = mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * Both hooks are empty by default, so a subclass that overrides neither does nothing on these
     * calls.
     */
    public void onAllOSSFailed() {

    }

    public void onUpdate(int cCookie, ProfileResponse response) {

    }
}
