package app.media.hls;

/** The previously loaded media playlist that a new one is parsed against. */
public interface InputFactory {
}
