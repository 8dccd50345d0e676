/*
 * Lets greenDAO store a list of VipColumn as a single JSON text column. Gson encodes the list as a
 * JSON array and decodes it back into a list.
 */
package com.galnera.db.readarticle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.component.net.model.VipColumn;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class VipColumnConverter implements PropertyConverter<List<VipColumn>, String> {

    private Gson mGson = new Gson();

    @Override
    public List<VipColumn> convertToEntityProperty(String databaseValue) {
        // Capturing the element type with a TypeToken makes Gson build VipColumn objects in an
        // ArrayList.
        Type listType = new TypeToken<ArrayList<VipColumn>>(){}.getType();
        return mGson.fromJson(databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<VipColumn> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
