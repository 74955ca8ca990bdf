/*
 * A single mode number drives this AutoAttr: getFlags maps it to one bit, isSimpleMode maps it to
 * the auto-size ratio, and apply maps it to the property written. Mode 1 (all margins) and mode 10
 * (all padding) are handled specially when auto-sized. Every other case defers to AutoAttr.apply.
 */
package app.autosize;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

public final class ModeAutoAttr extends AutoAttr {
    public final int mode;

    public ModeAutoAttr(int pxVal, int baseFlag, int defaultFlag, int mode) {
        super(pxVal, baseFlag, defaultFlag);
        this.mode = mode;
    }

    @Override
    public final int getFlags() {
        // Each mode maps to a distinct power of two. For example, mode 0 returns 2, so an
        // attribute whose baseFlag is 2 scales by the width ratio; unknown modes return 1.
        switch (this.mode) {
            case 0:
                return 2;
            case 1:
                return 16;
            case 2:
                return 256;
            case 3:
                return 32;
            case 4:
                return 128;
            case 5:
                return 64;
            case 6:
                return 65536;
            case 7:
                return 16384;
            case 8:
                return 32768;
            case 9:
                return 8192;
            case 10:
                return 8;
            case 11:
                return 4096;
            case 12:
                return 512;
            case 13:
                return 2048;
            case 14:
                return 1024;
            case 15:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public final boolean isSimpleMode() {
        // Height, top and bottom modes, plus 1, 10 and 15, return false, so their auto-sized
        // values use the height ratio. All other modes use the width ratio.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
            case 14:
            case 15:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void apply(View view) {
        switch (this.mode) {
            case 1:
                if (view.getLayoutParams() instanceof MarginLayoutParams) {
                    // When auto-sized, left and right margins use the width ratio and top and
                    // bottom margins the height ratio. Otherwise the base class writes one scaled
                    // value to every side.
                    if (isAutoSize()) {
                        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
                        marginLayoutParams.rightMargin = getWidthPx();
                        marginLayoutParams.leftMargin = getWidthPx();
                        marginLayoutParams.bottomMargin = getHeightPx();
                        marginLayoutParams.topMargin = getHeightPx();
                        return;
                    }
                    super.apply(view);
                    return;
                }
                return;
            case 10:
                // Padding is split the same way: left and right from the width ratio, top and
                // bottom from the height ratio.
                if (isAutoSize()) {
                    view.setPadding(getWidthPx(), getHeightPx(), getWidthPx(), getHeightPx());
                    return;
                } else {
                    super.apply(view);
                    return;
                }
            default:
                super.apply(view);
                return;
        }
    }
}
