/*
 * Lets greenDAO store a list of FeedItem.Collection as one JSON text column. Gson writes the whole
 * list as a JSON array and parses it back into a list.
 */
package com.galnera.db.readarticle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.component.net.model.FeedItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CollectionConverter implements PropertyConverter<List<FeedItem.Collection>, String > {

    private Gson mGson = new Gson();

    @Override
    public List<FeedItem.Collection> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Collection
        // objects inside an ArrayList.
        Type listType = new TypeToken<ArrayList<FeedItem.Collection>>(){}.getType();
        return mGson.fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<FeedItem.Collection> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
