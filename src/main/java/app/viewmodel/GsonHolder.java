package app.viewmodel;

import c.b.b.a0.a;
import c.b.b.a0.b_2;
import c.b.b.a0.c_2;
import c.b.b.f_2;
import c.b.b.g_2;
import c.b.b.v;

import f.y.d.j_2;

import java.io.IOException;

public final class GsonHolder {
    public static final Companion provider = new Companion(null);

    /**
     * Built once and shared; int and Integer both go through IntTypeAdapter, so a JSON null reads
     * as -1 for either.
     */
    private final static f_2 gson = new g_2()
                                            .d()
                                            .c(int.class, new Companion.IntTypeAdapter())
                                            .c(Integer.class, new Companion.IntTypeAdapter())
                                            .c(String.class, new Companion.StringTypeAdapter())
                                            .b();

    public final static f_2 getGson() {
        return gson;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(f.y.d.g_2 marker) {
            this();
        }

        public final f_2 getGson() {
            f_2 gson = GsonHolder.getGson();
            j_2.d(gson, "gson");
            return gson;
        }

        /**
         * JSON null、空字串或無法解析時回傳 -1
         */
        private static final class IntTypeAdapter extends v<Number> {

            public IntTypeAdapter() {
            }

            @Override
            public Number b(a reader) throws IOException {
                Integer value = null;
                // A null token returns -1 at once, after reader.d0(), instead of being read as
                // text.
                if ((reader != null ? reader.h0() : null) == b_2.NULL) {
                    reader.d0();
                    return -1;
                }

                try {
                    String text = null;
                    if (reader != null) {
                        text = reader.f0();
                    }

                    // Empty text and any parse failure both give -1, e.g. "12.5" or "abc"; "42"
                    // gives 42.
                    if (j_2.a("", text)) {
                        value = -1;
                    } else if (text != null) {
                        value = Integer.parseInt(text);
                    }
                } catch (Exception e) {
                    value = -1;
                }

                // value is still null only when reader is null, so null is returned then.
                return value;
            }

            @Override
            public void d(c_2 writer, Number number) throws IOException {
                // A null writer writes nothing and throws nothing.
                if (writer != null) {
                    writer.g0(number);
                }

            }
        }

        /**
         * JSON null 或讀取失敗時回傳空字串
         */
        private static final class StringTypeAdapter extends v<String> {

            public StringTypeAdapter() {
            }

            @Override
            public String b(a reader) throws IOException {
                String text = null;
                b_2 token = reader != null ? reader.h0() : null;
                String result = "";
                if (token == b_2.NULL) {
                    reader.d0();
                    return "";
                }

                try {
                    if (reader != null) {
                        text = reader.f0();
                    }

                    // Empty text and any failure while reading both leave result as the empty
                    // string.
                    if (!j_2.a("", text)) {
                        result = text;
                    }
                } catch (Exception e) {
                }

                return result;
            }

            @Override
            public void d(c_2 writer, String value) throws IOException {
                if (writer != null) {
                    writer.h0(value);
                }

            }
        }
    }
}
