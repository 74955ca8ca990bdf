package app.media.hls;

/** The multivariant (master) playlist that media playlists are parsed against. */
public interface ParserInput {
}
