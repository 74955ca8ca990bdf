/*
 * Builds display names for tracks from a Cert's fields and string resources. getTrackName takes
 * the MIME track type, or infers one. It labels type 2 (video) by role flags, resolution and
 * bitrate, type 1 (audio) by language/role label, channel layout and bitrate, and anything else by
 * the language/role label alone. Every piece passes through joinWithSeparator, which skips empty
 * parts. An empty result becomes the unknown-track string.
 */
package app.trackselection;

import android.content.res.Resources;
import android.text.TextUtils;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Locale;

import media.Cert;
import com.google.android.exoplayer2.util.MimeTypes;
import util.Util;

/** Default {@link TrackNameProvider} implementation. */
public final class DefaultTrackNameProvider implements TrackNameProvider {

  public final Resources resources;

  public DefaultTrackNameProvider(Resources resources) {
    // getClass() throws on a null argument, so construction fails at once.
    resources.getClass(); // null check
    this.resources = resources;
  }

  public final String getTrackName(Cert format) {
    int trackType = MimeTypes.getTrackType(format.sampleMimeType);
    // When the MIME type gives -1, the checks below run in order and the first match wins, so a
    // format with video codecs and a channel count counts as video.
    if (trackType == -1) {
      // Infer the track type from the codecs, the video size and the audio properties.
      if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
        trackType = 2;
      } else if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
        trackType = 1;
      } else if (format.width != -1 || format.height != -1) {
        trackType = 2;
      } else if (format.channelCount != -1 || format.sampleRate != -1) {
        trackType = 1;
      } else {
        trackType = -1;
      }
    }
    String trackName;
    if (trackType == 2) {
      trackName = buildResolutionString(format);
    } else if (trackType == 1) {
      trackName = joinWithSeparator(getTrackLabel(format), getChannelCountString(format), getBitrateString(format));
    } else {
      trackName = getTrackLabel(format);
    }
    if (trackName.length() == 0) {
      trackName = resources.getString(R.string.exo_track_unknown);
    }

    return trackName;
  }
  /**
   * Either dimension at -1 drops the resolution, and a bitrate of -1 drops the bitrate. A bitrate
   * of 2,500,000 is passed as 2.5f after dividing by 1,000,000. Role labels lead the result.
   */
  private String buildResolutionString(Cert format) {
    int width = format.width;
    int height = format.height;
    String resolutionString =
        width == -1 || height == -1
            ? ""
            : resources.getString(R.string.exo_track_resolution, width, height);
    int trackBitrate = format.bitrate;
    String bitrateString = trackBitrate == -1 ? "" :
        resources.getString(R.string.exo_track_bitrate, trackBitrate / 1000000f)

    ;
    return joinWithSeparator(getRoleFlagLabels(format), resolutionString, bitrateString
    );
  }
  /**
   * "und" or an empty language gives no language name. Otherwise the name is shown in the display
   * locale with its first code point uppercased, so surrogate pairs stay whole. format.label is
   * used only when both language and role labels are empty.
   */
  public final String getTrackLabel(Cert format) {
    String language = format.language;
    String languageName;
    if (TextUtils.isEmpty(language) || "und".equals(language)) {
      languageName = "";
    } else {
      Locale locale = Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
      Locale displayLocale =
          Util.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
      languageName = locale.getDisplayName(displayLocale);
      if (TextUtils.isEmpty(languageName)) {
        languageName = "";
      } else {
        try {
          // Capitalize the first code point of the language name.
          int firstCodePointLength = languageName.offsetByCodePoints(0, 1);
          languageName =
              languageName.substring(0, firstCodePointLength).toUpperCase(displayLocale)
                  + languageName.substring(firstCodePointLength);
        } catch (IndexOutOfBoundsException e) {
          // Keep the name unchanged.
        }
      }
    }
    String roleFlagLabels = getRoleFlagLabels(format);
    String label = joinWithSeparator(languageName, roleFlagLabels);
    if (TextUtils.isEmpty(label)) {
      label = !TextUtils.isEmpty(format.label) ? format.label : "";
    }
    return label;

  }
  /**
   * Adds labels in a fixed order for flag bits 2, 4 and 8 and for either bit of 0x440; roleFlags 6
   * yields the alternate and supplementary labels joined.
   */
  public final String getRoleFlagLabels(Cert format) {
    String roles = "";
    if ((format.roleFlags & 2) != 0) {
      roles = resources.getString(R.string.exo_track_role_alternate);
    }
    if ((format.roleFlags & 4) != 0) {
      roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((format.roleFlags & 8) != 0) {
      roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_commentary));
    }
    if ((format.roleFlags & 0x440) != 0) {
      roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_closed_captions));
    }
    return roles;
  }
  public final String getBitrateString(Cert format) {
    int trackBitrate = format.bitrate;
    if (trackBitrate != -1) {
      return resources.getString(R.string.exo_track_bitrate, trackBitrate / 1000000f);
    } else {
      return "";
    }
  }
  /**
   * A count below 1 gives an empty string. 1 gives mono, 2 stereo, 6 or 7 the 5.1 label and 8 the
   * 7.1 label; 3 to 5 or above 8 gives the generic surround label.
   */
  private String getChannelCountString(Cert format) {
    int channelCount = format.channelCount;
    if (channelCount == -1 || channelCount < 1) {
      return "";
    }
    switch (channelCount) {
      case 1:
        return resources.getString(R.string.exo_track_mono);
      case 2:
        return resources.getString(R.string.exo_track_stereo);
      case 6:
      case 7:
        return resources.getString(R.string.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(R.string.exo_track_surround_7_point_1);
      default:
        return resources.getString(R.string.exo_track_surround);
    }
  }
  /**
   * Items must be non-null, since length() is read on each. The first non-empty item is taken as
   * it is, and each later one is merged with the running text through the exo_item_list format. So
   * ("", "English", "Stereo") formats "English" and "Stereo" once.
   */
  public final String joinWithSeparator(String... items) {
    String itemList = "";
    for (String item : items) {
      if (item.length() > 0) {
        if (TextUtils.isEmpty(itemList)) {
          itemList = item;
        } else {
          String joinedWithSeparator = resources.getString(R.string.exo_item_list, itemList, item);
          itemList = joinedWithSeparator;
        }
      }
    }
    return itemList;
  }
}
