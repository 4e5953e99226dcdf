package com.google.firebase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.k.i.d_2;
import com.google.firebase.messaging.d1.a;
import com.google.firebase.messaging.d1.b_2;
import com.google.firebase.p.f_2;

import java.util.Arrays;
import java.util.Date;

import kotlin.KotlinVersion;

import org.junit.Test;

public class FirebasePiecesTest {
    static final class Item {
        final String name;

        Item(String name) {
            this.name = name;
        }
    }

    /**
     * Three fields in order (a string, an int and a list of booleans), which the JSON output keeps
     * in the same order.
     */
    private static final ObjectEncoder<Item> ITEM = (item, ctx) ->
            ctx.add("name", item.name).add("count", 2).add("flags", Arrays.asList(true, false));

    @Test
    public void jsonEncoderWritesObjectsAndBuiltInValues() {
        DataEncoder encoder = new d_2().registerEncoder(Item.class, ITEM).f();
        assertEquals("{\"name\":\"a\",\"count\":2,\"flags\":[true,false]}", encoder.encode(new Item("a")));
        // In this build a null name is still written, as a JSON null.
        assertEquals("{\"name\":null,\"count\":2,\"flags\":[true,false]}", encoder.encode(new Item(null)));
        assertEquals("\"text\"", encoder.encode("text"));
        assertEquals("true", encoder.encode(Boolean.TRUE));
        // Date(1000) is one second after the epoch, written as a UTC ISO-8601 string with
        // milliseconds.
        assertEquals("\"1970-01-01T00:00:01.000Z\"", encoder.encode(new Date(1000)));
    }

    @Test
    public void jsonEncoderRejectsUnknownTypesAndCanDropNulls() {
        DataEncoder encoder = new d_2().registerEncoder(Item.class, ITEM).h(true).f();
        // In the build that adds h(true), the null name is expected to be left out entirely.
        assertEquals("{\"count\":2,\"flags\":[true,false]}", encoder.encode(new Item(null)));
        // Thread has no registered encoder, so encoding fails with a message naming the class.
        assertEquals("Couldn't find encoder for type java.lang.Thread",
                assertThrows(EncodingException.class, () -> encoder.encode(new Thread())).getMessage());
    }

    @Test
    public void messagingExtensionEncodesItsPayloadAsField1() {
        // With a payload set the result is two bytes; with none the result is empty.
        assertArrayEquals(new byte[] {0x0A, 0x00}, b_2.b().b(new a()).a().c());
        assertArrayEquals(new byte[0], b_2.b().a().c());
    }

    @Test
    public void kotlinVersionIsTheRunningOne() {
        // Compared with KotlinVersion.CURRENT, so it holds for whichever Kotlin runtime is on the
        // classpath.
        assertEquals(KotlinVersion.CURRENT.toString(), f_2.a());
    }
}
