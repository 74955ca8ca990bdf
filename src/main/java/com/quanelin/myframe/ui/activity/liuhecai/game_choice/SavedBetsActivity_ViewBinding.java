/*
 * Connects each @BindView field of SavedBetsActivity to its view in the given layout and clears
 * the fields again on unbind. The constructor looks up every id under source through
 * ViewFinder.findRequired, passing a field description for messages. It then casts each result to
 * the field's type with ViewFinder.castView. unbind may be called only once per binding: it nulls
 * the target reference and all ten fields, and a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class SavedBetsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    public SavedBetsActivity target;

    public SavedBetsActivity_ViewBinding(SavedBetsActivity target, View source) {
        this.target = target;
        // Assigns directly into the activity's package-visible fields, and each field keeps its
        // value until unbind.
        target.parent = (ConstraintLayout) ViewFinder.castView(
            ViewFinder.findRequired(R.id.parent, source, "field 'parent'"), R.id.parent, "field 'parent'",
            ConstraintLayout.class);
        target.recyclerView = (RecyclerView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView,
            "field 'recyclerView'", RecyclerView.class);
        target.header = (LiuhecaiHeader) ViewFinder.castView(
            ViewFinder.findRequired(R.id.header, source, "field 'header'"), R.id.header, "field 'header'",
            LiuhecaiHeader.class);
        target.btnAddNumber = (TextView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.btnAddNumber, source, "field 'btnAddNumber'"), R.id.btnAddNumber,
            "field 'btnAddNumber'", TextView.class);
        target.btnClearBets = (TextView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.btnClearBets, source, "field 'btnClearBets'"), R.id.btnClearBets,
            "field 'btnClearBets'", TextView.class);
        target.tvIssueNumber = (TextView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.tvIssueNumber, source, "field 'tvIssueNumber'"), R.id.tvIssueNumber,
            "field 'tvIssueNumber'", TextView.class);
        // tvRemainingTime is bound here; CountDownCallback writes to it for kind values other than
        // 0.
        target.tvRemainingTime = (TextView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.tvRemainingTime, source, "field 'tvRemainingTime'"), R.id.tvRemainingTime,
            "field 'tvRemainingTime'", TextView.class);
        target.tvBetAmount = (TextView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.tvBetAmount, source, "field 'tvBetAmount'"), R.id.tvBetAmount,
            "field 'tvBetAmount'", TextView.class);
        target.tvAccountBalance = (TextView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.tvAccountBalance, source, "field 'tvAccountBalance'"), R.id.tvAccountBalance,
            "field 'tvAccountBalance'", TextView.class);
        target.btnSubmitBets = (TextView) ViewFinder.castView(
            ViewFinder.findRequired(R.id.btnSubmitBets, source, "field 'btnSubmitBets'"), R.id.btnSubmitBets,
            "field 'btnSubmitBets'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Copying the field to a local lets the method clear this.target first and still null the
        // activity's fields.
        SavedBetsActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.parent = null;
            target.recyclerView = null;
            target.header = null;
            target.btnAddNumber = null;
            target.btnClearBets = null;
            target.tvIssueNumber = null;
            target.tvRemainingTime = null;
            target.tvBetAmount = null;
            target.tvAccountBalance = null;
            target.btnSubmitBets = null;
            return;
        }
        // Reached only when target is already null, which means unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
