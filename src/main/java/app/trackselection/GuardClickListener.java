/*
 * A single click listener stands in for many handlers, choosing its behaviour from the action code
 * fixed at construction and casting the stored target to the type that code expects. Codes 0 and 2
 * rebuild the player's track selection and close the track dialog, code 1 picks a dialog option by
 * row position, and codes 4 and 16 run the same guard-purchase checks for a dialog and a fragment.
 * The other codes finish screens, close dialogs, send a chat message, refresh a wallet or open a
 * notice popup. Each caller must pair the code with the matching target type, or the cast in that
 * branch throws ClassCastException.
 */
package app.trackselection;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.ui.callback.BaseMvpActivity;
import app.ui.callback.DispatchListener;
import dialog.DialogBuilder;
import app.core.ToastHelper;
import app.core2.RoomHolder;
import app.lottery2.DismissHandler;
import app.lottery2.LotteryRecordDialog;
import app.model6.TitleItem;
import app.popup.PopupHelper;
import app.presenter3.PrivilegePresenter;
import app.room.gift.DeferredAction;
import app.room.gift.RoomSendMsgView;
import app.dialog.RechargeDialogFragment;
import app.player.Player;
import app.player.PlayerWrapper;
import app.ui.home.CategoryTabBinder;
import app.ui2.TabClickListener;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.IssueRecordActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import money.WalletDetails;

import image.ImageLoader;

import app.selection.SelectionBuilder;
import app.selection.TrackSelection;

import widget.GameVenue;

/**
 * Every action value not listed, including negatives and anything above 19, falls to the default
 * branch and is treated as a notice popup request.
 */
public final class GuardClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; it never changes after construction.
   */
  public final int action;
  /**
   * Held as Object; its real type depends on the action code.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        {
          // Reaches the track dialog through the adapter's host to get the player, the listener
          // and the dialog.
          TrackTypeAdapter typeAdapter = (TrackTypeAdapter) target;
          TrackSelectionDialog host = typeAdapter.host;
          PlayerWrapper playerWrapper = host.playerWrapper;
          // With no player attached the click does nothing, and the dialog stays open.
          if (playerWrapper != null) {
            TrackSelection currentSelection = ((Player) playerWrapper).getTrackSelections();
            PlayerWrapper playerWrapper1 = host.playerWrapper;
            // Throws NullPointerException here if the player has no current selection, before
            // anything is changed.
            currentSelection.getClass();
            // The builder starts from the current selection, so only the values set below change.
            SelectionBuilder selectionBuilder = new SelectionBuilder(currentSelection);
            selectionBuilder.setType(1);
            selectionBuilder.setTrack(1);
            TrackSelection trackSelection = new TrackSelection(selectionBuilder);
            ((Player) playerWrapper1).setSelection(trackSelection);
            // The auto label goes to the listener with id 1, so the caller's display matches the
            // new selection.
            String selectionString = host.getResources().getString(R.string.exo_track_selection_auto);
            host.listener.onSelected(1, selectionString);
            // Dismissed only after the new selection is applied and reported.
            host.alertDialog.dismiss();
            break;
          }
          break;
        }
      case 1:
        {
          // Here the target is a row holder that knows its adapter position and the dialog that
          // owns it.
          ToastUtils trackSelectionDialog = (ToastUtils) target;
          int adapterPosition = trackSelectionDialog.getAdapterPosition();
          TrackSelectionDialog dialogs = trackSelectionDialog.dialog;
          // Rows 0 and 1 select the dialog's two options; any other row, such as row 2, closes the
          // dialog without selecting anything.
          if (adapterPosition == 0) {
            dialogs.select(dialogs.firstOption);
          } else if (adapterPosition == 1) {
            dialogs.select(dialogs.secondOption);
          } else {
            dialogs.alertDialog.dismiss();
          }
          break;
        }
      case 2:
        {
          TrackTypeAdapter typeAdapter = (TrackTypeAdapter) target;
          TrackSelectionDialog host = typeAdapter.host;
          PlayerWrapper playerWrapper = host.playerWrapper;
          if (playerWrapper != null) {
            TrackSelection currentSelection = ((Player) playerWrapper).getTrackSelections();
            PlayerWrapper playerWrapper1 = host.playerWrapper;
            currentSelection.getClass();
            SelectionBuilder selectionBuilder = new SelectionBuilder(currentSelection);
            // Unlike case 0, this path sets trackIndex to -3 directly on the builder and does not
            // notify the listener before dismissing.
            selectionBuilder.setType(3);
            selectionBuilder.trackIndex = -3;
            TrackSelection trackSelection = new TrackSelection(selectionBuilder);
            ((Player) playerWrapper1).setSelection(trackSelection);
            host.alertDialog.dismiss();
            break;
          }
          break;
        }
      case 3:
        {
            LotteryRecordDialog lotteryRecordDialog = (LotteryRecordDialog)target;
          // A popup is created only while the slot is empty, so repeated clicks while one is open
          // do not stack copies.
          if (((LotteryRecordDialog)lotteryRecordDialog.popup) == null) {
              // The new dialog gets the same context and period, plus a mode value of 1.
              lotteryRecordDialog.popup = new LotteryRecordDialog(lotteryRecordDialog.context, lotteryRecordDialog.period, 1);
              ((LotteryRecordDialog)lotteryRecordDialog.popup).setOnDismissListener(new DismissHandler(0, lotteryRecordDialog));
              ((LotteryRecordDialog)lotteryRecordDialog.popup).show();
          }
          break;
        }
      case 4:
        {
            OpenGuardDialog openGuardDialog = (OpenGuardDialog)target;
          // A goodsId of -1 means no amount has been chosen, so the user is asked to pick one and
          // nothing else happens.
          if (openGuardDialog.goodsId == -1) {
            ToastHelper.showDefault("请选择金额");

            break;
          }
          // By its messages, guard type 0 is the silver guard; the room's current type 1 is silver
          // and 2 is star. For 1 the user confirms a renewal, for 2 a warning that the star
          // guard's remaining time is lost, and with no guard the purchase is sent at once.
          if (openGuardDialog.guardType == 0) {
            if (RoomHolder.current.getGuardType() == 1) {
              openGuardDialog.showConfirmDialog("您已购买此守护，是否续费?");
            }
            else if (RoomHolder.current.getGuardType() == 2) {
              openGuardDialog.showConfirmDialog("您已购买星之守护，购买银之守护后星之守护剩余时间将消失，是否购买?");
            }
            else {
              openGuardDialog.submitPurchase();
            }

            break;
          }
          // Buying the star guard mirrors the silver case: owning silver warns that its time is
          // lost, owning star asks about renewal, and anything else buys directly.
          if (RoomHolder.current.getGuardType() == 1) {
            openGuardDialog.showConfirmDialog("您已购买银之守护，购买星之守护后银之守护剩余时间将消失，是否购买?");
          } else if (RoomHolder.current.getGuardType() == 2) {
            openGuardDialog.showConfirmDialog("您已购买此守护，是否续费?");
          } else {
            openGuardDialog.submitPurchase();
          }
          break;
        }
      case 5:
        {
          BaseMvpActivity baseMvpActivity = (BaseMvpActivity) target;
          // Sets the flag before the dialog closes and the line switch starts.
          baseMvpActivity.switchLineBlocked = true;
          baseMvpActivity.switchLineDialog.dismiss();

          baseMvpActivity.switchLineDialog.dismiss();
          baseMvpActivity.showLoading();
          baseMvpActivity.showLoading();

          // The listener is given the activity so the switch result can come back to it.
          MainAPP.switchLine(
              new DispatchListener(0, baseMvpActivity));
          break;
        }
      case 6:
        {
            IssueRecordActivity issueRecordActivity = (IssueRecordActivity) target;
            // Only a null check on the target; this action has no other effect.
            issueRecordActivity.getClass();

            break;
        }
      case 7:
        {
          Activity activity = (LoginActivity) target;
          activity.finish();
          break;
        }
      case 8:
        {
            BuyCoinActivity buyCoinActivity = (BuyCoinActivity) target;
          // The popup is closed before the activity finishes, so it does not outlive the screen.
          buyCoinActivity.popupDialog.dismiss();
          buyCoinActivity.finish();
          break;
        }
      case 9:
        {
          // The clicked view is passed on so the activity can tell which control was pressed.
          CustomerServiceActivity.handleClick((CustomerServiceActivity) target, view);
          break;
        }
      case 10:
        {
          Activity activity = (AgentWebActivity) target;
          activity.finish();
          break;
        }
      case 11:
        {
          Activity activity = (CustomerWebViewActivity) target;
          activity.finish();
          break;
        }
      case 12:
        {
            HotFragment hotFragment = (HotFragment) target;
          // The notice popup opens only when there is at least one item to show.
          if (hotFragment.dataList.size() != 0) {
            hotFragment.showNoticePopup(hotFragment.dataList);
          }
          break;
        }
      case 13:
        {
            MineFragment mineFragment = (MineFragment) target;
          String pinCode = mineFragment.pinEntry.getText().toString();
          // An empty or null PIN shows a prompt to enter the safe-box password, and no request is
          // made.
          if (TextUtils.isEmpty(pinCode)) {
            ToastHelper.showDefault("请输入保险箱密码");

            break;
          }
          // The password is stored on the request object before either call, because both calls
          // receive that object.
          mineFragment.presenter6.setBoxPassword(pinCode);
          // If a box password already exists the plan is bought; otherwise the plan is loaded by
          // id.
          if (mineFragment.hasBoxPassword) {
            ((PrivilegePresenter)mineFragment.presenter).buyPlan(mineFragment.presenter6);
          } else {
            ((PrivilegePresenter)mineFragment.presenter).loadPlanById(mineFragment.presenter6);
          }
          break;
        }
      case 14:
        {
          MarketToBuyFragment marketToBuyFragment = (MarketToBuyFragment) target;
          marketToBuyFragment.loadingDialog2.dismiss();
          break;
        }
      case 15:
        {
          UnlineFragment.copyAccountName((UnlineFragment) target);

          break;
        }
      case 16:
        {
            FragmentOpenGuard fragmentOpenGuard = (FragmentOpenGuard) target;
          // Same checks as case 4, with selectedValue -1 meaning no amount has been chosen.
          if (fragmentOpenGuard.selectedValue == -1) {
            ToastHelper.showDefault("请选择金额");

            break;
          }
          if (fragmentOpenGuard.type == 0) {
            if (RoomHolder.current.getGuardType() == 1) {
              fragmentOpenGuard.showBuyDialog("您已购买此守护，是否续费?");
            }
            else if (RoomHolder.current.getGuardType() == 2) {
              fragmentOpenGuard.showBuyDialog("您已购买星之守护，购买银之守护后星之守护剩余时间将消失，是否购买?");
            }
            else {
              fragmentOpenGuard.buyGuard();
            }

            break;
          }
          if (RoomHolder.current.getGuardType() == 1) {
            fragmentOpenGuard.showBuyDialog("您已购买银之守护，购买星之守护后银之守护剩余时间将消失，是否购买?");
          } else if (RoomHolder.current.getGuardType() == 2) {
            fragmentOpenGuard.showBuyDialog("您已购买此守护，是否续费?");
          } else {
            fragmentOpenGuard.buyGuard();
          }
          break;
        }
      case 17:
        {
            RechargeDialogFragment rechargeDialogFragment = (RechargeDialogFragment) target;

          // Starts the recharge screen from the fragment's activity and then closes this dialog.
          Intent intent = new Intent(rechargeDialogFragment.getActivity(),
              RechargeActivity.class);
          rechargeDialogFragment.startActivity(intent);
          rechargeDialogFragment.dismiss();
          break;
        }
      case 18:
        {
            RoomSendMsgView roomSendMsgView = (RoomSendMsgView) target;
          // Sends only when the input check passes and the guard check on the current room returns
          // false; otherwise the typed text stays.
          if (roomSendMsgView.checkInput() && roomSendMsgView.checkInput()&&!ImageLoader.isGuardEnabled(RoomHolder.current)) {
              // Fills the request from the current room's guard type, officer, room id and the
              // typed text.
              roomSendMsgView.inputHelper.setGuardType(RoomHolder.current.getGuardType());
              roomSendMsgView.inputHelper.setOfficer(RoomHolder.current.getOfficer());
              roomSendMsgView.inputHelper.setMsg(roomSendMsgView.inputText);
              roomSendMsgView.inputHelper.setRoomId(RoomHolder.current.getRoom_id());
            // The danmu flag decides which presenter call sends the message.
            if (roomSendMsgView.danmuEnabled) {
              roomSendMsgView.sendPresenter.submitChange(roomSendMsgView.inputHelper);
            } else {
              roomSendMsgView.sendPresenter.submitForm(roomSendMsgView.inputHelper);
            }
            // Clears the field only after a send, so a blocked message is not lost.
            roomSendMsgView.inputEdit.setText("");
          }
          break;
        }
      case 19:
        {
            WalletDetails walletDetails = (WalletDetails) target;
          // Disabled so that taps during the spin cannot start another load; the end action
          // receives the wallet screen.
          walletDetails.refreshImg.setEnabled(false);
          walletDetails.presenter.loadStatus();
          // One full turn over 500 ms plays while the status loads.
          walletDetails.refreshImg
              .animate()
              .rotationBy(360.0f)
              .setDuration(500L)
              .withEndAction(new DeferredAction(3, walletDetails))
              .start();
          break;
        }
      default:
        {
          GameVenue gameVenue = (GameVenue) target;
          gameVenue.getClass();
          Log.d("scrollingText", "initGameVenue: ");

          // The list must not be empty, since its first item is read below; an empty list throws
          // IndexOutOfBoundsException.
          ArrayList<TitleItem> containerList = gameVenue.notices;

          // Inflated with no parent, because the popup owns the view.
          View view1 = LayoutInflater.from(gameVenue.getActivity()).inflate(R.layout.pop_homenotice_list, null);
          DialogBuilder pop2Builder = new DialogBuilder(gameVenue.getActivity());
          pop2Builder.setView(view1);

          pop2Builder.prepare();
          String key = MyApplication.aesKey;
          pop2Builder.setCancelable(true);

          pop2Builder.setDimAmount(0.4f);
          PopupHelper popupHelper = pop2Builder.create();
          // Gravity 17 is Gravity.CENTER, so the popup is centred over the banner.
          popupHelper.show(gameVenue.banner, 17);

          RecyclerView recycler = view1.findViewById(R.id.recycler);

          TextView content = view1.findViewById(R.id.content);
          ImageView noticeClose = view1.findViewById(R.id.notice_close);
          gameVenue.getActivity();
          recycler.setLayoutManager(new XLinearLayoutManager(1));
          MultiTypeAdapter itemTypeBinder = new MultiTypeAdapter(R.layout.item_home_notice, containerList,
                  gameVenue.getActivity(), 4);
          recycler.setAdapter(itemTypeBinder);
          // The first row is marked as selected and its text is shown, so the list and the content
          // panel start out matching.
          itemTypeBinder.setSelectedPosition(0);
          content.setText(containerList.get(0).getContent());
          // The item-click handler gets the content view, the list and the adapter, so it can
          // change the shown notice when a row is tapped.
          itemTypeBinder.onItemClickListener = new CategoryTabBinder(content, containerList,itemTypeBinder,1);

          // The close button gets the popup helper so it can close this popup.
          noticeClose.setOnClickListener(new TabClickListener(popupHelper, 9));

          break;
        }
    }
  }

  /**
   * Stores the action code and the target it will be cast against.
   */
  public GuardClickListener(int type, Object obj) {
    this.action = type;
    this.target = obj;
  }
}
