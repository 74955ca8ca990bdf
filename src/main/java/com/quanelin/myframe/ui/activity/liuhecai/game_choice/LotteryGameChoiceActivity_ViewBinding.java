/*
 * Binds each view field of LotteryGameChoiceActivity from a root view and clears them again. The
 * constructor finds every field by its layout id through ViewFinder, casting to the field's own
 * type where that is narrower than View. unbind drops the target and then sets the same fields
 * back to null, so the screen holds no view references after it.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class LotteryGameChoiceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public LotteryGameChoiceActivity target;

    /**
     * Needs the inflated layout as source, since every field is looked up with findRequiredView;
     * each lookup also passes a label naming the field it fills.
     */
    public LotteryGameChoiceActivity_ViewBinding(LotteryGameChoiceActivity target, View source) {
        this.target = target;

        // mainDim, btnShowIssueRecord and collapseDrawingView are typed View, so they take the
        // found view without castView.
        target.mainDim = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim'");
        target.header = ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.rvGameChoices = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rvGameChoices, source, "field 'rvGameChoices'"), R.id.rvGameChoices, "field 'rvGameChoices'", RecyclerView.class);
        target.fragmentContainer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fragmentContainer, source, "field 'fragmentContainer'"), R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
        target.btnAdditionalNote = ViewFinder.castView(ViewFinder.findRequiredView(R.id.btnAdditionalNote, source, "field 'btnAdditionalNote'"), R.id.btnAdditionalNote, "field 'btnAdditionalNote'", TextView.class);
        target.edtSingleBet = ViewFinder.castView(ViewFinder.findRequiredView(R.id.edtSingleBet, source, "field 'edtSingleBet'"), R.id.edtSingleBet, "field 'edtSingleBet'", EditText.class);
        // Field and id differ here: btnClearBetAmount is filled from R.id.tvClearBetAmount, so
        // renaming either must keep this pairing.
        target.btnClearBetAmount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvClearBetAmount, source, "field 'btnClearBetAmount'"), R.id.tvClearBetAmount, "field 'btnClearBetAmount'", TextView.class);
        target.issueTv = ViewFinder.castView(ViewFinder.findRequiredView(R.id.issueTv, source, "field 'issueTv'"), R.id.issueTv, "field 'issueTv'", TextView.class);
        target.txtCountDown = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtCountDown, source, "field 'txtCountDown'"), R.id.txtCountDown, "field 'txtCountDown'", TextView.class);
        target.tvRecentDraw = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvRecentDraw, source, "field 'tvRecentDraw'"), R.id.tvRecentDraw, "field 'tvRecentDraw'", TextView.class);
        target.chooseActionRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.chooseActionRecycler, source, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
        target.itemLotteryContainer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.itemLotteryContainer, source, "field 'itemLotteryContainer'"), R.id.itemLotteryContainer, "field 'itemLotteryContainer'", RecyclerView.class);
        target.dialogLiuhecaiIssueRecord = ViewFinder.castView(ViewFinder.findRequiredView(R.id.dialogLiuhecaiIssueRecord, source, "field 'dialogLiuhecaiIssueRecord'"), R.id.dialogLiuhecaiIssueRecord, "field 'dialogLiuhecaiIssueRecord'", ConstraintLayout.class);
        target.rvIssueRecord = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rvIssueRecord, source, "field 'rvIssueRecord'"), R.id.rvIssueRecord, "field 'rvIssueRecord'", RecyclerView.class);
        target.btnShowIssueRecord = ViewFinder.findRequiredView(R.id.btnShowIssueRecord, source, "field 'btnShowIssueRecord'");
        target.collapseDrawingView = ViewFinder.findRequiredView(R.id.collapseDrawingView, source, "field 'collapseDrawingView'");
        target.tvTotalBetsQuantity = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvTotalBetsQuantity, source, "field 'tvTotalBetsQuantity'"), R.id.tvTotalBetsQuantity, "field 'tvTotalBetsQuantity'", TextView.class);
    }

    @Override
    public final void unbind() {
        LotteryGameChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a field added there needs a
        // matching line here too.
        target.mainDim = null;
        target.header = null;
        target.rvGameChoices = null;
        target.fragmentContainer = null;
        target.btnAdditionalNote = null;
        target.edtSingleBet = null;
        target.btnClearBetAmount = null;
        target.issueTv = null;
        target.txtCountDown = null;
        target.tvRecentDraw = null;
        target.chooseActionRecycler = null;
        target.itemLotteryContainer = null;
        target.dialogLiuhecaiIssueRecord = null;
        target.rvIssueRecord = null;
        target.btnShowIssueRecord = null;
        target.collapseDrawingView = null;
        target.tvTotalBetsQuantity = null;
    }
}
