/*
 * Builds the ExtraTitle header for an event from a feed item. Numeric ids, types and the creation
 * time are turned into strings, and a style_type of 1 is passed to the ExtraTitle constructor as
 * true.
 */
package com.galnera.module.extra.transfer;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.extra.bean.ExtraTitle;

public class ExtraTransfer extends BaseModel {

    public static ExtraTitle transfer(@NonNull FeedItem item) {
        // The flag comes from the raw style_type, e.g. 1 gives true, and the same value is also
        // stored as the string "1" below.
        ExtraTitle extraTitle = new ExtraTitle(1 == item.style_type);
        extraTitle.event_id = String.valueOf(item.event_id);
        extraTitle.name = item.name;
        extraTitle.sponsor_name = item.sponsor_name;
        extraTitle.introduce = item.introduce;
        extraTitle.cover_path = item.cover_path;
        extraTitle.style_type = String.valueOf(item.style_type);
        extraTitle.bg_type = String.valueOf(item.bg_type);
        extraTitle.join_person_num = item.join_person_num;
        extraTitle.create_time = String.valueOf(item.create_time);
        return extraTitle;
    }
}
