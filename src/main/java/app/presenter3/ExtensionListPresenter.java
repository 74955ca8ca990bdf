/*
 * Sends an addBox request for the attached view and answers it through a SwitchCallback under
 * index 3. ExtensionPresenter calls the same endpoint under index 2, but this method returns early
 * when no view is attached, so no request goes out while the screen is detached.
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

public final class ExtensionListPresenter extends BasePresenter {
   public final void loadExtensionList(AddAccountRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         if (this.mView == null) {
            return;
         }

         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).addBox(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new SwitchCallback(this, 3));
      }
   }

   // Give the callback classes access to the protected view.
   public static MvpView getView(ExtensionListPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewTarget(ExtensionListPresenter presenter) {
      return presenter.mView;
   }
}
