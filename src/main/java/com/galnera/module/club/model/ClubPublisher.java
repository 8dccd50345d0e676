package com.galnera.module.club.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * One who publishes in a club (shown on the club's page): name, avatar as uploaded (no CDN size
 * asked for) and the line about them.
 */
public class ClubPublisher extends BaseModel {
    public String username;
    /**
     * Read from the JSON key "avatar"; the field name is kept as it stands.
     */
    @SerializedName("avatar")
    public String avatarNoCND;
    public String description;
}
