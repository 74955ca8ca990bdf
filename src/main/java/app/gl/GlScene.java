package app.gl;

/** A GL scene whose view matrix is recomputed (from its rotation inputs) when asked. */
public interface GlScene {
    void refreshMatrix();
}
