/*
 * Binds one review feed item into a card and reacts to taps and app-wide events for it. setData
 * copies the item's channel data into channelData, sizes the cover from the screen width and a
 * clamped aspect ratio, and shows live status, mark badge, video duration, label or collect count
 * and author. Taps read channelData to open a live room, article, review detail or profile, or to
 * send a collect request. The collect result is posted on EventBus, and onMessageEvent, registered
 * in the constructor, applies it and other favourite or removal events when they match the object
 * this holder shows.
 */
package com.galnera.module.evaluation.holder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.HXStatusChangerEvent;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.common.Toasts;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.ReviewFragment;
import com.galnera.module.evaluation.bean.HXMarkInfo;
import com.galnera.module.evaluation.bean.ReviewChannelData;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.topic.TopicDetailActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Check;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.SignalAnimationView;
import com.lzy.okgo.model.Response;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.event.Event;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReviewContentViewHolder extends AbstractViewHolder<ReviewData> {
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.live_status_layout)
    LinearLayout mLiveStatusLayout;
    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;
    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;

    @Bind(R.id.tv_people_num)
    TextView mPeopleNumTv;
    @Bind(R.id.ll_people_layout)
    LinearLayout mPeopleLayout;
    @Bind(R.id.tv_label_status)
    TextView mLabelStatusTv;
    @Bind(R.id.tv_video_time)
    TextView mVideoTimeTv;
    @Bind(R.id.ll_user_all)
    LinearLayout mUserLayout;
    @Bind(R.id.iv_user_image)
    CircleImageView mUserIv;
    @Bind(R.id.tv_username)
    TextView mNameTv;
    @Bind(R.id.collect_layout)
    LinearLayout mCollectLayout;
    @Bind(R.id.iv_collect)
    ImageView mCollectIv;
    @Bind(R.id.tv_collect)
    TextView mCollectTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;

    /**
     * Per-item state taken from data.channelData in setData and null until then, which is why
     * every handler checks it first. Event handling changes its is_favorite and favorite_num in
     * place, and a card tap may fill in its url.
     */
    private ReviewChannelData channelData;

    private Fragment fragment;

    public static final String TAG = "ReviewContentViewHolder";

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_review_content;


    /**
     * The three tap subscriptions are made once per holder and read channelData at tap time, so
     * they act on whatever item setData last bound.
     */
    public ReviewContentViewHolder(View itemView) {
        super(itemView);
        // Skipping registration when this instance is already registered avoids EventBus rejecting
        // a second register call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(context, this);
        }

        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (channelData == null || activity == null) {
                    return;
                }

                // Publish inserts only show a toast: the return here skips navigation and tracking
                // for them.
                if (channelData.isPublishInsert) {
                    Toasts.showShort(activity.getString(R.string.review_publish_tips));
                    return;
                }

                if (channelData.is_live) {
                    LiveRoomActivity.start(activity, channelData.live_id);
                } else {
                    if (channelData.is_pgc) {
                        // An article without object_id is dropped before navigation and tracking,
                        // since the fallback url and the read record both need it.
                        if (TextUtils.isEmpty(channelData.object_id)) {
                            return;
                        }

                        // The built url is written back into channelData, so later taps on the
                        // same item reuse it.
                        if (ObjectUtils.isEmpty(channelData.url)) {
                            channelData.url = UrlBuilder.buildArticleUrl(channelData.object_id);
                        }
                        // Page, type and product id are appended to the url as parameters, while
                        // the visit source string travels separately in the router bundle.
                        UrlParams urlParams = UrlParams.create();
                        urlParams.page = "detail";
                        urlParams.type = "10";
                        urlParams.productId = channelData.reviewProductId;
                        Router.Args args = new Router.Args();
                        args.getBundle().putString("visit_source", "评测频道内容流");
                        args.url = UrlBuilder.appendParams(channelData.url, urlParams);
                        Router.openWithArgs(activity, args);
                        HxReadRecord readRecord = HxReadRecord.newInstance(channelData.object_id, 1, channelData.title);
                        HxReadRecorder.newInstance(activity).insertOrReplaceTx(readRecord);
                    } else {
                        HXLaunchPageParameter hxLaunchPageParameter = new HXLaunchPageParameter();
                        hxLaunchPageParameter.objectId = channelData.object_id;
                        HXReviewViewDetailActivity.launch(activity, hxLaunchPageParameter);
                    }
                }
                // Tracking runs after every navigation path that did not return early; the
                // position value picks the event, 8604 for the module click and 8513 for the
                // short-review click, and any other value sends none.
                if (8604 == position) {
                    trackModuleClick(channelData);
                } else if (8513 == position) {
                    trackShortReviewClick(channelData);
                }
            }
        });

        // This subscription needs mUserLayout, and the next one mCollectLayout, to be bound
        // already when the constructor reaches it. A tap on the signed-in user's own entry opens
        // their creations screen; anyone else's opens the user centre for that uid.
        ViewClick.clicks(mUserLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (channelData == null || activity == null) {
                    return;
                }
                if (channelData.user_info == null) {
                    return;
                }

                if (UserManager.get().isMe(channelData.user_info.getUid())) {
                    Intent intent = MyCreationActivity.createIntent(activity, 0);
                    activity.startActivity(intent);
                } else {
                    UserCenterActivity.startWithType(activity, 5, channelData.user_info.getUid());
                }
            }
        });

        // Collect taps do nothing for publish inserts, matching setData, which hides the collect
        // icon and count for them.
        ViewClick.clicks(mCollectLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (channelData == null) {
                    return;
                }

                if (channelData.isPublishInsert) {
                    return;
                }
                toggleCollect();
            }
        });
    }


    /**
     * Asks the server for the opposite of the current is_favorite but leaves channelData
     * unchanged; the new state comes back through the event posted in onNext. Nothing is sent when
     * checkLogin fails or object_id is empty. The type argument is 1 for is_pgc items and 44
     * otherwise.
     */
    private void toggleCollect() {
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        if (channelData == null || TextUtils.isEmpty(channelData.object_id)) {
            return;
        }
        final int type;
        if (channelData.is_pgc) {
            type = 1;
        } else {
            type = 44;
        }
        // The collect button stays disabled while the request is in flight, so repeated taps
        // cannot send overlapping toggles; onError and onNext both enable it again.
        ViewUtils.setEnabled(false, mCollectLayout);
        // The request is made on the io scheduler and its callbacks run on the main thread, where
        // the views are touched.
        ArticleVideoModel.newInstance()
                .requestCollection(channelData.object_id, type, !channelData.is_favorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mCollectLayout);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> entityResponse) {
                        ViewUtils.setEnabled(true, mCollectLayout);
                        if (entityResponse == null || entityResponse.body() == null) {
                            return;
                        }

                        final HttpResponse<CommunalEntity> entityHttpResponse = entityResponse.body();
                        // A missing body, null data or success false leaves the favourite state as
                        // it was; the button was already re-enabled above.
                        if (entityHttpResponse.data == null || !entityHttpResponse.success) {
                            return;
                        }


                        // Checked again because the holder may have been rebound during the
                        // request to an item with no channel data.
                        if (channelData == null) {
                            return;
                        }

                        // The new state is broadcast rather than applied here: each registered
                        // holder, this one included, updates in onMessageEvent only if id and type
                        // match. Example: is_favorite false with favorite_num 2 posts true, and
                        // the matching holder ends at true with 3.
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", channelData.object_id);
                        bundle.putString("com.galnera.arg_type", channelData.object_type);
                        bundle.putBoolean("com.galnera.arg_boolean", !channelData.is_favorite);
                        EventBus.getDefault().post(new Event("com.galnera.actions_review_collection_article", bundle));
                    }
                });
    }

    /**
     * Sends the short-review click only on a TopicDetailActivity with a non-empty object id and
     * for an item with an object_id; otherwise it returns quietly. Exceptions are printed and
     * swallowed so tracking cannot break the tap.
     */
    private void trackShortReviewClick(ReviewChannelData itemData) {
        if (itemData == null) {
            return;
        }
        try {
            if (activity == null) {
                return;
            }

            String topicId = "";
            if (activity instanceof TopicDetailActivity) {
                topicId = ((TopicDetailActivity) activity).getObjectId();
            }

            String objectId = itemData.object_id;
            if (TextUtils.isEmpty(objectId)) {
                return;
            }
            if (TextUtils.isEmpty(topicId)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "评测tab_短评")
                    .addParam("shortReviewsId", objectId)
                    .addParam("topic_id", topicId)
                    .addParam("tracking_id", "710e2952027d0f53bb890085f590c779")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFavoriteChange(HXStatusChangerEvent event) {
        if (event == null) {
            return;
        }

        if (event.type == 2) {
            // A status equal to the current is_favorite leaves the count alone, so a repeated
            // event cannot count twice. Example: false with 3 and status true gives true with 4;
            // the same event again is ignored.
            if (event.status == channelData.is_favorite) {
                return;
            }

            channelData.is_favorite = event.status;
            if (channelData.is_favorite) {
                channelData.favorite_num++;
            } else {
                channelData.favorite_num--;
            }
            refreshCollectView();
        }
    }

    /**
     * Sets the status text, then by status_int the indicator and people count: 0 shows
     * reservation_num with a running indicator, 1 shows join_num with a running indicator in
     * another colour, 2 stops and hides the indicator and shows join_num. A count of zero or below
     * hides the people row; any other status_int leaves indicator and row as the previous binding
     * left them.
     */
    private void updateLiveStatus(@NonNull ReviewChannelData item) {
        ViewUtils.setText(item.status_label_text, mLiveStatusTv);

        switch (item.status_int) {
            case 0:
                if (mLiveLoadingView != null) {
                    mLiveLoadingView.setVisibility(View.VISIBLE);
                    mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff23ff1a));
                    mLiveLoadingView.start();
                }
                if (item.reservation_num > 0) {
                    ViewUtils.setVisibility(View.VISIBLE, mPeopleLayout);
                    ViewUtils.setText(String.valueOf(item.reservation_num), mPeopleNumTv);
                } else {
                    ViewUtils.setVisibility(View.GONE, mPeopleLayout);
                }
                // 预约人数
                break;
            case 1:
                if (mLiveLoadingView != null) {
                    mLiveLoadingView.setVisibility(View.VISIBLE);
                    mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ffee2020));
                    mLiveLoadingView.start();
                }
                if (item.join_num > 0) {
                    ViewUtils.setVisibility(View.VISIBLE, mPeopleLayout);
                    ViewUtils.setText(String.valueOf(item.join_num), mPeopleNumTv);
                } else {
                    ViewUtils.setVisibility(View.GONE, mPeopleLayout);
                }

                // 参加人数
                break;
            case 2:
                if (mLiveLoadingView != null) {
                    mLiveLoadingView.setVisibility(View.GONE);
                    mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff60606060));
                    mLiveLoadingView.stop();
                }
                if (item.join_num > 0) {
                    ViewUtils.setVisibility(View.VISIBLE, mPeopleLayout);
                    ViewUtils.setText(String.valueOf(item.join_num), mPeopleNumTv);
                } else {
                    ViewUtils.setVisibility(View.GONE, mPeopleLayout);
                }
                // 参加人数
                break;
            default:
                break;
        }
    }

    /**
     * Runs through itemView.post in setData, after layout, so getHeight returns the measured card
     * height; the value is stored on the bound ReviewData.
     */
    private void saveItemHeight() {
        if (this.data != null && itemView != null) {
            data.itemHeight = itemView.getHeight();
        }
    }

    /**
     * Redraws the collect icon, count text and colour from channelData, returning without change
     * when Check.isNull flags the data, the activity or either view. The count is hidden when
     * favorite_num is zero or below.
     */
    private void refreshCollectView() {
        if (Check.isNull(channelData, activity, mCollectIv, mCollectTv)) {
            return;
        }

        ViewUtils.setImageDrawable(channelData.is_favorite ? ThemeUtils.getDrawable(activity, R.drawable.ic_visual_favorite_selected) : ThemeUtils.getDrawable(activity, R.drawable.moment_favorite_normal), mCollectIv);
        ViewUtils.setText(String.valueOf(channelData.favorite_num), mCollectTv);
        ViewUtils.setTextColor(channelData.is_favorite ? ThemeUtils.getColor(activity, R.color.dn_assist_text_32) : ThemeUtils.getColor(activity, R.color.dn_assist_text_1), mCollectTv);
        ViewUtils.setVisibility(channelData.favorite_num > 0 ? View.VISIBLE : View.GONE, mCollectTv);
    }

    /**
     * Sends nothing unless getPageName is non-empty, which holds only for position 8604, and the
     * fragment is a ReviewFragment with a non-empty tab name. modulePosition counts from zero and
     * the sent value from one, so modulePosition 0 is reported as "1".
     */
    private void trackModuleClick(ReviewChannelData item) {
        if (item == null) {
            return;
        }
        try {
            String pageName = getPageName();
            if (TextUtils.isEmpty(pageName)) {
                return;
            }
            String positionName = "";
            if (getFragment() instanceof ReviewFragment) {
                positionName = ((ReviewFragment)getFragment()).getTabName();
            }
            if (TextUtils.isEmpty(positionName)) {
                return;
            }

            String type = item.object_type;
            String objectId = item.object_id;
            int modulePos = item.modulePosition + 1;
            String element = "item内容热区";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setCurrentPage(pageName)
                    .addParam("page_position", positionName)
                    .addParam("element", element)
                    .addParam("subscribe", String.valueOf(modulePos))
                    .addParam("item_type", type)
                    .addParam("item_content", objectId).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns before touching views when data or activity is null, and after storing channelData
     * when that is null, leaving the views as the previous item left them. Further down,
     * refreshCollectView sets the count's visibility first, and the live, label and publish-insert
     * branches must come after it to override it.
     */
    @Override
    public void setData(ReviewData data) {
        super.setData(data);
        if (this.data == null || activity == null) {
            return;
        }
        this.channelData = this.data.channelData;
        if (channelData == null) {
            return;
        }

        FrameLayout.LayoutParams params;
        int width = channelData.width;
        int height = channelData.height;

        params = (FrameLayout.LayoutParams) mImageIv.getLayoutParams();
        // The cover is half of the screen width after 46dp are taken off. Example: a 1080px screen
        // at density 3 gives (1080 - 138) / 2 = 471px.
        final int realWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(46.0F)) / 2;
        params.width = realWidth;
        final int realHeight;
        // Live items, articles and items with a zero width or height always get 16:9, which also
        // keeps the ratio checks below from dividing by zero. With width 471 that is 471 * 9 / 16
        // = 264.94, truncated to 264.
        if (channelData.is_live || channelData.is_pgc || width == 0 || height == 0) {
            // 默认 16：9
            realHeight = (int) (realWidth * 9.0f / 16);
        } else {
            // scale maps the source width onto the cover width, so an in-range source keeps its
            // own ratio. Example: 800x600 gives 471 / 800 = 0.58875 and height 600 * 0.58875 =
            // 353.
            float scale = realWidth * 1.0f / width;
            // 视频 最大 16：9、最小 3：4
            if (channelData.video != null) {
                // Videos are clamped between 16:9 and 3:4 by width/height: a 600x1000 video has
                // ratio 0.6, below 0.75, so its height becomes 471 * 4 / 3 = 628.
                if (width * 1.0f / height * 1.0f > 16.0f / 9) {
                    realHeight = (int) (realWidth * 9.0f / 16);
                } else if (width * 1.0f / height * 1.0f < 3.0f / 4) {
                    realHeight = (int) (realWidth * 4.0f / 3);
                } else {
                    realHeight = (int) (height * scale);
                }
            } else {
                // 图片 最大 16：9、最小 4：5
                if (width * 1.0f / height * 1.0f > 16.0f / 9) {
                    realHeight = (int) (realWidth * 9.0f / 16);
                } else if (width * 1.0f / height * 1.0f < 4.0f / 5) {
                    // Images are clamped at 4:5 instead: the same 600x1000 picture gets 471 * 5 /
                    // 4 = 588.75, truncated to 588.
                    realHeight = (int) (realWidth * 5.0f / 4);
                } else {
                    realHeight = (int) (height * scale);
                }
            }
        }
        params.height = realHeight;
        mImageIv.setLayoutParams(params);

        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        Uri uri = Uri.parse(ObjectUtils.isEmpty(channelData.pic_path) ? "" : channelData.pic_path);
        // A path without a host is used as it is; only full URLs go through getUrlBySpec with the
        // cover's computed width and height.
        String picUrl = TextUtils.isEmpty(uri.getHost()) ? channelData.pic_path : CDNImageArguments.getUrlBySpec(channelData.pic_path, realWidth, realHeight);
        ImageLoader.displayImage(activity, mImageIv, picUrl, options);
        ViewUtils.setText(channelData.title, mTitleTv);
        refreshCollectView();
        // Holders are reused for other items, so every optional view is hidden and the mark text
        // cleared before the branches below show only what this item has; otherwise a badge or
        // duration from an earlier item would stay.
        ViewUtils.setVisibility(View.GONE, mLiveStatusLayout);
        ViewUtils.setVisibility(View.GONE, mLabelStatusTv, mVideoTimeTv, mLabelTv);
        ViewUtils.setText(null, mLabelStatusTv);
        if (channelData.is_live) {
            ViewUtils.setVisibility(View.VISIBLE, mLiveStatusLayout);
            ViewUtils.setVisibility(View.GONE, mCollectIv, mCollectTv);
            updateLiveStatus(channelData);
        } else {
            if (channelData.mark_info != null) {
                ViewUtils.setVisibility(View.VISIBLE, mLabelStatusTv);
                final HXMarkInfo markInfo = channelData.mark_info;

                // parseColor throws on a missing or malformed colour string; the catch falls back
                // to a theme colour so one bad value does not stop binding.
                try {
                    ViewUtils.setTextColor(Color.parseColor(Global.DAY_MODE ? markInfo.font_color : markInfo.font_color_night), mLabelStatusTv);
                } catch (Exception e) {
                    ViewUtils.setTextColor(ThemeUtils.getColor(context, R.color.dn_black_4), mLabelStatusTv);
                }

                final float[] radius = new float[]{ConvertUtils.dp2px(4), ConvertUtils.dp2px(4),
                        ConvertUtils.dp2px(4), ConvertUtils.dp2px(4)};
                try {
                    // 设置背景圆角
                    final int bgColor = Color.parseColor(Global.DAY_MODE ? markInfo.bg_color : markInfo.bg_color_night);
                    // The cast allows recolouring; a bad colour string or any other failure in
                    // this block falls back to a fixed background resource.
                    final GradientDrawable drawable = (GradientDrawable) ShapeUtils.createDrawable(context, radius, R.color.dn_bg_white);
                    drawable.setColor(bgColor);
                    mLabelStatusTv.setBackground(drawable);
                } catch (Exception e) {
                    mLabelStatusTv.setBackgroundResource(R.drawable.shape_visual_banner_time_bg);
                }


                ViewUtils.setText(markInfo.mark_name, mLabelStatusTv);
            }

            if (channelData.video != null) {
                ViewUtils.setVisibility(View.VISIBLE, mVideoTimeTv);
                ViewUtils.setText(channelData.video.duration, mVideoTimeTv);
            }

            // A non-empty label takes the collect icon's place; without one the icon shows, and
            // the count only when favorite_num is above zero.
            if (!TextUtils.isEmpty(channelData.label)) {
                ViewUtils.setVisibility(View.VISIBLE, mLabelTv);
                ViewUtils.setText(channelData.label, mLabelTv);
                ViewUtils.setVisibility(View.GONE, mCollectIv, mCollectTv);
            } else {
                ViewUtils.setVisibility(View.GONE, mLabelTv);
                ViewUtils.setVisibility(View.VISIBLE, mCollectIv);

                if (channelData.favorite_num > 0) {
                    ViewUtils.setVisibility(View.VISIBLE, mCollectTv);
                } else {
                    ViewUtils.setVisibility(View.GONE, mCollectTv);
                }
            }
        }

        if (channelData.user_info != null) {
            ViewUtils.setVisibility(View.VISIBLE, mUserIv, mNameTv);
            ViewUtils.setText(channelData.user_info.username, mNameTv);
            final int px = Utils.dip2px(18.0F);
            ImageLoader.displayImage(context, mUserIv,
                    CDNImageArguments.getUrlBySpec(channelData.user_info.getAvatarNoCND(), px, px),
                    options);
        } else {
            // INVISIBLE rather than GONE keeps the author row's space reserved when there is no
            // author.
            ViewUtils.setVisibility(View.INVISIBLE, mUserIv, mNameTv);
        }

        if (channelData.isPublishInsert) {
            ViewUtils.setVisibility(View.GONE, mCollectIv, mCollectTv);
        }

        itemView.post(() -> saveItemHeight());
    }

    /**
     * Delivered on the main thread, so views may be touched. Each holder registers itself, so
     * every event reaches every holder, and each filters by the object it currently shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_review_collection_article".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Bundle bundle = event.getBundle();
            final String id = bundle.getString("com.galnera.arg_id");
            final String type = bundle.getString("com.galnera.arg_type");
            final boolean collection = bundle.getBoolean("com.galnera.arg_boolean");

            // Both id and type must match; the posted value becomes is_favorite and favorite_num
            // moves one up or down with it.
            if (channelData != null && id != null && type != null && id.equals(channelData.object_id) && type.equals(channelData.object_type)) {
                channelData.is_favorite = collection;
                if (channelData.is_favorite) {
                    channelData.favorite_num++;
                } else {
                    channelData.favorite_num--;
                }
                refreshCollectView();
            }
        } else if ("com.galnera.actions_favorite_status_changer".equals(event.getAction())) {
            if (channelData == null || ObjectUtils.isEmpty(channelData.object_id)) {
                return;
            }

            Bundle bundle = event.getBundle();
            Serializable serializable = bundle.getSerializable("com.galnera.arg_data");
            if (!(serializable instanceof HXStatusChangerEvent)) {
                return;
            }

            HXStatusChangerEvent statusChangerEvent = (HXStatusChangerEvent) serializable;
            if (!channelData.object_id.equals(statusChangerEvent.objectId)) {
                return;
            }
            handleFavoriteChange(statusChangerEvent);
        } else if ("com.galnera.action.action_remove_review".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Bundle bundle = event.getBundle();
            final String id = bundle.getString("com.galnera.arg_id");

            if (id != null && channelData != null && id.equals(channelData.object_id) && getAdapter2() != null) {
                // getAdapterPosition counts header rows, so the header count is subtracted to get
                // the data index. Example: position 5 with one header removes entry 4.
                getAdapter2().remove(getAdapterPosition() - getAdapter2().getHeaderLayoutCount());
            }
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only position 8604 yields a page name; every other value gives an empty string, and
     * trackModuleClick then sends nothing.
     */
    public String getPageName() {
        String pageName = "";
        if (8604 == position) {
            pageName = "evaluating_index";
        }
        return pageName;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
