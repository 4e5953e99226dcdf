/*
 * At class load, picks one reflective-access strategy by Java major version: a below 9, c_2
 * otherwise. a() returns that shared instance.
 */
package c.b.b.y.o;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

/**
 * 按 Java 版本选择反射访问的实现
 */
public abstract class b_2 {
    private  static  final  b_2 a = JavaVersion.getMajorJavaVersion() < 9
            ? new a()
            : new c_2();

    public b_2() {
    }

    public abstract void b(AccessibleObject accessibleObject);

    public static b_2 a() {
        return a;
    }
}
