/*
 * Describes one badge shown beside a user, with separate day and night image paths.
 * User.getUserIcons keeps only icons placed next to the nickname, which nikeNameMode reports.
 * getMarkImageUrl reads the global Global.DAY_MODE flag on each call to choose between the two
 * paths.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.utils.Global;
public class UserIcon extends BaseModel {
    @SerializedName("icon_path")
    public String iconPath;      //图标编号 字符串类型
    @SerializedName("icon_night_path")
    public String iconNightPath;      //图标夜间模式编号 字符串类型
    public String name;          //图标名称
    public int type;             //图标类型，见 UserMarkType
    @SerializedName("position_id")
    public int positionId;             //图标位置，1 表示显示在昵称旁
    public UserIcon(String iconPath, String iconNightPath, String name) {
        this.iconPath = iconPath;
        this.iconNightPath = iconNightPath;
        this.name = name;
    }

    public static UserIcon create(String iconPath, String iconNightPath, String name) {
        return new UserIcon(iconPath, iconNightPath,name);
    }

    /**
     * True when positionId is 1, which places the icon beside the nickname.
     */
    public boolean nikeNameMode(){
        return positionId == 1;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns iconPath in day mode and iconNightPath otherwise; either may be null if the server
     * left it out.
     */
    public String getMarkImageUrl() {
        return Global.DAY_MODE
                ?iconPath
                :iconNightPath;
    }

}
