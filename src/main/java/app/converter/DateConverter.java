package app.converter;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The Room type converters the DAOs use: a Date is stored as its epoch milliseconds, a Color as
 * its #AARRGGBB text and a list of strings as one comma-joined text. A null value stays null.
 */
public class DateConverter {

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Date fromTimestamp(Long value) {
        return toDate(value);
    }

    public Date getDate(Long value) {
        return toDate(value);
    }

    /** Date to the stored Long (the reverse of the static toDate). */
    public Long toDate(Date date) {
        return date == null ? null : date.getTime();
    }

    public Long dateToTimestamp(Date date) {
        return toDate(date);
    }

    public static String fromStringList(List<String> list) {
        // An empty list gives an empty string, which reads back as a list holding one empty
        // string.
        return list == null ? null : String.join(",", list);
    }

    public static List<String> toStringList(String value) {
        // Items that contain commas split apart, and trailing empty items are dropped, so "a,b,"
        // reads back as [a, b].
        return value == null ? null : Arrays.asList(value.split(","));
    }

    public String colorToString(Color color) {
        // For example, opaque red is stored as #FFFF0000.
        return color == null ? null : String.format("#%08X", color.toArgb());
    }

    public Color stringToColor(String value) {
        return value == null ? null : Color.valueOf(Color.parseColor(value));
    }
}
