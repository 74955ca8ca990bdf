package app.media.hls;

import app.media.upstream.BetData;

/** Makes playlist parsers: one for a multivariant playlist, one for a media playlist. */
public interface ParserProvider {
    BetData createDelegate();

    /**
     * input is the multivariant playlist; factory is the media playlist loaded before.
     */
    BetData createReader(ParserInput input, InputFactory factory);
}
