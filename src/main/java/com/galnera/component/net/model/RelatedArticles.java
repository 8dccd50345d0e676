package com.galnera.component.net.model;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.video.player.VideoInfo;

/**
 * Holds one related article: ids, title, picture, video, link and author. It reports a single
 * fixed item type to a multi-type list, whatever the deprecated type field holds.
 */
public class RelatedArticles extends BaseMultiItemModel {

    public String aid;
    public String title;
    public String pic_path;
    @Deprecated
    public int type;
    public String video_article_tag;
    public String algorithm;
    public VideoInfo video;

    public String url;

    public User author_info;


    /**
     * Passes pic_path with the numbers 800 and 450 to CDNImageArguments.getUrlBySpec and returns
     * whatever string that call gives.
     */
    public String getPicPath() {
        return CDNImageArguments.getUrlBySpec(pic_path, 800, 450);
    }

    @Override
    public int getItemType() {

        return 0;
    }
}
