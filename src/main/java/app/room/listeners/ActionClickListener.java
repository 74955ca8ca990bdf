/*
 * Turns one click into one of eleven actions picked by kind: copying a chat message, a game id or
 * an order number to the clipboard with a message, moving the single selection in a list adapter,
 * deleting a saved or pending bet and refreshing its rows and totals, submitting a withdrawal
 * password, or closing popups. The constructor only stores kind, host and payload, and onClick
 * casts host and payload to the types the chosen branch expects, so all three must be built
 * together for that kind. Branches change public fields of the host, such as an item list or a
 * selected position, then tell the adapter which rows to redraw.
 */
package app.room.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.SavedBetsActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import adapter.ChipAdapter;
import adapter.MultiItemAdapter;
import app.adapter.MultiTypeAdapter;
import app.confirm.ConfirmDialog;
import app.core.ToastHelper;
import recycler.ItemViewHolder;
import app.lottery.bean.DrawPosition;
import app.lottery2.BetRecordAdapter;
import app.lottery2.MarkSixLotteryDialog;
import app.model6.BetRecord2;
import app.model6.RechargeRecord;
import app.model6.WithdrawRecord;
import app.model7.BetSummary;
import app.model8.ChatMessage;
import app.popup.PopupHelper;
import app.presenter3.WithdrawalSelfPresenter;
import app.savedbets.SavedBetsHolder;
import app.toast.ToastUtils;
import app.ui.adapter2.CardListAdapter;
import app.util.CommonUtils;

/**
 * 按 kind 分派的点击事件：复制文本、切换选中项、删除条目及提现确认等。
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 9 each have their own case, and every other value falls to
     * the popup-closing default.
     */
    public final int kind;
    /**
     * Cast in onClick to what the branch needs (an activity, an adapter or a fragment); a
     * mismatched type throws ClassCastException at click time, not at construction.
     */
    public final Object host;
    /**
     * The item the action works on, cast per branch the same way as host.
     */
    public final Object payload;

    public ActionClickListener(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 1 differ only in where the text comes from: 0 copies the payload string
            // itself, 1 copies the text of a chat message.
            case 0: {
                RoomMainActivity activity = (RoomMainActivity) host;
                String message = (String) payload;
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("simple text", message));
                ToastUtils.show("复制成功");
            }
            break;
            case 1: {
                RoomMainActivity activity = (RoomMainActivity) host;
                ChatMessage bean = (ChatMessage) payload;
                String text = bean.getText();
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("simple text", text));
                ToastUtils.show("复制成功");
            }
            break;
            case 2: {
                MultiItemAdapter adapter = (MultiItemAdapter) host;
                BetRecord2 item = (BetRecord2) payload;
                // Kinds 2, 6 and 7 copy an id from a record and then show the resource prefix
                // followed by that same id; kind 7 shows it through ToastHelper instead of a plain
                // Toast.
                CommonUtils.copyToClipboard(adapter.context, item.getGame_id());
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.yfzfdh) + item.getGame_id(), Toast.LENGTH_SHORT).show();
            }
            break;
            case 3: {
                CardListAdapter adapter = (CardListAdapter) host;
                DrawPosition offseting = (DrawPosition) payload;
                // Unselects and redraws the row at expandedPosition, then selects the row holding
                // the payload. expandedPosition must be a valid index and the payload must be in
                // items, since indexOf returns -1 otherwise and get(-1) throws.
                int previous = adapter.expandedPosition;
                ((DrawPosition) adapter.items.get(previous)).setSelect(false);
                adapter.notifyItemChanged(previous);
                int current = adapter.items.indexOf(offseting);
                adapter.expandedPosition = current;
                ((DrawPosition) adapter.items.get(current)).setSelect(true);
                adapter.notifyItemChanged(current);
            }
            break;
            case 4: {
                ChipAdapter chipAdapter = (ChipAdapter) host;
                ItemViewHolder holder = (ItemViewHolder) payload;
                SavedBetsHolder betAdapter = (SavedBetsHolder) chipAdapter.holder;
                // getAbsoluteAdapterPosition gives -1 when the holder has no current row; break
                // then leaves the switch without removing anything.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition == -1) {
                    break;
                }
                SavedBetsActivity activity = betAdapter.activity;
                // Removing by index keeps savedBets in step with the rows, notifyItemRemoved drops
                // only that row, and updateTotalAmount runs last, after the list has shrunk.
                activity.savedBets.remove(adapterPosition);
                activity.betAdapter.notifyItemRemoved(adapterPosition);
                activity.updateTotalAmount();
            }
            break;
            case 5: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) host;
                ItemViewHolder item = (ItemViewHolder) payload;
                // Tapping the selected row clears the selection to -1; tapping another row moves
                // it. Example: selected 2, tap row 5 gives temp 2, selectedPosition 5, and rows 2
                // and 5 are redrawn.
                if (adapter.selectedPosition == item.getAbsoluteAdapterPosition()) {
                    adapter.selectedPosition = -1;
                    adapter.notifyItemChanged(item.getAbsoluteAdapterPosition());
                } else {
                    int temp = adapter.selectedPosition;
                    adapter.selectedPosition = item.getAbsoluteAdapterPosition();
                    adapter.notifyItemChanged(temp);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }
            }
            break;
            case 6: {
                MultiItemAdapter adapter = (MultiItemAdapter) host;
                RechargeRecord item = (RechargeRecord) payload;
                CommonUtils.copyToClipboard(adapter.context, item.getOrder_no());
                Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.yfzfdh) + item.getOrder_no(), Toast.LENGTH_SHORT).show();
            }
            break;
            case 7: {
                MultiItemAdapter adapter = (MultiItemAdapter) host;
                WithdrawRecord item = (WithdrawRecord) payload;
                CommonUtils.copyToClipboard(adapter.context, item.getOrder_no());
                ToastHelper.showDefault(adapter.context.getResources().getString(R.string.yfzfdh) + item.getOrder_no());
            }
            break;
            case 8: {
                ChipAdapter chipAdapter = (ChipAdapter) host;
                ItemViewHolder holder = (ItemViewHolder) payload;
                BetRecordAdapter betAdapter = (BetRecordAdapter) chipAdapter.holder;
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition == -1) {
                    break;
                }
                MarkSixLotteryDialog dialog = betAdapter.dialog;
                // The bet leaves the dialog's list first, so both refresh paths below see the list
                // without it.
                dialog.selectedBetItems.remove(adapterPosition);
                // When isExpectedValue holds for the play name, the whole chip list is rebuilt and
                // redrawn; otherwise only the removed row is dropped from the chip adapter.
                if (CommonUtils.isExpectedValue(dialog.selectedPlayName)) {
                    ChipAdapter adapter = dialog.chipAdapter;
                    // The list is refilled with the bets that remain, so only the deleted one goes.
                    List<BetSummary> formatItems = dialog.selectedBetItems;
                    List<BetSummary> previous = adapter.items;
                    // If both names refer to the same list, clearing it would also empty the
                    // source, so the copy is skipped and the list already holds the remaining
                    // bets.
                    if (formatItems != previous) {
                        previous.clear();
                        adapter.items.addAll(formatItems);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    dialog.chipAdapter.notifyItemRemoved(adapterPosition);
                }
                // Runs after either refresh path, once the removal is done.
                dialog.updateBettingSummary();
            }
            break;
            case 9: {
                WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) host;
                PinEntryEditText view2 = (PinEntryEditText) payload;
                // The assignment stores the typed text in pendingNote before the check, so
                // pendingNote holds the input even when it is empty.
                if (TextUtils.isEmpty(fragment.pendingNote = view2.getText().toString())) {
                    ToastHelper.showDefault("请输入提现密码箱密码");
                } else {
                    // The password goes into bankListRequest on both paths below, but only the
                    // else path submits that request.
                    fragment.bankListRequest.setBoxpass(fragment.pendingNote);
                    ConfirmDialog.hideKeyboard(view2);
                    if (fragment.hasWithdrawPassword) {
                        fragment.bankCardInfo.resetType();
                        // withdrawAmount must be a plain integer string; Integer.parseInt throws
                        // NumberFormatException otherwise, for example on "10.5".
                        fragment.bankCardInfo.setWithdrawMoney(Integer.parseInt(fragment.withdrawAmount));
                        fragment.bankCardInfo.setWithdrawalPass(fragment.pendingNote);
                        // The remark is set only for a USDT bank; for other banks no remark is set
                        // here.
                        if (fragment.isUsdtBank) {
                            fragment.bankCardInfo.setRemark(fragment.pendingText);
                        }
                        ((WithdrawalSelfPresenter) fragment.presenter).deleteBankCard(fragment.bankCardInfo);
                    } else {
                        ((WithdrawalSelfPresenter) fragment.presenter).submitWithdrawal(fragment.bankListRequest);
                    }
                }
            }
            break;
            // Any kind other than 0 to 9 lands here; both the PopupHelper payload and the
            // fragment's popupDialog are dismissed.
            default: {
                WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) host;
                PopupHelper state = (PopupHelper) payload;
                state.dismiss();
                fragment.popupDialog.dismiss();
            }
            break;
        }
    }
}
