package app.logging;

import android.os.Build;
import android.util.Log;

import j.f_2;

/** Logging helpers that prefix every tag with "TRuntime.". */
public final class LogHelper {
  /** Builds the tag; before API 26 it is cut to 23 characters. */
  public static String tagFor(String baseTag) {
    // Before API 26 the platform rejects tags longer than 23 characters, so the prefixed tag is
    // truncated; "TRuntime." takes 9 of them, leaving 14 for the base tag.
    if (Build.VERSION.SDK_INT < 26) {
      String tag = f_2.a("TRuntime.", baseTag);
      return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
    return f_2.a("TRuntime.", baseTag);
  }

  /** Logs a formatted debug message if the tag is loggable at DEBUG level. */
  public static void debugLog(Object value, String baseTag, String messageFormat) {
    String tag = tagFor(baseTag);
    // Formatting happens only after the loggability check, so a disabled tag costs no
    // String.format call.
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag,  String.format(messageFormat, value));
    }
  }

  /** Logs an error if the tag is loggable at ERROR level. */
  public static void errorLog(String baseTag, String message, Exception error) {
    String tag = tagFor(baseTag);
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, message, error);
    }
  }
}
