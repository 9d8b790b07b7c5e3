package app.di;

public final class MessageFormatter {
  // The message followed by the value, as string concatenation gives it
  public static String format(String prefix, Object tag) {
    return prefix + tag;
  }
}
