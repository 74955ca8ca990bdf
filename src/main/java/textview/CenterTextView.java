/*
 * A text view used as a settings row's centre text, whose setCenterTextString sets its text. Both
 * constructors pass straight to AppCompatTextView.
 */
package textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The centre text of a settings row.
 */
public class CenterTextView extends AppCompatTextView {
    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterTextString(String text) {
        setText(text);
    }
}
