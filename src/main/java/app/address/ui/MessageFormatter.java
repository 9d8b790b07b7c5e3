package app.address.ui;

public final class MessageFormatter {
  // Appends the class name and the suffix, then returns the builder's whole text
  public static String appendClassName(Class<?> clazz, StringBuilder builder, String suffix) {
    builder.append(clazz.getName());
    builder.append(suffix);
    return builder.toString();
  }
}
