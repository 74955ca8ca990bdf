/*
 * Handles the replies to six PrivilegePresenter requests and picks a branch by the index set at
 * construction. On success, each index casts the result to its own type and passes it to one view
 * method: 0 sends an ObjectResponse to onAccountLoaded, 1 a ResultResponse to onBalanceLoaded, 2 a
 * BaseResponse to onPlayerLoaded, 3 a DetailResponse3 to onRoomLoaded, 4 an ItemResponse3 to
 * onOrderLoaded, and any other index a BankListResponse to onMessageLoaded. Every branch first
 * checks through one accessor that a view is attached and then calls through another, so a reply
 * that arrives while detached is dropped.
 */
package app.presenter3;

import app.model6.BankListResponse;

import app.model6.BaseResponse;
import app.model6.DetailResponse3;
import app.model6.ItemResponse3;
import app.model6.ObjectResponse;
import app.model6.PlayerResponse;
import app.model6.ResultResponse;
import app.network.BaseObserver;

// The index picks which of the presenter's requests this callback answers.
public final class RequestCallback extends BaseObserver {
   /**
    * Must match the request the presenter made; otherwise onSuccess casts the result to the wrong
    * type and throws ClassCastException.
    */
   public final int index;
   public final PrivilegePresenter owner;

   @Override
   public final void onFailure(Throwable error, String message) {
      int requestIndex = this.index;
      PrivilegePresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         if (PrivilegePresenter.getView(presenter) != null) {
            PrivilegePresenter.getViewB(presenter).httpError(message);
            this.requestChangeLine(error);
         }
         break;
      case 1:
         if (PrivilegePresenter.getViewC(presenter) != null) {
            PrivilegePresenter.getViewD(presenter).onLogout();
            this.requestChangeLine(error);
         }
         break;
      case 2:
         if (PrivilegePresenter.getViewE(presenter) != null) {
            PrivilegePresenter.getViewF(presenter).onRefresh();
            this.requestChangeLine(error);
         }
         break;
      case 3:
         if (PrivilegePresenter.getViewG(presenter) != null) {
            PrivilegePresenter.getViewH(presenter).onConnected();
            this.requestChangeLine(error);
         }
         break;
      case 4:
         if (PrivilegePresenter.getViewI(presenter) != null) {
            this.requestChangeLine(error);
         }
         break;
      default:
         if (PrivilegePresenter.getViewJ(presenter) != null) {
            PrivilegePresenter.getViewK(presenter).onTimeout();
            this.requestChangeLine(error);
         }
      }

   }

   @Override
   public final void onSuccess(Object result) {
      int requestIndex = this.index;
      PrivilegePresenter presenter = this.owner;
      switch(requestIndex) {
      case 0:
         ObjectResponse objectResponse = (ObjectResponse)result;
         if (PrivilegePresenter.getViewL(presenter) != null) {
            PrivilegePresenter.getViewM(presenter).onAccountLoaded(objectResponse);
         }
         break;
      case 1:
         ResultResponse resultResponse = (ResultResponse)result;
         if (PrivilegePresenter.getViewT(presenter) != null) {
            PrivilegePresenter.getViewU(presenter).onBalanceLoaded(resultResponse);
         }
         break;
      case 2:
         BaseResponse baseResponse = (BaseResponse)result;
         if (PrivilegePresenter.getViewV(presenter) != null) {
            PrivilegePresenter.getViewW(presenter).onPlayerLoaded(baseResponse);
         }
         break;
      case 3:
         DetailResponse3 detailResponse = (DetailResponse3)result;
         if (PrivilegePresenter.getViewN(presenter) != null) {
            PrivilegePresenter.getViewO(presenter).onRoomLoaded(detailResponse);
         }
         break;
      case 4:
         ItemResponse3 itemResponse = (ItemResponse3)result;
         if (PrivilegePresenter.getViewR(presenter) != null) {
            PrivilegePresenter.getViewS(presenter).onOrderLoaded(itemResponse);
         }
         break;
      default:
         BankListResponse playerResponse = (BankListResponse)result;
         if (PrivilegePresenter.getViewP(presenter) != null) {
            PrivilegePresenter.getViewQ(presenter).onMessageLoaded(playerResponse);
         }
      }

   }

   public RequestCallback(PrivilegePresenter owner, int index) {
      this.index = index;
      this.owner = owner;
   }
}
