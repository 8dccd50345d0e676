/*
 * Header data for a corpus page, filled field by field by CorpusDetailInfo.getTitleInfo. Its three
 * permission checks match CorpusDetailInfo's: each returns the matching defriend_relation flag,
 * and false when there is no relation.
 */
package com.galnera.module.article.info;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.DefriendRelationEntity;

public class CorpusTitleInfo extends BaseModel {

    public String name;
    public String share_title;
    public String share_url;
    public String share_desc;
    public String label;
    public String summary;
    public String icon;
    public String head_img;
    public String is_sponsor;
    public int focus_person_num;
    public long last_article_time;



    public DefriendRelationEntity        defriend_relation;

    /**
     * A null relation gives false; otherwise is_not_look_moment is returned as it is.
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

    public boolean isAllowfollow(){
        if(defriend_relation == null){
            return false;
        }
        return defriend_relation.is_not_allow_follow;
    }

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
     * Here the cover is formatted from head_img, not from a share image.
     */
    public String getShareCoverPath() {
        return CDNImageArguments.getFormatWebpUrl(head_img);
    }
}
