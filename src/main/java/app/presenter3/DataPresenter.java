/*
 * Fetches account detail for a MoneyTimeRequest and hands the reply to a SwitchCallback under
 * index 1. The call starts only when RetrofitClient has a Retrofit instance; otherwise nothing is
 * sent and no callback runs. The static accessors all return the same mView field for that
 * callback to use.
 */
package app.presenter3;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.MoneyTimeRequest;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

public final class DataPresenter extends BasePresenter {
   public final void loadData(MoneyTimeRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).getAccountDetail(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new SwitchCallback(this, 1));
      }
   }

   // Give the callback classes access to the protected view.
   public static MvpView getView(DataPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewHost(DataPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewSource(DataPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewTarget(DataPresenter presenter) {
      return presenter.mView;
   }
}
