/*
 * Writes values as JSON through one Gson JsonWriter, acting as both the object context and the
 * value context of the Firebase encoder interfaces. i() chooses how each value is written: null,
 * numbers, byte arrays as Base64 text, arrays and collections as JSON arrays, maps as objects
 * keyed by String.valueOf, then a registered ValueEncoder, enum names, and finally an
 * ObjectEncoder for the exact class or the fallback d. nested() hands out a child context that
 * shares the writer and is remembered in f. Every write first calls q(), which closes that child's
 * object, so parent and child output never interleave. The caller ends with r() to close whatever
 * is still open and flush.
 */
package com.google.firebase.k.i;

import android.util.Base64;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * JSON context built by d_2's encoder for one call. Values go through the encoder registered for
 * their exact class; objects with none go to the fallback g of d_2. A nested object stays open
 * until the next write on its parent, or r().
 */
final class e_2 implements ObjectEncoderContext, ValueEncoderContext {
  /**
   * The single writer shared by this context and every nested child, so all output lands in one
   * stream in call order.
   */
  private final JsonWriter a;
  /**
   * Keyed by exact class: lookups use getClass(), so a subclass does not match an entry made for
   * its parent.
   */
  private final Map<Class<?>, ObjectEncoder<?>> b;
  private final Map<Class<?>, ValueEncoder<?>> c;
  /**
   * Used only for objects that reach the last branch of i() with no ObjectEncoder registered for
   * their class.
   */
  private final ObjectEncoder<Object> d;
  /**
   * When true, add(String, Object) drops a null field, name and all; the primitive adds and
   * add(byte[]) are not affected.
   */
  private final boolean e;
  /**
   * The child from the latest nested() call while its object is still open; null when none is
   * open.
   */
  private e_2 f = null;

  e_2(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallback,
      boolean ignoreNullValues) {
    this(new JsonWriter(writer), objectEncoders, valueEncoders, fallback, ignoreNullValues);
  }

  private e_2(JsonWriter writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallback,
      boolean ignoreNullValues) {
    this.a = writer;
    this.b = objectEncoders;
    this.c = valueEncoders;
    this.d = fallback;
    this.e = ignoreNullValues;
  }

  /** Closes the open nested object, if any, so that this context may write again. */
  private JsonWriter q() throws IOException {
    // Recursive, so the child's own open grandchild is ended first and the end braces come
    // innermost first; after a.nested("x").nested("y"), a write on a ends y's object, then x's.
    if (f != null) {
      f.q();
      a.endObject();
      f = null;
    }
    return a;
  }

  /**
   * Writes o as one JSON value. With inline true an object's fields go into the object already
   * open, without braces of its own. Order matters: byte[] is tested before the general array case
   * so it becomes Base64, and registered value encoders come before the Enum check so an enum with
   * its own encoder uses it.
   */
  @SuppressWarnings("unchecked")
  e_2 i(Object o, boolean inline) throws IOException {
    JsonWriter w = q();
    if (o == null) {
      w.nullValue();
    } else if (o instanceof Number) {
      w.value((Number) o);
    } else if (o instanceof byte[]) {
      add((byte[]) o);
    } else if (o.getClass().isArray()) {
      w.beginArray();
      for (int k = 0; k < Array.getLength(o); k++) {
        // Elements go back through i() with inline false, so object elements get their own braces.
        i(Array.get(o, k), false);
      }
      w.endArray();
    } else if (o instanceof Collection) {
      w.beginArray();
      for (Object element : (Collection<?>) o) {
        i(element, false);
      }
      w.endArray();
    } else if (o instanceof Map) {
      w.beginObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // Values go through add(String, Object), so with e set a map entry whose value is null
        // loses its key as well.
        add(String.valueOf(entry.getKey()), entry.getValue());
      }
      w.endObject();
    } else if (c.containsKey(o.getClass())) {
      ((ValueEncoder<Object>) c.get(o.getClass())).encode(o, this);
    } else if (o instanceof Enum) {
      w.value(((Enum<?>) o).name());
    } else {
      ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) b.get(o.getClass());
      if (!inline) {
        w.beginObject();
      }
      (encoder != null ? encoder : d).encode(o, this);
      if (!inline) {
        // q() ends any nested object the encoder left open before this object's own closing brace
        // is written.
        q().endObject();
      }
    }
    return this;
  }

  /** Writes out what is buffered, closing any open nested object. */
  void r() throws IOException {
    q().flush();
  }

  @Override
  public ObjectEncoderContext add(String name, Object o) throws IOException {
    // Skipping before name() is written matters: a name with no value would leave the JsonWriter
    // expecting a value.
    if (o == null && e) {
      return this;
    }
    q().name(name);
    return i(o, false);
  }

  @Override
  public ObjectEncoderContext add(String name, double value) throws IOException {
    q().name(name).value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, int value) throws IOException {
    q().name(name).value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, long value) throws IOException {
    q().name(name).value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(String name, boolean value) throws IOException {
    q().name(name).value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object o) throws IOException {
    return add(field.getName(), o);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
    // No add(String, float) exists here, so the float widens to double and takes the double
    // overload instead of being boxed into the Object one.
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    return add(field.getName(), value);
  }

  @Override
  public ObjectEncoderContext inline(Object o) throws IOException {
    // Inline true: o's fields are written into the object currently open on this context.
    return i(o, true);
  }

  @Override
  public ObjectEncoderContext nested(String name) throws IOException {
    // The name and the opening brace are written now; the closing brace waits until q() runs on
    // this context.
    q().name(name).beginObject();
    // The child gets the same writer, maps, fallback and null rule, and is kept in f so the next
    // write on this context closes it.
    f = new e_2(a, b, c, d, e);
    return f;
  }

  @Override
  public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
    return nested(field.getName());
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    q().value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(float value) throws IOException {
    // Widened to double so float values share the double path's output.
    return add((double) value);
  }

  @Override
  public ValueEncoderContext add(double value) throws IOException {
    q().value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(int value) throws IOException {
    q().value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(long value) throws IOException {
    q().value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    q().value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(byte[] bytes) throws IOException {
    if (bytes == null) {
      q().nullValue();
    } else {
      // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the JSON string.
      q().value(Base64.encodeToString(bytes, Base64.NO_WRAP));
    }
    return this;
  }
}
