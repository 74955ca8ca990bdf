/*
 * Makes the withdrawal screen's five network calls, each answered by a WithdrawalSelfCallback
 * whose index tells the replies apart: 0 listBindCards, 1 isWithdrawalOpen, 2
 * setWithdrawalPassword, 3 withdrawBankCard and 4 setBindCard. Each call gets AppApi from the
 * shared Retrofit instance, applies SchedulerTransformer.TRANSFORMER and is bound to the view's
 * lifecycle before subscribing. submitWithdrawal and deleteBankCard form a chain: a successful
 * index-2 reply makes the callback fill the fragment's WithdrawRequest and call deleteBankCard.
 * The static accessors all return the same mView.
 */
package app.presenter3;

import android.text.TextUtils;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.core.PrefsHelper;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.IdRequest;
import app.model.WithdrawRequest;
import app.model6.BoxPasswordInfo;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

public final class WithdrawalSelfPresenter extends BasePresenter {
   public final void submitWithdrawal(BoxPasswordInfo passwordInfo) {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).setWithdrawalPassword(passwordInfo).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new WithdrawalSelfCallback(this, 2));
      }
   }

   public final void loadWithdrawalRecords(IdRequest request) {
      // The saved token gates the call. An absent or empty token (TextUtils.isEmpty covers both
      // null and "") means no request is sent, and so does a null Retrofit instance or a detached
      // view.
      String token = PrefsHelper.getDefault().getString("token");
      if (RetrofitClient.getRetrofit() != null && this.mView != null && !TextUtils.isEmpty(token)) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).setBindCard(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new WithdrawalSelfCallback(this, 4));
      }
   }

   /**
    * The callback calls this after a successful submitWithdrawal reply, passing the fragment's
    * bankCardInfo. The reply is shown through showWithdrawResult.
    */
   public final void deleteBankCard(WithdrawRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).withdrawBankCard(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new WithdrawalSelfCallback(this, 3));
      }
   }

   /**
    * Its reply sets the fragment's hasWithdrawPassword flag rather than returning a list of
    * records.
    */
   public final void loadWithdrawalInfo() {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).isWithdrawalOpen().compose(SchedulerTransformer.TRANSFORMER))).subscribe(new WithdrawalSelfCallback(this, 1));
      }

   }

   public final void loadWithdrawalCard() {
      if (RetrofitClient.getRetrofit() != null) {
         if (this.mView == null) {
            return;
         }

         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).listBindCards().compose(SchedulerTransformer.TRANSFORMER))).subscribe(new WithdrawalSelfCallback(this, 0));
      }
   }

   // Give the callback classes access to the protected view.
   public static MvpView getViewB(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getView(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewC(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewStatus(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewD(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewE(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewG(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewH(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewI(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewF(WithdrawalSelfPresenter presenter) {
      return presenter.mView;
   }
}
