package cn.zenvabex.bc.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 素材
 */
@Keep
public class BCContent implements Serializable {
    /**
     * 图片url
     */
    public String url;
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;

    /**
     * 文件名
     */
    public String fileName;

    /**
     * 主题
     */
    public String theme;

    /**
     * 视频地址
     */
    public String videoUrl;


    /**
     * 弹出文件
     */
    public String popFile;
    /**
     * 弹出主题
     */
    public String popTheme;

    /**
     * 选中状态列表
     */
    public List<String> selected;

    /**
     * 未选中状态列表
     */
    public List<String> unselected;

    /**
     * 封面文件
     */
    public String coverFile;

    /**
     * 图片宽度
     */
    public int cwidth;

    /**
     * 图片高度
     */
    public int cheight;


    /**
     * 视频宽度
     */
    public int vwidth;
    /**
     * 视频高度
     */
    public int vheight;

    /**
     * 顶部颜色
     */
    public String topColor;
    /**
     * 底部颜色
     */
    public String bottomColor;

    /**
     * 样式
     */
    public String pattern;

    /**
     * 第二个文件名
     */
    public String fileName2;

    /**
     * 第三个文件名
     */
    public String fileName3;

    /**
     * 素材开始时间
     */
    public long bgnHour;

    /**
     * 音频文件
     */
    public String soundFile;

}
