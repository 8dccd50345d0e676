/*
 * Builds a share title, image, subtitle and link from a Moment and immediately opens a share
 * bottom sheet for it. setFrom must come before setMoment, because setMoment copies the origin
 * into the moment and uses it to choose anchor-hall fields (origin 8021, with fallbacks) or
 * content-derived fields, then calls share. share builds a fresh dialog whose platform callback
 * reads the controller's fields at click time. That callback starts the link share, posts EventBus
 * events and records analytics keyed by the origin code.
 */
package com.galnera.module.moment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.MemberCenterUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.sharecard.OnClickSharePlatformListener;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.SharePreviewBottomDialog;
import com.galnera.module.moment.info.Moment;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper;
import com.galnera.utils.Utils;
import com.galnera.utils.halog.HaLogShareUtils;
import com.galnera.utils.marks.MomentVideoShareMarks;
import com.galnera.widget.bottomsheet.readextensions.DismissCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态分享控制者
 */
@Deprecated
public class MomentShareController {

    /**
     * Set only by setMoment; share resolves the hosting Activity from it.
     */
    private Context                 context;
    private String                  shareTitle;     // 标题
    private String                  shareImage;     // 图片
    private String                  subTitle;       // 子标题
    private String                  shareUrL;       // url
    /**
     * Origin code as a decimal string such as "6017", compared against String.valueOf of numeric
     * codes.
     */
    private String                  from;           // 来源
    private Moment                  moment;
    /**
     * Replaced on every share call; a previous dialog that is still showing is released first.
     */
    private SharePreviewBottomDialog dialog;        // 分享

    /**
     * Has an effect only if called before setMoment, which reads from to pick the mode.
     */
    @Deprecated
    public MomentShareController setFrom(String from) {
        this.from = from;
        return this;
    }

    public MomentShareController setMoment(Context context, Moment moment) {
        // A null moment leaves all state untouched and opens no dialog.
        if (moment == null) {
            return this;
        }
        this.moment = moment;
        this.context = context;
        // Overwrites the moment's own from with the controller's origin, which is null if setFrom
        // was never called.
        moment.from = from;
        if (anchorHallMode()) {
            // An empty share_img falls back to a fixed logo URL before the CDN thumbnail transform
            // runs.
            shareImage = CDNImageArguments
                    .getShareThumbUrl(ObjectUtils.isEmpty(moment.share_img) ? "https://static.news-cdn.example/common/image/logo/logo_200.png" : moment.share_img);
            // The string-resource fallback applies only with a non-null context; with a null
            // context an empty share_title is kept.
            shareTitle = ObjectUtils.isEmpty(moment.share_title) && context != null ? context.getString(R.string.welcome_to_hx_live) : moment
                    .share_title;
            subTitle = ObjectUtils.isEmpty(moment.share_desc) && context != null ? context.getString(R.string.kangkang) : moment
                    .share_desc;
            // An empty share_url falls back to a fixed site address.
            shareUrL = ObjectUtils.isEmpty(moment.share_url) ? "http://www.news-site.example" : moment.share_url;
        } else {
            handleMomentShareInfo();
        }
        // The dialog opens synchronously inside this setter.
        share();

        // Origin 6017 also logs a share-button event carrying the moment id.
        if (String.valueOf(6017).equals(from)) {
            HaLogShareUtils.shareBtnFromMomentDetail(context, String.valueOf(moment.moment_id));
        }
        return this;
    }

    private void handleMomentShareInfo() {
        if (moment == null) {
            return;
        }
        // Image wins over video when picking the thumbnail; non-empty content becomes the title.
        // Example: empty content with images gives the image-content title and a thumbnail of the
        // first image's origin_pic.
        if (TextUtils.isEmpty(moment.content)) {
            if (moment.containsImage()) {
                // 内容为空时，按图片或视频使用对应的标题
                shareTitle = context.getString(R.string.u_get_image_content);
                shareImage = CDNImageArguments.getShareThumbUrl(moment.img_urls.get(0).origin_pic);
            } else if (moment.containsVideo()) {
                shareTitle = context.getString(R.string.u_get_video_content);
                shareImage = CDNImageArguments.getSmallShareUrlFromOSS(moment.video.cover_path);
            } else {
                // With no content, image or video, shareTitle is not assigned and keeps its
                // earlier value, null on a fresh controller.
                shareImage = CDNImageArguments.getShareThumbUrl(moment.share_img);
            }
        } else {
            shareTitle = moment.content;
            if (moment.containsImage()) {
                shareImage = CDNImageArguments.getShareThumbUrl(moment.img_urls.get(0).origin_pic);
            } else if (moment.containsVideo()) {
                shareImage = CDNImageArguments.getSmallShareUrlFromOSS(moment.video.cover_path);
            } else {
                shareImage = CDNImageArguments.getShareThumbUrl(moment.share_img);
            }
        }
        // Unlike anchor-hall mode, share_url gets no fallback here and the subtitle is always the
        // fixed resource.
        shareUrL = moment.share_url;
        subTitle = context.getString(R.string.from_hx_moment);
    }

    private boolean anchorHallMode() {
        // Origin 8021 changes both the field fallbacks and the dialog's options.
        return String.valueOf(8021).equals(from);
    }

    private void share() {
        try {
            if (dialog != null
                    && dialog.isShowing()) {
                dialog.release();
            }
            // Both the dialog and ShareHelper use the Activity resolved here.
            Activity activity = ContextUtils.getActivity(context);
            dialog = new SharePreviewBottomDialog(activity);
            dialog.resetCloseButtonCenter();
            // 主播中心模式
            if (anchorHallMode()) {
                dialog.setMakePictureVisibility(View.GONE);
                dialog.lockDayMode(false);
                dialog.setCopyUrlVisibility(View.VISIBLE);
                // On dismiss of the read-extension callback, a non-empty share link is copied to
                // the clipboard and a toast is shown.
                dialog.setReadExtensionListener(new DismissCallback() {
                    @Override
                    public void onDismiss() {
                        if (ObjectUtils.isNotEmpty(shareUrL)) {
                            Utils.doCopy(shareUrL);
                            Toasts.showShort(R.string.copy_url_success);
                        }
                    }
                });
            }

            if (!anchorHallMode()) {
                // Opens SharePreviewActivity with the moment, 1 and the origin converted by
                // stringToInt, releases the sheet, then posts a make-card event with the id and
                // origin.
                dialog.setMakePictureListener(sharePreviewDialog -> {
                    SharePreviewActivity.startWithArgsAndArgOrigin(
                            context,
                            moment,
                            1,
                            MemberCenterUtils.stringToInt(from)
                    );
                    sharePreviewDialog.release();
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.galnera.arg_id", moment.moment_id);
                    bundle.putString("com.galnera.arg_origin", from);
                    EventBus.getDefault().post(new Event("com.galnera.actions_moment_make_card", bundle));
                });
            }

            dialog.setShareActionListener(new OnClickSharePlatformListener() {
                @Override
                public void onPlatformShare(SharePreviewBottomDialog dialog, SHARE_MEDIA share_media) {
                    // The fields are read when a platform is tapped, so their values at tap time
                    // are the ones shared.
                    ShareHelper share = new ShareHelper(activity);
                    share.setTitle(shareTitle);
                    share.setContent(subTitle);
                    share.setLink(shareUrL);
                    share.setImageUrl(shareImage);
                    share.setPlatform(share_media);
                    // Origin to tracker code: 6008→6029, 6019→6032 (uid and username), 6017→6034,
                    // 6016→6036, 6007→6042, 6001→6046; other origins get no tracker. A null
                    // moment, or a null user_info for 6019, returns early and skips the share, the
                    // events and the release.
                    if (!TextUtils.isEmpty(from)) {
                        if (moment == null) {
                            return;
                        }
                        if (from.equals(String.valueOf(6008))) {
                            share.setShareTracker(new ShareGrowingIO(6029, String.valueOf(moment.moment_id), moment.content));
                        } else if (from.equals(String.valueOf(6019))) {
                            if (moment.user_info == null) {
                                return;
                            }
                            share.setShareTracker(new ShareGrowingIO(6032, String.valueOf(moment.user_info.uid), moment.user_info.username));
                        } else if (from.equals(String.valueOf(6017))) {
                            share.setShareTracker(new ShareGrowingIO(6034, String.valueOf(moment.moment_id), moment.content));
                        } else if (from.equals(String.valueOf(6016))) {
                            share.setShareTracker(new ShareGrowingIO(6036, String.valueOf(moment.moment_id), moment.content));
                        } else if (from.equals(String.valueOf(6007))) {
                            share.setShareTracker(new ShareGrowingIO(6042, String.valueOf(moment.moment_id), moment.content));
                        } else if (from.equals(String.valueOf(6001))) {
                            share.setShareTracker(new ShareGrowingIO(6046, String.valueOf(moment.moment_id), moment.content));
                        }
                    }
                    // This event is posted before shareLink starts the actual share.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.galnera.arg_data", share_media);
                    bundle.putString("com.galnera.arg_origin", from);
                    bundle.putInt("com.galnera.arg_id", moment.moment_id);
                    Event event = new Event("com.galnera.actions_bottom_dialog_click_other_share_platform", bundle);
                    EventBus.getDefault().post(event);
                    share.shareLink();
                    track(share_media);

                    // The extra share log is written only for origins 6001 and 6017.
                    if (String.valueOf(6001).equals(from)
                            || String.valueOf(6017).equals(from)) {
                        HaLogShareUtils.shareTrackFromMoment(context, share_media, moment != null ? String.valueOf(moment.moment_id) : "");
                    }

                    // Releases the dialog passed to the callback, which shadows the field of the
                    // same name.
                    dialog.release();
                }
            });
            dialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the sheet is printed and swallowed, so no
            // dialog may appear.
            e.printStackTrace();
        }
    }

    private void track(SHARE_MEDIA share_media) {
        // Only configures a MomentVideoShareMarks with the origin and platform; nothing else is
        // called on it here.
        new MomentVideoShareMarks().setFrom(from).setPlatform(share_media);
    }


}
