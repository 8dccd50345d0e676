// Stand-in for Umeng share (com.umeng.socialize), which is not served: a video link to share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
