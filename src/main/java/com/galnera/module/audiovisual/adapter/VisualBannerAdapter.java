/*
 * Binds a list of VisualBanner items into banner slides. Each slide is either an ad, when adData
 * is set, or an article or video card with an optional author row, title, label and follow button.
 * onCreateViewHolder inflates one layout, and BannerViewHolder looks up its views once;
 * onBindViewHolder fills them and registers click streams through ViewClick. Clicks send analytics
 * through BaseUMTracker and the two private track methods, then route to the ad, the article, the
 * user center or the follow request. A successful follow writes is_follow back onto the shared
 * VisualBanner object, so later binds read the updated state.
 */
package com.galnera.module.audiovisual.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import com.galnera.common.router.HXArticleRouterParameter;
import com.galnera.common.router.HXRouterUtils;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.model.VisualBanner;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.user.SubscribeManage;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;
import com.lzy.okgo.model.Response;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VisualBannerAdapter extends RecyclerView.Adapter<VisualBannerAdapter.BannerViewHolder> {
    public static final String TAG = "VisualBannerAdapter";

    /**
     * Context for image loading, routing, dialogs, login checks and the analytics page; it is also
     * captured by every click lambda.
     */
    @NonNull
    private final Activity mActivity;
    /**
     * Held by reference, not copied, so url and is_follow written during clicks change the
     * caller's objects directly.
     */
    @NonNull
    private final List<VisualBanner> mVisualBanners;
    private int mOrigin;

    /**
     * Stores the caller's list as given; later changes to it need the usual RecyclerView notify
     * calls to show.
     */
    public VisualBannerAdapter(@NonNull Activity activity, @NonNull List<VisualBanner> visualBanners) {
        mActivity = activity;
        mVisualBanners = visualBanners;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so the layout params resolve.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_visual_banner_item, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Guards an empty list before get(position), which would otherwise throw.
        if (mVisualBanners == null
                || mVisualBanners.isEmpty()) {
            return;
        }
        VisualBanner visualBanner = mVisualBanners.get(position);
        if (mActivity == null
                || visualBanner == null) {
            return;
        }

        // The presence of adData alone picks the branch: an ad slide ignores pic_path, video and
        // user_info even when they are set.
        boolean isAdData = visualBanner.adData != null;

        if (isAdData) {
            ADData adData = visualBanner.adData;
            if (holder.ivBannerImage != null) {
                // Uses the theme placeholder both while the image loads and when it fails.
                ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                        .error(ThemeUtils.getPlaceholderRes());
                String imageUrl = ADUtils.getImageUrl(adData);
                ImageLoader.displayImage(mActivity, holder.ivBannerImage, imageUrl, options);
            }

            if (TextUtils.isEmpty(adData.title)) {
                // On ad slides the mask goes with the title. The article branch instead keeps the
                // mask when an author row exists.
                ViewUtils.setVisibility(View.GONE, holder.tvVisualTitle, holder.ivMask);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvVisualTitle, holder.ivMask);
                ViewUtils.setText(adData.title, holder.tvVisualTitle);
            }

            if (!TextUtils.isEmpty(adData.label)) {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel);
                ViewUtils.setText(adData.label, holder.tvAdLabel);
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel);
            }
            // Set to GONE explicitly because a recycled holder may still show the author row or
            // duration from an earlier article slide.
            ViewUtils.setVisibility(View.GONE, holder.userLayout, holder.tvVideoTime);
        } else {
            ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            // 图片
            if (holder.ivBannerImage != null) {
                // The size is read from the view as it is at bind time and passed to getUrlBySpec,
                // so the requested image follows the view's current dimensions.
                int width = holder.ivBannerImage.getWidth();
                int height = holder.ivBannerImage.getHeight();
                ImageLoader.displayImage(mActivity, holder.ivBannerImage, CDNImageArguments.getUrlBySpec(visualBanner.pic_path, width, height), options);
            }

            // 视频
            if (visualBanner.video != null) {
                // The duration is shown as the text it already has; no formatting is done here.
                ViewUtils.setVisibility(View.VISIBLE, holder.tvVideoTime);
                ViewUtils.setText(visualBanner.video.duration, holder.tvVideoTime);
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvVideoTime);
            }

            // 作者
            if (visualBanner.user_info != null) {
                ViewUtils.setVisibility(View.VISIBLE, holder.userLayout);
                ViewUtils.setText(visualBanner.user_info.username, holder.tvUserName);
                // The avatar is requested at a 16dp square, converted to pixels by Utils.dip2px.
                int avatarWidth = Utils.dip2px(16);
                int avatarHeight = Utils.dip2px(16);
                // Reuses the banner image's placeholder options for the avatar.
                ImageLoader.displayImage(mActivity, holder.ivUserImage, CDNImageArguments.getUrlBySpec(visualBanner.user_info.avatar, avatarWidth, avatarHeight), options);
                if (holder.mUmlLayout != null) {
                    holder.mUmlLayout.setData(visualBanner.user_info);
                }
                if (visualBanner.user_info.is_follow) {
                    // INVISIBLE rather than GONE keeps the button's space, so the author row does
                    // not shift when the user is already followed.
                    ViewUtils.setVisibility(View.INVISIBLE, holder.tvSubscribe);
                } else {
                    ViewUtils.setVisibility(View.VISIBLE, holder.tvSubscribe);
                }
            } else {
                ViewUtils.setVisibility(View.GONE, holder.userLayout);
            }

            // The mask hides only when both title and user_info are empty; for example, a slide
            // with an author but no title still gets the mask.
            ViewUtils.setVisibility(ObjectUtils.isEmpty(visualBanner.title)
                    && ObjectUtils.isEmpty(visualBanner.user_info) ? View.GONE : View.VISIBLE, holder.ivMask);

            if (TextUtils.isEmpty(visualBanner.title)) {
                ViewUtils.setVisibility(View.GONE, holder.tvVisualTitle);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvVisualTitle);
                ViewUtils.setText(visualBanner.title, holder.tvVisualTitle);
            }

            if (!TextUtils.isEmpty(visualBanner.label)) {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel);
                ViewUtils.setText(visualBanner.label, holder.tvAdLabel);
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel);
            }
        }

        // Listeners are registered on every bind, and each lambda captures this bind's
        // visualBanner and position, which the tracking and routing use later.
        ViewClick.clicks(holder.ivBannerImage).subscribe(v -> {
            if (mActivity == null) return;

            //推荐页-点击焦点图的次数
            BaseUMTracker.track("media_index",
                    "\u63a8\u8350\u9875-\u70b9\u51fb\u7126\u70b9\u56fe\u7684\u6b21\u6570");
            // Records the banner click for analytics before navigating, for both ad and article
            // slides.
            trackClickBanner(visualBanner, position);
            if (visualBanner.adData != null) {
                // Ad slides hand the whole ADData to ADJumpUtils, which decides the destination.
                ADJumpUtils.launch(mActivity, visualBanner.adData);
            } else {
                // url 为空时按 aid 拼出文章地址
                if (ObjectUtils.isEmpty(visualBanner.url)) {
                    // Builds the article URL from aid and writes it back onto the item, so later
                    // clicks reuse it without rebuilding.
                    visualBanner.url = HXRouterUtils.getArticleUrl(String.valueOf(visualBanner.aid));
                }
                HXArticleRouterParameter parameter = HXArticleRouterParameter.newInstance();
                // target is set before navigatorArticle builds the URL, so it is carried in the
                // router link.
                parameter.target = "detail";
                String navigatorUrl = HXRouterUtils.navigatorArticle(visualBanner.url, parameter);
                Router.openUrl(mActivity, navigatorUrl);
            }
        });

        ViewClick.clicks(holder.tvVisualTitle).subscribe(v -> {
            // Video items open the article detail by aid. Other items call performClick on the
            // banner image, so a title click gets the same tracking and routing as an image click.
            if (visualBanner.video != null) { // 跳转文章详情
                ArticleDetailActivity.startWithId(mActivity, String.valueOf(visualBanner.aid));
            } else {
                holder.ivBannerImage.performClick();
            }
        });

        ViewClick.clicks(holder.ivUserImage).subscribe(v -> {
            // Without a uid there is no user page to open, so the click is neither tracked nor
            // routed.
            if (visualBanner.user_info == null || TextUtils.isEmpty(visualBanner.user_info.uid)) {
                return;
            }
            // An avatar click logs the banner-click event, while a name click logs the
            // follow-author event.
            trackClickBanner(visualBanner, position);
            // 推荐页-点击焦点图-作者的次数
            BaseUMTracker.track("media_index",
                    "\u63a8\u8350\u9875-\u70b9\u51fb\u7126\u70b9\u56fe-\u4f5c\u8005\u7684\u6b21\u6570");
            goUserDetailVisualTab(visualBanner.user_info.uid);
        });

        ViewClick.clicks(holder.tvUserName).subscribe(v -> {
            if (visualBanner.user_info == null || TextUtils.isEmpty(visualBanner.user_info.uid)) {
                return;
            }
            BaseUMTracker.track("media_index",
                    "\u63a8\u8350\u9875-\u70b9\u51fb\u7126\u70b9\u56fe-\u4f5c\u8005\u7684\u6b21\u6570");
            // Unlike the avatar click, this logs through trackClickAuthor.
            trackClickAuthor(position, visualBanner);
            goUserDetailVisualTab(visualBanner.user_info.uid);
        });

        ViewClick.clicks(holder.tvSubscribe).subscribe(v -> {
            // Tracking runs before subscribe's login and permission checks, so it is logged even
            // when the follow is then cancelled.
            BaseUMTracker.track("media_index",
                    "\u63a8\u8350\u9875-\u70b9\u51fb\u7126\u70b9\u56fe-\u5173\u6ce8\u4f5c\u8005\u7684\u6b21\u6570");
            trackClickAuthor(position, visualBanner);
            subscribe(visualBanner, holder);
        });

    }

    /**
     * 点击了关注的埋点 ClickBannerSubscribe
     */
    private void trackClickAuthor(int position, VisualBanner visualBanner) {
        // A null item logs nothing. Any exception while building or sending the event is printed
        // and swallowed, so analytics never breaks the click.
        if (visualBanner == null) {
            return;
        }
        try {
            // Sent as a 1-based slot number: position 0 becomes "1".
            String pageNumber = String.valueOf(position + 1);
            int aid = visualBanner.aid;
            // Missing video or user_info become empty strings rather than nulls in the event
            // parameters.
            String objectId = visualBanner.video != null ? visualBanner.video.getObjectId() : "";
            String uid = "";
            if (visualBanner.user_info != null) {
                uid = visualBanner.user_info.uid;
            }

            HaAgent.onEvent(
                HXLog.builder()
                    .attachPage(mActivity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "banner位_关注作者")
                    .addCustomParam("aid", String.valueOf(aid))
                    .addCustomParam("author_id", uid)
                    .addCustomParam("subscribe", pageNumber)
                    .addCustomParam("tab_name", "精选")
                    .addCustomParam("video_id", objectId)
                    .addCustomParam("tracking_id", "cba141b4000e721ecc84723e745cfc95")
                    .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击焦点图的埋点 ClickBanner
     */
    private void trackClickBanner(VisualBanner visualBanner, int position) {
        // Same shape as trackClickAuthor, plus ad mode and ad id; adv_id is empty for non-ad
        // slides.
        if (visualBanner == null) {
            return;
        }
        try {
            // 1-based slot: position 2 is logged as "3".
            String pageNumber = String.valueOf(position + 1);
            String advId = (visualBanner.adData != null ? visualBanner.adData.id : "");
            int aid = visualBanner.aid;
            String objectId = visualBanner.video != null ? visualBanner.video.getObjectId() : "";

            HaAgent.onEvent(
                HXLog.builder()
                    .attachPage(mActivity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("ad_mode", ADUtils.getTrackADModeValue())
                    .addCustomParam("adv_id", advId)
                    .addCustomParam("aid", String.valueOf(aid))
                    .addCustomParam("page_position", "banner位")
                    .addCustomParam("subscribe", pageNumber)
                    .addCustomParam("tab_name", "精选")
                    .addCustomParam("video_id", objectId)
                    .addCustomParam("tracking_id", "c91a055b36db9458aac2ca52457caffb")
                    .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goUserDetailVisualTab(String userId) {
        // Opens the user center for userId with type 2.
        UserCenterActivity.startWithType(mActivity, 2, userId);
    }

    /**
     * Returns early when there is no activity, item, holder or user_info, or when the login check
     * fails. A user who does not allow follows gets the break-off dialog instead of a request.
     */
    private void subscribe(VisualBanner visualBanner, BannerViewHolder holder) {
        if (mActivity == null || visualBanner == null || holder == null) {
            return;
        }
        if (visualBanner.user_info == null) {
            return;
        }

        if (!LoginManager.checkLogin(mActivity)) {
            return;
        }

        // 判断作者是否允许被关注
        if (!visualBanner.user_info.isAllowFollow()) {
            BreakOffController.getInstance()
                    .setContext(mActivity)
                    .showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
            return;
        }

        // Disabled so repeated taps do not send overlapping requests; onNext and onError both
        // re-enable it.
        ViewUtils.setEnabled(false, holder.tvSubscribe);
        // Requests the opposite of the current state: follow when is_follow is false, unfollow
        // when it is true.
        new SubscribeModel()
                .follow(
                        !visualBanner.user_info.is_follow,
                        visualBanner.user_info.uid,
                        "7",
                        mActivity
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> responseHttpResponse) {
                        // Re-enabled first, so the button recovers even when the response is null
                        // or unsuccessful.
                        ViewUtils.setEnabled(true, holder.tvSubscribe);
                        if (responseHttpResponse == null || responseHttpResponse.body() == null
                                || !responseHttpResponse.body().success) {
                            return;
                        }

                        // Checked again because user_info could have been replaced on the shared
                        // item while the request was in flight.
                        if (visualBanner.user_info == null) {
                            return;
                        }

                        // The local flag is toggled only after a successful response. A new follow
                        // also hides the button and shows the subscribe-message dialog for the
                        // author.
                        if (visualBanner.user_info.is_follow) {
                            visualBanner.user_info.is_follow = false;
                        } else {
                            visualBanner.user_info.is_follow = true;
                            ViewUtils.setVisibility(View.INVISIBLE, holder.tvSubscribe);
                            new SubscribeManage(mActivity).showSubscribeMessageDialog(visualBanner.user_info.uid,
                                    6);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then the button is
                        // re-enabled.
                        super.onError(e);
                        ViewUtils.setEnabled(true, holder.tvSubscribe);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Reports 0 for a null list, so a missing list shows no slides.
        return mVisualBanners != null ? mVisualBanners.size() : 0;
    }

    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    /**
     * Each view is looked up once per holder. findViewById gives null for an id missing from the
     * layout, which is why the bind null-checks ivBannerImage and mUmlLayout.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        RelativeLayout bannerLayout;
        ImageView ivBannerImage;
        ImageView ivMask;
        TextView tvVideoTime;
        TextView tvVisualTitle;
        TextView tvAdLabel;
        LinearLayout userLayout;
        ImageView ivUserImage;
        TextView tvUserName;
        UserMarkFrameLayout mUmlLayout;
        TextView tvSubscribe;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView.findViewById(R.id.root_view);
            bannerLayout = (RelativeLayout) itemView.findViewById(R.id.banner_layout);
            ivBannerImage = (ImageView) itemView.findViewById(R.id.iv_banner_image);
            ivMask = (ImageView) itemView.findViewById(R.id.top_mask);
            tvVideoTime = (TextView) itemView.findViewById(R.id.tv_video_time);
            tvVisualTitle = (TextView) itemView.findViewById(R.id.tv_visual_title);
            tvAdLabel = (TextView) itemView.findViewById(R.id.top_ad_label);
            userLayout = (LinearLayout) itemView.findViewById(R.id.user_layout);
            ivUserImage = (ImageView) itemView.findViewById(R.id.iv_user_image);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mUmlLayout = (UserMarkFrameLayout) itemView.findViewById(R.id.uml_layout);
            tvSubscribe = (TextView) itemView.findViewById(R.id.tv_subscribe);
        }
    }
}
