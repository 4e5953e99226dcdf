/*
 * Builds one shared Gson that writes null fields and swaps in lenient readers for int, Integer and
 * String. Integers read as -1 for JSON null, an empty string, or text that does not parse. Strings
 * read as "" for JSON null, and also for booleans, objects and arrays, which are skipped. Callers
 * reach the instance through the static getGson() or through provider.getGson(), which adds a
 * Kotlin null check.
 */
package app.viewmodel;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class GsonHolder {
    /**
     * Shared Companion through which callers reach getGson(); the public constructor only forwards
     * to the private one, so the null marker has no effect.
     */
    public static final Companion provider = new Companion(null);

    /**
     * Built once at class initialization. serializeNulls makes null fields appear as null instead
     * of being dropped, and one IntTypeAdapter class serves both primitive and boxed int.
     */
    private final static Gson gson = new GsonBuilder()
                                            .serializeNulls()
                                            .registerTypeAdapter(int.class, new Companion.IntTypeAdapter())
                                            .registerTypeAdapter(Integer.class, new Companion.IntTypeAdapter())
                                            .registerTypeAdapter(String.class, new Companion.StringTypeAdapter())
                                            .create();

    public final static Gson getGson() {
        return gson;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Gson getGson() {
            Gson gson = GsonHolder.getGson();
            Intrinsics.checkNotNullExpressionValue(gson, "gson");
            return gson;
        }

        /**
         * JSON null、空字串或無法解析時回傳 -1
         */
        private static final class IntTypeAdapter extends TypeAdapter<Number> {

            public IntTypeAdapter() {
            }

            /**
             * JsonReader.nextString accepts number tokens too, so 7 and "7" both give 7. An empty
             * string gives -1, and "12a", 3.5 or "3000000000" make parseInt throw and give -1.
             */
            @Override
            public Number read(JsonReader reader) throws IOException {
                Integer value = null;
                // A null token returns -1 at once, after reader.nextNull(), instead of being read as
                // text.
                if ((reader != null ? reader.peek() : null) == JsonToken.NULL) {
                    // Consuming the null token keeps the reader positioned on the next value.
                    reader.nextNull();
                    return -1;
                }

                String text = null;
                try {
                    if (reader != null) {
                        text = reader.nextString();
                    }

                    if (Intrinsics.areEqual("", text)) {
                        value = -1;
                    } else if (text != null) {
                        value = Integer.parseInt(text);
                    }
                } catch (Exception e) {
                    value = -1;
                    // A value that was never read, such as true, {} or [], is skipped so that the
                    // reader stays in step.
                    if (text == null) {
                        reader.skipValue();
                    }
                }

                return value;
            }

            /**
             * Writing does no mapping, so a -1 produced on read is written back as -1.
             */
            @Override
            public void write(JsonWriter writer, Number number) throws IOException {
                if (writer != null) {
                    writer.value(number);
                }

            }
        }

        /**
         * JSON null 或讀取失敗時回傳空字串
         */
        private static final class StringTypeAdapter extends TypeAdapter<String> {

            public StringTypeAdapter() {
            }

            /**
             * A number token comes back as its text, so 42 reads as "42". A string token comes
             * back unchanged.
             */
            @Override
            public String read(JsonReader reader) throws IOException {
                String text = null;
                JsonToken token = reader != null ? reader.peek() : null;
                // Starting at "" means any path that never assigns result, including the catch,
                // returns an empty string.
                String result = "";
                if (token == JsonToken.NULL) {
                    reader.nextNull();
                    return "";
                }

                try {
                    if (reader != null) {
                        text = reader.nextString();
                    }

                    if (!Intrinsics.areEqual("", text)) {
                        result = text;
                    }
                } catch (Exception e) {
                    // A value that is no string, such as true, {} or [], is skipped so that the
                    // reader stays in step.
                    reader.skipValue();
                }

                return result;
            }

            @Override
            public void write(JsonWriter writer, String value) throws IOException {
                if (writer != null) {
                    writer.value(value);
                }

            }
        }
    }
}
