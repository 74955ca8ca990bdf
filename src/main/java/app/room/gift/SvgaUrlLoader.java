/*
 * Loader that does each URL load on a new background thread. It keeps that thread on the play view
 * and returns null at once. The result reaches the caller only through the success or error
 * listener.
 */
package app.room.gift;

import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;

import java.net.URL;

import app.crash.EmptyFactory;
import media.sample.LoadTask;
import app.api2.ServiceProvider;
import svgaload.LoadErrorListener;
import svgaload.LoadSuccessListener;

public final class SvgaUrlLoader extends EmptyFactory {

    public final RoomCarsSVGAPlayViewC svgaView;

    public SvgaUrlLoader(RoomCarsSVGAPlayViewC svgaView) {
        super();
        this.svgaView = svgaView;
    }

    @Override
    public final ServiceProvider loadAsync(final URL url, final LoadSuccessListener success, final LoadErrorListener error) {
        // Each call replaces the view's loadThread with a new thread that runs a LoadTask of kind
        // 4.
        svgaView.loadThread = new Thread(new LoadTask(this, url, success, error, 4));

        svgaView.loadThread.start();
        return null;
    }
}
