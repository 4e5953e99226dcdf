package c.b.b.y.o;

import java.lang.reflect.AccessibleObject;

/**
 * Java 9 and later: the module system may refuse access, so this asks without throwing.
 */
final class c_2 extends b_2 {

    @Override
    public void b(AccessibleObject ao) {
        ao.trySetAccessible();
    }
}
