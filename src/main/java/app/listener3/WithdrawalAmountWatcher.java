/*
 * Recalculates a converted amount each time the amount field is edited. The typed number is
 * divided by the fixed divisor and shown through updateUsdtText, and a formatted rate:result pair
 * is stored in the fragment's pendingText. Only onTextChanged does any work.
 */
package app.listener3;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.Locale;

public final class WithdrawalAmountWatcher implements TextWatcher {
    public final WithdrawalSelfFragment fragment;
    public final double divisor;
    public final double amount;

    public WithdrawalAmountWatcher(WithdrawalSelfFragment withdrawalSelfFragment, double d, double d2) {
        this.fragment = withdrawalSelfFragment;
        this.divisor = d;
        this.amount = d2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CharSequence charSequence2 = charSequence;
        try {
            // Empty text resets the display to the stored amount for both values and leaves
            // pendingText unchanged.
            if (charSequence2.toString().isEmpty()) {
                this.fragment.updateUsdtText(this.amount, this.amount, this.divisor);
                return;
            }
            // Input such as "." or "-" throws NumberFormatException, which is logged and leaves
            // both the display and pendingText unchanged.
            double parseDouble = Double.parseDouble(charSequence2.toString());
            double d2 = this.divisor;
            this.fragment.updateUsdtText(parseDouble / d2, parseDouble, d2);
            Log.d("OnChanged", "Entered number: " + charSequence2);
            WithdrawalSelfFragment withdrawalSelfFragment = this.fragment;
            double d3 = this.divisor;
            // With a divisor of 7 and input "70", updateUsdtText gets (10.0, 70.0, 7.0) and
            // pendingText becomes "7.00:10.00" in a dot-decimal locale. A zero divisor gives
            // Infinity or NaN rather than an exception.
            withdrawalSelfFragment.pendingText = String.format(Locale.getDefault(), "%.2f:%.2f", new Object[]{Double.valueOf(d3), Double.valueOf(parseDouble / d3)});
        } catch (NumberFormatException e) {
            Log.d("OnChanged", "Not a valid integer");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
