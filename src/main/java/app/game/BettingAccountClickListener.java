package app.game;

import android.content.Context;
import android.content.Intent;

import com.quanelin.myframe.ui.activity.MainActivity;

/**
 * Builds the intent that opens the game page for a launch hold (DeferredAction kind 21 starts it).
 */
public final class BettingAccountClickListener {
    public static final BettingAccountClickListener instance = new BettingAccountClickListener();

    private BettingAccountClickListener() {
    }

    public Intent createIntent(Context context, ChipSpacingDecoration hold) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The hold is done once the intent exists; starting it is the caller's part.
        hold.release();
        return intent;
    }
}
