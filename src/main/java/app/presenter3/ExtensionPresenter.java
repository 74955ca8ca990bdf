/*
 * Sends an addBox request built from an AddAccountRequest and lets a SwitchCallback handle the
 * reply under index 2. That index separates this reply from the index-3 addBox reply that
 * ExtensionListPresenter routes through the same callback type.
 */
package app.presenter3;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.AddAccountRequest;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

public final class ExtensionPresenter extends BasePresenter {
   /**
    * Only a null Retrofit instance stops the call; mView is not checked here.
    */
   public final void loadExtension(AddAccountRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).addBox(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new SwitchCallback(this, 2));
      }
   }

   // Give the callback classes access to the protected view.
   public static MvpView getView(ExtensionPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewHost(ExtensionPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewSource(ExtensionPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewTarget(ExtensionPresenter presenter) {
      return presenter.mView;
   }
}
