/*
 * Drives the bound-card screen with two calls, both answered by WithdrawalCardCallback.
 * loadCardList fetches listBindCards under index 0, and loadBankCards sends cancelBindCard for the
 * given ItemIdRequest under index 1. A successful cancel makes the callback call loadCardList
 * again, so the list refreshes after each removal.
 */
package app.presenter3;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.ItemIdRequest;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

public final class WithdrawalCardPresenter extends BasePresenter {
   public final void loadBankCards(ItemIdRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).cancelBindCard(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new WithdrawalCardCallback(this, 1));
      }
   }

   /**
    * Takes no request body. It returns early when no view is attached, and this also stops the
    * refresh that the cancel callback triggers after a detach.
    */
   public final void loadCardList() {
      if (RetrofitClient.getRetrofit() != null) {
         if (this.mView == null) {
            return;
         }

         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).listBindCards().compose(SchedulerTransformer.TRANSFORMER))).subscribe(new WithdrawalCardCallback(this, 0));
      }
   }

   // Give the callback classes access to the protected view.
   public static MvpView getView(WithdrawalCardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewB(WithdrawalCardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewC(WithdrawalCardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewD(WithdrawalCardPresenter presenter) {
      return presenter.mView;
   }
}
