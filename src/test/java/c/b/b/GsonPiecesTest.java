/*
 * Exercises two bundled Gson pieces through their public members: the generic class a, checked on
 * captured types, equality, hashing and text, and the accessor that b_2.a() returns, checked on a
 * private field.
 */
package c.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import c.b.b.y.o.b_2;
import c.b.b.z.a;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class GsonPiecesTest {
    private final String secret = "s";

    @Test
    public void typeTokensCompareTheirTypes() {
        // The anonymous subclass is what carries List<String>; a raw anonymous subclass throws
        // "Missing type parameter.", as checked below.
        a<List<String>> list = new a<List<String>>() { };
        assertEquals(List.class, list.c());
        assertEquals("java.util.List<java.lang.String>", list.toString());
        // Rebuilding from what e() returns must give an equal object with the same hash code.
        assertEquals(list, a.b(list.e()));
        assertEquals(list.hashCode(), a.b(list.e()).hashCode());
        assertEquals(a.a(String.class), a.b(String.class));
        assertNotEquals(a.a(String.class), list);
        assertEquals("Missing type parameter.",
                assertThrows(RuntimeException.class, () -> new a() { }).getMessage());
    }

    @Test
    public void theAccessorForThisJavaOpensAPrivateField() throws Exception {
        Field field = GsonPiecesTest.class.getDeclaredField("secret");
        // The field is private, so canAccess is true only if the accessor really opened it.
        b_2.a().b(field);
        assertTrue(field.canAccess(this));
    }
}
