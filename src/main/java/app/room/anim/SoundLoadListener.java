/*
 * Counts SoundPool load completions for one SoundEntity in a SoundState counter that is shared
 * across callbacks, and runs the completion block once that count reaches the entity's number of
 * audios.
 */
package app.room.anim;

import android.media.SoundPool;

import app.api2.ServiceProvider;
import app.wire.adapter.SoundEntity;
import loader.LoadCompletionBlock;
import runtime.SoundState;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final SoundState soundLoaded;
    public final SoundEntity entity;
    public final ServiceProvider completionBlock;

    @Override
    public final void onLoadComplete(SoundPool textView, int legacy, int fileName) {
        SoundState syncedMap = this.soundLoaded;
        SoundEntity ppiValue = this.entity;
        ServiceProvider drawableRef = this.completionBlock;
        // The counter is raised before the check. With three audios, the third callback sees 3 and
        // runs the block. Every later callback runs it again. The int arguments are not checked,
        // so every load counts.
        syncedMap.item = syncedMap.item + 1;
        // Only fire once every audio of the entity has been loaded.
        if (syncedMap.item < ppiValue.audios.size()) {
            return;
        }
        drawableRef.getService();
    }

    public SoundLoadListener(SoundState popChildMenu, SoundEntity container, LoadCompletionBlock dx_key0) {
        this.soundLoaded = popChildMenu;
        this.entity = container;
        this.completionBlock = dx_key0;
    }
}
