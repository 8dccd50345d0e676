/*
 * The server model of a corpus detail page: profile and share fields, follow and like counts, and
 * nested author, article and reader-talk lists. getTitleInfo copies the header fields into a
 * CorpusTitleInfo once and caches it. The three isAllow methods read the defriend relation and
 * return false when it is absent.
 */
package com.galnera.module.article.info;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.DefriendRelationEntity;

import java.util.List;

public class CorpusDetailInfo extends BaseModel {
    public String id;
    public String name;
    public String label;
    public String type_name;
    public String summary;
    public int total_page;
    public String icon;//头像
    public String head_img;//头像
    public String share_img;
    public String share_title;
    public String share_url;
    public String share_desc;
    public String is_sponsor;
    public int focus_person_num;
    public DefriendRelationEntity        defriend_relation;  //拉黑，禁止看动态等,false为可以正常进行
    public boolean is_follow;
    public boolean is_agree;
    public int agree_num;
    public long last_article_time;          // 最后一次更新时间
    public CorpusAuthorEntity author_list;  // 方集作者
    public CorpusDetailArticleEntity article_list;// 内容数据
    public List<CorpusArticleInfo> datalist;
    public ReaderSpeakEntity reader_talk_list; // 读者说列表
    private CorpusTitleInfo  titleInfo;

    /**
     * The object is built on the first call and cached, so later changes to these fields do not
     * reach it. share_img, is_follow, is_agree and agree_num are not copied.
     */
    public CorpusTitleInfo getTitleInfo() {
        if (titleInfo == null) {
            titleInfo = new CorpusTitleInfo();
            titleInfo.name = name;
            titleInfo.share_title = share_title;
            titleInfo.is_sponsor = is_sponsor;
            titleInfo.label = label;
            titleInfo.summary = summary;
            titleInfo.share_desc = share_desc;
            titleInfo.icon = icon;
            titleInfo.head_img = head_img;
            titleInfo.share_url = share_url;
            titleInfo.last_article_time = last_article_time;
            titleInfo.defriend_relation = defriend_relation;
            titleInfo.focus_person_num = focus_person_num;
        }
        return titleInfo;
    }


    /**
     * Returns is_not_look_moment as it is, so true means that flag is set; a null relation gives
     * false.
     */
    public boolean isAllowLookMoment(){

        if(defriend_relation == null){
            return false;
        }
        boolean isAllow = false;
        if(defriend_relation.is_not_look_moment){
            isAllow = true;
        }
        return isAllow; }



    /**
     * Same pattern: returns is_not_allow_follow as it is, and false when there is no relation.
     */
    public boolean isAllowfollow(){
        if(defriend_relation == null){
            return false;
        }
        return defriend_relation.is_not_allow_follow;
    }

    /**
     * Returns is_not_allow_interaction as it is, and false when there is no relation.
     */
    public boolean isAllowinteraction(){
        if(defriend_relation == null){
            return false;
        }
        boolean isAllow = false;
        if(defriend_relation.is_not_allow_interaction){
            isAllow = true;
        }
        return isAllow;
    }


    /**
     * The share cover is share_img run through CDNImageArguments to get a WebP URL.
     */
    public String getShareCoverPath() {
        return CDNImageArguments.getFormatWebpUrl(share_img);
    }
}
