package com.galnera.common;

/**
 * The action text a 24-hour message row shows after the user's name, by the message's template id
 * (1 liked, 2 updated, 3 commented, 4 replied, 5 subscription push, 6 agreed, 7 disagreed).
 * An unknown id gives the empty string.
 */
public class TemplateTextUtils {

    public static String getTemplateText(int templateId) {
        switch (templateId) {
            case 1:
                return "赞了";
            case 2:
                return "更新了";
            case 3:
                return "评论了";
            case 4:
                return "回复了";
            case 5:
                return "发布了";
            case 6:
                return "赞同了";
            case 7:
                return "反对了";
            // Any id outside 1 to 7, including 0 and negatives, lands here, so the row shows the
            // name with no action text.
            default:
                return "";
        }
    }
}
