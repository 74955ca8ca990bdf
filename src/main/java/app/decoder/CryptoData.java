package app.decoder;

import android.media.MediaCodec;
import android.os.Build;

/**
 * How one sample is encrypted: key, IV, mode, the clear/encrypted size of each subsample and the
 * block pattern, mirrored into the platform's MediaCodec.CryptoInfo.
 */
public final class CryptoData {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int numSubSamples;
    public int[] clearSizes;
    public int[] encryptedSizes;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    /** Null below API 24, where patterns are not supported. */
    public final PatternHolder patternHolder;

    public CryptoData() {
        frameworkCryptoInfo = new MediaCodec.CryptoInfo();
        // MediaCodec.CryptoInfo.Pattern exists only from API 24, so no holder is built below it.
        patternHolder = Build.VERSION.SDK_INT >= 24 ? new PatternHolder(frameworkCryptoInfo) : null;
    }

    /** Sets every value and copies them into the platform crypto info. */
    public void set(int numSubSamples, int[] clearSizes, int[] encryptedSizes, byte[] key, byte[] iv,
            int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.clearSizes = clearSizes;
        this.encryptedSizes = encryptedSizes;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        frameworkCryptoInfo.numSubSamples = numSubSamples;
        // The arrays are shared with the platform info, not copied. Changing them later changes
        // what the codec reads.
        frameworkCryptoInfo.numBytesOfClearData = clearSizes;
        frameworkCryptoInfo.numBytesOfEncryptedData = encryptedSizes;
        frameworkCryptoInfo.key = key;
        frameworkCryptoInfo.iv = iv;
        frameworkCryptoInfo.mode = mode;
        // Below API 24 the block counts are kept only on this object and never reach the codec.
        if (patternHolder != null) {
            patternHolder.set(encryptedBlocks, clearBlocks);
        }
    }
}
