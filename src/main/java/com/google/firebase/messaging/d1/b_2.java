/*
 * Wraps a single d1.a payload set through the nested builder a, whose payload defaults to null;
 * c() returns the bytes that k_2.a produces for this wrapper.
 */
package com.google.firebase.messaging.d1;

import c.b.a.b.e.d.f0;
import c.b.a.b.e.d.k_2;

public final class b_2 {
  /**
   * Built with no payload, so its a() returns null.
   */
  private static final b_2 a = new b_2.a().a();
  private final com.google.firebase.messaging.d1.a b;

  b_2(com.google.firebase.messaging.d1.a payload) {
    this.b = payload;
  }

  public static b_2.a b() {
    return new b_2.a();
  }

  @f0(zza = 1)
  public com.google.firebase.messaging.d1.a a() {
    return this.b;
  }

  public byte[] c() {
    return k_2.a(this);
  }

  public static final class a {
    private com.google.firebase.messaging.d1.a a = null;

    a() {
    }

    public b_2 a() {
      return new b_2(this.a);
    }

    public b_2.a b(com.google.firebase.messaging.d1.a payload) {
      this.a = payload;
      return this;
    }
  }
}
