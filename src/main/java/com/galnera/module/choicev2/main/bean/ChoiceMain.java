/*
 * Aggregate model with one field per section of the choice feed, such as banners, latest articles,
 * recommended modules, salon courses, hot companies, company updates, VIP messages and enterprise
 * visits, plus nested types for several of those sections. The MODULE_TYPE constants are the codes
 * that row models in this package, such as ChoiceItem and the title rows, return from
 * mapOfModuleType. BannerModule converts itself into the shared BannerItem type.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.module.choicev2.bean.ChoiceEditorRecommend;
import com.galnera.module.choicev2.bean.ChoiceRecentArticle;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;

import java.util.List;

public class ChoiceMain extends BaseModel {

    /**
     * MODULE_DEFAULT is 0 and the four section codes run from 1 to 4, so a new section needs its
     * own distinct value here.
     */
    public static final int MODULE_DEFAULT = 0;
    public static final int MODULE_TYPE_MY_SUBSCRIBE = 1;
    public static final int MODULE_TYPE_COLUMN_RECOMMEND = 2;
    public static final int MODULE_TYPE_MEMBER_SPEAK = 3; //圆桌汇谈
    public static final int MODULE_TYPE_EVENT_CHOICE = 4; // 最新活动


    /**
     * 收费/免费
     */
    public static final String FREE_YES = "1";

    /**
     * 收费
     */
    public static final int FREE_NO = 0;


    /**
     * The audio flags mirror the free flags: the yes value is the String "1" and the no value is
     * the int 0.
     */
    public static final String AUDIO_YES = "1";

    public static final int AUDIO_NO = 0;

    public List<BannerModule> banner;

    public ChoiceRecentArticle latest_update;        //最新文章

    public ChoiceEditorRecommend recommend_vip_column;//推荐精品专栏

    public List<ChoiceCustomizedForYou> custom;      //栏目

    public ChoiceRunning reader_talk;                //编辑精选

    public List<RecommendModuleBean> recommend_module;//最新消息

    public User user_info;                           //用户信息

    public ChoiceSalonCourse salon; // 沙龙

    public MTH5 mt_h5_entry; // 尽职调查

    public ProGiftPack trial_card_info;                            // Pro会员试用卡

    public List<Company> hot_company;    //热门公司

    public List<AdModule> ad_module;

    public CompanyUpdate company_update;

    public boolean is_show_add_more_company;

    public ChoiceVipMessageTipBar vip_message;

    public ChoiceEnterpriseVisit enterprise_visit; //调研


    /**
     * Banner entry as received in the banner list; it keeps width and height, which toBannerItem
     * leaves out.
     */
    public static class BannerModule extends BaseModel {
        public int article_type;
        public int object_type;
        public String ad_id;
        public String label;
        public String pic_path;
        public int show_type;
        public String title;
        public String url;
        public int width;
        public int height;
        public String ad_type;
        public String mini_program_id;
        public String mini_program_appid;
        public String mini_program_path;

        /**
         * Builds a fresh BannerItem on every call and writes ad_id into both aid and ad_id.
         */
        public BannerItem toBannerItem() {
            BannerItem bi = new BannerItem();
            bi.aid = this.ad_id;
            bi.article_type = this.article_type;
            bi.label = this.label;
            bi.object_type = this.object_type;
            bi.pic_path = this.pic_path;
            bi.show_type = this.show_type;
            bi.title = this.title;
            bi.url = this.url;
            bi.ad_id = this.ad_id;
            bi.ad_type = this.ad_type;

            bi.mini_program_id = this.mini_program_id;
            bi.mini_program_appid = this.mini_program_appid;
            bi.mini_program_path = this.mini_program_path;

            return bi;
        }
    }

    /**
     * One recommended module: its ChoiceItem rows, a module_type code, a page size and a count of
     * updates.
     */
    public static class RecommendModuleBean extends BaseModel {
        public List<ChoiceItem> datalist;

        public int module_type;

        public int pagesize;
        public int update_count; // 动态信息条数
    }

    public static class Member extends BaseModel {

        public String name;     //成员名字
        public String position; //成员职位
        public String avatar;   //成员头像
    }

    public static class AdModule extends BaseModel {

        public String name;

        public String summary;

        public String pic_path;
    }

    public static class VipColumnInfo extends BaseModel {
        public String id;
        public String type;
        public String name;
        public String icon;
        public String name_img;
        public String short_name;
        public String url;
    }

    /**
     * Company update section: a titled Dynamic list with its update count, a titled list of
     * important updates, and a Company list.
     */
    public static class CompanyUpdate extends BaseModel {

        public String value_list_title;
        public int update_count;

        public List<Dynamic> value_list;

        public String important_update_title;
        public List<Dynamic> important_update;

        public List<Company> company;
    }

}
