/*
 * Each loader builds a trend model, fills it with fixed sample text and passes it straight to the
 * attached TrendFragment view.
 */
package app.lottery.pk10;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;

import app.model6.SumTotalModel;
import app.model6.TotalCodeModel;

public final class TrendPresenter extends BasePresenter {
    public final void loadSumTotal() {
        SumTotalModel sumTotalModel = new SumTotalModel();
        sumTotalModel.setSampleData("sum total");
        ((TrendFragment) this.mView).populateSumTotal(sumTotalModel);
    }

    /**
     * Casting mView throws unless the attached view is a TrendFragment.
     */
    public final void loadTotalCode() {
        TotalCodeModel totalCodeModel = new TotalCodeModel();
        totalCodeModel.setSampleData("total code");
        ((TrendFragment) this.mView).populateTotalCode(totalCodeModel);
    }
}
