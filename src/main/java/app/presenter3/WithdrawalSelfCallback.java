/*
 * Handles the five WithdrawalSelfPresenter replies by index: 0 passes bound cards to
 * handleBankList, 1 stores the withdrawal-open flag in hasWithdrawPassword, 2 is the
 * setWithdrawalPassword reply, 3 the withdrawBankCard reply, and 4 or any other index the
 * setBindCard reply. onSuccess(Object) routes indices 2 and above to the onSuccess(BaseResponse)
 * overload, where index 2 starts a follow-up withdrawal request. Every failure dismisses loading
 * and passes the error to requestChangeLine.
 */
package app.presenter3;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import app.core.ToastHelper;
import app.model.WithdrawRequest;
import app.model6.AccountResponse;
import app.model6.BaseResponse;
import app.model6.PasswordStatusResponse;
import app.network.BaseObserver;

// The index picks which of the presenter's requests this callback answers.
public final class WithdrawalSelfCallback extends BaseObserver {
   public final int index;
   public final WithdrawalSelfPresenter owner;

   @Override
   public final void onFailure(Throwable error, String message) {
      int requestIndex = this.index;
      WithdrawalSelfPresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getView(presenter)).dismissLoading();
         this.requestChangeLine(error);
         break;
      case 1:
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewD(presenter)).dismissLoading();
         this.requestChangeLine(error);
         break;
      case 2:
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewE(presenter)).dismissLoading();
         this.requestChangeLine(error);
         break;
      case 3:
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewF(presenter)).dismissLoading();
         this.requestChangeLine(error);
         break;
      default:
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewB(presenter)).dismissLoading();
         this.requestChangeLine(error);
      }

   }

   @Override
   public final void onSuccess(Object result) {
      int requestIndex = this.index;
      WithdrawalSelfPresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         AccountResponse accountResponse = (AccountResponse)result;
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewG(presenter)).handleBankList(accountResponse);
         break;
      case 1:
         PasswordStatusResponse statusResponse = (PasswordStatusResponse)result;
         WithdrawalSelfFragment fragment = (WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewStatus(presenter);
         fragment.dismissLoading();
         // Only a code of 0 updates the flag; with any other code the fragment keeps its previous
         // value.
         if (statusResponse.getCode() == 0) {
            fragment.hasWithdrawPassword = statusResponse.isData();
         }
         break;
      case 2:
         // The static type BaseResponse selects the overload below, so this call does not recurse
         // into the current method.
         this.onSuccess((BaseResponse)result);
         break;
      case 3:
         this.onSuccess((BaseResponse)result);
         break;
      default:
         this.onSuccess((BaseResponse)result);
      }

   }

   public WithdrawalSelfCallback(WithdrawalSelfPresenter owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   /**
    * Reached only from onSuccess(Object) for indices 2 and above. For index 2 it fills the
    * fragment's pending WithdrawRequest and submits it through deleteBankCard, whose reply returns
    * here as index 3.
    */
   public final void onSuccess(BaseResponse response) {
      int requestIndex = this.index;
      WithdrawalSelfPresenter presenter = this.owner;
      switch(requestIndex) {
      case 2:
         WithdrawalSelfFragment fragment = (WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewC(presenter);
         fragment.dismissLoading();
         if (response.getCode() == 0) {
            fragment.hasWithdrawPassword = true;
            ToastHelper.showDefault(response.getMsg());
            fragment.popupDialog.show();
            fragment.bankCardInfo.resetType();
            // withdrawAmount must hold a whole-number string, because Integer.parseInt throws on
            // anything else. For example, "100" gives 100, but "100.5" throws
            // NumberFormatException.
            fragment.bankCardInfo.setWithdrawMoney(Integer.parseInt(fragment.withdrawAmount));
            fragment.bankCardInfo.setWithdrawalPass(fragment.pendingNote);
            // The pending text is set as the bank address only for a USDT entry; this method sets
            // no address for other entries.
            if (fragment.isUsdtBank) {
               fragment.bankCardInfo.setBankAddress(fragment.pendingText);
            }

            WithdrawalSelfPresenter fragmentPresenter = (WithdrawalSelfPresenter)fragment.presenter;
            WithdrawRequest withdrawRequest = fragment.bankCardInfo;
            fragmentPresenter.deleteBankCard(withdrawRequest);
         } else {
            ToastHelper.showDefault(response.getMsg());
         }
         break;
      case 3:
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewH(presenter)).showWithdrawResult(response);
         break;
      default:
         ((WithdrawalSelfFragment)WithdrawalSelfPresenter.getViewI(presenter)).dismissLoading();
      }

   }
}
