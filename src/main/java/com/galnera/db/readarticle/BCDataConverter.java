/*
 * Lets greenDAO store a BCData property as a JSON text column, with Gson serializing it on write
 * and parsing it on read.
 */
package com.galnera.db.readarticle;

import cn.zenvabex.bc.model.BCData;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BCDataConverter implements PropertyConverter<BCData, String> {

    private Gson mGson = new Gson();

    @Override
    public BCData convertToEntityProperty(String databaseValue) {
        return mGson.fromJson(databaseValue, BCData.class);
    }

    @Override
    public String convertToDatabaseValue(BCData entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
