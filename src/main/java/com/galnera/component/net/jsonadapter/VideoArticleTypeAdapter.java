package com.galnera.component.net.jsonadapter;

import com.galnera.module.choicev2.main.bean.IntTypeAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads the "is video article" flag, which the server sends as a boolean, a number or a string
 * ("1"/"0", "true"/"false"); a missing value reads as false.
 */
public class VideoArticleTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // A null value is written as JSON null, not as false.
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                // JSON null reads as false, never null.
                return false;
            case NUMBER:
                // Any nonzero number is true, such as 2 or 0.5; only 0 is false.
                return in.nextDouble() != 0;
            case STRING:
                // A string is true only when parseFlag gives 1.
                return IntTypeAdapter.parseFlag(in.nextString()) == 1;
            default:
                // Objects and arrays are rejected.
                throw new JsonParseException("Expected BOOLEAN, NUMBER or STRING but was " + peek);
        }
    }
}
