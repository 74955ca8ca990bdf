/*
 * Text watcher that caps an EditText's content and shows the remaining allowance in a separate
 * TextView. The mode picks the measure: 1 counts chars, 2 uses countWeightedLength and 0 uses
 * countByteLength, both for the constructor's initial count and in afterTextChanged. After each
 * edit, afterTextChanged trims characters before the caret until the measure fits, then updates
 * the counter and the caret.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class LengthLimitWatcher implements TextWatcher {
    public final int mode;
    /**
     * Upper bound expressed in the units of the selected measure.
     */
    public final int maxLength;

    public final EditText editText;

    public final TextView countView;

    public LengthLimitWatcher(int i2, EditText editText, TextView textView, int i5) {
        this.mode = i5;
        switch (i5) {
            case 1:
                this.maxLength = i2;
                this.editText = editText;
                this.countView = textView;
                // With a null EditText no initial count is shown. When it is non-null, the
                // TextView must be non-null too. Example: maxLength 10 with text "abc" shows 7.
                if (editText != null) {
                    textView.setText(String.valueOf(i2 - editText.getText().toString().length()));
                    return;
                }
                return;
            case 2:
                this.maxLength = i2;
                this.editText = editText;
                this.countView = textView;
                if (editText != null) {
                    textView.setText(String.valueOf(i2 - countWeightedLength(editText.getText().toString())));
                    return;
                }
                return;
            default:
                this.maxLength = i2;
                this.editText = editText;
                this.countView = textView;
                if (editText != null) {
                    // Modes other than 1 and 2 start from the byte count, which mode 0 then keeps
                    // in afterTextChanged.
                    textView.setText(String.valueOf(i2 - countByteLength(editText.getText().toString())));
                    return;
                }
                return;
        }

    }


    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i5, int i6) {
    }

    // Sums the encoded byte length of each character in the platform default charset.
    public static int countByteLength(String str) {
        // Null or empty input counts 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int length = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            // Each UTF-16 unit is encoded alone. With Android's UTF-8 default, 'a' adds 1 and '中'
            // adds 3.
            length += str.substring(i2, i2 + 1).getBytes().length;
        }
        return length;
    }

    // Characters in the range Greek Alpha to full-width Yen count as 2, all others as 1.
    public static int countWeightedLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int i2 = 0;
        for (int i5 = 0; i5 < str.length(); i5++) {
            boolean z5 = true;
            String substring = str.substring(i5, i5 + 1);
            if (!TextUtils.isEmpty(substring)) {
                for (int i6 = 0; i6 < substring.length(); i6++) {
                    // Each substring is one char, so this loop runs once. Example: "a中" gives 1 +
                    // 2 = 3.
                    if (!substring.substring(i6, i6 + 1).matches("[Α-￥]")) {
                        z5 = false;
                    }
                }
            }
            if (z5) {
                i2 += 2;
            } else {
                i2++;
            }
        }
        return i2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i5, int i6) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 1:
                int selectionStart = this.editText.getSelectionStart();
                int selectionEnd = this.editText.getSelectionEnd();
                // Detached before editing so the deletes below do not re-enter this callback. It
                // is reattached at the end.
                this.editText.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(editable)) {
                    // Each pass removes the char just before the caret, plus any selection. If the
                    // caret is at the start, it jumps to the end first. Example: maxLength 5 with
                    // "abcdef" and the caret at 6 deletes index 5, leaving "abcde" and the caret
                    // at 5.
                    while (editable.toString().length() > this.maxLength) {
                        if (selectionStart <= 0) {
                            selectionStart = editable.length();
                            selectionEnd = selectionStart;
                        }
                        int i2 = selectionStart - 1;
                        editable.delete(i2, selectionEnd);
                        selectionStart = i2;
                        selectionEnd--;
                    }
                }
                // The remainder is maxLength minus the trimmed length, so 5 with "abcde" shows 0.
                this.countView.setText(String.valueOf(this.maxLength - editable.toString().length()));
                // The caret ends where trimming stopped, or stays put if nothing was removed.
                this.editText.setSelection(selectionStart);
                this.editText.addTextChangedListener(this);
                return;
            default:
                int selectionStart2 = this.editText.getSelectionStart();
                int selectionEnd2 = this.editText.getSelectionEnd();
                this.editText.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(editable)) {
                    // Same trimming as case 1 but measured by weight, so removing one char in the
                    // weighted range frees two units.
                    while (countWeightedLength(editable.toString()) > this.maxLength) {
                        if (selectionStart2 <= 0) {
                            selectionStart2 = editable.length();
                            selectionEnd2 = selectionStart2;
                        }
                        int i5 = selectionStart2 - 1;
                        editable.delete(i5, selectionEnd2);
                        selectionStart2 = i5;
                        selectionEnd2--;
                    }
                }
                this.countView.setText(String.valueOf(this.maxLength - countWeightedLength(editable.toString())));
                this.editText.setSelection(selectionStart2);
                this.editText.addTextChangedListener(this);
                return;
            case 0:
                int selectionStart3 = this.editText.getSelectionStart();
                int selectionEnd3 = this.editText.getSelectionEnd();
                this.editText.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(editable)) {
                    // Byte-measured trimming. Under UTF-8, removing '中' frees three units.
                    while (countByteLength(editable.toString()) > this.maxLength) {
                        if (selectionStart3 <= 0) {
                            selectionStart3 = editable.length();
                            selectionEnd3 = selectionStart3;
                        }
                        int i6 = selectionStart3 - 1;
                        editable.delete(i6, selectionEnd3);
                        selectionStart3 = i6;
                        selectionEnd3--;
                    }
                }
                this.countView.setText(String.valueOf(this.maxLength - countByteLength(editable.toString())));
                this.editText.setSelection(selectionStart3);
                this.editText.addTextChangedListener(this);
                return;
        }

    }
}
