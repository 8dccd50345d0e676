/*
 * Gson TypeAdapter that reads an Integer leniently: JSON booleans become 1 or 0, numbers pass
 * through, strings go through parseFlag and null stays null, while any other token throws. Writing
 * emits the number or a JSON null.
 */
package com.galnera.module.choicev2.main.bean;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntTypeAdapter extends TypeAdapter<Integer> {

    /**
     * 字符串形式的布尔值转换成 1/0
     */
    public static int parseFlag(String string) {
        // Maps "true" and "false" in any letter case, and "1" and "0", to 1 or 0; empty or null
        // text, and any other text such as "2" or "yes", gives 0.
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        if (Boolean.TRUE.toString().equalsIgnoreCase(string)) {
            return 1;
        } else if (Boolean.FALSE.toString().equalsIgnoreCase(string)) {
            return 0;
        } else if ("1".equals(string)) {
            return 1;
        } else if ("0".equals(string)) {
            return 0;
        }
        return 0;
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                boolean booleanValue = in.nextBoolean();
                return booleanValue ? 1 : 0;
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                // nextInt throws if the number is fractional or beyond int range, as 1.5 would be.
                int intValue = in.nextInt();
                return intValue;
            case STRING:
                // Numeric strings other than "1", such as "42", read as 0, because parseFlag only
                // recognises flag text.
                String stringValue = in.nextString();
                return parseFlag(stringValue);

            default:
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }
}
