/*
 * Mutable record of one track's properties, filled in field by field and read later: codec,
 * encryption, compression, video geometry, colour and audio settings, plus the TrackOutput the
 * samples go to. Numeric fields start at -1 or -1f, or at fixed defaults such as one channel, 8000
 * Hz, language "eng" and an enabled track. The only behaviour is getCodecPrivate, which turns an
 * absent codecPrivate array into a ParserException.
 */
package media.matroska;

import app.extractor.TrackCryptoData;

import com.google.android.exoplayer2.extractor.TrueHdSampleRechunker;
import com.google.android.exoplayer2.drm.DrmInitData;
import extractor.TrackOutput;

import com.google.android.exoplayer2.ParserException;

public final class TrackEntry {
	private static final  int    DEFAULT_MAX_BUFFER_MS     = 1000;
	private static final  int    DEFAULT_MIN_BUFFER_MS     = 200;


	public byte[] sampleStrippedBytes;
	public DrmInitData encryption;
	public String name;
	public TrackOutput output;
	public int trackType;
	public TrueHdSampleRechunker format;
	public int nalUnitLengthFieldLength;
	public TrackCryptoData cryptoInfo;
	public int seekPreRollSamples;
	public int cryptoType;
	public int blockAddIdType;
	public boolean defaultTrack;
	public String codecId;
	public int compressionMode;
	public byte[] contentCompSettings;
	public byte[] codecPrivate;
	public boolean forced;
	public int width = -1;
	public int height = -1;
	public int displayWidth = -1;
	public int displayHeight = -1;
	public int displayUnit = 0;
	public int projectionType = -1;
	public float aspectRatio = 0f;
	public float frameRate = 0f;
	public float scale = 0f;
	public byte[] projectionData = null;
	public int stereoMode = -1;
	public boolean hasColorInfo = false;
	public int matrixCoefficients = -1;
	public int transferCharacteristics = -1;
	public int rotation = -1;
	/**
	 * Buffer bounds default to a 1000 ms maximum and a 200 ms minimum, taken from the two
	 * constants.
	 */
	public int maxBufferMs = DEFAULT_MAX_BUFFER_MS;
	public int minBufferMs = DEFAULT_MIN_BUFFER_MS;

	public float primaryRx = -1f;
	public float primaryRy = -1f;
	public float primaryGx = -1f;
	public float primaryGy = -1f;
	public float primaryBx = -1f;
	public float primaryBy = -1f;
	public float whitePointX = -1f;
	public float whitePointY = -1f;
	public float maxLuminance = -1f;
	public float minLuminance = -1f;
	public int channelCount = 1;
	public int inputBitDepth = -1;
	public int defaultSampleRateHz = 8000;
	public long codecDelayNs = 0L;
	public long discardPaddingNs = 0L;
	public boolean enabled = true;
	public String language = "eng";


	/**
	 * Returns the stored array as is. ctx only feeds the error message, so a null array for codec
	 * X yields "Missing CodecPrivate for codec X".
	 */
	public final byte[] getCodecPrivate(String ctx) throws ParserException {
		if (codecPrivate == null) {
			throw ParserException.createForMalformedContainer("Missing CodecPrivate for codec " + ctx, null);
		}
		return codecPrivate;
	}
}
