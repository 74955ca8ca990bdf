/*
 * Shows the rules text for one lottery. The constructor attaches a presenter, loads the layout,
 * works out a window size from the screen orientation and sends a request carrying the lottery id.
 * The answer arrives in showSort, which renders the first rule's description as HTML. Every other
 * SearchView callback is empty, so errors leave the text as the layout defined it.
 */
package app.lottery2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import app.model.BetOrderRequest;
import app.model6.MemberResponse;
import app.model7.BaseListResponse;
import app.model7.BetResultResponse;
import app.model7.LotteryIssueResponse;
import app.model7.LotteryMethodResponse;
import app.model7.RoomPageResponse;
import app.model7.RuleItem;
import app.presenter2.RequestPresenter;
import app.trackselection.AnimationHelper;
import app.view2.SearchView;

import fdjskt.lmxeye.rnwaqr.R;

public final class LotteryRulesDialog extends BaseDialog implements SearchView {

    public TextView rulesText;

    public LotteryRulesDialog(Context context, int lotteryId) {
        super(context);
        RequestPresenter presenter = new RequestPresenter();
        BetOrderRequest request = new BetOrderRequest();
        presenter.attachView(this);
        this.setContentView(R.layout.dialog_lottery_rules);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        int orientation = context.getResources().getConfiguration().orientation;
        boolean isPortrait = (orientation == Configuration.ORIENTATION_PORTRAIT);
        // In portrait the window is full width and 350 dp tall. In landscape it is two thirds of
        // the screen width and full height; for example, 2400 px / 3 * 2 gives 1600 px.
        if (isPortrait) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = AnimationHelper.dpToPx(context, 350.0F);
        } else {
            params.width = AnimationHelper.getScreenWidth(context) / 3 * 2;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        this.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // rulesText is looked up before the request is sent, because showSort writes to it.
        rulesText = (TextView) findViewById(R.id.tv_game_rules_content);
        request.setId(lotteryId);
        presenter.submitRefund(request);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void showSearchResult(LotteryMethodResponse response) {

    }

    @Override
    public void showSuggestion(LotteryIssueResponse response) {

    }

    @Override
    public void showHistory(BetResultResponse response) {

    }

    @Override
    public void showHotWords(RoomPageResponse response) {

    }

    @Override
    public void showSort(BaseListResponse response) {
        // Text changes only when code is 0, data is non-null and non-empty, and the first item's
        // description is non-empty. Only that first item is ever shown.
        if (response.getCode() == 0 && response.getData() != null && response.getData().size() != 0 && !TextUtils.isEmpty(((RuleItem) response.getData().get(0)).getDes())){
            rulesText.setText(Html.fromHtml(((RuleItem) response.getData().get(0)).getDes()));
        }
    }

    @Override
    public void showFilter(MemberResponse response) {

    }
}
