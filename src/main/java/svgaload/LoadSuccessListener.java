package svgaload;

import app.api2.Function1;

/**
 * Receives the InputStream of an SVGA animation that finished downloading.
 */
public interface LoadSuccessListener extends Function1 {
}
