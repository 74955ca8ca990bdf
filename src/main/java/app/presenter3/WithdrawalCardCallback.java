/*
 * Handles replies for WithdrawalCardPresenter. Index 0 is the bound-card list, shown through
 * showCardList, and any other index is the cancelBindCard reply. On failure, both branches dismiss
 * the loading indicator and pass the error to requestChangeLine.
 */
package app.presenter3;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

import app.core.ToastHelper;
import app.model6.AccountResponse;
import app.model6.BaseResponse;
import app.network.BaseObserver;
import app.ui.callback.BaseMvpFragment;

// The index picks which of the presenter's requests this callback answers.
public final class WithdrawalCardCallback extends BaseObserver {
   public final int index;
   public final WithdrawalCardPresenter owner;

   @Override
   public final void onFailure(Throwable error, String message) {
      int requestIndex = this.index;
      WithdrawalCardPresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         ((WithdrawalCardFragment)WithdrawalCardPresenter.getView(presenter)).dismissLoading();
         this.requestChangeLine(error);
         break;
      default:
         ((WithdrawalCardFragment)WithdrawalCardPresenter.getViewC(presenter)).dismissLoading();
         this.requestChangeLine(error);
      }

   }

   @Override
   public final void onSuccess(Object result) {
      int requestIndex = this.index;
      WithdrawalCardPresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         AccountResponse accountResponse = (AccountResponse)result;
         ((WithdrawalCardFragment)WithdrawalCardPresenter.getViewD(presenter)).showCardList(accountResponse);
         break;
      default:
         BaseResponse baseResponse = (BaseResponse)result;
         BaseMvpFragment fragment = (WithdrawalCardFragment)WithdrawalCardPresenter.getViewB(presenter);
         fragment.dismissLoading();
         // After a successful cancel (code 0), the list is reloaded through the fragment's own
         // presenter, which makes an index-0 request that comes back into this class. The server
         // message is shown as a toast in both branches.
         if (baseResponse.getCode() == 0) {
            ((WithdrawalCardPresenter)fragment.presenter).loadCardList();
            ToastHelper.showDefault(baseResponse.getMsg());
         } else {
            ToastHelper.showDefault(baseResponse.getMsg());
         }
      }

   }

   public WithdrawalCardCallback(WithdrawalCardPresenter owner, int index) {
      this.index = index;
      this.owner = owner;
   }
}
