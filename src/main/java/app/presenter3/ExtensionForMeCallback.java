/*
 * Receives the replies to three requests made for an ExtensionForMeFragment and picks a branch by
 * the index set at construction: 0 expects an ItemResponse5, 1 an AccountResponse2, and any other
 * value a GameListResponse. The view is read through GamePresenter's static accessors and cast to
 * ExtensionForMeFragment, so the presenter must be attached to that fragment type. On failure,
 * every branch dismisses the loading indicator and passes the error to requestChangeLine.
 */
package app.presenter3;

import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;

import app.model6.AccountResponse2;
import app.model6.GameListResponse;
import app.model6.ItemResponse5;
import app.network.BaseObserver;

// The index picks which of the presenter's requests this callback answers.
public final class ExtensionForMeCallback extends BaseObserver {
   /**
    * Set by whoever constructs the callback, this index decides both the type onSuccess casts the
    * result to and which branch runs. A mismatched index throws ClassCastException on the cast.
    */
   public final int index;
   public final GamePresenter owner;

   @Override
   public final void onFailure(Throwable error, String message) {
      int requestIndex = this.index;
      GamePresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         if (GamePresenter.getViewHost(presenter) != null) {
            ExtensionForMeFragment infoFragment = (ExtensionForMeFragment)GamePresenter.getViewSource(presenter);
            infoFragment.dismissLoading();
            this.requestChangeLine(error);
         }
         break;
      case 1:
         ExtensionForMeFragment dataFragment = (ExtensionForMeFragment)GamePresenter.getViewRef(presenter);
         dataFragment.dismissLoading();
         this.requestChangeLine(error);
         break;
      default:
         ExtensionForMeFragment listFragment = (ExtensionForMeFragment)GamePresenter.getViewCopy(presenter);
         listFragment.dismissLoading();
         this.requestChangeLine(error);
      }

   }

   @Override
   public final void onSuccess(Object result) {
      int requestIndex = this.index;
      GamePresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         ItemResponse5 itemResponse = (ItemResponse5)result;
         if (GamePresenter.getViewTarget(presenter) != null) {
            ((ExtensionForMeFragment)GamePresenter.getView(presenter)).showExtensionInfo(itemResponse);
         }
         break;
      case 1:
         AccountResponse2 accountResponse = (AccountResponse2)result;
         ((ExtensionForMeFragment)GamePresenter.getViewOwner(presenter)).showSionData(accountResponse);
         break;
      default:
         GameListResponse listResponse = (GameListResponse)result;
         ExtensionForMeFragment fragment = (ExtensionForMeFragment)GamePresenter.getViewNode(presenter);
         fragment.dismissLoading();
         // A code of 0 marks success. With any other code the fragment's stored moneyListData is
         // left unchanged, though loading has already been dismissed.
         if (listResponse.getCode() == 0) {
            fragment.moneyListData = listResponse.getData();
         }
      }

   }

   public ExtensionForMeCallback(GamePresenter owner, int index) {
      this.index = index;
      this.owner = owner;
   }
}
