/*
 * Records analytics events for user actions on comments, replies, articles, likes and collections
 * by calling UMEvent.eventMap with the application instance, a page key and a fixed Chinese event
 * label. Each method takes the integer page type from the class comment and uses it to pick the
 * page key, through a switch or an if-chain. Most calls send one event, but clickEmpty sends two
 * for some types. The methods keep no state and need no call order; they only rely on
 * App.getInstance() returning the running application. A type a method does not handle sends
 * nothing in the switch methods, while agreeArticle and collectArticle treat any unmatched type as
 * an article.
 */
package com.galnera.utils;

import com.galnera.base.App;

/**
 * Comment and article statistics. The type argument selects the page:
 * 0 article, 1 case detail, 2 weekly detail, 3 note detail, 4 table detail,
 * 5 activity, 6 user center (my comments), 7 author page.
 */
public class UMUtils {

    /**
     * Records a like on a comment and handles all eight page types, 0 to 7. Types 0 to 5 share the
     * comment-area label under their own page key, while types 6 and 7 use their own labels for
     * the user center and author page. The switch has no default, so any other value, including a
     * negative one, sends no event.
     */
    public static void agreeOk(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-对评论内容点赞的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-对评论内容点赞的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-对评论内容点赞的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-对评论内容点赞的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-对评论内容点赞的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-对评论内容点赞的数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "我的评论-点赞的数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_author", "评论-点赞的数量");
                break;
        }
    }

    /**
     * Counterpart of agreeOk for removing a like on a comment, with the same page key for each
     * type from 0 to 7. Callers are expected to call this one or agreeOk depending on the new like
     * state, since neither method checks it.
     */
    public static void agreeNo(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-对评论内容取消点赞");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-对评论内容取消点赞");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-对评论内容取消点赞");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-对评论内容取消点赞");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-对评论内容取消点赞");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-对评论内容取消点赞");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "我的评论-取消点赞");
                break;
            case 7:
                // The label string is passed as is, so editing its wording changes the event name
                // that is recorded for the author page.
                UMEvent.eventMap(App.getInstance(), "app_author", "评论-取消点赞的数量");
                break;
        }
    }


    /**
     * Records a like on a reply rather than on a top-level comment, and only for types 0 to 5.
     * Types 6 and 7 fall through the switch and send nothing, unlike agreeOk, which covers them.
     */
    public static void agreeReplyOk(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-对回复内容点赞");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-对回复内容点赞");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-对回复内容点赞");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-对回复内容点赞");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-对回复内容点赞");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-对回复内容点赞");
                break;
        }
    }

    /**
     * Counterpart of agreeReplyOk for removing a like on a reply, also limited to types 0 to 5, so
     * user-center and author-page calls record nothing.
     */
    public static void agreeReplyNo(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-对回复内容取消点赞");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-对回复内容取消点赞");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-对回复内容取消点赞");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-对回复内容取消点赞");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-对回复内容取消点赞");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-对回复内容取消点赞");
                break;
        }
    }


    //评论区-点回复的数量
    public static void replyClick(int type) {
        // Counts taps on the reply action in a comment area, covering types 0 to 5. A call with
        // type 6 or 7 is silently ignored.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-点回复的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-点回复的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-点回复的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-点回复的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-点回复的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-点回复的数量");
                break;
        }
    }

    //评论区-点分享评论的数量
    public static void shareClick(int type) {
        // Counts taps on sharing a comment, using the same page key per type as replyClick. Only
        // types 0 to 5 produce an event.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-点分享评论");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-点分享评论");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-点分享评论");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-点分享评论");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-点分享评论");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-点分享评论");
                break;
        }
    }


    /**
     * Counts taps on the image shown when a comment list is empty, used to start a new comment.
     * Types 0 to 3 send one event. Types 4 and 5 also send a second event with a different label,
     * and types 6 and 7 send none.
     */
    public static void clickEmpty(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-点空页面图片进行评论的数量");

                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-点空页面图片进行评论的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-点空页面图片进行评论的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-点空页面图片进行评论的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-点空页面图片进行评论的数量");
                // This second call uses the same page key as the line above, so one clickEmpty(4)
                // call adds to two separate event counts.
                UMEvent.eventMap(App.getInstance(), "detail_table", "点击说点什么吧的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-点空页面图片进行评论的数量");
                // For the activity page, as for type 4, one call records both the empty-image tap
                // and the second event label.
                UMEvent.eventMap(App.getInstance(), "app_activity", "点击说点什么吧的数量");
                break;
        }
    }

    //点击页面底部评论icon切换的数量
    public static void clickCommentIcon(int type) {
        // Counts switches made through the comment icon at the bottom of a page, and handles only
        // types 0 to 3. Table, activity, user-center and author-page types fall through and send
        // nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "点击页面底部评论icon切换的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "点击页面底部评论icon切换的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "点击页面底部评论icon切换的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "点击页面底部评论icon切换的数量");
                break;
        }
    }


    /**
     * Counts the copy choice in the long-press menu on a comment, for all types 0 to 7. Types 6
     * and 7 use labels that differ from the shared comment-area label.
     */
    public static void longCopy(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-长按-点复制评论的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-长按-点复制评论的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-长按-点复制评论的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-长按-点复制评论的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-长按-点复制评论的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-长按-点复制评论的数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "我的评论-长按点复制评论的数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_author", "评论-长按-点复制评论的数量");
                break;
        }
    }

    /**
     * Counts the delete choice in the long-press menu, for all types 0 to 7. The event is sent
     * when this method is called, whatever the outcome of the deletion.
     */
    public static void longDelete(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-长按-点删除评论的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-长按-点删除评论的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-长按-点删除评论的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-长按-点删除评论的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-长按-点删除评论的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-长按-点删除评论的数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "我的评论-长按点删除评论的数量");
                break;
            case 7:
                // As elsewhere, the label is sent exactly as written, so any change to it changes
                // the recorded event name for type 7.
                UMEvent.eventMap(App.getInstance(), "app_author", "评论-长按-长按-点删除评论的数量");
                break;
        }
    }

    /**
     * Counts the report choice in the long-press menu, only for types 0 to 5. Calls with type 6 or
     * 7 record nothing.
     */
    public static void longTipOff(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-长按-点举报评论的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-长按-点举报评论的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-长按-点举报评论的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-长按-点举报评论的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-长按-点举报评论的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-长按-点举报评论的数量");
                break;
        }
    }

    /**
     * Counts cancelling the long-press menu for all types 0 to 7, so together with longCopy and
     * longDelete it covers the menu on every page type.
     */
    public static void longCancle(int type) {
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "评论区-长按-点取消的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "评论区-长按-点取消的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "评论区-长按-点取消的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "评论区-长按-点取消的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "detail_table", "评论区-长按-点取消的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_activity", "评论区-长按-点取消的数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_usercenter", "我的评论-长按点取消的数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_author", "评论-长按-点取消的数量");
                break;
        }
    }

    /**
     * Records a like or unlike on the content itself rather than on a comment. Only types 1, 2 and
     * 3 get their own page keys; every other value falls to the final else. For example,
     * agreeArticle(5, true) records the article like under app_article_content, not app_activity
     * as the switch methods would for type 5.
     */
    public static void agreeArticle(int type, boolean isOk) {
        // Within each type branch, isOk picks the like label when true and the unlike label when
        // false, so each call sends exactly one event.
        if (type == 1) {
            if (isOk) {
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "案例详情-点赞");
            } else {
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "案例详情-取消赞");
            }
        } else if (type == 2) {
            if (isOk) {
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "周报详情-点赞");
            } else {
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "周报详情-取消赞");
            }

        } else if (type == 3) {
            if (isOk) {
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "笔记详情-点赞");
            } else {
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "笔记详情-取消赞");
            }
        } else {
            //文章
            if (isOk) {
                UMEvent.eventMap(App.getInstance(), "app_article_content", "文章点赞");
            } else {
                UMEvent.eventMap(App.getInstance(), "app_article_content", "文章取消点赞");
            }
        }
    }

    /**
     * Records a collect or uncollect on the content and branches the same way as agreeArticle.
     * Types other than 1, 2 and 3, including 0 and 4 to 7, are recorded under the article page
     * key.
     */
    public static void collectArticle(int type, boolean isOk) {
        if (type == 1) {
            // The branches test isOk as the new state, so a caller toggling a collection must pass
            // the state after the toggle, not before it.
            if (isOk) {
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "案例详情-收藏");
            } else {
                UMEvent.eventMap(App.getInstance(), "chuangxinanli_page", "案例详情-取消收藏");
            }
        } else if (type == 2) {
            if (isOk) {
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "周报详情-收藏");
            } else {
                UMEvent.eventMap(App.getInstance(), "zhoubaoxiangqing_page", "周报详情-取消收藏");
            }

        } else if (type == 3) {
            if (isOk) {
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "笔记详情-收藏");
            } else {
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "笔记详情-取消收藏");
            }
        } else {
            //文章
            if (isOk) {
                // The article branch pairs this collect label with the uncollect label below, and
                // both are sent under the article page key whatever the value of type.
                UMEvent.eventMap(App.getInstance(), "app_article_content", "收藏");
            } else {
                UMEvent.eventMap(App.getInstance(), "app_article_content", "文章取消收藏");
            }
        }
    }

}
