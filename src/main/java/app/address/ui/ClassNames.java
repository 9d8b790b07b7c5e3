package app.address.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ClassNames {
  /**
   * Returns the class's qualified name, which must not be null.
   */
  public static String typeNameOf(final Class cls) {
    String name = Reflection.getOrCreateKotlinClass(cls).getQualifiedName();
    Intrinsics.checkNotNull(name);
    return name;
  }
}
