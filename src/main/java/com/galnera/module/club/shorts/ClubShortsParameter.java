package com.galnera.module.club.shorts;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.club.model.ClubShorts;

import java.util.List;

/**
 * What the shorts detail page is opened with: the short, its column, the list it came from
 * (a {@link ClubShortsConstants} value) and where the visit came from. lastId is the paging point of
 * that list (the tapped short's publish time); oneWayStreet pages that list in one direction only.
 * A column page hands over the shorts it has loaded (shortsList) and bans jumping elsewhere (banJmp).
 */
public class ClubShortsParameter extends BaseModel {
    /**
     * This travels in an Intent and is read back with getSerializableExtra, so every field,
     * shortsList's items too, must serialize. An empty shortsId closes the detail page.
     */
    public String shortsId;
    public String shortsColumnId;
    public int contentType;
    public String lastId;
    public String visitSource;
    public boolean oneWayStreet;
    public boolean banJmp;
    public List<ClubShorts> shortsList;

    public boolean isOneWayStreet() {
        return oneWayStreet;
    }

    public void setOneWayStreet(boolean oneWayStreet) {
        this.oneWayStreet = oneWayStreet;
    }
}
