package app.address.ui;

import hg.Reflection;

import hg.Intrinsics;

public final class ClassNames {
  /**
   * Returns what q() reports for the class, after it is passed to Intrinsics.c.
   */
  public static String typeNameOf(final Class cls) {
    String name = Reflection.a(cls).q();
    Intrinsics.c(name);
    return name;
  }
}
