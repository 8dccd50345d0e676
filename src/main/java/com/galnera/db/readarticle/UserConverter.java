/*
 * Lets greenDAO store a User property as a JSON text column, using Gson to write it out and to
 * parse it back.
 */
package com.galnera.db.readarticle;

import com.google.gson.Gson;
import com.galnera.component.net.model.User;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserConverter implements PropertyConverter<User, String> {

    private Gson mGson = new Gson();

    @Override
    public User convertToEntityProperty(String databaseValue) {
        return mGson.fromJson(databaseValue, User.class);
    }

    @Override
    public String convertToDatabaseValue(User entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
