/*
 * Holds one recently read article; toString returns the object as JSON from a new Gson instance.
 */
package com.galnera.component.net.model;

import com.google.gson.Gson;

public class RecentReading extends BaseModel {

    public boolean isVideoArticle;
    public String aid;
    public String title;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
