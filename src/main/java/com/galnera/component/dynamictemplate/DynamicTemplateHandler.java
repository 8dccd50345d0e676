/*
 * Fills an HTML template for a dynamic's detail page by replacing "%@" markers one at a time, in
 * document order, with values taken from a Dynamic. handleSpliceWithData runs the fill steps in a
 * fixed sequence, and each step consumes the next marker of mTemplateHtml through into. The
 * template's markers must therefore appear in that same order: theme class, screen width, author,
 * content, tag, time, comment area. Static helpers build the comment area by joining per-comment
 * blocks with an optional "view all" bar, and getCommentContainerHtml also exposes this to other
 * code.
 */
package com.galnera.component.dynamictemplate;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.component.net.model.User;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.utils.Global;
import com.galnera.utils.Utils;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * @description 动态详情h5编译中需要处理的活，都在这儿
 */
public class DynamicTemplateHandler {
    
    /**
     * Holds the template being filled; every into(String) call replaces it with a copy that has
     * one fewer marker, so it is complete only after handleSpliceWithData returns.
     */
    private String mTemplateHtml;
    private Dynamic mDynamic;
    /**
     * Threshold for the "view all" bar: the bar appears only when the total comment count exceeds
     * this, and it does not limit how many comment blocks are rendered.
     */
    private static final int MAX_COMMENT_COUNT_SHOWN = 2; // 最多展示的评论数
    /**
     * The marker is two characters long, which is why into resumes copying at tagBeginIndex + 2.
     */
    private static final String TAG = "%@"; // 占位符
    private static final String PLACE_HOLDER = "";
    
    DynamicTemplateHandler(Dynamic dynamic, String html) {
        mDynamic = dynamic;
        mTemplateHtml = html;
    }
    
    /**
     * 编译，开始捏造模板数据
     */
    String handleSpliceWithData() {
        // Each step fills the next marker, so reordering these calls or adding a step shifts every
        // later value into the wrong slot of the template.
        handleDarkModeConfigHtml();  // 处理黑夜模式配置
        handleScreenDensity();
        handleTitleHtml();
        handleContentHtml();
        handleTagHtml();
        handleTimeHtml();
        handleCommentContainerHtml();
        return getTemplateHtml();
    }
    
    // 处理黑夜模式h5配置
    private void handleDarkModeConfigHtml() {
        // In day mode the slot gets PLACE_HOLDER; otherwise the "dark-mode-color" string is
        // written into the first remaining marker.
        if (Global.DAY_MODE) {
            into(PLACE_HOLDER);
        } else {
            into("dark-mode-color");
        }
    }
    
    // 填入以dp计的屏幕宽度，获取失败时使用375
    private void handleScreenDensity() {
        int transformWidth;
        try {
            // Converts the pixel width to dp, truncating toward zero: a 1080 px screen at density
            // 3.0 gives 360, and 1440 px at density 3.5 gives 411.
            transformWidth = (int) (ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure from the screen query falls back to 375, so this marker is still
            // consumed and later steps stay aligned.
            transformWidth = 375;
        }
    
        into(String.valueOf(transformWidth));
    }
    
    // 获取模板html代码
    private String getTemplateHtml() {
        return mTemplateHtml;
    }
    
    // 用数据替换模板中第一个占位符
    private void into(String data) {
        StringBuilder sb = new StringBuilder();
        
        // Only the first occurrence is replaced: "a%@b%@" filled with "X" becomes "aXb%@", leaving
        // the second marker for the following step.
        int tagBeginIndex = mTemplateHtml.indexOf(TAG);
        if (tagBeginIndex >= 0) {
            sb.append(mTemplateHtml, 0, tagBeginIndex);
            sb.append(data);
            // Copying resumes right after the two-character marker.
            int tagEndIndex = tagBeginIndex + 2;
            
            if (tagEndIndex <= mTemplateHtml.length()) {
                sb.append(mTemplateHtml.substring(tagBeginIndex + 2));
            }
        }
        
        mTemplateHtml = sb.toString();
    }
    
    // 用数据替换给定html中第一个占位符
    private String into(@Nonnull String currHtml, @Nonnull String str) {
        StringBuilder sb = new StringBuilder();
        
        // Same replacement as into(String), but applied to the passed string; it returns the
        // result and leaves mTemplateHtml unchanged.
        int tagBeginIndex = currHtml.indexOf(TAG);
        if (tagBeginIndex >= 0) {
            sb.append(currHtml, 0, tagBeginIndex);
            sb.append(str);
            int tagEndIndex = tagBeginIndex + 2;
            
            if (tagEndIndex <= currHtml.length()) {
                sb.append(currHtml.substring(tagBeginIndex + 2));
            }
        }
        
        return sb.toString();
    }
    
    // 标题栏
    private void handleTitleHtml() {
        // The author name is HTML-encoded before insertion, so characters such as < or & show up
        // as text.
        if (TextUtils.isEmpty(mDynamic.author)) {
            into(PLACE_HOLDER);
        } else {
            into(htmlEncode(mDynamic.author));
        }
    }
    
    // 内容
    private void handleContentHtml() {
        // A null or empty field still consumes its marker with PLACE_HOLDER, which keeps the
        // remaining markers aligned with their steps.
        if (TextUtils.isEmpty(mDynamic.content)) {
            into(PLACE_HOLDER);
        } else {
            into(String.format("<div class=\"text-article\" id=\"text-article\">\n%s</div>", mDynamic.content));
        }
    }
    
    // 标签
    private void handleTagHtml() {
        if (TextUtils.isEmpty(mDynamic.tagName)) {
            into(PLACE_HOLDER);
        } else {
            into(String.format("<p class=\"content-tag c90 bg-f5\"><span>%s</span></p >", mDynamic.tagName));
        }
    }
    
    // 时间
    private void handleTimeHtml() {
        if (TextUtils.isEmpty(mDynamic.publishTime)) {
            into(PLACE_HOLDER);
        } else {
            // The publish time is prefixed with "发布 " and then wrapped in a content-time
            // paragraph.
            into(String.format("<p class=\"content-time c0\">%s</p >", "发布 " + mDynamic.publishTime));
        }
    }
    
    // 评论区域
    private void handleCommentContainerHtml() {
        into(getCommentContainerHtml(mDynamic));
    }
    
    /// 评论区域源代码组装 ////////////////////////////////////////////////////////////////////////////////
    
    public static String getCommentContainerHtml(Dynamic dynamic) {
        // 评论列表
        List<MomentSingleCommentInfo> commentList = dynamic.getCommentList();
        
        // ObjectUtils.isEmpty treats both a null and an empty list as empty, so either case yields
        // the "等待你来打破沉默" block instead of a comment area.
        if (ObjectUtils.isEmpty(commentList)) {
            return
                "<div class=\"content-no-pl c0\">\n" +
                    "等待你来打破沉默\n" +
                    "</div>";
        }
        
        return getCommentAreaDivHtml(dynamic, commentList);
    }
    
    private static String getCommentAreaDivHtml(Dynamic dynamic,List<MomentSingleCommentInfo> commentList) {
        // The comment blocks come first, followed by the count bar, which may be an empty string.
        return String.format("<div class=\"content-pl-wrap\">%s%s</div>",
            getCommentListDivHtml(commentList), getCommentNumBarDivHtml(dynamic.getTotalCommentCount())
        );
    }
    
    private static String getCommentListDivHtml(List<MomentSingleCommentInfo> commentList) {
        StringBuilder sb = new StringBuilder();
        
        // Every non-null comment in the list is rendered, and null entries are skipped without
        // failing.
        for (MomentSingleCommentInfo commentInfo : commentList) {
            if (commentInfo == null) {
                continue;
            }
            
            sb.append(getCommentDivHtml(commentInfo));
        }
        return sb.toString();
    }
    
    private static String getCommentDivHtml(MomentSingleCommentInfo commentInfo) {
        User nickInfo = commentInfo.user_info;
        // When user info is missing, an empty uid is used so the data-uid attribute is still
        // written.
        String id = nickInfo != null ? nickInfo.uid : "";
        User nickToInfo = commentInfo.to_user_info;
        String str = "";
        // The reply prefix is built only when the target user has a non-empty uid; otherwise str
        // stays empty and its slot in the block prints nothing.
        if (nickToInfo != null && !TextUtils.isEmpty(nickToInfo.uid)) {
            str = String.format("<span class=\"js-no-event\">回复 <b class=\"c30 js-to-personal-center\" data-uid=\"%s\">%s</b></span>\n",
                htmlEncode(nickToInfo.uid), htmlEncode(nickToInfo.username));
        }
        
        // The arguments below fill eleven %s slots by position. The comment id is passed twice,
        // once for the element id and once for data-id. is_agree and is_disagree each add the
        // "active" class to their own button.
        return String.format(
            "<div class=\"pl-list bg-f3\">\n" +
                "    <div class=\"pl-top c60 pointer js-to-pl-list\">\n" +
                "        <b class=\"c30 js-to-personal-center\" data-uid=\"%s\">%s</b>\n" +
                "%s\n" +
                "        <span>%s</span>\n" +
                "    </div>\n" +
                "\n" +
                "    <div class=\"pl-bottom\">\n" +
                "        <div class=\"pl-time-wrap pointer js-to-pl-list\">\n" +
                "            <p class=\"pl-time c0\">%s</p >\n" +
                "        </div>\n" +
                "        <div class=\"pl-agree-warp\" id=\"comment-%s\" data-id=\"%s\">\n" +
                "        <span class=\"btn-box %s agree pointer c0 js-pl-agree\">\n" +
                "            <i class=\"icon\"></i>\n" +
                "            <i class=\"pl-num js-agree-num\">%s</i>\n" +
                "        </span>\n" +
                "            <span class=\"btn-box %s disagree pointer c0 js-pl-disagree\">\n" +
                "            <i class=\"icon\"></i>\n" +
                "            <i class=\"pl-num js-disagree-num\">%s</i>\n" +
                "        </span>\n" +
                "        </div>\n" +
                "    </div>\n" +
                "</div>\n",
            /*  nickname id  */ htmlEncode(id),
            /*  nickname  */ commentInfo.user_info == null || TextUtils.isEmpty(commentInfo.user_info.username) ? "" : htmlEncode(commentInfo.user_info.username),
            /*  reply  */ str,
            /*  content  */ htmlEncode(commentInfo.content),
            /*  publicTime  */    Utils.getDateString(commentInfo.time),
            /*  agree disagree id */   htmlEncode(commentInfo.comment_id), htmlEncode(commentInfo.comment_id),
            /* active  */ commentInfo.is_agree ? "active" : "",
            /*  agree num  */ Utils.affectNumConvert(commentInfo.agree_num),
            /* active  */ commentInfo.is_disagree ? "active" : "",
            /*  disagree num  */ Utils.affectNumConvert(commentInfo.disagree_num)
        );
    }
    
    private static String htmlEncode(String text) {
        // A null input returns null before TextUtils.htmlEncode is reached.
        return text == null ? null : TextUtils.htmlEncode(text);
    }
    
    private static String getCommentNumBarDivHtml(int commentSize) {
        // With a total of 5, the bar reads "查看全部5条评论", with the number formatted by
        // Utils.affectNumConvert; totals of 2 or fewer return no bar.
        if (commentSize > MAX_COMMENT_COUNT_SHOWN) {
            return String.format(
                "<div class=\"pl-all-num pointer js-to-pl-list c-79\">查看全部%s条评论</div>",
                Utils.affectNumConvert(commentSize)
            );
        }
        return "";
    }
}
