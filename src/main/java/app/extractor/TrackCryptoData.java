package app.extractor;

import java.util.Arrays;

/** How the samples of a track are encrypted: mode, key id and the encryption pattern. */
public final class TrackCryptoData {
    /** One of the MediaCodec CRYPTO_MODE_* values. */
    public final int cryptoMode;
    public final byte[] encryptionKey;
    /** Blocks encrypted per pattern run (0 when there is no pattern). */
    public final int encryptedBlocks;
    /** Blocks left clear per pattern run. */
    public final int clearBlocks;

    public TrackCryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackCryptoData)) {
            return false;
        }
        TrackCryptoData other = (TrackCryptoData) o;
        return cryptoMode == other.cryptoMode && encryptedBlocks == other.encryptedBlocks
                && clearBlocks == other.clearBlocks && Arrays.equals(encryptionKey, other.encryptionKey);
    }

    @Override
    public int hashCode() {
        int result = cryptoMode;
        result = 31 * result + Arrays.hashCode(encryptionKey);
        result = 31 * result + encryptedBlocks;
        return 31 * result + clearBlocks;
    }
}
