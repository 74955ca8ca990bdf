package app.decoder;

import android.media.MediaCodec;

/** The encryption pattern (encrypted/clear blocks) set on the platform crypto info, API 24 and up. */
public final class PatternHolder {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this.frameworkCryptoInfo = frameworkCryptoInfo;
        // Starts at 0 encrypted and 0 clear blocks until set gives real counts.
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public void set(int encryptedBlocks, int clearBlocks) {
        pattern.set(encryptedBlocks, clearBlocks);
        // Set on the crypto info after updating the pattern, so the info holds the new counts.
        frameworkCryptoInfo.setPattern(pattern);
    }
}
