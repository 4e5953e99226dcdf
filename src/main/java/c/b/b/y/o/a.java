/*
 * Java 8-and-earlier access strategy: simply calls setAccessible(true).
 */
package c.b.b.y.o;

import java.lang.reflect.AccessibleObject;

final class a extends b_2 {

    @Override
    public void b(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
