package com.google.firebase.p;

public final class f_2 {
  /**
   * Returns null instead of throwing when KotlinVersion cannot be loaded.
   */
  public static String a() {
    String version;
    try {
        version = kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
        // The class is not on the classpath
        version = null;
    }
    return version;
  }
}
