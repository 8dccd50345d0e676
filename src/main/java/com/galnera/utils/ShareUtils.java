/*
 * Holds static helpers for sharing. One encodes a Bitmap as PNG bytes. One appends a tracking
 * query parameter to a share URL. The rest turn an integer type code into either an analytics call
 * or an f= tag. The backflow methods choose a tag by channel and type and pass it to a
 * UrlJoinShare method, so the shared link carries where it came from. The umeng, screenshot and
 * shareCard methods each send App.getInstance(), a fixed event id and a label to UMEvent.eventMap.
 * The class declares no fields, so calls share no state and may run in any order.
 */
package com.galnera.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.galnera.base.App;

import java.io.ByteArrayOutputStream;

/**
 * Every member is static and none keeps state. Type codes are not shared between method groups.
 * The umeng and backflow methods read 1 to 20 plus 6001, 6002 and 6004. The screenshot methods
 * read 0 to 5, with the 600x codes on some channels only. The shareCard methods read 0 to 10. So
 * the same number names a different page depending on which method receives it: by the labels, the
 * article page is 1 in umengWeiBo but 0 in screenshotWeiBo.
 */
public class ShareUtils {
    /**
     * 将bmp转换成byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // The stream starts small and grows as the encoder writes, so the whole encoded image sits
        // in memory at once. A large bitmap can therefore need several megabytes here before the
        // array copy below doubles that briefly.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 for this format, and the
        // output is PNG whatever the bitmap came from. compress returns a boolean that is
        // discarded here; if encoding fails, the method still returns whatever bytes were written,
        // which may be an empty array. bmp must not be null or already recycled when this runs.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress because a recycled bitmap can no longer be drawn or
        // encoded; swapping these two lines would break encoding. With needRecycle true, the
        // caller gives up bmp and must not use it after this returns.
        if (needRecycle) {
            bmp.recycle();
        }
        // toByteArray returns a fresh copy of the stream's buffer, so the result stays valid after
        // the stream is closed and does not change if the stream is written again.
        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so this try block only guards the call.
        // The catch prints a stack trace and does not change the returned bytes.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Appends f to url as a query parameter. It uses & when url already contains a question mark
     * anywhere and ? otherwise. For example, "page" with "f=app_android_qq" gives
     * "page?f=app_android_qq", and "page?id=3" gives "page?id=3&f=app_android_qq". f is appended
     * exactly as given, with no encoding and no check for an existing f=, so calling twice adds a
     * second tag.
     */
    public static String UrlJoinShare(String url, String f) {
        // TextUtils.isEmpty is true for both null and "", so a null or empty url comes back as it
        // was instead of turning into a string that starts with ? and holds only the tag.
        if (TextUtils.isEmpty(url)) return url;
        // contains("?") is the only test. A url that ends in ? or & therefore gains another &
        // before f, and a fragment after # is not looked at, so the tag lands after it.
        if (url.contains("?")) {
            url = url + "&" + f;
        } else {
            url = url + "?" + f;
        }
        return url;
    }

    /**
     * type 分享类型  6001、6002 记入24小时事件  6004 记入作者事件
     * 分享方式 qq,微信好友，朋友圈 支付宝，生活圈 系统 微博
     */
    //微博分享 友盟数量统计
    public static void umengWeiBo(int type) {
        // Records one WeiBo share by calling UMEvent.eventMap with an event id and label chosen by
        // type. Types 1 and 3 to 15 go to share_all with a per-page label, and 2 goes to
        // app_tuijian_home. Types 16 and 6004 go to app_author, 17 to 20 each go to their own page
        // id, and 6001 and 6002 go to app_24hours. Any other value, including 0 and negatives,
        // falls to default and records nothing. A new page type must therefore get a case here or
        // its WeiBo shares go uncounted.
        switch (type) {
            case 1:
                // App.getInstance() is read on every call rather than stored, so the method works
                // from any caller without passing a Context. It does rely on the application
                // object already being set up when a share happens.
                UMEvent.eventMap(App.getInstance(), "share_all", "文章页分享-微博");
                break;
            case 2:
                // Type 2 is the only code below 16 that leaves share_all; its app_tuijian_home
                // event carries a shorter label than the per-page share_all labels.
                UMEvent.eventMap(App.getInstance(), "app_tuijian_home", "推荐-微博");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动详情分享-微博");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员创新案例详情分享-微博");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员周报详情分享-微博");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "share_all", "私房话实录详情分享-微博");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "share_all", "视频详情分享-微博");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议详情分享-微博");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议评论分享-微博");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌详情分享-微博");
                break;
            case 11:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员周报列表分享-微博");
                break;
            case 12:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌列表分享-微博");
                break;
            case 13:
                UMEvent.eventMap(App.getInstance(), "share_all", "创新案例列表分享-微博");
                break;
            case 14:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动列表分享-微博");
                break;
            case 15:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员专题分享-微博");
                break;
            case 16:
                // From 16 on, each type gets its own event id instead of sharing share_all with a
                // distinct label. Reports on these pages therefore read a different event than
                // those for types 1 to 15.
                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-作者点击分享到微博的数量");
                break;
            case 17:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "赞赏后的分享弹层，分享到微博的数量");
                break;
            case 18:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "赞赏后的分享弹层，分享到微博的数量");
                break;
            case 19:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "赞赏后的分享弹层，分享到微博的数量");
                break;
            case 20:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "赞赏后的分享弹层，分享到微博的数量");
                break;
            // Following the doc comment above, 6004 counts under app_author and 6001 and 6002 both
            // count under app_24hours. In this method 6001 and 6002 also share one label, so those
            // two codes cannot be told apart in the recorded data.
            case 6004:
                UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到微博的数量");
                break;
            case 6001:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到微博的数量");
                break;
            case 6002:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到微博的数量");
                break;
            default:
                break;
        }
    }

    //QQ分享 友盟数量统计
    public static void umengQQ(int type) {
        // Uses the same type-to-event-id table as umengWeiBo, with QQ labels: share_all for 1 and
        // 3 to 15, app_tuijian_home for 2, app_author for 16 and 6004, page ids for 17 to 20, and
        // app_24hours for 6001 and 6002. Keeping the case sets of the channel methods equal keeps
        // per-channel counts comparable. Unmatched types record nothing.
        switch (type) {
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_all", "文章页分享-QQ");
                break;
            case 2:
                // For type 2 the label names QQ friends, while the share_all labels for the other
                // low codes name only QQ. Reports that match on label text have to allow for both
                // forms.
                UMEvent.eventMap(App.getInstance(), "app_tuijian_home", "推荐-QQ好友");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动详情分享-QQ");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员创新案例详情分享-QQ");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员周报详情分享-QQ");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "share_all", "私房话实录详情分享-QQ");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "share_all", "视频详情分享-QQ");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议详情分享-QQ");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议评论分享-QQ");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌详情分享-QQ");
                break;
            case 11:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员周报列表分享-QQ");
                break;
            case 12:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌列表分享-QQ");
                break;
            case 13:
                UMEvent.eventMap(App.getInstance(), "share_all", "创新案例列表分享-QQ");
                break;
            case 14:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动列表分享-QQ");
                break;
            case 15:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员专题分享-QQ");
                break;
            case 16:
                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-作者分享到QQ的数量");
                break;
            case 17:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            case 18:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            case 19:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            case 20:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            case 6004:
                UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            case 6001:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            case 6002:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            default:
                break;
        }
    }

    //微信分享 友盟数量统计
    public static void umengWeChat(int type) {
        // Uses the same event-id table as umengWeiBo and umengQQ, with WeChat labels. Types 1 and
        // 3 to 15 go to share_all, 2 to app_tuijian_home, 16 and 6004 to app_author, 17 to 20 to
        // their page ids, and 6001 and 6002 to app_24hours. Any other type records nothing.
        switch (type) {
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_all", "文章页分享-微信");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_tuijian_home", "推荐-微信好友");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动详情分享-微信");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员创新案例详情分享-微信");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员周报详情分享-微信");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "share_all", "私房话实录详情分享-微信");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "share_all", "视频详情分享-微信");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议详情分享-微信");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议评论分享-微信");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌详情分享-微信");
                break;
            case 11:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员周报列表分享-微信");
                break;
            case 12:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌列表分享-微信");
                break;
            case 13:
                UMEvent.eventMap(App.getInstance(), "share_all", "创新案例列表分享-微信");
                break;
            case 14:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动列表分享-微信");
                break;
            case 15:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员专题分享-微信");
                break;
            case 16:
                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-作者点击分享到微信的数量");
                break;
            case 17:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "赞赏后的分享弹层，分享到微信好友的数量");
                break;
            case 18:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "赞赏后的分享弹层，分享到微信好友的数量");
                break;
            case 19:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "赞赏后的分享弹层，分享到微信好友的数量");
                break;
            case 20:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "赞赏后的分享弹层，分享到微信好友的数量");
                break;
            case 6004:
                UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到微信好友的数量");
                break;
            case 6001:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到微信好友的数量");
                break;
            case 6002:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到QQ的数量");
                break;
            default:
                break;
        }
    }

    //微信朋友圈分享 友盟数量统计
    public static void umengTimeLine(int type) {
        // Counts shares to the WeChat timeline channel with the same type table as the other
        // single-channel umeng methods, so share_all totals for types 1 and 3 to 15 add up across
        // WeiBo, QQ, WeChat and this channel. Unmatched types, including 0, record nothing.
        switch (type) {
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_all", "文章页分享-微信朋友圈");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_tuijian_home", "推荐-朋友圈");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动详情分享-微信朋友圈");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员创新案例详情分享-微信朋友圈");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_all", "非会员周报详情分享-微信朋友圈");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "share_all", "私房话实录详情分享-微信朋友圈");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "share_all", "视频详情分享-微信朋友圈");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议详情分享-微信朋友圈");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "share_all", "热议评论分享-微信朋友圈");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌详情分享-微信朋友圈");
                break;
            case 11:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员周报列表分享-微信朋友圈");
                break;
            case 12:
                UMEvent.eventMap(App.getInstance(), "share_all", "圆桌列表分享-微信朋友圈");
                break;
            case 13:
                UMEvent.eventMap(App.getInstance(), "share_all", "创新案例列表分享-微信朋友圈");
                break;
            case 14:
                UMEvent.eventMap(App.getInstance(), "share_all", "活动列表分享-微信朋友圈");
                break;
            case 15:
                UMEvent.eventMap(App.getInstance(), "share_all", "会员专题分享-微信朋友圈");
                break;
            case 16:
                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-作者点击分享到朋友圈的数量");
                break;
            case 17:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "赞赏后的分享弹层，分享到朋友圈的数量");
                break;
            case 18:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "赞赏后的分享弹层，分享到朋友圈的数量");
                break;
            case 19:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "赞赏后的分享弹层，分享到朋友圈的数量");
                break;
            case 20:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "赞赏后的分享弹层，分享到朋友圈的数量");
                break;
            case 6004:
                UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到微信好友的数量");
                break;
            case 6001:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到朋友圈的数量");
                break;
            case 6002:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到朋友圈的数量");
                break;
            default:
                break;
        }
    }

    //支付宝生活圈分享  友盟数量统计
    public static void umengZFBAndCycle(boolean zhifubao, int type) {
        // The boolean picks one of two label sets over the same type codes: false uses the first
        // switch and true the second. In both, types 1 and 3 to 15 use the zhifubao event id
        // instead of share_all, so these channels are counted apart from the share_all totals of
        // the other umeng methods. Types 2, 16 to 20 and the 600x codes use the same ids as those
        // methods. Unmatched types record nothing.
        if (!zhifubao) {
            switch (type) {
                case 1:
                    // The labels here name the page first and the channel second, unlike the
                    // share_all labels in the sibling methods. Queries that split labels on the
                    // dash have to take this order into account.
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "资讯文章-生活圈分享");
                    break;
                case 2:
                    UMEvent.eventMap(App.getInstance(), "app_tuijian_home", "推荐-支付宝生活圈");
                    break;
                case 3:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "活动-生活圈分享");
                    break;
                case 4:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "创新案例-生活圈分享");
                    break;
                case 5:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "周报详情-生活圈分享");
                    break;
                case 6:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "私房话实录-生活圈分享");
                    break;
                case 7:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "视频详情-生活圈分享");
                    break;
                case 8:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "热议-生活圈分享");
                    break;
                case 9:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "热议评论-生活圈分享");
                    break;
                case 10:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "大咖私房话详情-生活圈分享");
                    break;
                case 11:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "会员周报列表-生活圈分享");
                    break;
                case 12:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "大咖私房话列表-生活圈分享");
                    break;
                case 13:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "创新案例列表-生活圈分享");
                    break;
                case 14:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "活动列表-生活圈分享");
                    break;
                case 15:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "会员专题页-生活圈分享");
                    break;
                case 16:
                    UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-作者点击分享到生活圈的数量");
                    break;
                case 17:
                    UMEvent.eventMap(App.getInstance(), "app_article_content", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 18:
                    UMEvent.eventMap(App.getInstance(), "v48_case_detail", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 19:
                    UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 20:
                    UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 6004:
                    UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到微信好友的数量");
                    break;
                case 6001:
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 6002:
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                default:
                    break;
            }
        } else {
            // Reached when zhifubao is true. Every type maps to the same event id as in the false
            // branch and only the labels change. A new type therefore has to be added to both
            // switches, or one of the two channels will silently stop counting it.
            switch (type) {
                case 1:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "资讯文章-支付宝分享");
                    break;
                case 2:
                    UMEvent.eventMap(App.getInstance(), "app_tuijian_home", "推荐-支付宝");
                    break;
                case 3:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "活动-支付宝分享");
                    break;
                case 4:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "创新案例-支付宝分享");
                    break;
                case 5:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "非会员周报详情-支付宝分享");
                    break;
                case 6:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "私房话实录-支付宝分享");
                    break;
                case 7:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "视频详情-支付宝分享");
                    break;
                case 8:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "热议-支付宝分享");
                    break;
                case 9:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "热议评论-支付宝分享");
                    break;
                case 10:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "大咖私房话详情-支付宝分享");
                    break;
                case 11:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "会员周报列表-支付宝分享");
                    break;
                case 12:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "大咖私房话列表-支付宝分享");
                    break;
                case 13:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "创新案例列表-支付宝分享");
                    break;
                case 14:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "活动列表-支付宝分享");
                    break;
                case 15:
                    UMEvent.eventMap(App.getInstance(), "zhifubao", "会员专题页-支付宝分享");
                    break;
                case 16:
                    UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-作者点击分享到支付宝的数量");
                    break;
                case 17:
                    UMEvent.eventMap(App.getInstance(), "app_article_content", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 18:
                    UMEvent.eventMap(App.getInstance(), "v48_case_detail", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 19:
                    UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 20:
                    UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 6004:
                    UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到微信好友的数量");
                    break;
                case 6001:
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                case 6002:
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到支付宝的数量");
                    break;
                default:
                    break;
            }
        }
    }

    //系统弹层分享 友盟数量统计
    public static void umengSys(int type) {
        // Covers only types 16 to 20 and the 600x codes. Types 1 to 15 fall to default and record
        // nothing, so a system-sheet share from a page that passes one of those codes leaves no
        // count. For example, umengSys(4) does nothing while umengQQ(4) records a share_all event.
        switch (type) {
            case 16:
                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-作者点击分享到系统功能的数量");
                break;
            case 17:
                UMEvent.eventMap(App.getInstance(), "app_article_content", "赞赏后的分享弹层，分享到系统的数量");
                break;
            case 18:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "赞赏后的分享弹层，分享到系统的数量");
                break;
            case 19:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "赞赏后的分享弹层，分享到系统的数量");
                break;
            case 20:
                UMEvent.eventMap(App.getInstance(), "guanfangbiji_page", "赞赏后的分享弹层，分享到系统的数量");
                break;
            case 6004:
                UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到支付宝的数量");
                break;
            case 6001:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到系统的数量");
                break;
            case 6002:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "赞赏后的分享弹层，分享到系统的数量");
                break;
            default:
                break;
        }
    }

    /**
     * 回流地址 统计   type 3 是活动 4案例 5周报 6 私房话
     */

    //分享到微博后拼接地址
    public static String backflowWeiBo(int type, String url) {
        // Returns url with one f= tag chosen by type. Specific tags exist for 2, for the doc
        // comment's codes 3 to 6, and for 10 to 13. Every other type, including 1, 7 to 9, 14 to
        // 20 and the 600x codes, takes the generic app_android_weibo tag. For example, type 4 with
        // "page?id=3" gives "page?id=3&f=casedetail_android_weibo". A null or empty url comes back
        // unchanged through UrlJoinShare.
        if (type == 2) {
            url = ShareUtils.UrlJoinShare(url, "f=app_rec_android_weibo");
        } else if (type == 3) {
            url = ShareUtils.UrlJoinShare(url, "f=app_act_android_weibo");
        } else if (type == 4) {
            url = ShareUtils.UrlJoinShare(url, "f=casedetail_android_weibo");
        } else if (type == 5) {
            url = ShareUtils.UrlJoinShare(url, "f=weeklydetail_android_weibo");
        } else if (type == 6) {
            url = ShareUtils.UrlJoinShare(url, "f=notedetail_android_weibo");
        } else if (type == 10) {
            url = ShareUtils.UrlJoinShare(url, "f=rounddetail_android_weibo");
        } else if (type == 11) {
            url = ShareUtils.UrlJoinShare(url, "f=weeklylist_android_weibo");
        } else if (type == 12) {
            url = ShareUtils.UrlJoinShare(url, "f=roundlist_android_weibo");
        } else if (type == 13) {
            url = ShareUtils.UrlJoinShare(url, "f=caselist_android_weibo");
        } else {
            // The final else gives a tag to every type that reaches it, so the result always ends
            // with an f= parameter unless url was null or empty.
            url = ShareUtils.UrlJoinShare(url, "f=app_android_weibo");
        }
        return url;
    }

    //分享到qq后拼接地址
    public static String backflowQQ(int type, String url) {
        // Same branch layout as backflowWeiBo. Types 2, 3 and the default use tags ending in _qq,
        // while 4 to 6 and 10 to 13 use tags ending in _qqfriends. For example, type 12 with
        // "page" gives "page?f=roundlist_android_qqfriends", and type 7 gives
        // "page?f=app_android_qq". Null or empty url is returned as given.
        if (type == 2) {
            url = ShareUtils.UrlJoinShare(url, "f=app_rec_android_qq");
        } else if (type == 3) {
            url = ShareUtils.UrlJoinShare(url, "f=app_act_android_qq");
        } else if (type == 4) {
            url = ShareUtils.UrlJoinShare(url, "f=casedetail_android_qqfriends");
        } else if (type == 5) {
            url = ShareUtils.UrlJoinShare(url, "f=weeklydetail_android_qqfriends");
        } else if (type == 6) {
            url = ShareUtils.UrlJoinShare(url, "f=notedetail_android_qqfriends");
        } else if (type == 10) {
            url = ShareUtils.UrlJoinShare(url, "f=rounddetail_android_qqfriends");
        } else if (type == 11) {
            url = ShareUtils.UrlJoinShare(url, "f=weeklylist_android_qqfriends");
        } else if (type == 12) {
            url = ShareUtils.UrlJoinShare(url, "f=roundlist_android_qqfriends");
        } else if (type == 13) {
            url = ShareUtils.UrlJoinShare(url, "f=caselist_android_qqfriends");
        } else {
            url = ShareUtils.UrlJoinShare(url, "f=app_android_qq");
        }
        return url;
    }

    //分享到微信后拼接地址
    public static String backflowWeChat(int type, String url) {
        // This method calls Utils.UrlJoinShare instead of this class's UrlJoinShare. How it treats
        // an empty url or an existing question mark therefore depends on that method, not on the
        // one above. The type branches match the other backflow methods. Type 3 yields
        // app_huodong_android_friends rather than an app_act_ tag.
        if (type == 2) {
            // Suffixes cross with backflowTimeLine. Here types 2, 3 and the default end in
            // _friends while 4 to 13 end in _weixin, the reverse of that method. Only the full
            // tag, not the suffix, separates the two channels, and no tag value is produced by
            // both methods.
            url = Utils.UrlJoinShare(url, "f=app_rec_android_friends");
        } else if (type == 3) {
            url = Utils.UrlJoinShare(url, "f=app_huodong_android_friends");
        } else if (type == 4) {
            url = Utils.UrlJoinShare(url, "f=casedetail_android_weixin");
        } else if (type == 5) {
            url = Utils.UrlJoinShare(url, "f=weeklydetail_android_weixin");
        } else if (type == 6) {
            url = Utils.UrlJoinShare(url, "f=notedetail_android_weixin");
        } else if (type == 10) {
            url = Utils.UrlJoinShare(url, "f=rounddetail_android_weixin");
        } else if (type == 11) {
            url = Utils.UrlJoinShare(url, "f=weeklylist_android_weixin");
        } else if (type == 12) {
            url = Utils.UrlJoinShare(url, "f=roundlist_android_weixin");
        } else if (type == 13) {
            url = Utils.UrlJoinShare(url, "f=caselist_android_weixin");
        } else {
            url = Utils.UrlJoinShare(url, "f=app_android_friends");
        }
        return url;
    }

    //分享到微信朋友圈后拼接地址
    public static String backflowTimeLine(int type, String url) {
        // Same branch layout as backflowWeiBo, with suffixes opposite to backflowWeChat: _weixin
        // for 2, 3 and the default, and _friends for 4 to 6 and 10 to 13. For example, type 5 with
        // "page?id=3" gives "page?id=3&f=weeklydetail_android_friends". Null or empty url comes
        // back unchanged.
        if (type == 2) {
            url = ShareUtils.UrlJoinShare(url, "f=app_rec_android_weixin");
        } else if (type == 3) {
            url = ShareUtils.UrlJoinShare(url, "f=app_act_android_weixin");
        } else if (type == 4) {
            url = ShareUtils.UrlJoinShare(url, "f=casedetail_android_friends");
        } else if (type == 5) {
            url = ShareUtils.UrlJoinShare(url, "f=weeklydetail_android_friends");
        } else if (type == 6) {
            url = ShareUtils.UrlJoinShare(url, "f=notedetail_android_friends");
        } else if (type == 10) {
            url = ShareUtils.UrlJoinShare(url, "f=rounddetail_android_friends");
        } else if (type == 11) {
            url = ShareUtils.UrlJoinShare(url, "f=weeklylist_android_friends");
        } else if (type == 12) {
            url = ShareUtils.UrlJoinShare(url, "f=roundlist_android_friends");
        } else if (type == 13) {
            url = ShareUtils.UrlJoinShare(url, "f=caselist_android_friends");
        } else {
            url = ShareUtils.UrlJoinShare(url, "f=app_android_weixin");
        }
        return url;
    }

    //分享到生活圈以及支付宝后拼接地址
    public static String backflowZFBAndCycle(boolean zhifubao, int type, String url) {
        // The boolean picks the _alifriends tags when true and the _alilife tags when false.
        // Unlike the other backflow methods, neither branch has a case for 2 or 3, so those take
        // the generic tag. For example, zhifubao false, type 5 and "page?id=3" give
        // "page?id=3&f=weeklydetail_android_alilife", while zhifubao true, type 6001 and "page"
        // give back "page".
        if (zhifubao) {
            if (type == 4) {
                url = ShareUtils.UrlJoinShare(url, "f=casedetail_android_alifriends");
            } else if (type == 5) {
                url = ShareUtils.UrlJoinShare(url, "f=weeklydetail_android_alifriends");
            } else if (type == 6) {
                url = ShareUtils.UrlJoinShare(url, "f=notedetail_android_alifriends");
            } else if (type == 10) {
                url = ShareUtils.UrlJoinShare(url, "f=rounddetail_android_alifriends");
            } else if (type == 11) {
                url = ShareUtils.UrlJoinShare(url, "f=weeklylist_android_alifriends");
            } else if (type == 12) {
                url = ShareUtils.UrlJoinShare(url, "f=roundlist_android_alifriends");
            } else if (type == 13) {
                url = ShareUtils.UrlJoinShare(url, "f=caselist_android_alifriends");
            } else if (type != 6001) {
                url = ShareUtils.UrlJoinShare(url, "f=app_android_alifriends");
            }
        } else {
            if (type == 4) {
                url = ShareUtils.UrlJoinShare(url, "f=casedetail_android_alilife");
            } else if (type == 5) {
                url = ShareUtils.UrlJoinShare(url, "f=weeklydetail_android_alilife");
            } else if (type == 6) {
                url = ShareUtils.UrlJoinShare(url, "f=notedetail_android_alilife");
            } else if (type == 10) {
                url = ShareUtils.UrlJoinShare(url, "f=rounddetail_android_alilife");
            } else if (type == 11) {
                url = ShareUtils.UrlJoinShare(url, "f=weeklylist_android_alilife");
            } else if (type == 12) {
                url = ShareUtils.UrlJoinShare(url, "f=roundlist_android_alilife");
            } else if (type == 13) {
                url = ShareUtils.UrlJoinShare(url, "f=caselist_android_alilife");
            } else if (type != 6001) {
                url = ShareUtils.UrlJoinShare(url, "f=app_android_alilife");
            }
        }
        return url;
    }

    /**
     * 详情截图分享  友盟统计
     */
    //QQ截图统计
    public static void screenshotQQ(int type) {
        // Counts screenshot shares to QQ. Types 0 to 5 each record a share_screenshot event with a
        // page label. The labels show that 0 is the article page, whereas the umeng methods use 1
        // for it, so the type from those methods must not be passed here. Any other value,
        // including the 600x codes, records nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "资讯文章详情页截图-分享QQ数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "创新案例详情页截图-分享QQ数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "会员周报详情页截图-分享QQ数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "私房话实录详情页截图-分享QQ数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "大咖私房话详情页截图-分享QQ数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "活动详情页截图-分享QQ数量");
                break;
            default:
                break;
        }
    }

    //微信截图统计
    public static void screenshotWeChat(int type) {
        // Handles 0 to 5 like screenshotQQ. It also counts 6004 under app_author and sends 6001
        // and 6002 to one app_24hours event with one label. Types outside these cases record
        // nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "资讯文章详情页截图-分享微信数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "创新案例详情页截图-分享微信数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "会员周报详情页截图-分享微信数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "私房话实录详情页截图-分享微信数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "大咖私房话详情页截图-分享微信数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "活动详情页截图-分享微信数量");
                break;
            case 6004:
                UMEvent.eventMap(App.getInstance(), "app_author", "赞赏后的分享弹层，分享到支付宝的数量");
                break;
            // Case 6001 has no statements or break, so it falls through to 6002's call. Both codes
            // therefore record an identical event, and a later change to 6002 also changes 6001.
            case 6001:
            case 6002:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "活动详情页截图-分享微信数量");
                break;
            default:
                break;
        }
    }

    //微信朋友圈截图统计
    public static void screenshotTimeLine(int type) {
        // Counts screenshot shares to the timeline channel for 0 to 5 under share_screenshot. 6004
        // goes to app_author, and 6001 and 6002 fall through to one app_24hours call. Other values
        // record nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "资讯文章详情页截图-分享朋友圈数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "创新案例详情页截图-分享朋友圈数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "会员周报详情页截图-分享朋友圈数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "私房话实录详情页截图-分享朋友圈数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "大咖私房话详情页截图-分享朋友圈数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "活动详情页截图-分享朋友圈数量");
                break;
            case 6004:
                UMEvent.eventMap(App.getInstance(), "app_author", "活动详情页截图-分享微信数量");
                break;
            case 6001:
            case 6002:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "活动详情页截图-分享朋友圈数量");
                break;
            default:
                break;
        }
    }

    //微博截图统计
    public static void screenshotWeiBo(int type) {
        // Covers only page types 0 to 5, like screenshotQQ and screenshotSysTem. The 600x codes
        // handled by screenshotWeChat and screenshotTimeLine record nothing here, so counts for
        // those codes exist only on some channels.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "资讯文章详情页截图-分享微博数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "创新案例详情页截图-分享微博数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "会员周报详情页截图-分享微博数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "私房话实录详情页截图-分享微博数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "大咖私房话详情页截图-分享微博数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "活动详情页截图-分享微博数量");
                break;
            default:
                break;
        }
    }

    //支付宝和生活圈截图统计
    public static void screenshotZFBAndCycle(boolean zhifubao, int type) {
        // The boolean picks the label set: false uses the first switch and true the second. Both
        // switches send 0 to 5 to share_screenshot, 6004 to app_author, and 6001 and 6002 through
        // one fall-through case to app_24hours. Types outside these record nothing in either
        // branch.
        if (!zhifubao) {
            switch (type) {
                case 0:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "资讯文章详情页截图-分享生活圈数量");
                    break;
                case 1:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "创新案例详情页截图-分享生活圈数量");
                    break;
                case 2:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "会员周报详情页截图-分享生活圈数量");
                    break;
                case 3:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "私房话实录详情页截图-分享生活圈数量");
                    break;
                case 4:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "大咖私房话详情页截图-分享生活圈数量");
                    break;
                case 5:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "活动详情页截图-分享生活圈数量");
                    break;
                case 6004:
                    UMEvent.eventMap(App.getInstance(), "app_author", "活动详情页截图-分享朋友圈数量");
                    break;
                case 6001:
                case 6002:
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "活动详情页截图-分享生活圈数量");
                    break;
                default:
                    break;
            }

        } else {
            // Reached when zhifubao is true. It has the same cases and event ids as the false
            // branch and only the labels differ, so both switches need any new case.
            switch (type) {
                case 0:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "资讯文章详情页截图-分享支付宝数量");
                    break;
                case 1:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "创新案例详情页截图-分享支付宝数量");
                    break;
                case 2:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "会员周报详情页截图-分享支付宝数量");
                    break;
                case 3:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "私房话实录详情页截图-分享支付宝数量");
                    break;
                case 4:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "大咖私房话详情页截图-分享支付宝数量");
                    break;
                case 5:
                    UMEvent.eventMap(App.getInstance(), "share_screenshot", "活动详情页截图-分享支付宝数量");
                    break;
                case 6004:
                    UMEvent.eventMap(App.getInstance(), "app_author", "活动详情页截图-分享支付宝数量");
                    break;
                case 6001:
                case 6002:
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "活动详情页截图-分享支付宝数量");
                    break;
                default:
                    break;
            }

        }
    }

    //系统截图统计
    public static void screenshotSysTem(int type) {
        // Counts screenshot shares through the system share path for page types 0 to 5 only. Every
        // other value, including the 600x codes, records nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "资讯文章详情页截图-系统分享数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "创新案例详情页截图-系统分享数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "会员周报详情页截图-系统分享数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "私房话实录详情页截图-系统分享数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "大咖私房话详情页截图-系统分享数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "活动详情页截图-系统分享数量");
                break;
            default:
                break;
        }
    }

    //在对应详情页面截屏统计
    public static void screenshotOk(int type) {
        // Counts the act of taking a screenshot on a page, separately from sharing it. It uses the
        // same 0 to 5 page codes as the screenshot share methods, so a capture and a later share
        // recorded with the same type refer to the same page. Other values record nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "在文章内容页截屏的数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "在创新案例详情页截屏的数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "在会员周报详情页截屏的数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "在私房话实录详情页截屏的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "在大咖私房话详情页截屏的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "share_screenshot", "在活动详情页截屏的数量");
                break;
            default:
                break;
        }
    }

    //社交化卡片分享 分享qq数量江湖化统计
    public static void shareCardQQ(int type) {
        // Card shares use codes 0 to 10. Codes 0 to 6 go to the app_share event id with
        // comment-page labels, and 7 to 10 go to app_24hours with 24-hour labels. No 600x code is
        // handled here, so passing one of those records nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_share", "资讯文章详情页评论-分享QQ数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_share", "创新案例详情页评论-分享QQ数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_share", "会员周报详情页评论-分享QQ数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_share", "私房话实录详情页评论-分享QQ数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_share", "大咖私房话详情页评论-分享QQ数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_share", "活动详情页评论-分享QQ数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_share", "我的评论-分享QQ数量");
                break;
            // From 7 on, the event id switches to app_24hours. These counts sit under the same id
            // that the umeng and screenshot methods use for 6001 and 6002, but with labels of
            // their own, so they stay apart by label.
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_分享到QQ的数量");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_分享到QQ的数量");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24列表_分享到QQ的数量");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24详情_分享到QQ的数量");
                break;
            default:
                break;
        }
    }

    //社交化卡片分享 分享微博数量江湖化统计
    public static void shareCardWeiBo(int type) {
        // Same code table as shareCardQQ, with WeiBo labels: 0 to 6 under app_share and 7 to 10
        // under app_24hours. Values outside 0 to 10 record nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_share", "资讯文章详情页评论-分享微博数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_share", "创新案例详情页评论-分享微博数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_share", "会员周报详情页评论-分享微博数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_share", "私房话实录详情页评论-分享微博数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_share", "大咖私房话详情页评论-分享微博数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_share", "活动详情页评论-分享微博数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_share", "我的评论-分享微博数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_分享到微博的数量");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_分享到微博的数量");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24列表_分享到微博的数量");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24详情_分享到微博的数量");
                break;
            default:
                break;
        }
    }

    //社交化卡片分享 分享微信好友数量江湖化统计
    public static void shareCardWechat(int type) {
        // Same code table as the other shareCard methods, with WeChat labels. Keeping all seven
        // shareCard methods on the same cases keeps the per-channel card counts comparable.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_share", "资讯文章详情页评论-分享微信数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_share", "创新案例详情页评论-分享微信数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_share", "会员周报详情页评论-分享微信数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_share", "私房话实录详情页评论-分享微信数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_share", "大咖私房话详情页评论-分享微信数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_share", "活动详情页评论-分享微信数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_share", "我的评论-分享微信数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_分享到微信的数量");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_分享到微信的数量");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24列表_分享到微信的数量");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24详情_分享到微信的数量");
                break;
            default:
                break;
        }
    }

    //社交化卡片分享 分享朋友圈数量江湖化统计
    public static void shareCardTimeline(int type) {
        // Timeline version of the card-share table: 0 to 6 go to app_share and 7 to 10 to
        // app_24hours. Anything else falls to default and records nothing.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_share", "资讯文章详情页评论-分享朋友圈数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_share", "创新案例详情页评论-分享朋友圈数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_share", "会员周报详情页评论-分享朋友圈数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_share", "私房话实录详情页评论-分享朋友圈数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_share", "大咖私房话详情页评论-分享朋友圈数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_share", "活动详情页评论-分享朋友圈数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_share", "我的评论-分享朋友圈数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_分享到朋友圈的数量");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_分享到朋友圈的数量");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24列表_分享到朋友圈的数量");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24详情_分享到朋友圈的数量");
                break;
            default:
                break;
        }
    }

    //社交化卡片分享 分享支付宝数量江湖化统计
    public static void shareCardZhiFuBao(int type) {
        // Unlike the umeng and screenshot methods, which take a boolean to pick between the two
        // Alipay-side channels, card shares use this method and shareCardLife as two separate
        // methods. The caller chooses one by method rather than by flag.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_share", "资讯文章详情页评论-分享支付宝数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_share", "创新案例详情页评论-分享支付宝数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_share", "会员周报详情页评论-分享支付宝数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_share", "私房话实录详情页评论-分享支付宝数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_share", "大咖私房话详情页评论-分享支付宝数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_share", "活动详情页评论-分享支付宝数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_share", "我的评论-分享支付宝数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_分享到支付宝的数量");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_分享到支付宝的数量");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24列表_分享到支付宝的数量");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24详情_分享到支付宝的数量");
                break;
            default:
                break;
        }
    }

    //社交化卡片分享 分享支付宝生活圈数量江湖化统计
    public static void shareCardLife(int type) {
        // Counterpart of shareCardZhiFuBao for the life-circle channel, with the same 0 to 10
        // codes and event ids and only the labels changed.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_share", "资讯文章详情页评论-分享生活圈数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_share", "创新案例详情页评论-分享生活圈数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_share", "会员周报详情页评论-分享生活圈数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_share", "私房话实录详情页评论-分享生活圈数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_share", "大咖私房话详情页评论-分享生活圈数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_share", "活动详情页评论-分享生活圈数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_share", "我的评论-分享生活圈数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_分享到生活圈的数量");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_分享到生活圈的数量");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24列表_分享到生活圈的数量");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24详情_分享到生活圈的数量");
                break;
            default:
                break;
        }
    }

    //社交化卡片分享 分享系统功能数量江湖化统计
    public static void shareCardSystem(int type) {
        // Unlike umengSys, which ignores types below 16, this method counts system shares for the
        // full 0 to 10 range. It sends 0 to 6 to app_share and 7 to 10 to app_24hours, and records
        // nothing for other values.
        switch (type) {
            case 0:
                UMEvent.eventMap(App.getInstance(), "app_share", "资讯文章详情页评论-系统分享数量");
                break;
            case 1:
                UMEvent.eventMap(App.getInstance(), "app_share", "创新案例详情页评论-系统分享数量");
                break;
            case 2:
                UMEvent.eventMap(App.getInstance(), "app_share", "会员周报详情页评论-系统分享数量");
                break;
            case 3:
                UMEvent.eventMap(App.getInstance(), "app_share", "私房话实录详情页评论-系统分享数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "app_share", "大咖私房话详情页评论-系统分享数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "app_share", "活动详情页评论-系统分享数量");
                break;
            case 6:
                UMEvent.eventMap(App.getInstance(), "app_share", "我的评论-系统分享数量");
                break;
            case 7:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_分享到系统功能的数量");
                break;
            case 8:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_分享到系统功能的数量");
                break;
            case 9:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24列表_分享到系统功能的数量");
                break;
            case 10:
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24详情_分享到系统功能的数量");
                break;
            default:
                break;
        }
    }
}
