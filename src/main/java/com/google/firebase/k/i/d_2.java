package com.google.firebase.k.i;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds a DataEncoder from per-class encoder tables: object encoders live in e and value encoders
 * in f, with String, Boolean and Date preset by the constructor. f() returns an encoder that, on
 * each call, passes both tables, the fallback g and the null flag h to a new e_2 context and
 * encodes the root object through it. The default fallback a_4 throws EncodingException naming the
 * value's type.
 */
public final class d_2 implements EncoderConfig<d_2> {
  private static final ObjectEncoder<Object> a_4 = (value, ctx) -> {
    throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  };
  private static final ValueEncoder<String> b = (value, ctx) -> ctx.add(value);
  private static final ValueEncoder<Boolean> c = (value, ctx) -> ctx.add(value);
  private static final b_2 d = new b_2();

  private final Map<Class<?>, ObjectEncoder<?>> e = new HashMap<>();
  private final Map<Class<?>, ValueEncoder<?>> f = new HashMap<>();
  private ObjectEncoder<Object> g = a_4;
  private boolean h = false;

  public d_2() {
    registerEncoder(String.class, b);
    registerEncoder(Boolean.class, c);
    registerEncoder(Date.class, d);
  }

  /**
   * g and h are read when encode runs, not when f() is called, so a later h(...) call also affects
   * encoders returned earlier.
   */
  public DataEncoder f() {
    return new DataEncoder() {
      @Override
      public String encode(Object o) {
        StringWriter stringWriter = new StringWriter();

        try {
          encode(o, stringWriter);
        } catch (IOException ignored) {
          // Ignored; whatever was written so far is returned
        }

        return stringWriter.toString();
      }

      @Override
      public void encode(Object o, Writer writer) throws IOException {
        // A new e_2 context is created for every call, so no context is shared between encodes.
        e_2 jsonValueObjectEncoderContext = new e_2(writer, d_2.this.e, d_2.this.f, d_2.this.g,
        d_2.this.h);
        jsonValueObjectEncoderContext.i(o, false);
        jsonValueObjectEncoderContext.r();
      }
    };
  }

  public d_2 g(Configurator config) {
    config.configure(this);
    return this;
  }

  public d_2 h(boolean ignoreNullValues) {
    this.h = ignoreNullValues;
    return this;
  }

  @Override
  public <T> d_2 registerEncoder(Class<T> clazz, ObjectEncoder<? super T> encoder) {
    // Putting into one table and removing from the other leaves at most one encoder per class, and
    // the later registration wins.
    this.e.put(clazz, encoder);
    this.f.remove(clazz);
    return this;
  }

  public <T> d_2 registerEncoder(Class<T> clazz, ValueEncoder<? super T> encoder) {
    this.f.put(clazz, encoder);
    this.e.remove(clazz);
    return this;
  }

  private static final class b_2 implements ValueEncoder<Date> {
    /**
     * The 'Z' is a literal, so the zone is set to UTC to match it: new Date(0) formats as
     * 1970-01-01T00:00:00.000Z.
     */
    private static final DateFormat a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date value, ValueEncoderContext ctx) throws IOException {
      ctx.add(a.format(value));
    }
  }
}
