package com.google.firebase.messaging.d1;

/**
 * The payload that b_2 carries as field 1. No member of it is read here, so it encodes as an
 * empty message.
 */
public final class a {
}
