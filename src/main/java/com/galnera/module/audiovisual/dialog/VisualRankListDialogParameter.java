package com.galnera.module.audiovisual.dialog;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

/**
 * What the rank list sheet shows: the videos of the list and the one playing now, which it marks.
 */
public class VisualRankListDialogParameter extends BaseModel {

    public String objectId;
    public List<FeedItem> list;

    public void setList(List<FeedItem> list) {
        // Keeps the caller's list itself, so later changes to it show here.
        this.list = list;
    }
}
