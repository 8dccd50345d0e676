/*
 * Fills an HTML article-page template by replacing each "%@" marker, in order of appearance, with
 * markup built from an ArticleContent, the current user's state and display settings.
 * handleSpliceWithData runs seventeen handlers in a fixed sequence, and each handler consumes
 * exactly one marker of the template. Some handlers first insert a snippet carrying markers of its
 * own and fill those with the calls that follow. All handlers share the mutable mTemplateHtml
 * string, so the handler order must match the marker order in the template, and the finished page
 * is returned as one string.
 */
package com.galnera.component.articletemplate;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.largess.LargessUtils;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.TableInfo;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.VipColumn;
import com.galnera.module.articledetail.annotation.ArticleFontSizeUtils;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;

import javax.annotation.Nonnull;

/**
 * Holds one article and its template for a single rendering pass; because mTemplateHtml is
 * consumed marker by marker, calling handleSpliceWithData again continues from whatever markers
 * remain rather than starting over.
 */
class ArticleTemplateHandler {
    /**
     * Marker looked for by both into methods; only its first occurrence is replaced per call, so
     * the template and the nested link snippets all use this same two-character sequence.
     */
    private static final String TAG = "%@";
    /**
     * Suffix appended to every reward-user avatar URL before that URL is escaped and placed in an
     * img tag.
     */
    private static final String IMAGE_AVATAR_FORMAT = "?imageView2/1/w/60/h/60";
    /**
     * Empty filler used when a section is not shown; inserting it still removes the marker, so the
     * markers for later handlers stay aligned.
     */
    private static final String PLACE_HOLDER = "";
    /**
     * Compared with the string field is_free; the mask logic treats an article whose is_free
     * equals "1" as free.
     */
    private static final String TRUE = "1";
    private final ArticleContent mArticleContent;
    /**
     * Working copy of the template; every into call replaces it with a string that has one marker
     * fewer.
     */
    private String mTemplateHtml;

    ArticleTemplateHandler(ArticleContent content, String templateHtml) {
        mArticleContent = content;
        mTemplateHtml = templateHtml;
    }

    /**
     * Runs the handlers and returns the filled page. The order is the contract with the template:
     * the n-th marker receives the n-th handler's output, e.g. the first marker gets the dark-mode
     * class list and the seventeenth the video-mask class. mArticleContent must be non-null here,
     * since handlers such as handleHintHtml and handleRewardV2Html read its fields without a
     * check.
     */
    String handleSpliceWithData() {
        handleDarkModeConfigHtml();
        handleAudioBarHtml();
        handleHintHtml();
        handlePayColumnIntroduceHtml();
        handleReprintHtml();
        handleChangeHeight();
        handleArticleContentHtml();
        handleViewOriginalHtml();
        handleTopic();
        handleArticleAuthorCardHtml();
        handleHuRunBannerHtml();
        handleMaskLayerHtml();
        handleReprintedExplainHtml();
        handleChannelAndCollectionHtml();
        handleRewardV2Html();
        handleShareHtml();
        handleVideoMask();
        return getTemplateHtml();
    }

    /**
     * Class list for the video layout: a video article whose text exceedText reports as long gets
     * "has-fresh-h video-article-sty", a shorter video article "video-article-sty", and any other
     * article an empty string.
     */
    private void handleChangeHeight() {
        if (null == mArticleContent) {
            into("");
            return;
        }
        if (mArticleContent.video != null) {
            boolean isLongText = mArticleContent.exceedText();
            if (isLongText) {
                into("has-fresh-h video-article-sty");
            } else {
                into("video-article-sty");
            }
        } else {
            into("");
        }
    }

    /**
     * Counterpart to handleChangeHeight: the mask element loses its "hide" class only for a video
     * article with long text; short video text or no video at all yields "hide".
     */
    private void handleVideoMask() {
        if (null == mArticleContent) {
            into("");
            return;
        }
        if (mArticleContent.video != null) {
            boolean isLongText = mArticleContent.exceedText();
            if (isLongText) {
                into("");
            } else {
                into("hide");
            }
        } else {
            into("hide");
        }
    }

    /**
     * Builds a class list from the default font-size style padded with spaces, prefixed by
     * "dark-mode-color" when Global.DAY_MODE is false, e.g. "dark-mode-color <style> "; the insert
     * of "" in day mode leaves the builder unchanged.
     */
    private void handleDarkModeConfigHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append(" ");
        builder.append(ArticleFontSizeUtils.getDefaultTextSizeStyle());
        builder.append(" ");

        if (Global.DAY_MODE) {
            builder.insert(0, "");
            into(builder.toString());
        } else {
            builder.insert(0, "dark-mode-color");
            into(builder.toString());
        }
    }

    /**
     * Author card; nothing is shown for a missing or anonymous author, or for a pay-column article
     * the reader is not allowed to open.
     */
    private void handleArticleAuthorCardHtml() {
        if (mArticleContent == null || mArticleContent.user_info == null || mArticleContent.user_info.isAnonymous()) {
            into(PLACE_HOLDER);
            return;
        }

        if (mArticleContent.isPayColumn() && !mArticleContent.is_allow_read) {
            into(PLACE_HOLDER);
            return;
        }

        User user = mArticleContent.user_info;
        // Both flags are ints on the user model, where 1 means the flag is set.
        final boolean isAuthor = user.is_author == 1;
        final boolean isTeam = user.is_team == 1;
        final String labelText;
        // The team label takes priority over the author label when both flags are 1.
        if (isTeam) {
            labelText = "虎嗅团队";
        } else if (isAuthor) {
            labelText = "认证作者";
        } else {
            labelText = PLACE_HOLDER;
        }

        String diamondClass = null;
        // The diamond badge takes priority over the plain VIP badge; with neither, the slot later
        // becomes an empty string.
        if (user.isDiamondVip()) {
            diamondClass = "icon-hurun";
        } else if (user.isVip()) {
            diamondClass = "icon-vip";
        }

        String articleCount = "0";
        // Negative article counts are shown as "0".
        if (user.article_num >= 0) {
            articleCount = String.valueOf(user.article_num);
        }

        // Authors get the extra outer class; a user with both flags takes this branch yet keeps
        // the team label. Users who are neither author nor team get no card.
        if (isAuthor) {
            String authorOutsideClass = "out-author-outside";
            // Fills the eight slots of AUTHOR_TEMPLATE in order; text fields are escaped, and a
            // null name, intro or contact becomes an empty string first.
            String html = String.format(AUTHOR_TEMPLATE,
                    authorOutsideClass,
                    diamondClass == null ? "" : diamondClass,
                    escapeHtml(user.avatar),
                    escapeHtml(user.username == null ? "" : user.username),
                    escapeHtml(user.yijuhua == null ? "" : user.yijuhua),
                    escapeHtml(user.contact == null ? "" : user.contact),
                    labelText,
                    articleCount
            );
            into(html);
        } else if (isTeam) {
            String authorOutsideClass = "";
            String html = String.format(AUTHOR_TEMPLATE,
                    authorOutsideClass,
                    diamondClass == null ? "" : diamondClass,
                    escapeHtml(user.avatar),
                    escapeHtml(user.username == null ? "" : user.username),
                    escapeHtml(user.yijuhua == null ? "" : user.yijuhua),
                    escapeHtml(user.contact == null ? "" : user.contact),
                    labelText,
                    articleCount
            );
            into(html);
        } else {
            into(PLACE_HOLDER);
        }
    }

    /**
     * Diamond-membership banner, shown only for member-talk articles and only when the logged-in
     * user from UserManager, not the article author, is not already a diamond member.
     */
    private void handleHuRunBannerHtml() {
        if (!mArticleContent.isMemberTalkArticle()) {
            into(PLACE_HOLDER);
            return;
        }

        boolean isDiamondVip = UserManager.get().isDiamondVip();
        if (isDiamondVip) {
            into(PLACE_HOLDER);
            return;
        }

        String html = "<a class=\"diamond-banner bg-f8 c-c0 flexBox flex-alignCenter\" href=\""
                + "https://www.sample-media.example/vipColumn/vip/2"
                + "\">\n  <span class=\"more-icon hx-icon\"></span>\n  <i class=\"line bg-c0\"></i>\n                <span>开通钻石会员，收获最有价值的真实商业关系链</span>\n                <i class=\"icon s-tag5\"></i>\n</a >\n";
        into(html);
    }

    private void handleRewardV2Html() {
        String uid = UserManager.get().getUid();
        boolean isArticleVipPreview = false;
        if (mArticleContent.user_info != null) {
            // An author type of "2" marks this preview kind of article, which suppresses the whole
            // reward block at the end of the method.
            String DIAMOND_ID = "2";
            isArticleVipPreview = DIAMOND_ID.equals(mArticleContent.user_info.type);
        }
        boolean isUserArticle = false;
        // The viewer owns the article when the logged-in uid equals the author uid; an empty uid
        // never matches.
        if (!TextUtils.isEmpty(uid) && mArticleContent.user_info != null) {
            isUserArticle = uid.equals(mArticleContent.user_info.uid);
        }
        // The author uid is passed as "" when there is no author or no uid; LargessUtils decides
        // from it, the viewer uid and reward_status whether rewarding is open.
        boolean isItemOpenReward = LargessUtils.isItemOpenReward(UserManager.get().getUid(), mArticleContent.user_info == null || TextUtils.isEmpty(mArticleContent.user_info.uid) ? "" : mArticleContent.user_info.uid, mArticleContent.reward_status);

        // Visitors get a plain reward button; the owner gets a switch labelled with the opposite
        // action, e.g. "关闭赞赏" while rewarding is open.
        String rewardButtonHtml = String.format(REWARD_BTN_V2_TEMPLATE, isItemOpenReward ? "open" : "close", "赞赏");
        String rewardDisplayButtonHtml = String.format(REWARD_SWITCH_V2_TEMPLATE, isItemOpenReward ? "open" : "close", isItemOpenReward ? "关闭赞赏" : "打开赞赏");

        StringBuilder userAvatarBuilderSecond = new StringBuilder();
        // One list item per reward user; the suffix is appended before escaping, so it is escaped
        // together with the URL.
        if (mArticleContent.reward_info != null && mArticleContent.reward_info.users != null) {
            for (String s : mArticleContent.reward_info.users) {
                userAvatarBuilderSecond.append("<li>");
                userAvatarBuilderSecond.append(String.format(AUTHOR_REWARD_USER_AVATAR_TEMPLATE, escapeHtml(s + IMAGE_AVATAR_FORMAT)));
                userAvatarBuilderSecond.append("</li>");
                userAvatarBuilderSecond.append("\n");
            }
        }
        // Slots of REWARD_TEMPLATE_V2 in order: guide text, owner edit icon, button, users-row
        // hide class, avatar list, placeholder hide class, count. With a count of 12 the row and
        // placeholder both show; with 3 the placeholder is hidden; with 0 or no reward_info the
        // row is hidden and the count reads "0".
        String rewardHtml = String.format(REWARD_TEMPLATE_V2,
                TextUtils.isEmpty(mArticleContent.reward_guide) ? "" : escapeHtml(mArticleContent.reward_guide),
                isUserArticle ? "<i class=\"icon reward-edit-btn\" id=\"js-reward-edit-btn\"></i>\n" : "",
                isUserArticle ? rewardDisplayButtonHtml : rewardButtonHtml,
                mArticleContent.reward_info == null || mArticleContent.reward_info.count <= 0 ? "hide" : "",
                userAvatarBuilderSecond.toString(),

                mArticleContent.reward_info != null && mArticleContent.reward_info.count >= 9 ? "" : "hide",
                mArticleContent.reward_info == null ? "0" : String.valueOf(mArticleContent.reward_info.count)
        );
        // The block is built in every case but inserted only when the author is not type "2" and
        // the reader may read the article.
        if (!isArticleVipPreview && mArticleContent.is_allow_read) {
            into(rewardHtml);
        } else {
            into(PLACE_HOLDER);
        }
    }

    private String getTemplateHtml() {
        return mTemplateHtml;
    }

    /**
     * Escapes HTML special characters through TextUtils.htmlEncode; null stays null, which is why
     * callers swap optional fields for "" before calling.
     */
    private static String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    //将内容安放在指定位置
    private void into(String content) {
        // Replaces the first marker with content and keeps the rest, e.g. "a%@b%@c" with "X" gives
        // "aXb%@c". When no marker is left the builder stays empty and the template becomes "", so
        // calls must not outnumber markers.
        StringBuilder sb = new StringBuilder();
        int index = mTemplateHtml.indexOf(TAG);
        if (index >= 0) {
            sb.append(mTemplateHtml, 0, index);
            sb.append(content);
            // Skips past the two marker characters; the bound check holds because index came from
            // indexOf on the same string.
            index = index + TAG.length();
            if (index <= mTemplateHtml.length()) {
                sb.append(mTemplateHtml.substring(index));
            }
        }
        mTemplateHtml = sb.toString();
    }

    //将内容安放在指定位置
    private String into(@Nonnull String origin, @Nonnull String content) {
        StringBuilder sb = new StringBuilder();
        int index = origin.indexOf(TAG);
        if (index >= 0) {
            sb.append(origin, 0, index);
            sb.append(content);
            index = index + TAG.length();
            if (index <= origin.length()) {
                sb.append(origin.substring(index));
            }
        }
        return sb.toString();
    }

    /**
     * The audio bar is always empty but must still consume its marker.
     */
    private void handleAudioBarHtml() {
        into(PLACE_HOLDER);
    }

    /**
     * Column hint box naming the first VIP column, escaped. Whether it appears depends only on
     * isShowVipColumn, so the box can show with an empty name when there is no column list.
     */
    private void handleHintHtml() {
        boolean isShow = mArticleContent.relation_info != null && !ObjectUtils.isEmpty(mArticleContent.relation_info.vip_column);
        String vipColumnText = PLACE_HOLDER;
        if (isShow) {
            VipColumn mainVipColumn = mArticleContent.relation_info.vip_column.get(0);
            if (mainVipColumn != null) {
                vipColumnText = escapeHtml(mainVipColumn.name);
            }
        }
        String html = "<section class=\"pro-box\">\n"
                + "    <a class=\"pro-info bg-30 border-30 c-30 flexBox flex-pack-justify\" id=\"js-to-column\">\n"
                + "        <span class=\"more-icon s-tag\"></span>\n"
                + "        <div class=\"pro-name-wrap bg-f flexBox flex-column\">\n"
                + "            <h4>本文所属专栏</h4>\n"
                + "            <p>" + vipColumnText + "</p>\n"
                + "           </div>\n"
                + "        <i class=\"icon s-right\"></i>\n"
                + "    </a>\n"
                + "</section>";

        if (mArticleContent.isShowVipColumn) {
            into(html);
        } else {
            into(PLACE_HOLDER);
        }
    }

    /**
     * Pay-column event card, shown whenever table_info exists, with lecturer, theme and time
     * escaped.
     */
    private void handlePayColumnIntroduceHtml() {
        boolean isShow = mArticleContent.table_info != null;
        if (isShow) {
            TableInfo tableInfo = mArticleContent.table_info;
            String html = "<section class=\"table-info-wrap\">\n"
                    + "    <div class=\"table-intro-wrap bg-30 border-30 c-30\" id=\"js-to-details\">\n"
                    + "        <p class=\"table-intro-title flexBox flex-pack-justify flex-alignCenter\">\n"
                    + "            虎跑团参访活动\n"
                    + "           <i class=\"icon pro-golden-icon\"></i>\n"
                    + "        </p >\n"
                    + "       <div class=\"table-detail-wrap bg-f\">          "
                    + " <p class=\"table-intro-user\">主讲：" + escapeHtml(tableInfo.lecturer_name) + "</p >\n"
                    + "           <p class=\"table-intro-theme\">\n"
                    + "               <span>主题：</span>\n"
                    + "               <span class=\"table-theme-content\">" + escapeHtml(tableInfo.theme) + "</span>\n"
                    + "           </p >\n"
                    + "           <p>时间：" + escapeHtml(tableInfo.time) + "</p >\n"
                    + "       </div>\n"
                    + "    </div></section>";
            into(html);
        } else {
            into(PLACE_HOLDER);
        }
    }

    /**
     * Retweet note. The inserted section carries two markers that now come before every remaining
     * template marker, so the next two into calls fill author and then summary, each falling back
     * to an empty string.
     */
    private void handleReprintHtml() {
        if (!Utils.isEmpty(mArticleContent.retweet)) {
            String html = "<section class=\"article-zt\">\n"
                    + "    <div class=\"info bg-f8 c-60\">\n"
                    + "        <span class=\"c-30\">" + TAG + " 转推：</span>" + TAG
                    + "    </div>\n"
                    + "</section>";
            into(html);
            if (!Utils.isEmpty(mArticleContent.retweet.author)) {
                into(escapeHtml(mArticleContent.retweet.author));
            } else {
                into(PLACE_HOLDER);
            }
            if (!Utils.isEmpty(mArticleContent.retweet.summary)) {
                into(escapeHtml(mArticleContent.retweet.summary));
            } else {
                into(PLACE_HOLDER);
            }
        } else {
            into(PLACE_HOLDER);
        }
    }

    /**
     * The body is inserted as raw HTML without escaping, inside the text-article div; it is also
     * written to the error log.
     */
    private void handleArticleContentHtml() {
        if (!Utils.isEmpty(mArticleContent.content)) {
            if (!ObjectUtils.isEmpty(mArticleContent.content)) {
                LogUtil.e("content", "content" + mArticleContent.content);
                String html = String.format("<div label=\"正文\" class=\"text-article\"id=\"text-article\">%s</div>", mArticleContent.content);
                into(html);
            } else {
                into(PLACE_HOLDER);
            }
        } else {
            into(PLACE_HOLDER);
        }
    }

    /**
     * "View original" link for retweets; its nested marker receives the escaped source URL, or an
     * empty string.
     */
    private void handleViewOriginalHtml() {
        if (!Utils.isEmpty(mArticleContent.retweet)) {
            into("<a href=\"" + TAG + "\" class=\"text-more padding c-c0\">查看原文</a>");
            if (!Utils.isEmpty(mArticleContent.retweet.sourceurl)) {
                into(escapeHtml(mArticleContent.retweet.sourceurl));
            } else {
                into(PLACE_HOLDER);
            }
        } else {
            into(PLACE_HOLDER);
        }
    }

    /**
     * Topic tags appear only for non-video articles whose first tag is non-null; later null tags
     * are skipped one by one.
     */
    private void handleTopic() {
        if (mArticleContent != null && !ObjectUtils.isEmpty(mArticleContent.tags) && mArticleContent.tags.get(0) != null && mArticleContent.video == null) {

            StringBuilder sb = new StringBuilder();
            String html = "<div class=\"list-article-tag talk-tag-wrap padding\">\n"
                    + "        <ul class=\"flexBox flex-wrap\">";
            sb.append(html);
            for (int i = 0; i < mArticleContent.tags.size(); i++) {
                HXTopic tag = mArticleContent.tags.get(i);
                if (tag != null) {
                    String topicHtml = "<li class=\"flexBox flex-alignCenter\">\n" +
                            "                <a href=\"" + TAG + "\" class=\"c-667DB6\">#" + TAG + "</a>\n" +
                            "            </li>";
                    // Adds a tracking query parameter, e.g. "/topic/1" becomes
                    // "/topic/1?localTrack=trackClickTopicLabel"; an existing query is kept, and
                    // the parameter is joined with "&".
                    Uri.Builder builder = Uri.parse(tag.url).buildUpon();
                    builder.appendQueryParameter("localTrack", "trackClickTopicLabel");
                    String url = builder.build().toString();
                    // Fills the snippet's two markers in order: the href first, then the label
                    // after "#".
                    topicHtml = into(topicHtml, escapeHtml(url));
                    topicHtml = into(topicHtml, escapeHtml(tag.tag_name));
                    sb.append(topicHtml);
                }
            }
            sb.append("</ul>\n    </div>");
            into(sb.toString());
        } else {
            into(PLACE_HOLDER);
        }
    }

    private void handleMaskLayerHtml() {
        //情况1:如果是空就不加载
        if (null == mArticleContent) {
            into(PLACE_HOLDER);
            return;
        }
        //情况2:如果是会员吐槽，也不加载
        if (mArticleContent.isMemberTalkArticle()) {
            into(PLACE_HOLDER);
            return;
        }
        //情况3:文章已经授权了，付费遮罩为空
        boolean isRead = null != mArticleContent && (mArticleContent.is_allow_read || mArticleContent.is_buy_vip_column);
        //情况4:如果是收费专栏类型的数据
        final String payMaskHtml = isRead ? PLACE_HOLDER : "<div class=\"pay-vip-sign c-30\"><p>5000+企业CEO、高管已订阅</p>\n"
                + "<a class=\"button flexBox flex-pack-justify flex-alignCenter\" href=\"" + "https://www.sample-media.example/vipColumn/vip/1" + "\">\n"
                + "   <p class=\"left-text scale\">解锁虎嗅|妙投会员<br/>畅享付费内容</p>\n"
                + "   <p class=\"right-text flexBox flex-pack-center flex-alignCenter\">立即开通</p>\n"
                + "</a></div>";

        // For a pay-column article that is not free, the mask is empty when the reader may read or
        // bought the column, and the subscription prompt otherwise.
        if (ArticleJudge.isPayColumnArticle(mArticleContent) && !TRUE.equals(mArticleContent.is_free)) {
            into(payMaskHtml);
            return;
        }

        // For a free pay-column article, logged-in readers see nothing and logged-out readers get
        // the login prompt.
        if (ArticleJudge.isPayColumnArticle(mArticleContent) && TRUE.equals(mArticleContent.is_free)) {
            if (UserManager.get().isLogin()) {
                into(PLACE_HOLDER);
            } else {
                String freeHtml = "<div class=\"free-sign\">"
                        + "    <div class=\"down-icon\"></div>"
                        + "    付费内容限时免费\n"
                        + "    <span class=\"login-btn border-f60 c-f60\" id=\"js-login\">登录后，解锁全文</span>\n"
                        + "</div>";
                into(freeHtml);
            }
            return;
        }

        // Articles outside pay columns get no mask.
        into(PLACE_HOLDER);
    }

    /**
     * End text is placed raw inside a wrapper div; missing or empty end text yields an empty
     * string.
     */
    private void handleReprintedExplainHtml() {
        if (mArticleContent == null || ObjectUtils.isEmpty(mArticleContent.endText)) {
            into(PLACE_HOLDER);
            return;
        }
        String html = "<div class=\"reprinted-explain-wrap padding c-90\">"
                + mArticleContent.endText
                + "</div>";
        into(html);
    }

    /**
     * Collection and channel links. Once relation_info is present the wrapper always opens and
     * closes, so with neither list an empty wrapper div is inserted.
     */
    private void handleChannelAndCollectionHtml() {
        if (ObjectUtils.isEmpty(mArticleContent.relation_info)) {
            into(PLACE_HOLDER);
            return;
        }
        String html = "<div class=\"list-article-tag channel-collection-list-tag padding\">\n";
        //文集存在
        if (ObjectUtils.isNotEmpty(mArticleContent.relation_info.collection) && ObjectUtils.isNotEmpty(mArticleContent.relation_info.collection[0])) {
            StringBuilder builder = new StringBuilder();
            builder.append(html);
            builder.append(" <div class=\"collection-tag-wrap flexBox\"> <span class=\"c-667DB6\">文集：</span><div class=\"flexBox flex-wrap tag-item-wrap\">");
            ArticleContent.Extend[] collections = mArticleContent.relation_info.collection;
            for (ArticleContent.Extend e : collections) {
                if (e == null) {
                    continue;
                }
                String s = "<a href=\"" + TAG + "\" class=\"c-667DB6\">" + TAG + "</a>\n";
                // Each link is the site base URL plus "collection/" and the id, e.g. id 5 gives
                // base + "collection/5"; only the name is escaped.
                s = into(s, NetworkConstants.getHXHotsWWWUrl() + "collection/" + e.id);
                s = into(s, escapeHtml(e.name));
                builder.append(s);
            }
            builder.append("</div> </div>");
            html = builder.toString();
        }

        //频道存在
        if (ObjectUtils.isNotEmpty(mArticleContent.relation_info.channel) && ObjectUtils.isNotEmpty(mArticleContent.relation_info.channel[0])) {
            StringBuilder builder = new StringBuilder();
            builder.append(html);
            builder.append(" <div class=\"flexBox\"> <span class=\"c-667DB6\">频道：</span><div class=\"flexBox flex-wrap tag-item-wrap\">");
            ArticleContent.Extend[] channels = mArticleContent.relation_info.channel;
            for (ArticleContent.Extend e : channels) {
                if (e == null) {
                    continue;
                }
                String s = "<a href=\"" + TAG + "\" class=\"c-667DB6\">" + TAG + "</a>\n";
                s = into(s, NetworkConstants.getHXHotsWWWUrl() + "channel/" + e.id);
                s = into(s, escapeHtml(e.name));
                builder.append(s);
            }
            builder.append("</div> </div>");
            html = builder.toString();
        }
        html += "    </div>";
        into(html);
    }

    /**
     * Invite-friends button for non-free pay-column content the reader has bought or may read;
     * otherwise empty.
     */
    private void handleShareHtml() {
        if (mArticleContent.isPayColumn() && !mArticleContent.isFree() && (mArticleContent.is_buy_vip_column || mArticleContent.is_allow_read)) {
            String shareHtml = "<div class=\"login-show-wrap\"><a class=\"join-btn border-f60 c-f60\" id=\"js-join-fd\">            内容棒棒哒，邀请好友免费读</a></div>";
            into(shareHtml);
            return;
        }
        into(PLACE_HOLDER);
    }

    /**
     * Single slot for the escaped avatar URL.
     */
    private static final String AUTHOR_REWARD_USER_AVATAR_TEMPLATE = "<img src=\"%s\"/>";
    /**
     * Slots: the open or close state class, then the button label.
     */
    private static final String REWARD_BTN_V2_TEMPLATE = "<div class=\"reward-btn-wrap %s\" id=\"js-reward-btn\">%s</div>";
    private static final String REWARD_SWITCH_V2_TEMPLATE = "<div class=\"reward-btn-wrap %s\" id=\"js-reward-switch\">%s</div>";

    /**
     * Eight slots: outer class, badge class, avatar source, name, introduction, contact, label and
     * article count.
     */
    private static final String AUTHOR_TEMPLATE = "<div class=\"author-card\" id=\"js-author-card\">\n"
            + "        <div class=\"card-outside-wrap %s\">\n"
            + "            <div class=\"card-inside-wrap\">\n"
            + "                <div class=\"card-left-wrap\">\n"
            + "                    <div class=\"card-left-top\">\n"
            + "                            <i class=\"more-icon %s\"></i>\n"
            + "\n"
            + "                        <img class=\"author-head\" src=\"%s\"/>\n"
            + "                    </div>\n"
            + "\n"
            + "                </div>\n"
            + "                <div class=\"card-right-wrap c-90\">\n"
            + "                        <p class=\"author-name c-30\" id=\"js-author-name\">%s</p>\n"
            + "                        <p class=\"author-introduce\">%s</p>\n"
            + "                        <p class=\"author-contact\">%s</p>\n"
            + "                </div>\n"
            + "                   <div>\n"
            + "                    <div class=\"author-icon-wrap\">\n"
            + "                        <p class=\"author-icon border-d0 c-30\">%s</p>\n"
            + "                    </div>\n"
            + "                    <p class=\"article-count c-60\">已在虎嗅发表 <span class=\"c-f60\">%s</span> 篇文章</p>\n"
            + "                </div>\n"
            + "            </div>\n"
            + "        </div>\n"
            + "    </div>";

    /**
     * Seven slots, filled in the order handleRewardV2Html lists its arguments.
     */
    private static final String REWARD_TEMPLATE_V2 = "<div class=\"padding author-reward\"><div class=\"author-reward-placeholder\"></div><div class=\"author-reward-wrap border-e6\">\n"
            + "<div class=\"flexBox flex-pack-justify flex-alignCenter\">        <div class=\"reward-text-wrap c-30 table-box\">\n"
            + "           <span class=\"table-middle\" id=\"js-reward-text\">%s %s</span>\n"
            + "        </div>\n"
            + "%s\n"
            + "\n"
            + "</div>\n"
            + "   <div id=\"reward-user\" class=\"reward-user-wrap bg-f8 c-90 flexBox flex-pack-justify flex-alignCenter %s\">\n"
            + "        <div class=\"reward-user-img\">\n"
            + "            <ul class=\"reward-user-ul\" id=\"reward-user-ul\">\n"
            + "                %s            </ul>\n"
            + "            <div class=\"reward-placeholder-img %s\" id=\"reward-placeholder-img\"></div>\n"
            + "        </div>\n"
            + "        <div class=\"reward-num\" id=\"reward-num-wrap\"><span id=\"reward-num\">%s</span>人已赞赏</div>\n"
            + "   </div>\n"
            + "</div>\n"
            + "</div>";
}
