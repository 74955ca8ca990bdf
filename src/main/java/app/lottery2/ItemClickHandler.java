/*
 * Handles a click on a list row for several screens, with one listener class serving all of them.
 * The kind field picks a branch in onItemClick, and that branch casts owner, items and payload to
 * the types it needs. Kinds 0 and 1 toggle a chip account in a lottery dialog. Kind 2 switches the
 * mark-six game tab. Kinds 3 to 5 copy the clicked bank card into a buy, sell or withdrawal form.
 * Any other kind passes the click to USDTFragment.selectChannel. Each branch writes into the
 * owner's public fields, so the owner must already have built its views and helpers.
 */
package app.lottery2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.rule.LotteryAdapter;
import app.adapter.MultiTypeAdapter;
import lotterydata.LotteryMethodModel;
import app.model6.BankCard2;
import app.model6.BankCard3;
import app.model6.WithdrawItem;
import app.model7.ChipAccount;
import app.presenter3.WithdrawalSelfPresenter;
import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;
import app.view2.BaseView;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;

import java.util.List;

public final class ItemClickHandler implements ListCallback {
    /**
     * If owner, items or payload do not hold the types the chosen branch casts them to, the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    /**
     * Raw list indexed by the clicked position; its element type depends on kind.
     */
    public final List items;
    public final Object payload;

    /**
     * The argument order here is owner, items, payload, kind; the other constructor takes payload
     * before items.
     */
    public ItemClickHandler(Object owner, List items, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
        switch (kind) {
            case 0: {
                LotteryRoomDialog roomDialog = (LotteryRoomDialog) owner;
                LotteryAdapter lotteryAdapter = (LotteryAdapter) payload;
                // A position of -1 is skipped, so neither the flags nor the account input change.
                if (position != -1) {
                    // Toggle the clicked account and clear the flag on every other account
                    for (ChipAccount account : (List<ChipAccount>) items) {
                        // Entries match by account text, not by index. For the matching entry, a
                        // set flag is cleared and the input emptied; otherwise the input receives
                        // the account and the flag is set.
                        if (account.getAccount().equals(((ChipAccount) items.get(position)).getAccount())) {
                            if (((ChipAccount) items.get(position)).isFlag()) {
                                roomDialog.accountEditText.setText("");
                                ((ChipAccount) items.get(position)).setFlag(false);
                                continue;
                            }
                            roomDialog.accountEditText.setText(((ChipAccount) items.get(position)).getAccount());
                            ((ChipAccount) items.get(position)).setFlag(true);
                            continue;
                        }
                        account.setFlag(false);
                    }
                    // Rebinds every row so the cleared and set flags all show at once.
                    lotteryAdapter.notifyDataSetChanged();
                }
                return;
            }
            // Same toggle as kind 0, but it fills the mark-six dialog's betting account input
            // instead.
            case 1: {
                MarkSixLotteryDialog markSixDialog = (MarkSixLotteryDialog) owner;
                LotteryAdapter lotteryAdapter = (LotteryAdapter) payload;
                int defaultPanel = MarkSixLotteryDialog.DEFAULT_PANEL;
                if (position != -1) {
                    for (ChipAccount account : (List<ChipAccount>) items) {
                        if (account.getAccount().equals(((ChipAccount) items.get(position)).getAccount())) {
                            if (((ChipAccount) items.get(position)).isFlag()) {
                                markSixDialog.bettingAccountInput.setText("");
                                ((ChipAccount) items.get(position)).setFlag(false);
                                continue;
                            }
                            markSixDialog.bettingAccountInput.setText(((ChipAccount) items.get(position)).getAccount());
                            ((ChipAccount) items.get(position)).setFlag(true);
                            continue;
                        }
                        account.setFlag(false);
                    }
                    lotteryAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                MarkSixLotteryDialog markSixDialog = (MarkSixLotteryDialog) owner;
                LotteryMethodModel methodModel = (LotteryMethodModel) payload;
                // Clicking the tab that is already selected does nothing.
                if (view != markSixDialog.selectedTabView) {
                    // items holds the tab titles here, so the clicked title string is passed along
                    // with its position.
                    markSixDialog.showLotteryItems(view, (String) items.get(position), position, methodModel);
                    RecyclerView recyclerView = markSixDialog.gameTabsList;
                    // tabIndex still holds the previous tab and is updated only after scrolling.
                    // From tab 2, clicking 4 scrolls to 5. From tab 4, clicking 2 scrolls to 1.
                    // Clicking tab 0 scrolls to 0.
                    int positionNow = markSixDialog.tabIndex;
                    // Scroll one item further in the direction of movement so the neighbour stays visible
                    recyclerView.smoothScrollToPosition(position > 0 ? positionNow < position ? position + 1 : position - 1 : position);
                    markSixDialog.tabIndex = position;
                }
                return;
            }
            case 3: {
                BuyCoinActivity activity = (BuyCoinActivity) owner;
                MultiTypeAdapter bankAdapter = (MultiTypeAdapter) payload;
                int defaultType = BuyCoinActivity.DEFAULT_TYPE;
                // The card is copied into the activity fields and then pushed into presenter4, so
                // the purchase carries the selected bank details.
                activity.payBankName = ((BankCard2) items.get(position)).getBankName();
                activity.payBankAccount = ((BankCard2) items.get(position)).getBankAccount();
                activity.payRealName = ((BankCard2) items.get(position)).getRealName();
                activity.presenter4.setBankAccount(activity.payBankAccount);
                activity.presenter4.setBankAccountName(activity.payRealName);
                activity.presenter4.setBankName(activity.payBankName);
                // The highlight is stored on bankAdapter, while the redraw goes through the
                // adapter that reported the click.
                bankAdapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                SellCoinActivity activity = (SellCoinActivity) owner;
                MultiTypeAdapter bankAdapter = (MultiTypeAdapter) payload;
                int defaultValue = SellCoinActivity.defaultValue;
                // Same copy as kind 3, but it reads a WithdrawItem and fills the sell screen's
                // bankCardForm.
                activity.bankName = ((WithdrawItem) items.get(position)).getBankName();
                activity.bankAccount = ((WithdrawItem) items.get(position)).getBankAccount();
                activity.realName = ((WithdrawItem) items.get(position)).getRealName();
                activity.bankCardForm.setBankAccount(activity.bankAccount);
                activity.bankCardForm.setBankAccountName(activity.realName);
                activity.bankCardForm.setBankName(activity.bankName);
                bankAdapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) owner;
                MultiTypeAdapter bankAdapter = (MultiTypeAdapter) payload;
                int defaultType = WithdrawalSelfFragment.DEFAULT_VALUE;
                // The card comes from bankAdapter.items, while the id further down comes from
                // items; both lists are indexed with the same position.
                BankCard3 card = (BankCard3) bankAdapter.items.get(position);
                // The check is case-insensitive and a null code gives false. For example,
                // "TRC20-USDT" lowercases to contain "usdt" and gives true.
                fragment.isUsdtBank = card.getBank_code() != null && card.getBank_code().toLowerCase().contains("usdt");
                fragment.selectedBankName = card.getBank_name();
                fragment.bankCode = card.getBank_code();
                fragment.bankAccount = card.getBank_account();
                fragment.bankAddress = card.getBank_address();
                fragment.realName = card.getReal_name();
                fragment.bankCardInfo.setBankName(fragment.selectedBankName);
                fragment.bankCardInfo.setBankCode(fragment.bankCode);
                fragment.bankCardInfo.setBankAccount(fragment.bankAccount);
                fragment.bankCardInfo.setBankAddress(fragment.bankAddress);
                fragment.bankCardInfo.setBankAccountName(fragment.realName);
                bankAdapter.setSelectedPosition(position);
                // Applies the USDT flag computed above to the fragment's views.
                fragment.setUsdtVisible(fragment.isUsdtBank);
                adapter.notifyDataSetChanged();
                String id = ((BankCard3) items.get(position)).getId();
                // The request id must be set before loadWithdrawalRecords sends it; the loading
                // indicator is shown after the call.
                fragment.request.setId(id);
                ((WithdrawalSelfPresenter) fragment.presenter).loadWithdrawalRecords(fragment.request);
                fragment.showLoading();
                return;
            }
            default:
                // The static helper receives the owner, the payload adapter, the items, the click
                // adapter and the position.
                USDTFragment.selectChannel((USDTFragment) owner, (MultiTypeAdapter) payload, items, adapter, position);
                return;
        }
    }

    /**
     * Same fields as the other constructor, with owner typed as BaseView and payload typed as
     * MultiTypeAdapter.
     */
    public ItemClickHandler(BaseView owner, MultiTypeAdapter payload, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.items = items;
    }
}
