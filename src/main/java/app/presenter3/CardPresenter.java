/*
 * Issues two card-related network calls for the attached view and sends each reply to a
 * BettingGameCallback tagged with a request index: 1 for the platform list and 0 for game data.
 * Each call builds the AppApi service from the shared Retrofit instance, applies
 * SchedulerTransformer.TRANSFORMER, ties the stream to the view's lifecycle through
 * UiHelpers.bindLifecycle and then subscribes. The static methods all return the same protected
 * mView, so callbacks outside the class can reach the view. Whichever accessor a callback uses, it
 * reads the view attached at that moment.
 */
package app.presenter3;

import com.quanelin.myframe.base.BasePresenter;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.ItemIdRequest;
import app.model.PlatformGameRequest;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

public final class CardPresenter extends BasePresenter {
   /**
    * The view must implement LifecycleOwner because it is cast before binding. When getRetrofit
    * returns null, the method does nothing and no callback runs.
    */
   public final void loadCardsByRequest(ItemIdRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).listGamePlatforms(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new BettingGameCallback(this, 1));
      }
   }

   /**
    * Uses the same pipeline as loadCardsByRequest but calls listGameData and answers under index
    * 0, so the callback can tell the two replies apart.
    */
   public final void loadCardDetail(PlatformGameRequest request) {
      if (RetrofitClient.getRetrofit() != null) {
         ((ObservableSubscriber)UiHelpers.bindLifecycle((LifecycleOwner)this.mView, RetrofitClient.getRetrofit().create(AppApi.class).listGameData(request).compose(SchedulerTransformer.TRANSFORMER))).subscribe(new BettingGameCallback(this, 0));
      }
   }

   // Give the callback classes access to the protected view.
   public static MvpView getView(CardPresenter presenter) {
      return presenter.mView;
   }

   /**
    * Its body is identical to getView; only the name sets it apart.
    */
   public static MvpView getViewRef(CardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewHost(CardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewSource(CardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewCopy(CardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewTarget(CardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewOwner(CardPresenter presenter) {
      return presenter.mView;
   }

   public static MvpView getViewNode(CardPresenter presenter) {
      return presenter.mView;
   }

    // View accessors read by the shared callbacks; each returns the attached view.
    public static MvpView getCardView(CardPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getCommentCheckView(CardPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getCommentListView(CardPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getCommentListViews(CardPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getReplyListView(CardPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getReplyView(CardPresenter presenter) {
        return presenter.mView;
    }
}
