/*
 * Factories for fixed-pattern java.time formatters: year-first with CJK unit characters, and
 * day-first or month-first numeric dates with dot, slash or dash separators; each call builds a
 * new formatter.
 */
package json.adapter;

import java.time.format.DateTimeFormatter;

public abstract class DateFormatters
{
    /**
     * Single-letter M and d print without zero padding, so month 3 appears as 3, not 03.
     */
    public static DateTimeFormatter chineseDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日");
    }

    public static DateTimeFormatter koreanDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }

    public static DateTimeFormatter dotDateFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    public static DateTimeFormatter slashDayFirstFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }

    public static DateTimeFormatter slashMonthFirstFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static DateTimeFormatter dashDayFirstFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }
}
