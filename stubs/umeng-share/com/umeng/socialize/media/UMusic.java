// Stand-in for Umeng share (com.umeng.socialize), which is not served: a music link to share, with the page
// it opens.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {

    private String targetUrl;

    public UMusic(String musicUrl) {
        super(musicUrl);
    }

    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    String toShareText() {
        String text = super.toShareText();
        if (targetUrl == null || targetUrl.isEmpty()) {
            return text;
        }
        return text.isEmpty() ? targetUrl : text + '\n' + targetUrl;
    }
}
