/*
 * Keeps playback settings (volumes, paused flag, track name) and builds a MediaPlayer for the
 * bundled main_bgm.mp3 asset. createPlayer returns a newly prepared player with the stored volumes
 * applied; it does not assign it to the mediaPlayer field. On any failure it logs and returns
 * null.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

public final class BgMusicPlayer {
    public float leftVolume, rightVolume;
    public MediaPlayer mediaPlayer;
    /** Set when the screen paused the music, so that it is restarted on resume. */
    public boolean paused;

    public String currentTrack;

    public final Context context;

    public BgMusicPlayer(Context context) {
        this.context = context;
        // Both channels start at half volume; createPlayer reads them when it builds a player.
        this.leftVolume = 0.5f;
        this.rightVolume = 0.5f;
        this.mediaPlayer = null;

        this.paused = false;
        this.currentTrack = null;
    }


    public final MediaPlayer createPlayer() {
        MediaPlayer mediaPlayer = null;
        try {
            AssetFileDescriptor afd = context.getAssets().openFd("main_bgm.mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare() is synchronous, so this call blocks until the file is ready to play.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(this.leftVolume, this.rightVolume);
        } catch (Exception ex) {
            Log.e("Bg_Music", "error: " + ex.getMessage(), ex);
            // Any failure (missing asset, bad data source, prepare error) gives null, so callers
            // must check the result.
            mediaPlayer = null;
        }
        return mediaPlayer;
    }
}
