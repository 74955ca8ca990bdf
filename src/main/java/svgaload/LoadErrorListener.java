package svgaload;

import app.api2.Function1;

/**
 * Receives the exception of an SVGA animation download that failed.
 */
public interface LoadErrorListener extends Function1 {
}
