/*
 * Gathers unrelated helpers and one multi-role object. Static methods find native libraries inside
 * the base and split APKs (getApkPaths feeds both findLibraryInApks and listAbis), build byte
 * strings from hex, UTF-8 or arrays, take expired nodes from the timeout queue, and binary-search
 * a newline-separated domain list. An instance's only state is type, set once by a constructor.
 * build, encode and getStrategy switch on it to pick a loader, an output format or a disk cache
 * strategy, while the listener callbacks ignore it and mostly do nothing.
 */
package app.transport.http2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.text.Charsets;

import app.trackselection.AnimationHelper;
import app.codec.EncodeOptions;
import app.codec.ModelLoader;
import app.codec.StreamEncoder;
import app.convert.TypeConverter;
import app.loader.ByteLoader;
import app.loader.DataLoader;
import app.loader.DelegatingLoader;
import app.loader.LoaderDecoder;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.StreamModel;
import app.loader.UnitLoader;
import app.loader.UrlStreamLoader;
import app.lifecycle.LifecycleListener;
import app.transcode.BytesResource;
import app.transcode.ResourceDecoder;
import app.transcode.Transcoder;
import app.core.LogSink;
import com.bumptech.glide.request.Request;
import app.request.RequestListener;
import app.request.ResourceLoadListener;
import app.request.SizeListener;
import app.target.TargetListener;
import com.bumptech.glide.request.transition.Transition;
import app.store.StatsStore;
import app.cache2.CacheEntryProvider;
import app.lang.Checks;
import app.util.ArrayUtil;
import app.io.AsyncTimeout;
import app.io.ByteString;
import app.nio.BufferRange;
import com.bumptech.glide.util.ByteBufferUtil;
import app.drawable.BufferHolder;
import app.drawable.GifDrawable;
import app.log.ApkLogger;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Several small loader, encoder, transcoder and listener roles in one class; {@link #type} selects
 * the behaviour where the roles differ.
 */
public final class LoaderDispatcher implements LogSink, LoaderFactory, ModelLoader, LoaderDecoder, Transcoder, ResourceDecoder, StreamEncoder, LifecycleListener, 
		RequestListener, ResourceLoadListener, SizeListener, TargetListener {
	
	/**
	 * Set by the constructors and read by build, encode and getStrategy, where any value without
	 * its own case takes the default branch.
	 */
	public int type;
	
	/**
	 * Searches the APKs for the native library under each of the given ABIs and returns the
	 * first match, or null if none is found.
	 */
	public static StatsStore findLibraryInApks(Context context, String[] abis, String nativeLibraryName,
			ApkLogger logger) {
		// The base APK comes first, then the splits, so a library in the base APK wins over the
		// same entry in a split.
		String[] apkPaths = getApkPaths(context);
		for (String apkPath : apkPaths) {
			ZipFile zipFile = null;
			// Opening is tried up to five times; an APK that never opens is skipped instead of
			// failing the whole search.
			for (int i = 0; i < 5; i++) {
				try {
					zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
					break;
				} catch (IOException ignored) {
				}
			}
			if (zipFile == null) {
				continue;
			}
			for (int i = 0; i < 5; i++) {
				// ABIs are tried in the caller's order, so the first listed ABI that has the
				// library decides the result.
				for (String abi : abis) {
					// apk.zip!/lib/{abi}/{nativeLibraryName}
					String zipEntryName = "lib" + File.separatorChar + abi + File.separatorChar + nativeLibraryName;
					ApkLogger.logFormat("Looking for %s in APK %s...", zipEntryName, apkPath);
					ZipEntry zipEntry = zipFile.getEntry(zipEntryName);
					if (zipEntry != null) {
						// The zip file is not closed here; it is handed open to the returned
						// store.
						return new StatsStore(zipFile, zipEntry);
					}
				}
			}
			try {
				// Only APKs without a match reach this close, and close failures are ignored.
				zipFile.close();
			} catch (IOException ignored) {
			}
		}
		return null;
	}

	/** A version of {@link System#mapLibraryName(String)} which does not mangle library names. */
	public static String toNativeLibraryName(String libraryName) {
		// For example "libfoo.so" is returned unchanged, while "foo" goes to
		// System.mapLibraryName, which on Android yields "libfoo.so"; a name with only one of the
		// prefix and suffix is mapped too.
		return libraryName.startsWith("lib") && libraryName.endsWith(".so")
				? libraryName
				: System.mapLibraryName(libraryName);
	}

	/** Returns the ABI folder names under which the APKs contain the given library. */
	public static String[] listAbis(Context context, String libraryName) {
		String soName = libraryName;
		// Matches entries lib/<abi>/<soName>; the group excludes the separator, so only one folder
		// level between lib and the name matches, e.g. lib/arm64-v8a/libfoo.so gives arm64-v8a.
		Pattern pattern = Pattern.compile("lib" + File.separatorChar +
			"([^\\" + File.separatorChar + "]*)" + File.separatorChar + soName);
		// A set, so an ABI present in several APKs is returned once; the order of the returned
		// array is not defined.
		HashSet<String> soSources = new HashSet<String>();
		for (String sourceDir : getApkPaths(context)) {
			ZipFile zipFile = null;
			try {
				zipFile = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
			} catch (IOException ignored) {
				// APKs that cannot be opened are skipped; if nothing matches, the result is an
				// empty array.
				continue;
			}
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				String entryName = entry.getName();
				Matcher m = pattern.matcher(entryName);
				if (m.matches()) {
					soSources.add(m.group(1));
				}
			}
			closeQuietly(zipFile);
		}
		return soSources.toArray(new String[soSources.size()]);
	}

	/** Returns APK path and any applicable split APK paths. */
	public static String[] getApkPaths(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		// 1. the base APK
		// 2. all split APKs
		String[] apkPaths;
		// A null split array and an empty one both give a single-path result.
		if (applicationInfo.splitSourceDirs == null || applicationInfo.splitSourceDirs.length == 0) {
			apkPaths = new String[] { applicationInfo.sourceDir };
		} else {
			// With two splits, for example, the array has three slots: the base at 0 and the
			// splits at 1 and 2 in their given order.
			apkPaths = new String[1 + applicationInfo.splitSourceDirs.length];
			apkPaths[0] = applicationInfo.sourceDir;
			System.arraycopy(applicationInfo.splitSourceDirs, 0, apkPaths, 1,
				applicationInfo.splitSourceDirs.length);
		}
		return apkPaths;
	}
    
    /**
	 * Decodes a hex string into a byte string.
	 */
	public static ByteString decodeHex(String decodeHex) {
    // An odd length cannot form whole bytes and is rejected; an empty string gives an empty byte
    // string.
    if (decodeHex.length() % 2 != 0) throw new IllegalArgumentException("Unexpected hex string: " + decodeHex);

    byte[] result = new byte[decodeHex.length() / 2];
    for (int i = 0; i < result.length; i++) {
      int d1 = AnimationHelper.hexDigitValue(decodeHex.charAt(i * 2)) << 4;
      int d2 = AnimationHelper.hexDigitValue(decodeHex.charAt(i * 2 + 1));
      // High digit shifted left 4 plus low digit: digit values 10 and 1 give 160 + 1 = 161, which
      // the byte cast stores as -95.
      result[i] = (byte) (d1 + d2);
    }
    return new ByteString(result);
  }
	
    /**
     * Removes and returns the earliest node of the timeout queue once it has timed out. Returns the
     * head itself when the queue stayed empty for the idle timeout, and null after any other wait.
     * The caller must hold the lock on {@link AsyncTimeout}.
     */
    public static AsyncTimeout takeIdleNode() throws InterruptedException {
      // Pull the earliest node from the queue.
        AsyncTimeout node = AsyncTimeout.head.next;
        // Empty queue: wait up to the idle timeout, which releases the lock, so an enqueue can
        // wake this thread early.
        if (node == null) {
          long startNanos = System.nanoTime();
          AsyncTimeout.class.wait(AsyncTimeout.IDLE_TIMEOUT_MILLIS);
          AsyncTimeout idleHead = AsyncTimeout.head;
          // The head is returned only if the queue is still empty and the full idle time has
          // passed; an early wakeup or a new node yields null, so the caller must check again.
          if (idleHead.next != null || System.nanoTime() - startNanos < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
            idleHead = null;
          }

          return idleHead;
        } else {
          long startNanos = System.nanoTime();
          long waitNanos = node.timeoutAt - startNanos;
          if (waitNanos > 0L) {
            // Splits the remaining time into the millisecond and nanosecond arguments of
            // Object.wait, e.g. 2,500,000 ns becomes 2 ms plus 500,000 ns; null follows because
            // the queue may have changed during the wait.
            AsyncTimeout.class.wait(waitNanos / 1000000L, (int) (waitNanos - 1000000L * (waitNanos / 1000000L)));
            return null;
          } else {
            // Timed out: unlink the node from the front and clear its next pointer before handing
            // it back.
            AsyncTimeout.head.next = node.next;
            node.next = null;
            return node;
          }
        }
    }
	
	/**
	 * Returns a byte string holding the UTF-8 bytes of the string.
	 */
	public static ByteString encodeUtf8(String string) {
		byte[] bytes = string.getBytes(Charsets.UTF_8);
		ByteString commands = new ByteString(bytes);
		// Keeps the original string in the utf8 field next to its encoded bytes.
		commands.utf8 = string;
		return commands;
	}
	
	/**
     * Returns a byte string equal to this byte array.
     */
	public static ByteString copyOf(byte[] data) {
		Checks.checkOffsetAndCount(data.length, 0, data.length);
		byte[] copy = ArrayUtil.copyOfRange(data, 0, 0 + data.length);
		return new ByteString(copy);
	}
	
	/**
	 * Binary search over the newline-separated entries in {@code domain} for the one equal to the
	 * labels of {@code rules} from {@code labelCount} on, joined by dots. Returns that entry or null.
	 */
    public static final String binarySearchDomain(byte[] domain, byte[][] rules, int labelCount) {
        // Bounds are byte offsets, not entry indexes; domain must hold sorted entries that each
        // end in '\n', because the scan for an entry's end reads until a newline.
        int low = 0;
        int high = domain.length;
        while (low < high) {
            // Move back to the start of the entry that contains the midpoint.
            int mid = (low + high) / 2;
            // Back up to the preceding newline; stepping past it, or from -1 to 0 at the start of
            // the array, gives the entry's first byte.
            while (mid > -1 && domain[mid] != (byte) '\n') {
                mid--;
            }
            mid++;

            // Find the end of that entry.
            int end = 1;
            while (domain[mid + end] != (byte) '\n') {
                end++;
            }
            int entryEnd = mid + end;
            int entryLength = entryEnd - mid;

            // The target is rules[labelCount], rules[labelCount + 1] and so on joined by dots,
            // e.g. {"www","example","com"} with labelCount 1 is "example.com"; bytes are compared
            // unsigned.
            int currentLabel = labelCount;
            int currentLabelByteIndex = 0;
            int entryByteIndex = 0;
            boolean expectDot = false;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = '.';
                    expectDot = false;
                } else {
                    labelByte = rules[currentLabel][currentLabelByteIndex] & 0xff;
                }
                compareResult = labelByte - (domain[mid + entryByteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                entryByteIndex++;
                currentLabelByteIndex++;
                if (entryByteIndex == entryLength) {
                    break;
                }
                if (rules[currentLabel].length != currentLabelByteIndex) {
                    continue;
                }
                if (currentLabel == rules.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because the next pass emits the dot without reading the label and then
                // increments the index to 0.
                currentLabelByteIndex = -1;
            }

            // Positive means the target sorts after this entry, so the search moves above it;
            // negative falls through to search below.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = entryEnd + 1;
                    continue;
                }
                int entryBytesLeft = entryLength - entryByteIndex;
                int labelBytesLeft = rules[currentLabel].length - currentLabelByteIndex;
                for (int i = currentLabel + 1; i < rules.length; i++) {
                    labelBytesLeft += rules[i].length;
                }
                // All compared bytes matched: more target bytes left means the target is longer
                // and sorts after; fewer means it sorts before; equal counts mean an exact match,
                // returned as UTF-8 text.
                if (labelBytesLeft >= entryBytesLeft) {
                    if (labelBytesLeft <= entryBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(domain, mid, entryLength, charset);
                    }
                    low = entryEnd + 1;
                    continue;
                }
            }
            high = mid - 1;
        }
        return null;
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        // Writes to standard output with the level prefix, then prints the throwable's stack trace
        // there too.
        System.out.println("[" + level + "] " + message);
        t.printStackTrace(System.out);
    }

    @Override
    public int getEncodeMode(EncodeOptions options) {
        return 1;
    }

    @Override
    public void logMessage(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSuccess(Object current) {
    }

    @Override
    public void onLoadStarted(Request request) {
    }

    @Override
    public void onRequestFinished(Request request) {
        // A finished request is cleared right away.
        request.clear();
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        // Cases 0 and 1 differ only in the converter code passed. Cases 7 to 9 wrap the registry's
        // loader from Uri to the named data type. Types without a case, including 2, 4, 5, 6 and
        // those above 10, get a delegating loader built with flag 1.
        switch (this.type) {
            case 0:
                return new ByteLoader(0, new TypeConverter(23, this));
            case 1:
                return new ByteLoader(0, new TypeConverter(24, this));
            case 3:
                return new UnitLoader(0);
            case 7:
                return new DelegatingLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            case 8:
                return new DelegatingLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 9:
                return new DelegatingLoader(registry.build(Uri.class, InputStream.class), 0);
            case 10:
                return new UrlStreamLoader(registry.build(StreamModel.class, InputStream.class));
            default:
                return new DelegatingLoader(registry.build(StreamModel.class, InputStream.class), 1);
        }
    }

    @Override
    public CacheEntryProvider transcodeBuffer(CacheEntryProvider toTranscode, EncodeOptions options) {
        // Expects the resource to hold a GifDrawable whose source is a BufferHolder; any other
        // type fails with ClassCastException.
        GifDrawable drawable = (GifDrawable) toTranscode.get();
        ByteBuffer byteBuffer = ((BufferHolder) drawable.gifState.state.source).data.asReadOnlyBuffer();
        byte[] data;
        BufferRange bufferRange;
        if (byteBuffer.isReadOnly() || !byteBuffer.hasArray()) {
            bufferRange = null;
        } else {
            bufferRange = new BufferRange(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        }
        if (bufferRange != null && bufferRange.offset == 0 && bufferRange.limit == ((byte[]) bufferRange.array).length) {
            data = byteBuffer.array();
        } else {
            // Copies from index 0 up to the limit, whatever the buffer's current position, into a
            // new array that is wrapped as a bytes resource.
            ByteBuffer readOnlyCopy = byteBuffer.asReadOnlyBuffer();
            data = new byte[readOnlyCopy.limit()];
            ((Buffer) readOnlyCopy).position(0);
            readOnlyCopy.get(data);
        }
        return new BytesResource(data);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition callback) {
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // Type 2 writes a raw ByteBuffer; every other type expects a cache entry holding a
        // GifDrawable.
        switch (this.type) {
            case 2:
                ByteBuffer buffer2 = (ByteBuffer) data;
                try {
                    ByteBufferUtil.toFile(buffer2, file);
                } catch (IOException e2) {
                    // A write failure is logged only when the tag is loggable at that level, and
                    // is reported by returning false instead of throwing.
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e2);
                    }
                    return false;
                }
                return true;
            default:
                GifDrawable drawable = (GifDrawable) ((CacheEntryProvider) data).get();
                ByteBuffer buffer = ((BufferHolder) drawable.gifState.state.source).data;
                try {
                    // Writing through a read-only view leaves the position of the drawable's own
                    // buffer untouched.
                    ByteBufferUtil.toFile(buffer.asReadOnlyBuffer(), file);
                } catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }
                    return false;
                }
                return true;
        }
    }
	
	public LoaderDispatcher(int loaderType) {
		this.type = loaderType;
	}

	/** Types outside 1 to 15 fall back to 0; the second argument is not used. */
	public LoaderDispatcher(int loaderType, int ignored) {
		// For example 20 or 0 becomes 0, while 7 stays 7.
		this(loaderType >= 1 && loaderType <= 15 ? loaderType : 0);
	}
    
    public LoaderDispatcher() {
        // Type 13 has no case in build, encode or getStrategy, so it takes each default branch.
        this(13);
    }
	
	public DiskCacheStrategy getStrategy() {
        switch (this.type) {
            // Only type 5 uses DATA; all other types use RESOURCE.
            case 5:
                return DiskCacheStrategy.DATA;
            default:
                return DiskCacheStrategy.RESOURCE;
        }
    }

	/**
	 * Closes the closeable, ignoring null and any {@link IOException}.
	 */
	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ignore) {
		}
	}
}
