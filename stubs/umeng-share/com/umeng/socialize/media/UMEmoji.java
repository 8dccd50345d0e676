// Stand-in for Umeng share (com.umeng.socialize), which is not served: an animated emoji image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMEmoji extends BaseMediaObject {

    public UMEmoji(Context context, String imageUrl) {
        super(imageUrl);
    }
}
