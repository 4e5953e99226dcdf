package c.b.a.b.e.d;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Protobuf encoder for objects whose public getters carry @f0. Null values are skipped; integers
 * and booleans are varints, strings and byte arrays are length-delimited, and any other value is
 * a nested message, length-delimited.
 */
public final class k_2 {

    private k_2() {
    }

    public static byte[] a(Object o) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Method getter : o.getClass().getMethods()) {
                f0 field = getter.getAnnotation(f0.class);
                Object value = field == null ? null : getter.invoke(o);
                if (value instanceof Number || value instanceof Boolean) {
                    b(out, field.zza() << 3);
                    b(out, value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
                } else if (value != null) {
                    byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8)
                            : value instanceof byte[] ? (byte[]) value : a(value);
                    b(out, field.zza() << 3 | 2);
                    b(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void b(ByteArrayOutputStream out, long varint) {
        while ((varint & ~0x7FL) != 0) {
            out.write((int) (varint & 0x7F) | 0x80);
            varint >>>= 7;
        }
        out.write((int) varint);
    }
}
