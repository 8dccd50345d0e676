/*
 * Lets greenDAO store a list of FeedItem.Special as one JSON text column. The list is written as a
 * JSON array and read back as a typed list.
 */
package com.galnera.db.readarticle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.component.net.model.FeedItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SpecialConverter implements PropertyConverter<List<FeedItem.Special>, String> {

    private Gson mGson = new Gson();

    @Override
    public List<FeedItem.Special> convertToEntityProperty(String databaseValue) {
        // The generic type is captured through an anonymous TypeToken, so each element is parsed
        // as a Special inside an ArrayList.
        Type listType = new TypeToken<ArrayList<FeedItem.Special>>(){}.getType();
        return mGson.fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<FeedItem.Special> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
