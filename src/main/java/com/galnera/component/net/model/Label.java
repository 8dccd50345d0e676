/*
 * Holds a label's title, ids and an int selection flag; toString renders every field as JSON
 * through Gson.
 */
package com.galnera.component.net.model;

import com.google.gson.Gson;

public class Label extends BaseModel {
    public int is_selected;
    public String title;
    public String uid;
    public String focus_id;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
