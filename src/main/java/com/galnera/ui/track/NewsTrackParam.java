/*
 * Holds a context and a feed item passed to the constructor; the child item, origin, ids, position
 * and channel name are public fields that callers set afterwards.
 */
package com.galnera.ui.track;

import android.content.Context;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

public class NewsTrackParam extends BaseModel {
    public Context context;
    public FeedItem item;
    public FeedItem childItem;
    public int origin;
    public String objectId;

    public String channelId;
    public int position;
    public String channelName;

    public NewsTrackParam( Context context, FeedItem item ) {
        this.context = context;
        this.item = item;
    }
}
