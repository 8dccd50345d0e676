/*
 * Builds and sends social shares through the Umeng share SDK on behalf of one Activity, which is
 * held weakly so a pending share does nothing once that Activity is gone. Callers fill fields
 * through chained setters and then call one share method; each public share method first runs
 * install(), which records share-count tracking, checks that the target app is installed and posts
 * a platform event, before a UMWeb, UMImage, UMVideo, UMusic, UMEmoji or UMMin is built for
 * ShareAction. The MORE platform goes to the system chooser instead. QQ image and link shares
 * first wait for storage permission through AndPermission. Screenshot and cover-logo shares
 * prepare a bitmap on Rx threads first, and results reach the caller's listener or this class's
 * own callbacks.
 */
package com.galnera.umeng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.zxing.WriterException;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.component.sharecount.ShareCountDataRepo;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.umtrack.choicev2.TigerRunEventDetailTracker;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Utils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 友盟分享辅助类
 */
public class ShareHelper implements UMShareListener{

    /**
     * 在 {@link PermissionListener} 中区分请求哪个回调的标记。
     */
    private static final int SHARE_IMAGE = 111;

    /**
     * 在 {@link PermissionListener} 中区分请求哪个回调的标记。
     */
    private static final int SHARE_LINK = 112;

    /**
     * Log tag for the screenshot failure and mini program messages; the share callbacks log under
     * their own tag instead.
     */
    private static final String TAG = "ShareHelper";

    /**
     * Held weakly so this helper, and the Rx and Luban callbacks that capture it, do not keep a
     * finished Activity alive; most share steps re-read it and return early once it has been
     * cleared.
     */
    private final WeakReference<Activity> mActivityRef;

    /**
     * 分享类型
     */
    private int mShareTye;

    /**
     * 是否需要生成回流链接
     */
    private boolean mBackflow = true;

    /**
     * 分享平台
     *
     * @see SHARE_MEDIA
     */
    private SHARE_MEDIA mPlatform;

    /**
     * 分享内容
     */
    private String mContent;

    /**
     * 分享标题
     */
    private String mTitle;

    /**
     * 分享图片网络地址
     */
    private String mImageUrl;

    /**
     * 分享图片
     */
    private File mImageFile;

    /**
     * 分享图片
     */
    private int mImageRes;

    /**
     * 分享图片
     */
    private byte[] mImageStream;

    /**
     * 分享图片
     */
    private Bitmap mBitmap;

    /**
     * Image 缩略图
     */
    private Bitmap mThumb;

    /**
     * 图片 uri
     */
    private Uri mImageUri;

    /**
     * 链接
     */
    private String mLink;

    /**
     * 视频网络地址
     */
    private String mVideoUrl;

    /**
     * 音乐网络地址
     */
    private String mMusicUrl;

    /**
     * 音乐页面地址
     */
    private String mMusicRedirectUrl;

    /**
     * 分享小程序id
     */
    private String mMiniProgramId;

    /**
     * 分享小程序path
     */
    private String mMiniProgramPath;

    /**
     * 分享回调接口<br>
     * PS：如果不设置这个值的话，就使用 ShareHelper 自身的回调
     *
     * @see ShareHelper#onResult(SHARE_MEDIA)
     * @see ShareHelper#onCancel(SHARE_MEDIA)
     * @see ShareHelper#onError(SHARE_MEDIA, Throwable)
     */
    private UMShareListener mListener;

    /**
     * 分享图片时的大小和质量压缩风格
     */
    private UMImage.CompressStyle mImageCompressStyle;

    /**
     * 分享缩略图时的大小和质量压缩风格
     */
    private UMImage.CompressStyle mThumbCompressStyle;

    /**
     * 分享图片时的高质量压缩格式
     */
    private Bitmap.CompressFormat mImageCompressFormat;

    /**
     * 分享缩略图时的高质量压缩格式
     */
    private Bitmap.CompressFormat mThumbCompressFormat;

    /**
     * Optional tracking source; when it is null, or its id is empty, shareTrackGrowingIO reports
     * nothing.
     */
    private ShareGrowingIO mShareTracker;//GrowingIO 统计分享参数

    /**
     * 权限申请时向用户展示的申请理由
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        // AndPermission calls this when a reason should be shown before asking again; the dialog
        // is skipped if the Activity is gone.
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            Activity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }
            AndPermission.rationaleDialog(activity, rationale).show();
        }
    };

    /**
     * Receives the storage permission result for QQ shares; the request code says which deferred
     * share to resume.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // Permission granted: resume the image or link share that requestPermission deferred,
            // chosen by the same code it passed in.
            switchRequestCode(requestCode);
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            Activity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }
            // 是否有不再提示并拒绝的权限。
            if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                // Only a permanent denial leads to the settings dialog; an ordinary denial drops
                // the pending share without any message.
                Utils.showDialogToSetting(activity,
                        activity.getString(R.string.permissions_photo_title),
                        activity.getString(R.string.permissions_photo_msg));
            }
        }
    };

    public ShareHelper(Activity activity) {
        // Only the Activity is captured here. All other state comes from the setters and persists
        // across calls, so a value set for one share, or a file and Uri produced during it, is
        // still present for the next share made with this instance.
        mActivityRef = new WeakReference<>(activity);
    }

    /**
     * 设置分享类型
     *
     * @param shareType
     * @return
     */
    public ShareHelper setShareType(int shareType) {
        // Read only when mBackflow is true, as the third argument to ShareBackflow.backflowUrl for
        // link shares.
        mShareTye = shareType;
        return this;
    }

    /**
     * 设置是否需要生成回流链接，默认是生成
     *
     * @param backflow
     * @return
     */
    public ShareHelper setBackflow(boolean backflow) {
        // When false, shareLinkReal and shareVideoLink send mLink unchanged instead of passing it
        // through ShareBackflow.
        mBackflow = backflow;
        return this;
    }

    /**
     * 分享平台
     *
     * @param platform
     * @return
     */
    public ShareHelper setPlatform(SHARE_MEDIA platform) {
        // Should be set before a share call: shareTrackGrowingIO returns early on null, and the
        // install check and every share branch read it.
        mPlatform = platform;
        return this;
    }

    /**
     * 分享内容
     *
     * @param content
     * @return
     */
    public ShareHelper setContent(String content) {
        // Used as the text of text and multi-image shares, the description of web, video, music
        // and mini program cards, and the first line of the system text share.
        mContent = content;
        return this;
    }

    /**
     * 设置分享标题。<br/>
     * 注意：如果文案长度超过 40 ，则取前 40 位。
     *
     * @param title
     * @return
     */
    public ShareHelper setTitle(String title) {
        // Null or empty titles are ignored, so an earlier title stays in place. Longer titles are
        // cut and marked: a 50-character title becomes its first 40 characters plus three dots, 43
        // characters in all.
        if (ObjectUtils.isNotEmpty(title)) {
            mTitle = (title.length() > 40 ? title.substring(0, 40) + "..." : title);
        }
        return this;
    }

    /**
     * Sets the umeng sdk return result listener.
     *
     * @param listener
     */
    public ShareHelper setListener(UMShareListener listener) {
        // A null listener makes every share call fall back to this class's own onResult, onError
        // and onCancel.
        mListener = listener;
        return this;
    }

    /**
     * 分享图片 URL
     *
     * @param imageUrl
     * @return
     */
    public ShareHelper setImageUrl(String imageUrl) {
        // Lowest-priority image source in createImage; also the cover loaded by shareVideoLink and
        // the emoji source in shareEmoji. A URL alone does not make shareSystem send an image.
        mImageUrl = imageUrl;
        return this;
    }

    /**
     * 分享图片文件
     *
     * @param imageFile
     * @return
     */
    public ShareHelper setImageFile(File imageFile) {
        // Outranks a URL or resource in createImage. For a WEIXIN image share without a thumbnail
        // this file is compressed to build one, and shareSystem turns it into a content Uri.
        mImageFile = imageFile;
        return this;
    }

    /**
     * 分享图片资源
     *
     * @param imageRes
     * @return
     */
    public ShareHelper setImageRes(int imageRes) {
        // Zero means unset; any other value outranks the URL in createImage.
        mImageRes = imageRes;
        return this;
    }

    /**
     * 分享 Bitmap
     *
     * @param bitmap
     * @return
     */
    public ShareHelper setBitmap(Bitmap bitmap) {
        // Outranked only by a byte array in createImage. shareSystem writes it to a PNG file when
        // no file or Uri is set, and shareVideoLink overwrites it with its logo-stamped cover.
        mBitmap = bitmap;
        return this;
    }

    /**
     * Image 缩略图
     *
     * @param thumb
     * @return
     */
    public ShareHelper setThumb(Bitmap thumb) {
        // When set, createImage attaches it as the thumbnail, and a WEIXIN image share skips
        // building one from mImageFile.
        mThumb = thumb;
        return this;
    }

    /**
     * 分享 byte[] 数组
     *
     * @param imageStream
     * @return
     */
    public ShareHelper setImageStream(byte[] imageStream) {
        // Highest-priority image source: createImage uses it whenever it is non-null, whatever
        // else is set.
        mImageStream = imageStream;
        return this;
    }

    /**
     * 设置分享图片时的大小和质量压缩风格
     *
     * @param imageCompressStyle
     * @return
     */
    public ShareHelper setImageCompressStyle(UMImage.CompressStyle imageCompressStyle) {
        mImageCompressStyle = imageCompressStyle;
        return this;
    }

    /**
     * 设置分享缩略图时的大小和质量压缩风格
     *
     * @param thumbCompressStyle
     * @return
     */
    public ShareHelper setThumbCompressStyle(UMImage.CompressStyle thumbCompressStyle) {
        mThumbCompressStyle = thumbCompressStyle;
        return this;
    }

    /**
     * 分享图片时的高质量压缩格式
     *
     * @param format
     * @return
     */
    public ShareHelper setImageCompressFormat(Bitmap.CompressFormat format) {
        mImageCompressFormat = format;
        return this;
    }

    /**
     * 分享缩略图时的高质量压缩格式
     *
     * @param format
     * @return
     */
    public ShareHelper setThumbCompressFormat(Bitmap.CompressFormat format) {
        mThumbCompressFormat = format;
        return this;
    }

    /**
     * 分享链接
     *
     * @param link
     * @return
     */
    public ShareHelper setLink(String link) {
        // Target URL for web cards, possibly rewritten by ShareBackflow; also the second line of
        // the system text share and the web page URL of a mini program card.
        mLink = link;
        return this;
    }

    /**
     * 分享视频
     *
     * @param videoUrl
     * @return
     */
    public ShareHelper setVideoUrl(String videoUrl) {
        // Read only by shareVideo as the UMVideo source.
        mVideoUrl = videoUrl;
        return this;
    }

    /**
     * 分享音乐
     *
     * @param musicUrl
     * @return
     */
    public ShareHelper setMusicUrl(String musicUrl) {
        // Read only by shareMusic as the UMusic media URL.
        mMusicUrl = musicUrl;
        return this;
    }

    /**
     * Becomes the UMusic target URL in shareMusic, kept apart from the media URL itself.
     */
    public ShareHelper setMusicRedirectUrl(String musicRedirectUrl) {
        mMusicRedirectUrl = musicRedirectUrl;
        return this;
    }
    /**
     * Passed to UMMin.setUserName in shareApplets, and only on its WEIXIN branch.
     */
    public ShareHelper setMiniProgramId(String mMiniProgramId) {
        this.mMiniProgramId = mMiniProgramId;
        return this;
    }
    /**
     * Passed to UMMin.setPath in shareApplets, and only on its WEIXIN branch.
     */
    public ShareHelper setMiniProgramPath(String mMiniProgramPath) {
        this.mMiniProgramPath = mMiniProgramPath;
        return this;
    }

    /**
     * Supplies the id, objectType and shareFrom values that shareTrackGrowingIO routes; install()
     * reads it on every share call, before the installed-app check.
     */
    public ShareHelper setShareTracker(ShareGrowingIO shareTracker) {
        mShareTracker = shareTracker;
        return this;
    }

    /**
     * 生成 {@link UMImage}
     *
     * @return
     */
    private UMImage createImage() {
        // The only null result comes from here, when the Activity has been collected;
        // shareLinkReal checks for it.
        Activity activity = mActivityRef.get();
        if (activity == null) {
            return null;
        }

        // Each later check overwrites the earlier one, so the priority runs byte array, Bitmap,
        // File, resource, URL. For example, with both a URL and a File set, the File wins.
        UMImage image = null;
        if (!TextUtils.isEmpty(mImageUrl)) {
            image = new UMImage(activity, mImageUrl);
        }
        if (mImageRes != 0) {
            image = new UMImage(activity, mImageRes);
        }
        if (mImageFile != null) {
            image = new UMImage(activity, mImageFile);
        }
        if (mBitmap != null) {
            image = new UMImage(activity, mBitmap);
        }
        if (mImageStream != null) {
            image = new UMImage(activity, mImageStream);
        }
        // With no source at all the share logo is used, so the result is non-null whenever the
        // Activity is still alive.
        if (image == null) {
            image = new UMImage(activity, R.drawable.share_logo);
        }

        // The thumbnail goes on whichever image won, including the fallback logo.
        if (mThumb != null) {
            image.setThumb(new UMImage(activity, mThumb));
        }

        return image;
    }

    /**
     * Maps the tracker's shareFrom code and the chosen platform to share-count reports and page
     * events. It runs from install() before the installed-app check, so a click is counted even
     * when the app is missing. Platforms other than WEIXIN, WEIXIN_CIRCLE, SINA, MORE and QQ, and
     * codes not listed under a platform, report nothing.
     */
    private void shareTrackGrowingIO() {
        if (mShareTracker == null || mPlatform == null) {
            return;
        }
        String childObjectId = mShareTracker.id;
        String content = mShareTracker.content;
        int objectType = mShareTracker.objectType;
        // An empty id stops all reporting, including the page events that never use it.
        if (TextUtils.isEmpty(childObjectId)) {
            return;
        }
        // The third shareAPITracker argument follows the platform: WEIXIN sends 1, WEIXIN_CIRCLE
        // 2, QQ 3 and SINA 4, matching the list in shareAPITracker's log text. MORE sends no count
        // report, only page events.
        switch (mPlatform) {
            case WEIXIN:
                switch (mShareTracker.shareFrom) {
                    case 6009:
                    case 7023:
                    case 6020:
                    case 6021:
                        // For these four codes the tracker's own objectType is reported, with -1
                        // replaced by 21; every other code reports a fixed type.
                        if (objectType == -1) {
                            objectType = 21;
                        }
                        shareAPITracker(objectType, childObjectId, 1);
                        break;
                    case 6014:
                    case 6018:
                    case 6019:
                        shareAPITracker(21, childObjectId, 1);
                        break;
                    case 6034:
                    case 6036:
                    case 6029:
                    case 6046:
                        shareAPITracker(8, childObjectId, 1);
                        break;
                    case 8006:
                        shareAPITracker(25, childObjectId, 1);
                        BaseUMTracker.track("all_company_dynamic_list_page", "点击公司动态分享微信好友");
                        break;
                    case 8022:
                        shareAPITracker(24, childObjectId, 1);
                        break;
                    case 6030:
                        shareAPITracker(1, childObjectId, 1);
                        break;
                    case 6104:
                        BaseUMTracker.track("moment_live", "直播详情页-分享详情页至微信的数量");
                        shareAPITracker(21, childObjectId, 1);
                        break;
                    case 6105:
                        BaseUMTracker.track("moment_live", "同题详情页-分享详情页至微信的数量");
                        shareAPITracker(21, childObjectId, 1);
                        break;
                    // These codes send a page event only, with no share-count report.
                    case 8009:
                        BaseUMTracker.track("black_card_fission_receive_gift_bag", "点击分享微信好友");
                        break;
                    case 8010:
                        BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击分享微信好友");
                        break;
                    case 6043:
                        shareAPITracker(16, childObjectId, 1);
                        break;
                    case 6044:
                        shareAPITracker(17, childObjectId, 1);
                        break;
                    case 6045:
                        shareAPITracker(13, childObjectId, 1);
                        break;
                    case 6047:
                        shareAPITracker(19, childObjectId, 1);
                        break;
                    case 6048:
                        shareAPITracker(18, childObjectId, 1);
                        break;
                    case 6049:
                        shareAPITracker(20, childObjectId, 1);
                        break;
                    case 7009:
                        BaseUMTracker.track("black_member_introduce_page", "点击分享微信好友 数量");
                        break;
                    case 7010:
                        BaseUMTracker.track("hupaotuan_retail_introduce_page", "点击分享微信好友 数量");
                        break;
                    case 7011:
                        BaseUMTracker.track("hupaotuan_Technology_introduce_page", "点击分享微信好友 数量");
                        break;
                    case 7012:
                        // Code 7012 reports through its own tracker singleton as well as the count
                        // API; under QQ it sits in the fixed-type group and skips that tracker.
                        TigerRunEventDetailTracker.getInstance().clickShareToWxNumber();
                        shareAPITracker(21, childObjectId, 1);
                        break;
                    case 7013:
                        BaseUMTracker.track("hupaotuan_visit_notes", "点击分享微信好友 数量");
                        break;
                    case 7014:
                        BaseUMTracker.track("hupaotuan_member_articler_details", "点击分享 微信好友数量");
                        break;
                }
                break;
            case WEIXIN_CIRCLE:
                switch (mShareTracker.shareFrom) {
                    case 6009:
                    case 7023:
                    case 6020:
                    case 6021:
                        if (objectType == -1) {
                            objectType = 21;
                        }
                        shareAPITracker(objectType, childObjectId, 2);
                        break;
                    case 6014:
                    case 6018:
                    case 6019:
                        shareAPITracker(21, childObjectId, 2);
                        break;
                    case 6034:
                    case 6036:
                    case 6029:
                    case 6046:
                        shareAPITracker(8, childObjectId, 2);
                        break;
                    case 8006:
                        shareAPITracker(25, childObjectId, 2);
                        BaseUMTracker.track("all_company_dynamic_list_page", "点击公司动态分享微信朋友圈");
                        break;
                    case 8022:
                        shareAPITracker(24, childObjectId, 2);
                        break;
                    case 6030:
                        shareAPITracker(1, childObjectId, 2);
                        break;
                    case 6104:
                        BaseUMTracker.track("moment_live", "直播详情页-分享详情页至朋友圈的数量");
                        shareAPITracker(21, childObjectId, 2);
                        break;
                    case 6105:
                        BaseUMTracker.track("moment_live", "同题详情页-分享详情页至朋友圈的数量");
                        shareAPITracker(21, childObjectId, 2);
                        break;
                    case 8009:
                        BaseUMTracker.track("black_card_fission_receive_gift_bag", "点击分享朋友圈");
                        break;
                    case 8010:
                        BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击分享朋友圈");
                        break;
                    case 6043:
                        shareAPITracker(16, childObjectId, 2);
                        break;
                    case 6044:
                        shareAPITracker(17, childObjectId, 2);
                        break;
                    case 6045:
                        shareAPITracker(13, childObjectId, 2);
                        break;
                    case 6047:
                        shareAPITracker(19, childObjectId, 2);
                        break;
                    case 6048:
                        shareAPITracker(18, childObjectId, 2);
                        break;
                    case 6049:
                        shareAPITracker(20, childObjectId, 2);
                        break;
                    case 7009:
                        BaseUMTracker.track("black_member_introduce_page", "点击 分享至朋友圈 数量");
                        break;
                    case 7010:
                        BaseUMTracker.track("hupaotuan_retail_introduce_page", "点击 分享至朋友圈 数量");
                        break;
                    case 7011:
                        BaseUMTracker.track("hupaotuan_Technology_introduce_page", "点击 分享至朋友圈 数量");
                        break;
                    case 7012:
                        TigerRunEventDetailTracker.getInstance().clickShareToWxCircleNumber();
                        shareAPITracker(21, childObjectId, 2);
                        break;
                    case 7013:
                        BaseUMTracker.track("hupaotuan_visit_notes", "点击 分享至朋友圈 数量");
                        break;
                    case 7014:
                        BaseUMTracker.track("hupaotuan_member_articler_details", "点击分享 朋友圈 数量");
                        break;
                }
                break;
            // SINA has no 7014 case, so that code reports nothing for this platform.
            case SINA:
                switch (mShareTracker.shareFrom) {
                    case 6009:
                    case 7023:
                    case 6020:
                    case 6021:
                        if (objectType == -1) {
                            objectType = 21;
                        }
                        shareAPITracker(objectType, childObjectId, 4);
                        break;
                    case 6014:
                    case 6018:
                    case 6019:
                        shareAPITracker(21, childObjectId, 4);
                        break;
                    case 6034:
                    case 6036:
                    case 6029:
                    case 6046:
                        shareAPITracker(8, childObjectId, 4);
                        break;
                    case 8006:
                        shareAPITracker(25, childObjectId, 4);
                        BaseUMTracker.track("all_company_dynamic_list_page", "点击公司动态分享微博");
                        break;
                    case 8022:
                        shareAPITracker(24, childObjectId, 4);
                        break;
                    case 6030:
                        shareAPITracker(1, childObjectId, 4);
                        break;
                    case 6104:
                        BaseUMTracker.track("moment_live", "直播详情页-分享详情页至微博的数量");
                        shareAPITracker(21, childObjectId, 4);
                        break;
                    case 6105:
                        BaseUMTracker.track("moment_live", "同题详情页-分享详情页至微博的数量");
                        shareAPITracker(21, childObjectId, 4);
                        break;
                    case 8009:
                        BaseUMTracker.track("black_card_fission_receive_gift_bag", "点击分享微博");
                        break;
                    case 8010:
                        BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击分享微博");
                        break;
                    case 6043:
                        shareAPITracker(16, childObjectId, 4);
                        break;
                    case 6044:
                        shareAPITracker(17, childObjectId, 4);
                        break;
                    case 6045:
                        shareAPITracker(13, childObjectId, 4);
                        break;
                    case 6047:
                        shareAPITracker(19, childObjectId, 4);
                        break;
                    case 6048:
                        shareAPITracker(18, childObjectId, 4);
                        break;
                    case 6049:
                        shareAPITracker(20, childObjectId, 4);
                        break;
                    case 7009:
                        BaseUMTracker.track("black_member_introduce_page", "点击分享新浪 数量");
                        break;
                    case 7010:
                        BaseUMTracker.track("hupaotuan_retail_introduce_page", "点击分享新浪 数量");
                        break;
                    case 7011:
                        BaseUMTracker.track("hupaotuan_Technology_introduce_page", "点击分享新浪 数量");
                        break;
                    case 7012:
                        TigerRunEventDetailTracker.getInstance().clickShareToWeiBoNumber();
                        shareAPITracker(21, childObjectId, 4);
                        break;
                    case 7013:
                        BaseUMTracker.track("hupaotuan_visit_notes", "点击分享新浪 数量");
                        break;
                }
                break;
            case MORE:
                // Only page events and the 7012 tracker here; nothing goes to the share-count API
                // for the system chooser.
                switch (mShareTracker.shareFrom) {
                    case 7009:
                        BaseUMTracker.track("black_member_introduce_page", "点击分享更多 数量");
                        break;
                    case 7010:
                        BaseUMTracker.track("hupaotuan_retail_introduce_page", "点击分享更多 数量");
                        break;
                    case 7011:
                        BaseUMTracker.track("hupaotuan_Technology_introduce_page", "点击分享更多 数量");
                        break;
                    case 7013:
                        BaseUMTracker.track("hupaotuan_visit_notes", "点击分享更多 数量");
                        break;
                    case 7014:
                        BaseUMTracker.track("hupaotuan_member_articler_details", "点击分享 更多 数量");
                        break;
                    case 7012:
                        TigerRunEventDetailTracker.getInstance().clickShareMoreoNumber();
                        break;
                    case 8006:
                        BaseUMTracker.track("all_company_dynamic_list_page", "点击公司动态分享更多");
                        break;
                }
                break;
            case QQ:
                // QQ lists 7012 among the fixed-type codes and has no cases for 7009, 7010, 7011,
                // 7013 or 7014, so those report nothing here.
                switch (mShareTracker.shareFrom) {
                    case 6009:
                    case 7023:
                    case 6020:
                    case 6021:
                        if (objectType == -1) {
                            objectType = 21;
                        }
                        shareAPITracker(objectType, childObjectId, 3);
                        break;
                    case 6014:
                    case 7012:
                    case 6018:
                    case 6019:
                        shareAPITracker(21, childObjectId, 3);
                        break;
                    case 6034:
                    case 6036:
                    case 6029:
                    case 6046:
                        shareAPITracker(8, childObjectId, 3);
                        break;
                    case 8006:
                        shareAPITracker(25, childObjectId, 3);
                        BaseUMTracker.track("all_company_dynamic_list_page", "点击公司动态分享qq好友");
                        break;
                    case 8022:
                        shareAPITracker(24, childObjectId, 3);
                        break;
                    case 6030:
                        shareAPITracker(1, childObjectId, 3);
                        break;
                    case 6104:
                        BaseUMTracker.track("moment_live", "直播详情页-分享详情页至QQ的数量");
                        shareAPITracker(21, childObjectId, 3);
                        break;
                    case 6105:
                        BaseUMTracker.track("moment_live", "同题详情页-分享详情页至QQ的数量");
                        shareAPITracker(21, childObjectId, 3);
                        break;
                    case 8009:
                        BaseUMTracker.track("black_card_fission_receive_gift_bag", "点击分享QQ好友");
                        break;
                    case 8010:
                        BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击分享QQ好友");
                        break;
                    case 6043:
                        shareAPITracker(16, childObjectId, 3);
                        break;
                    case 6044:
                        shareAPITracker(17, childObjectId, 3);
                        break;
                    case 6045:
                        shareAPITracker(13, childObjectId, 3);
                        break;
                    case 6047:
                        shareAPITracker(19, childObjectId, 3);
                        break;
                    case 6048:
                        shareAPITracker(18, childObjectId, 3);
                        break;
                    case 6049:
                        shareAPITracker(20, childObjectId, 3);
                        break;
                }
                break;
        }
    }

    /**
     * 向分享计数接口上报分享数据
     */
    private void shareAPITracker(int objectType ,String id, int type) {
        // Fire-and-forget: a new repository per call, the result only logged, and the share never
        // waits on it. Numbers go out as strings, so objectType 21 with type 1 is sent as "21" and
        // "1".
        ShareCountDataRepo repo = new ShareCountDataRepo();
        repo.subscribeShareCount(String.valueOf(objectType),id,String.valueOf(type)).subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>(true) {
            @Override
            public void onNext(Response<HttpResponse<CommonEntity>> response) {
                // Success needs a response, a body and its success flag all present; anything else
                // is logged as a failed report.
                if (response != null && response.body() != null && response.body().success) {
                    LogUtil.i("shareCountApi", "objectType-->>"+ objectType + "Id-->>" + id + "--埋点上报成功----分享type=" + type + "，-----1：微信好友，2：朋友圈，3：QQ，4：微博");
                } else {
                    LogUtil.i("shareCountApi", "objectType-->>" + objectType + "Id-->>" + id + "--埋点上报失败----分享type=" + type + "，-----1：微信好友，2：朋友圈，3：QQ，4：微博");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The inherited error handling runs first, then the failure is logged with the
                // same fields as the success line.
                super.onError(e);
                LogUtil.i("shareCountApi", "objectType-->>" + objectType + "Id-->>" + id + "--埋点上报失败--onError----分享type=" + type + "，-----1：微信好友，2：朋友圈，3：QQ，4：微博");
            }
        });
    }


    /**
     * 检查所选平台是否已安装，已安装时发送分享平台事件
     */
    private boolean install() {
        //growingIO 统计
        shareTrackGrowingIO();

        // Tracking above has already run; from here a cleared Activity or a missing app ends the
        // share with false.
        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return false;
        }
        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, mPlatform);
        if (!isInstall) {
            // Zero means no message: platforms without a case here fail the check without a toast.
            int id = 0;
            switch (mPlatform) {
                case QQ:
                    id = R.string.no_install_qq;
                    break;
                case WEIXIN:
                    id = R.string.wechat_not_installed;
                    break;
                case WEIXIN_CIRCLE:
                    id = R.string.wechat_not_installed;
                    break;
                case WEIXIN_FAVORITE:
                    id = R.string.wechat_not_installed;
                    break;
                case SINA:
                    id = R.string.weibo_not_installed;
                    break;
                case ALIPAY:
                    id = R.string.zfb_share_noinstall;
                    break;
            }
            if (id != 0) {
                Toasts.showShort(activity.getString(id));
            }
            return false;
        }

        // Posted only after the app is confirmed installed, with the platform stored as a
        // Serializable in the bundle so EventBus subscribers can tell which target was picked.
        Event event = new Event("com.galnera.actions_share_platform");
        Bundle arguments = new Bundle();
        arguments.putSerializable("com.galnera.arg_data", mPlatform);
        event.setBundle(arguments);
        EventBus.getDefault().post(event);

        return true;
    }

    /**
     * 分享截图。
     * <p>
     * 1. 生成截图并保存至手机
     * 2. 自动发起分享
     *
     * @param qrcodePath 二维码文本
     * @param screenshot 截图
     */
    public void shareScreenShot(final String qrcodePath, Bitmap screenshot) {
        // The install check comes before any image work, so nothing is rendered when the target
        // app is missing.
        if (!install()) {
            return;
        }

        // The Activity must be a BaseActivity, because the pipeline binds to its lifecycle through
        // bindUntilEvent.
        final BaseActivity baseActivity = (BaseActivity) mActivityRef.get();
        if (baseActivity == null) {
            return;
        }

        // Steps: a toast when work starts, card building on the main thread, rendering and saving
        // on an IO thread, then compression and sharing back on the main thread. Binding to
        // DESTROY unsubscribes the chain if the Activity is destroyed first, which abandons the
        // share.
        Observable.just(screenshot)
                .doOnSubscribe(() -> Toasts.showShort(R.string.generating_image))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Bitmap, View>() {
                    @Override
                    public View call(Bitmap screenshot) {
                        // 创建一个包含截屏图片和二维码的布局
                        final View contentView = baseActivity.getLayoutInflater().inflate(R.layout.layout_screenshot_share_card, null);
                        // Unspecified measure specs let the inflated card report its natural size
                        // before it is drawn off screen.
                        contentView.measure(0, 0);
                        // 显示截屏图片
                        ImageView shareImageView = (ImageView) contentView.findViewById(R.id.iv);
                        shareImageView.setImageBitmap(screenshot);
                        // 显示二维码
                        ImageView qrCodeView = (ImageView) contentView.findViewById(R.id.iv_qrcode);
                        try {
                            // A null or empty path falls back to a fixed default string, so a QR
                            // code is always attempted.
                            String content = TextUtils.isEmpty(qrcodePath) ? "https://www.news-app.example/app" : qrcodePath;
                            // The QR size is 48.0 passed through Utils.dip2px.
                            Bitmap qrCodeBmp = EncodingHandler.createQRCode(content, Utils.dip2px(48.0F));
                            qrCodeView.setImageBitmap(qrCodeBmp);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        return contentView;
                    }
                })
                .observeOn(Schedulers.io())
                .map(view -> {
                    // Runs on the IO scheduler: the view, never attached to a window, is drawn to
                    // a bitmap and saved, and the saved file is what flows on.
                    Bitmap bitmap = ShareScreenshotUtils.getBitmapByUnVisibleView(baseActivity, view);
                    return ShareScreenshotUtils.saveImage(bitmap);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(file -> {
                    // Compression leads into shareImage, which runs the install check again before
                    // the image is sent.
                    this.compressImage(file);
                }, e -> {
                    // Any failure in building, rendering or saving is only logged; the share does
                    // not happen.
                    LogUtil.e(TAG, "分享屏幕截图失败：" + e.getMessage());
                });
    }

    /**
     * 压缩图片后分享
     *
     * @param file
     */
    private void compressImage(File file) {
        Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        // Luban reports through the listener below; only onSuccess continues to a share, so a
        // compression error ends the flow after a printed stack trace.
        Luban.with(activity)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file replaces mImageFile, so createImage and the WEIXIN
                        // thumbnail path both use it, and a content Uri is derived for
                        // shareSystem.
                        mImageFile = file;
                        try {
                            // A Uri failure is only printed; the share continues, and shareSystem
                            // then tries again from mImageFile.
                            mImageUri = FileProvider.getUriForFile(activity, Utils.getFileProviderName(activity), mImageFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The screenshot now goes out as an image share; with QQ it still passes
                        // through the storage permission step.
                        shareImage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })
                .launch();
    }

    /**
     * 采用系统分享，分享图片或文字
     */
    private void shareSystem() {
        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        try {
            // Everything here reads state left by earlier steps: a Uri from compressImage, a file
            // from the setters, or the stamped cover from shareVideoLink.
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Any of Uri, File or Bitmap selects the image branch; an image URL alone falls
            // through to the text branch.
            if (mImageUri != null || mImageFile != null || mBitmap != null) {
                if (mImageUri == null && mImageFile == null && mBitmap != null) {
                    // Only a bare Bitmap is written out, as a PNG whose name is
                    // System.currentTimeMillis plus .png, and that file is kept in mImageFile for
                    // later calls.
                    File dir = ExternalFilePath.getDir(1);
                    String filename = System.currentTimeMillis() + ".png";
                    mImageFile = new File(dir, filename);
                    ImageUtils.save(mBitmap, mImageFile.getAbsolutePath(), Bitmap.CompressFormat.PNG);
                }

                // A Uri already present is kept; otherwise one is built from the file through the
                // app's FileProvider authority.
                if (mImageUri == null && mImageFile != null) {
                    try {
                        mImageUri = FileProvider.getUriForFile(activity, Utils.getFileProviderName(activity), mImageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The stream extra carries the content Uri; if building it failed above, it is
                // null here.
                intent.putExtra(Intent.EXTRA_STREAM, mImageUri);
                intent.setType("image/*");
                activity.startActivity(Intent.createChooser(intent, "分享图片"));
            } else {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "示例资讯");
                // Java string concatenation turns a null content or link into the text null, so
                // with only a link set the message begins with null and a newline.
                intent.putExtra(Intent.EXTRA_TEXT, mContent + "\n" + mLink);
                activity.startActivity(Intent.createChooser(intent, "示例资讯分享"));
            }
        } catch (Exception e) {
            // Any exception raised while saving or launching ends in a printed trace and a failure
            // toast.
            e.printStackTrace();
            Toasts.showShort(R.string.share_failed);
        }
    }

    /**
     * 分享文字
     */
    public void shareText() {
        if (!install()) {
            return;
        }

        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        // MORE goes to the system chooser, which sends an image instead of text if a Uri, File or
        // Bitmap is already set.
        if (mPlatform == SHARE_MEDIA.MORE) {
            shareSystem();
        } else {
            // Text only: no image, title or link is attached on this path.
            new ShareAction(activity)
                    .setPlatform(mPlatform)
                    .withText(mContent)
                    .setCallback(mListener != null ? mListener : this)
                    .share();
        }
    }

    /**
     * 分享带 Logo 的 Link
     */
    public void shareVideoLink(final int logoRes) {
        if (!install()) {
            return;
        }

        final Activity activity = this.mActivityRef.get();
        if (activity == null) {
            return;
        }

        // The cover at mImageUrl is loaded synchronously on an IO thread; stamping and sharing
        // then run on the main thread.
        Observable.just(mImageUrl)
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String url) {
                        return ImageLoader.loadImageSync(activity, url);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A failed load falls back to a plain link share, which runs the install
                        // check again and takes its thumbnail from createImage.
                        if (bitmap == null) {
                            LogUtil.e("share_debug", "获取图片失败，直接去分享");
                            shareLink();
                            return;
                        }

                        // 封面图
                        mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(mBitmap);
                        canvas.drawBitmap(bitmap, 0, 0, null);

                        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), logoRes);
                        // The logo is centred: for a 600 by 400 cover and a 100 by 100 logo, left
                        // is 250 and top is 150. A logo larger than the cover gives negative
                        // offsets and is clipped on both sides.
                        int left = (bitmap.getWidth() - logo.getWidth()) / 2;
                        int top = (bitmap.getHeight() - logo.getHeight()) / 2;
                        canvas.drawBitmap(logo, left, top, null);

                        // On MORE the stamped mBitmap takes shareSystem's image branch and is
                        // saved as a PNG, unless a file or Uri was already set.
                        if (mPlatform == SHARE_MEDIA.MORE) {
                            shareSystem();
                        } else {
                            // Same link rewrite as shareLinkReal, chosen by mBackflow.
                            String link = mBackflow ? ShareBackflow.INSTANCE.backflowUrl(mPlatform, mLink, mShareTye) : mLink;

                            UMWeb web = new UMWeb(link);
                            web.setTitle(mTitle);
                            // The stamped cover becomes the card thumbnail in PNG; createImage is
                            // not used here, so the other image fields and mThumb are ignored.
                            UMImage thumb = new UMImage(activity, mBitmap);
                            thumb.compressFormat = Bitmap.CompressFormat.PNG;
                            web.setThumb(thumb);
                            web.setDescription(mContent);

                            ShareAction action = new ShareAction(activity)
                                    .setPlatform(mPlatform)
                                    .withMedia(web);
                            action.setCallback(mListener == null ? ShareHelper.this : mListener);
                            action.share();
                        }
                    }
                });
    }

    /**
     * 分享图片
     */
    public void shareImage() {
        if (!install()) {
            return;
        }

        // The install check runs once here; the permission path resumes at shareImageReal, which
        // does not check again.
        shareImageInternal();
    }

    /**
     * 大图分享
     * <p>
     * 分享到 QQ 前先申请存储权限
     */
    private void shareImageInternal() {
        final Activity activity = this.mActivityRef.get();
        if (activity == null) {
            return;
        }

        // QQ waits for storage permission and resumes in shareImageReal through switchRequestCode
        // with SHARE_IMAGE; MORE uses the system chooser and never builds a UMImage.
        if (mPlatform == SHARE_MEDIA.QQ) {
            requestPermission(SHARE_IMAGE);
            return;
        } else if (mPlatform == SHARE_MEDIA.MORE) {
            shareSystem();
        } else {
            shareImageReal();
        }
    }

    /**
     * 大图分享
     * <p>
     * 真正执行分享操作。
     */
    private void shareImageReal() {
        final Activity activity = this.mActivityRef.get();
        if (activity == null) {
            return;
        }

        ShareAction action = new ShareAction(activity);
        // The image follows createImage's priority order, so a byte array or Bitmap set alongside
        // a file is what gets sent.
        UMImage image = createImage();
        // The callback is set before the branch so the asynchronous WEIXIN path shares with the
        // same listener.
        action.setPlatform(mPlatform).setCallback(mListener == null ? ShareHelper.this : mListener);

        // WEIXIN without an explicit thumbnail builds one first, from the compressed mImageFile or
        // the share logo; every other case shares at once.
        if (mPlatform == SHARE_MEDIA.WEIXIN && mThumb == null) {
            shareImageToWechat(action, image);
        } else {
            action.withMedia(image).share();
        }
    }

    /**
     * 分享图片到微信，先为图片设置缩略图
     *
     * @param action
     * @param image
     */
    private void shareImageToWechat(final ShareAction action, final UMImage image) {
        Activity activity = this.mActivityRef.get();
        if (activity == null) {
            return;
        }

        // Without a file the share logo becomes the thumbnail and the share is immediate, even
        // when the main image came from a Bitmap or URL.
        if (mImageFile == null) {
            image.setThumb(new UMImage(activity, R.drawable.share_logo));
            action.withMedia(image).share();
        } else {
            // The compressed copy serves only as the thumbnail; the main image stays as
            // createImage built it. A compression error ends the share with only a printed trace.
            Luban.with(activity)
                    .load(mImageFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            image.setThumb(new UMImage(activity, file));
                            action.withMedia(image).share();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    })
                    .launch();
        }
    }

    /**
     * 分享链接
     */
    public void shareLink() {
        if (!install()) {
            return;
        }

        // Same split as shareImage: the install check once here, then SHARE_LINK as the permission
        // code for QQ.
        shareLinkInternal();
    }

    /**
     * 分享链接
     * <p>
     * 分享到 QQ 前先申请存储权限
     */
    private void shareLinkInternal() {
        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        // QQ defers to the storage permission request and then shareLinkReal; MORE sends text or
        // an image through the system chooser, never a web card.
        if (mPlatform == SHARE_MEDIA.QQ) {
            requestPermission(SHARE_LINK);
            return;
        } else if (mPlatform == SHARE_MEDIA.MORE) {
            shareSystem();
        } else {
            shareLinkReal();
        }
    }

    /**
     * 真正执行分享链接操作
     */
    private void shareLinkReal() {
        final Activity activity = this.mActivityRef.get();
        if (activity == null) {
            return;
        }

        // With backflow on, the default, ShareBackflow rewrites the link for this platform and
        // share type; with it off, mLink is sent as it is.
        String link = mBackflow ? ShareBackflow.INSTANCE.backflowUrl(mPlatform, mLink, mShareTye) : mLink;

        UMWeb web = new UMWeb(link);
        web.setTitle(mTitle);
        // Any configured image, or the share logo, becomes the card thumbnail, forced to PNG.
        UMImage thumb = createImage();
        if (thumb != null) {
            thumb.compressFormat = Bitmap.CompressFormat.PNG;
            web.setThumb(thumb);
        }
        web.setDescription(mContent);

        ShareAction action = new ShareAction(activity)
                .setPlatform(mPlatform)
                .withMedia(web);
        action.setCallback(mListener == null ? ShareHelper.this : mListener);
        action.share();
    }

    /**
     * 分享视频
     */
    public void shareVideo() {
        if (!install()) {
            return;
        }

        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        // MORE goes through the system chooser, so the video URL plays no part in that share.
        if (mPlatform == SHARE_MEDIA.MORE) {
            shareSystem();
        } else {
            UMVideo video = new UMVideo(mVideoUrl);
            video.setTitle(mTitle);
            // The thumbnail follows createImage's priority and falls back to the share logo.
            video.setThumb(createImage());
            video.setDescription(mContent);

            ShareAction action = new ShareAction(activity).setPlatform(mPlatform).withMedia(video);
            action.setCallback(mListener == null ? ShareHelper.this : mListener).share();
        }
    }

    /**
     * 分享音乐
     */
    public void shareMusic() {
        if (!install()) {
            return;
        }

        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        if (mPlatform == SHARE_MEDIA.MORE) {
            shareSystem();
        } else {
            UMusic uMusic = new UMusic(mMusicUrl);
            uMusic.setTitle(mTitle);
            uMusic.setThumb(createImage());
            uMusic.setDescription(mContent);
            // mMusicRedirectUrl goes in as the target URL, while mMusicUrl stays the media URL.
            uMusic.setmTargetUrl(mMusicRedirectUrl);
            ShareAction action = new ShareAction(activity).setPlatform(mPlatform).withMedia(uMusic);
            action.setCallback(mListener == null ? ShareHelper.this : mListener).share();
        }
    }

    /**
     * 仅限分享 emoji 表情
     */
    public void shareEmoji() {
        if (!install()) {
            return;
        }

        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        // Only WEIXIN is accepted; any other platform throws after install() has already run
        // tracking and posted the platform event, so callers must pick the platform first.
        if (mPlatform == SHARE_MEDIA.WEIXIN) {
            // The emoji comes from mImageUrl only; the other image fields feed only the thumbnail
            // through createImage.
            UMEmoji emoji = new UMEmoji(activity, mImageUrl);
            emoji.setThumb(createImage());

            ShareAction action = new ShareAction(activity).setPlatform(mPlatform).withMedia(emoji);
            action.setCallback(mListener == null ? ShareHelper.this : mListener).share();
        } else {
            throw new IllegalArgumentException("表情分享不支持此平台：" + mPlatform);
        }
    }

    /**
     * 小程序分享
     */
    public void shareApplets() {
        if (!install()) {
            return;
        }

        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }
        // Platforms other than WEIXIN only log and return, unlike shareEmoji, which throws.
        if (mPlatform == SHARE_MEDIA.WEIXIN) {
            // mLink goes in as the UMMin web page URL, and the id and path below select the mini
            // program.
            UMMin min = new UMMin(mLink);
            min.setThumb(createImage());
            min.setTitle(mTitle);
            min.setDescription(mContent);
            min.setPath(mMiniProgramPath);
            //小程序原始id
            min.setUserName(mMiniProgramId);
            ShareAction action = new ShareAction(activity)
                    .withMedia(min)
                    .setPlatform(mPlatform);
            action.setCallback(mListener == null ? ShareHelper.this : mListener).share();
        } else {
            LogUtil.e(TAG, "小程序暂只支持微信分享！");
        }
    }

    /**
     * 可分享多张图片
     *
     * @param images
     */
    public void multipleShare(UMImage... images) {
        if (!install()) {
            return;
        }

        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }

        // QZONE and SINA are the only accepted platforms, and both need non-empty mContent;
        // otherwise a NullPointerException or IllegalArgumentException is thrown, again after
        // install() has run.
        if (mPlatform == SHARE_MEDIA.QZONE || mPlatform == SHARE_MEDIA.SINA) {
            if (TextUtils.isEmpty(mContent)) {
                throw  new NullPointerException("上传多图需要带文字描述");
            }
            ShareAction action = new ShareAction(activity);
            // The images are used as passed in; createImage and the image setters play no part
            // here.
            ShareAction shareAction = action.withMedias(images);
            shareAction.setPlatform(mPlatform);
            action.withText(mContent);
            action.setCallback(mListener == null ? ShareHelper.this : mListener).share();
        } else {
            throw new IllegalArgumentException("多图分享不支持此平台：" + mPlatform);
        }
    }

    /**
     * These four callbacks serve any share made with no listener set; a caller-supplied listener
     * replaces all of them.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        LogUtil.e("share_debug", platform.getName() + " onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // WEIXIN, WEIXIN_CIRCLE and WEIXIN_FAVORITE get no success toast or log; every other
        // platform gets both.
        if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE && platform != SHARE_MEDIA.WEIXIN_FAVORITE) {
            Toasts.showShort("分享成功");
            LogUtil.e("share_debug", platform.getName() + " onResult");
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        LogUtil.e("share_debug", platform.getName() + " onError");
        // The error is logged for every platform, but the toast with the throwable's message
        // appears only outside those three WEIXIN platforms.
        if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE && platform != SHARE_MEDIA.WEIXIN_FAVORITE) {
            Toasts.showShort("分享错误：" + t.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // A cancel is only logged, with no toast on any platform.
        LogUtil.e("share_debug", platform.getName() + " onCancel");
    }

    /**
     * 1. 已有存储权限时直接分享
     * 2. 否则调起申请权限弹框，根据申请结果执行相应操作
     *
     * @param operation 分享类型（图片或链接）
     */
    private void requestPermission(final int operation) {
        final Activity activity = this.mActivityRef.get();
        // Only WRITE_EXTERNAL_STORAGE is checked, while the request below asks for the
        // Permission.STORAGE group; when it is already held, the share goes on at once with no
        // dialog.
        if (AndPermission.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            switchRequestCode(operation);
        } else {
            // The operation doubles as the request code, so permissionListener can resume the
            // right share later; a denial ends the share, with a settings dialog only on a
            // permanent denial.
            AndPermission.with(activity)
                    .requestCode(operation)
                    .permission(Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        }
    }

    /**
     * 根据请求权限执行相应操作
     *
     * @param requestCode
     */
    private void switchRequestCode(final int requestCode) {
        // Shared by the immediate path and the permission callback; any code other than
        // SHARE_IMAGE or SHARE_LINK is ignored.
        switch (requestCode) {
            case SHARE_IMAGE:
                shareImageReal();
                break;
            case SHARE_LINK:
                shareLinkReal();
                break;
            default:
                // Nothing todo!
        }
    }
}
