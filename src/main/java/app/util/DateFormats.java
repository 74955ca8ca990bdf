/*
 * Static factories that build a new DateTimeFormatter from a fixed pattern on each call, covering
 * numeric, ISO-style, Korean and Chinese layouts. Also holds a registerReceiver helper that
 * registers a broadcast receiver with the exported flag.
 */
package app.util;

import static java.time.format.DateTimeFormatter.ofPattern;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.time.format.DateTimeFormatter;

public abstract class DateFormats {
    public static DateTimeFormatter usDateTime() {
        // Every call builds a fresh formatter; callers wanting reuse must keep the result.
        return ofPattern("MM/dd/yyyy HH:mm:ss");
    }

    public static DateTimeFormatter dashDateTime() {
        return ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    public static DateTimeFormatter slashDateTime() {
        return ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    public static DateTimeFormatter slashDayFirstDateTime() {
        return ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    public static DateTimeFormatter dashDayFirstDateTime() {
        return ofPattern("dd-MM-yyyy HH:mm:ss");
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets the receiver get broadcasts sent from other apps; the sticky
        // intent returned by Context.registerReceiver is passed through.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static DateTimeFormatter dotDayFirstDateTime() {
        return ofPattern("dd.MM.yyyy HH:mm:ss");
    }

    public static DateTimeFormatter millisDateTime() {
        // SSS adds milliseconds as three digits after a dot.
        return ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static DateTimeFormatter compactDate() {
        return ofPattern("yyyyMMdd");
    }

    public static DateTimeFormatter slashDate() {
        return ofPattern("yyyy/MM/dd");
    }

    public static DateTimeFormatter isoDateTime() {
        // The quoted 'T' is a literal separator between date and time.
        return ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static DateTimeFormatter krDateTime() {
        // Single M and d print without padding, so month 3 appears as 3, not 03.
        return ofPattern("yyyy년M월d일 HH:mm:ss");
    }

    public static DateTimeFormatter cnDateTime() {
        return ofPattern("yyyy年M月d日 HH:mm:ss");
    }

    public static DateTimeFormatter cnDateTimeVerbose() {
        // H, m and s are unpadded too, each followed by a literal unit character.
        return ofPattern("yyyy年M月d日 H时m分s秒");
    }
}
