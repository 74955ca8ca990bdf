/*
 * Static helpers that forward TextView auto-size and font-variation settings and audio-focus
 * release straight to the Android framework calls, passing arguments through unchanged; the two
 * auto-size helpers also supply a fixed unit value of their own.
 */
package json.adapter;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.widget.TextView;

public abstract class AndroidCompat
{
    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes) {
        int unit = TextView.AUTO_SIZE_TEXT_TYPE_NONE;
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static void setFontVariation(TextView textView, String fontVariationSettings) {
        textView.setFontVariationSettings(fontVariationSettings);
    }

    /**
     * Min, max and step are passed in the order the framework call takes them, with the same fixed
     * unit as the preset helper.
     */
    public static void setAutoSizeUniform(
        TextView textView, int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity) {
        int unit = TextView.AUTO_SIZE_TEXT_TYPE_NONE;
        textView.setAutoSizeTextTypeUniformWithConfiguration(
                autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    public static void abandonAudioFocus(AudioManager am, AudioFocusRequest req) {
        am.abandonAudioFocusRequest(req);
    }

}
