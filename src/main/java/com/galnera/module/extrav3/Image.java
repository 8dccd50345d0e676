/*
 * Adds feed metadata fields (publish time, tag, like count and state, content type, ids,
 * description and link) to Picture so that the item can be placed in a multi-item adapter list.
 * Each constructor only forwards to the matching Picture constructor, which leaves these public
 * fields at their defaults for callers to fill in.
 */
package com.galnera.module.extrav3;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.module.picture.Picture;

public class Image extends Picture implements MultiItemEntity {

    public long publish_time;
    public String tag;
    public int likeCount;
    public int  content_type;
    public String material_id;
    public String desc;
    public String link;
    public String content_id;
    public boolean isLike;

    public Image(String imageUrl) {
        super(imageUrl);
    }

    public Image(String imageUrl, String thumbnailUrl) {
        super(imageUrl, thumbnailUrl);
    }

    public Image(String imageUrl, String thumbnailUrl, int width, int height, int likeCount, int publishTimeStamp) {
        super(imageUrl, thumbnailUrl, width, height, likeCount, publishTimeStamp);
    }

    public Image(String imageUrl, int width, int height) {
        super(imageUrl, width, height);
    }

    public Image() {
        super();
    }

    @Override
    public int getItemType() {
        // The item type comes unchanged from Picture; this override exists only to meet the
        // MultiItemEntity contract.
        return super.getItemType();
    }


}
