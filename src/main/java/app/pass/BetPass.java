package app.pass;

/** One render pass of a GL scene; a PassArray runs them in order. */
public interface BetPass {
    /** Draws the pass for the frame at the given time. */
    void render(long frameTimeNanos);
}
