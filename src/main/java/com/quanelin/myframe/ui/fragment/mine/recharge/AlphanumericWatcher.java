package com.quanelin.myframe.ui.fragment.mine.recharge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.TextChangeListener;

/**
 * Removes every character other than ASCII letters and digits from et_id while it is edited. For
 * example, "a-b 1" becomes "ab1".
 */
public final class AlphanumericWatcher implements TextChangeListener {

    public final USDTFragment fragment;

    @Override
    public final void onChange(CharSequence s) {
            // Reads the field itself rather than s.
            String input = fragment.et_id.getText().toString();

            // Define the regex pattern to check for any characters that are not letters or numbers
            Pattern REGEX = Pattern.compile("[^a-zA-Z0-9]");
            Matcher matcher = REGEX.matcher(input);

            // Replace any matched characters with an empty string
            String filtered = matcher.replaceAll("").trim();

            // Update the EditText only if the input was modified
            if (!input.equals(filtered)) {
                // Writing back only when something was removed lets any pass triggered by setText
                // find nothing to change and stop.
                fragment.et_id.setText(filtered);
                // Puts the cursor at the end of the filtered text.
                fragment.et_id.setSelection(filtered.length());
            }
        }

    public AlphanumericWatcher(USDTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBeforeChange() {}

    @Override
    public final void onAfterChange() {}
    }
