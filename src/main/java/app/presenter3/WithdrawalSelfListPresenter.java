/*
 * Requests a game report for a GameTimeRequest and lets a SwitchCallback answer it under index 0.
 * The call is skipped when there is no Retrofit instance or no attached view, so nothing is sent
 * while the screen is detached. Both static accessors return that same view for the callback.
 */
package app.presenter3;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.GameTimeRequest;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

public final class WithdrawalSelfListPresenter extends BasePresenter {
   public final void loadWithdrawalSelfList(GameTimeRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         if (this.mView == null) {
            return;
         }

         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).reportGame(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new SwitchCallback(this, 0));
      }
   }

   // Give the callback classes access to the protected view.
   public static MvpView getView(WithdrawalSelfListPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewTarget(WithdrawalSelfListPresenter presenter) {
      return presenter.mView;
   }
}
