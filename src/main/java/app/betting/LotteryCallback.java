/*
 * Routes each finished DataPresenter request to MarkSixLotteryDialog by the index fixed at
 * construction. On success it hides loading and toasts the message of an unsuccessful response.
 * Otherwise it casts the result to that request's response type and updates the matching panel. On
 * failure it hides loading, toasts the error text and passes the throwable to requestChangeLine.
 */
package app.betting;

import java.util.ArrayList;
import java.util.List;

import adapter.rule.LotteryAdapter;
import app.core2.Utils;
import app.lottery.result.BettingRecordResponse;
import app.lottery2.ItemClickHandler;
import app.lottery2.MarkSixLotteryDialog;
import app.model6.BaseResponse;
import app.network.BaseObserver;
import app.presenter2.DataPresenter;
import fdjskt.lmxeye.rnwaqr.R;
import lotterydata.LotteryMethodModel;
import model.EngineCallback;
import model.lottery.DataResponse;
import response.BetResponse;
import response.IssueRecordResponse;

/**
 * Delivers DataPresenter's Mark Six lottery results to the dialog that asked for them. The index
 * says which request: 0 initNew6hecai (play tabs), 1 placeLiveBet, 2 fetchRule (rules),
 * 3 fetchIssueRecord (draw history), 4 fetchBetRecord (own bets). Results are dropped once the
 * view has been detached.
 */
public final class LotteryCallback extends BaseObserver {
    public final DataPresenter presenter;
    public final int index;

    public LotteryCallback(DataPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    /**
     * mView is read on each callback rather than stored, so the presenter's view at response time
     * counts; a null or non-dialog view yields null, and the caller then returns.
     */
    private MarkSixLotteryDialog dialog() {
        Object view = presenter.mView;
        return view instanceof MarkSixLotteryDialog ? (MarkSixLotteryDialog) view : null;
    }

    @Override
    public void onSuccess(Object result) {
        MarkSixLotteryDialog dialog = dialog();
        if (dialog == null) {
            return;
        }
        dialog.hideLoading();
        // Every result must be a BaseResponse, and the casts below further require that its type
        // matches the index.
        BaseResponse response = (BaseResponse) result;
        if (!response.isSuccess()) {
            dialog.showToast(response.getMsg());
            return;
        }
        switch (index) {
            case 0:
                showPlays(dialog, (LotteryMethodModel) result);
                break;
            case 1: {
                BetResponse bet = (BetResponse) result;
                // A response without data still shows its message, refreshes the items and updates
                // the summary; only the balance update is skipped.
                if (bet.getData() != null) {
                    // The new balance, shown on both panels like at start.
                    String balance = String.format("%s元", Utils.formatDouble(bet.getData().getMoney()));
                    dialog.diamondsText.setText(balance);
                    dialog.diamondsTwoText.setText(balance);
                }
                dialog.showToast(bet.getMsg());
                // The placed bets are cleared so they are not sent twice.
                if (dialog.commonItemsFragment != null) {
                    dialog.refreshLotteryItems();
                }
                dialog.updateBettingSummary();
                break;
            }
            case 2: {
                EngineCallback rules = (EngineCallback) result;
                // Rules are set only when both the adapter and the rule list exist; otherwise the
                // rules on show stay unchanged.
                if (dialog.gameRulesAdapter != null && rules.getDataDTOS() != null) {
                    dialog.gameRulesAdapter.setNewData(new ArrayList(rules.getDataDTOS()));
                }
                break;
            }
            case 3: {
                IssueRecordResponse records = (IssueRecordResponse) result;
                List page = records.getData() == null ? null : records.getData().getData();
                if (dialog.issueRecordAdapter != null && page != null) {
                    // Page 1 replaces the list, later pages are appended.
                    if (dialog.ISSUE_RECORD_PAGE <= 1) {
                        dialog.issueRecordAdapter.setNewData(new ArrayList(page));
                    } else {
                        dialog.issueRecordAdapter.addData(page);
                    }
                    // The page counter advances only when the adapter exists and a non-null page
                    // arrived, so a null page makes the next call ask for the same page again.
                    dialog.ISSUE_RECORD_PAGE++;
                }
                break;
            }
            // Any index other than 0 to 3 is treated as a bet-record page.
            default: {
                BettingRecordResponse records = (BettingRecordResponse) result;
                List page = records.getData() == null ? null : records.getData().getData();
                if (dialog.betRecordAdapter != null && page != null) {
                    if (dialog.BET_RECORD_PAGE <= 1) {
                        dialog.betRecordAdapter.setNewData(new ArrayList(page));
                    } else {
                        dialog.betRecordAdapter.addData(page);
                    }
                    // The rows a record click opens in the detail panel (BetRecordAdapter).
                    dialog.chipItems = dialog.betRecordAdapter.getData();
                    dialog.BET_RECORD_PAGE++;
                }
                break;
            }
        }
    }

    /** Lists the play names as tabs; a tab click shows that play's items. */
    private void showPlays(MarkSixLotteryDialog dialog, LotteryMethodModel model) {
        // When the model or its method list is missing no tabs are set, and any earlier adapter
        // stays in place.
        if (model.getData() == null || model.getData().getMethodDataModels() == null) {
            return;
        }
        List<String> methods = new ArrayList<>();
        for (DataResponse method : model.getData().getMethodDataModels()) {
            methods.add(method.getMethod());
        }
        // The same methods list goes to the adapter and to the click handler, so both see the
        // plays in the server's order.
        LotteryAdapter adapter = new LotteryAdapter(R.layout.item_game_choices, 15, methods);
        adapter.onItemClickListener = new ItemClickHandler(dialog, methods, model, 2);
        dialog.gameTabsList.setAdapter(adapter);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        MarkSixLotteryDialog dialog = dialog();
        if (dialog == null) {
            return;
        }
        dialog.hideLoading();
        dialog.showToast(errorMsg);
        // The toast shows errorMsg as given; the throwable itself goes only to requestChangeLine.
        requestChangeLine(e);
    }
}
