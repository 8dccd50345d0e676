/*
 * Represents one channel tab, both as a row in the channel editor list and as channel data. type
 * selects the row kind (a section header or an entry in the user's section or the additional
 * section) and is returned by getItemType. channel_type records the content category, and app_tab
 * decides whether the tab can be edited. Static factories build fixed, non-editable channels: the
 * recommend channel, created once at class load, and review channels. Equality and hashing cover
 * channel id, name, category and app_tab only.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.R;
import com.galnera.base.App;

import java.util.Objects;

public class ChannelTab extends BaseModel implements MultiItemEntity {
    public static final String WHATEVER = "0";
    public static final String FIXED_EDITABLE = "1";  //可编辑
    public static final String FIXED_NOT_EDITABLE = "2"; // 不可编辑

    public int type;// 列表项类型
    public static final int TYPE_MY_CHANNEL_HEADER = 0;//"我的频道"
    public static final int TYPE_MY = 1;//"我的频道"
    public static final int TYPE_MORE_CHANNEL_HEADER = 2;//"更多频道"
    public static final int TYPE_MORE = 3;//"更多频道"

    public String channel_id;
    public String name;
    private String app_tab; // "2" 表示不可编辑
    @ChannelType
    public int channel_type;//  版块类型，0：推荐  1：其他频道，2：专题 3:视频 4:Review
    public boolean isTrackedPv;//版块是否曝光
    public String url;

    /**
     * 版块类型
     */
    public @interface ChannelType {
        int recommend = 0;//推荐
        int other = 1;//其他
        int special = 2;//专题
        int video = 3;//视频
        int review = 4;//Review
    }

    //推荐版块
    public static final ChannelTab RECOMMEND_CHANNEL = getRecommendChannel();

    public ChannelTab(String registerpage, String channel_name) {
        this.channel_id = registerpage;
        this.name = channel_name;
    }

    /**
     * Runs during class initialization to fill RECOMMEND_CHANNEL, so App.getInstance() must
     * already return the application by then; the result has id "1", the recommend category and
     * app_tab "2", so isEditable returns false.
     */
    public static ChannelTab getRecommendChannel() {
        ChannelTab channelTab = new ChannelTab(String.valueOf(1), App.getInstance().getString(R.string.main_tab_recommend));
        channelTab.channel_type = 0;
        channelTab.app_tab = "2";
        return channelTab;
    }

    /**
     * 创建不可编辑的 Review 版块
     */
    public static ChannelTab getReviewFixedChannel(String channelId, String name) {
        ChannelTab channelTab = new ChannelTab(channelId, name);
        channelTab.channel_type = ChannelType.review;
        channelTab.app_tab = "2";
        return channelTab;
    }

    /**
     * 是否为不可编辑的评论版块
     *
     * @param data 版块数据
     *
     * @return true：是，false：否
     */
    public static boolean isReviewFixedChannel(ChannelTab data) {
        // Checks only channel_type, so any review channel counts here even if its app_tab leaves
        // it editable; null gives false.
        return null != data && data.channel_type == ChannelType.review;
    }

    public boolean isEditable() {
        // Only the exact value "2" locks a tab; a null or any other app_tab counts as editable.
        return !TextUtils.equals(FIXED_NOT_EDITABLE, app_tab);
    }

    /**
     * Falls back to 1, the recommend channel's id, when channel_id is null or not numeric, whereas
     * getChannelId returns 0: "abc" gives 1 here and 0 there.
     */
    public int getId() {
        try {
            return Integer.parseInt(channel_id);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public int getChannelId() {
        try {
            return Integer.parseInt(channel_id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //频道类型
    public int getChannelType() {
        return channel_type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelTab channelTab = (ChannelTab) o;
        // type, url and isTrackedPv are left out, so a channel compares equal whichever section it
        // sits in.
        return channel_type == channelTab.channel_type && Objects.equals(app_tab, channelTab.app_tab) && Objects.equals(channel_id, channelTab.channel_id) && Objects.equals(name, channelTab.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(app_tab, channel_id, name, channel_type);
    }
}
