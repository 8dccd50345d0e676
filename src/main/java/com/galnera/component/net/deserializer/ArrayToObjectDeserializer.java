/*
 * Gson deserializer that accepts either an object or an array where an object is expected; for an
 * array, it uses the first element.
 */
package com.galnera.component.net.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 将数组里面的内容取出来 适用于实际应该为对象,但返回数组里面包含对象的情况
 */
public class ArrayToObjectDeserializer implements JsonDeserializer<Object> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext cxt) throws JsonParseException {
        if (json == null || typeOfT == null || cxt == null) {
            return null;
        }
        if (json.isJsonObject()) {
            return cxt.deserialize(json, typeOfT);
        }

        if (!json.isJsonArray()) {
            return null;
        }

        // An empty array, or an element that is neither object nor array, such as a primitive or
        // JSON null, gives null; for [{...},{...}] only the first element is parsed.
        if (json.getAsJsonArray() != null && json.getAsJsonArray().size() > 0) {
            return cxt.deserialize(json.getAsJsonArray().get(0), typeOfT);
        }
        return null;
    }
}
