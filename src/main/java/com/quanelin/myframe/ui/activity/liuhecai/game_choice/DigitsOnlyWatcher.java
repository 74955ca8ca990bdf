/*
 * Keeps the single-bet amount field of LotteryGameChoiceActivity to digits only and refreshes the
 * bet total after every edit.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.text.Editable;
import android.text.TextWatcher;

public final class DigitsOnlyWatcher implements TextWatcher
{
    public final LotteryGameChoiceActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String originalText = s.toString();
        StringBuilder sanitized = new StringBuilder();

        final int DEFAULT_VALUE = 0;

        // Keeps only the characters that Character.isDigit accepts, so typing 1a2 leaves 12.
        for (int i = DEFAULT_VALUE; i < originalText.length(); i++) {
            char character = originalText.charAt(i);
            if (Character.isDigit(character)) {
                sanitized.append(character);
            }
        }

        // The field is rewritten only when at least one digit remains. The watcher is detached
        // around setText so the rewrite does not re-enter onTextChanged, and the cursor is placed
        // at the end.
        if (!sanitized.toString().isEmpty()) {
            activity.edtSingleBet.removeTextChangedListener(DigitsOnlyWatcher.this);
            activity.edtSingleBet.setText(sanitized.toString());
            activity.edtSingleBet.setSelection(sanitized.length());
            activity.edtSingleBet.addTextChangedListener(DigitsOnlyWatcher.this);
        }

        activity.updateTotalBets();

    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    public DigitsOnlyWatcher(LotteryGameChoiceActivity arg1) {
        this.activity = arg1;
    }

}
