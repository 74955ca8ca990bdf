/*
 * Runs a live search on every text change. It stores the typed text as the search condition and
 * calls the activity's LiveSearchPresenter, toggling the clear button; the before and after hooks
 * do nothing.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import app.util.TextChangeListener;

import app.presenter.mine.LiveSearchPresenter;

public final class SearchTextWatcher implements TextChangeListener {
  public final LiveSerchActivity searchActivity;

  @Override
  public final void onBeforeChange() {
  }

  @Override
  public final void onChange(CharSequence charSequence) {
    int size = charSequence.toString().length();
    LiveSerchActivity searchActivity = this.searchActivity;
    // Only the visibility of resetSearch depends on the length; both branches search, so clearing
    // the box still sends a search with an empty condition.
    if (size != 0) {
      searchActivity.resetSearch.setVisibility(View.VISIBLE);
      searchActivity.requestParams.setCondition(charSequence.toString());
      ((LiveSearchPresenter)searchActivity.presenter).search(searchActivity.requestParams);
      return;
    }

    searchActivity.resetSearch.setVisibility(View.GONE);
    searchActivity.requestParams.setCondition(charSequence.toString());
    ((LiveSearchPresenter)searchActivity.presenter).search(searchActivity.requestParams);
  }

  @Override
  public final void onAfterChange() {
  }

  public SearchTextWatcher(LiveSerchActivity searchActivity) {

    this.searchActivity = searchActivity;
  }
}
