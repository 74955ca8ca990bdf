/*
 * Routes typeface and progress callbacks by kind. With kind 0 the target is a Chip: a typeface
 * change resets its text and forces layout and redraw, while progress is ignored. Any other kind
 * targets a BaseFragment: progress, or a typeface change not resolved synchronously, marks it
 * dirty and confirms the ConfirmDialog from its ref when one is present.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import app.trackselection.AnimationHelper;

import app.text.BaseFragment;
import app.text.ConfirmDialog;
import app.ui.click.LibraryMembers;

public final class TypefaceCallback extends AnimationHelper {
    public final Object target;
    public final int kind;

    @Override
    public final void onTypefaceChanged(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0:
                Chip c = (Chip) target;
                ChipDrawable content = (ChipDrawable) c.getChipDrawable();
                // Uses the drawable's text when shouldDrawText returns true, and the chip's own
                // text otherwise.
                CharSequence s2 = (Boolean) LibraryMembers.call(ChipDrawable.class, content, "shouldDrawText") ? content.getText() : c.getText();
                c.setText(s2);
                // The new typeface can change the width of the text, so the chip is measured again
                // and redrawn.
                c.requestLayout();
                c.invalidate();
                break;
            default:
                // A font resolved synchronously leaves the fragment untouched.
                if (!fontResolvedSynchronously) {
                    BaseFragment d = (BaseFragment) target;
                    d.dirty = true;
                    ConfirmDialog confirmDialog = (ConfirmDialog) d.ref.get();
                    if (confirmDialog != null) {
                        confirmDialog.confirm();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onProgress(int i) {
        switch (kind) {
            case 0:
                break;
            default:
                BaseFragment d = (BaseFragment) target;
                d.dirty = true;
                ConfirmDialog confirmDialog = (ConfirmDialog) d.ref.get();
                if (confirmDialog != null) {
                    confirmDialog.confirm();
                    break;
                }
                break;
        }
    }

    /**
     * The kind decides which type target is cast to, so a target that does not match its kind
     * fails with a ClassCastException.
     */
    public TypefaceCallback(int i, Object object) {
        kind = i;
        target = object;
    }
}
