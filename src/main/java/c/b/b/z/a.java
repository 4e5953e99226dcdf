/*
 * Captures a generic Type together with its raw class and a cached hash. The Type comes either
 * from the type argument of an anonymous subclass or from a Type passed to a(Class) or b(Type).
 * Equality compares canonical types through $Gson$Types.
 */
package c.b.b.z;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 对类型进行包装，用来获取泛型类的参数化类型。
 */
public class a<T> {
    final Type b;
    final int c_4;
    final  Class<? super  T> a_4;

    /**
     * 由子类实例化，从子类的泛型父类参数中取得类型
     */
    protected a() {
        // For new a<List<String>>(){} this yields List<String>, with raw class List.
        this.b = d(getClass());
        this.a_4 = (Class<? super T> ) $Gson$Types.getRawType(b);
        // The type is final, so the hash is computed once.
        this.c_4 = b.hashCode();
    }

    /**
     * 直接用给定的类型构造
     *
     * @param type
     */
    a(Type type) {
        this.b = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.a_4 = (Class<? super T> ) $Gson$Types.getRawType(this.b);
        this.c_4 = this.b.hashCode();
    }

    public static <T> a<T> a(Class<T> type) {
        return new a<T>(type);
    }

    public static a<?> b(Type type) {
        return new a<>(type);
    }

    static Type d(Class<?> clazz) {
        Type genericSuperclass = clazz.getGenericSuperclass();
        if(genericSuperclass instanceof Class) {
            // Reached when the subclass gives no type argument, as in a raw new a(){}.
            throw new RuntimeException("Missing type parameter.");
        } else {
            ParameterizedType parameterized = (ParameterizedType)genericSuperclass;
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }
    }

    public final Class<? super T> c() {
        return a_4;
    }

    public final Type e() {
        return b;
    }

    public final boolean equals(Object o) {
        return o instanceof a && $Gson$Types.equals(this.b, ((a)o).b);
    }

    public final int hashCode() {
        return this.c_4;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.b);
    }
}
