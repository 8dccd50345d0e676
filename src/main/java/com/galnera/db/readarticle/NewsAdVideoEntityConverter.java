/*
 * Lets greenDAO keep a NewsAdVideoEntity property in a single text column by converting it to and
 * from a JSON string with Gson.
 */
package com.galnera.db.readarticle;

import com.google.gson.Gson;
import com.galnera.module.news.NewsAdVideoEntity;

import org.greenrobot.greendao.converter.PropertyConverter;

public class NewsAdVideoEntityConverter implements PropertyConverter<NewsAdVideoEntity, String> {

    private Gson mGson = new Gson();

    @Override
    public NewsAdVideoEntity convertToEntityProperty(String databaseValue) {
        return mGson.fromJson(databaseValue, NewsAdVideoEntity.class);
    }

    @Override
    public String convertToDatabaseValue(NewsAdVideoEntity entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
