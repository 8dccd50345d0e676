/*
 * Binds one feed item to a small-image list row and handles the row's clicks, favorites and
 * dismissal. setData first runs the onPreBind hook and fixes the image aspect ratio. It then
 * either only hides the label for ad items or binds image, labels, author/time and video, and
 * always resets the audio play state. The favorite state is kept in step across rows through
 * EventBus: toggleFavorite posts a collection event after a successful request, and onMessageEvent
 * in every registered holder applies it to a row whose item has the same aid. onSelect slides a
 * disliked row away and writes the hidden item back into the adapter.
 */
package com.galnera.module.newsv2;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.base.App;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.baichuan.BcUtils;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.favorite.FavoriteManager;
import com.galnera.ui.holder.ChannelSmallImageViewHolder;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.playerstatusbutton.PlayerStatusButton;
import com.lzy.okgo.model.Response;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses customise binding through the empty hooks (onPreBind, onBeforeContentBind,
 * onAfterContentBind, onBindFinished, onNoLabel, onLabelPresent, onAdLabelClick), which this class
 * calls in a fixed order from setData and bindContentViews.
 */
public class BaseSmallImageViewHolder<T extends FeedItem> extends AbstractViewHolder<T> implements DislikeManager.DislikeManagerListener {

    /**
     * Author names longer than this hide the publish time in both updateVipLabel and
     * bindAuthorAndTime: a 9-character name hides it, an 8-character name shows it when dateline
     * is positive.
     */
    protected static final int MAX_AUTHOR_NAME_LENGTH = 8;

    /**
     * ButterKnife fills these views; mChoiceLabelLl, mCollectionAll, mCollectionIv,
     * mItemCollectionTv, mImageAll, mContentLayout and mAdLabelIv are null-checked before use,
     * while the others are used directly.
     */
    @Bind(R.id.home_item_img)
    protected ImageView mImage;
    @Bind(R.id.ll_choice_label)
    protected LinearLayout mChoiceLabelLl;
    @Bind(R.id.ll_collection)
    protected LinearLayout mCollectionAll;
    @Bind(R.id.home_item_collection)
    protected TextView mItemCollectionTv;
    @Bind(R.id.iv_collection)
    protected ImageView mCollectionIv;
    @Bind(R.id.item_ad)
    protected TextView mItemAdTv;
    @Bind(R.id.home_item_title)
    protected TextView mTitleTv;
    @Bind(R.id.iv_ad_label)
    protected TextView mAdLabelIv;
    @Bind(R.id.home_author_name)
    protected TextView mAuthorNameTv;
    @Bind(R.id.home_item_time)
    protected TextView mTimeTv;
    @Bind(R.id.fl_publish_time_all)
    protected FrameLayout mPublishTimeAll;
    @Bind(R.id.home_item_video)
    protected RelativeLayout mItemVideo;
    @Bind(R.id.home_video_img)
    protected ImageView mVideoIv;
    @Bind(R.id.item_video_time)
    protected TextView mVideoTv;
    @Bind(R.id.tv_label)
    protected TextView mLabelTv;
    @Bind(R.id.ll_label_all)
    protected LinearLayout mLlLabelAll;
    @Bind(R.id.home_image_all)
    protected View mImageAll;
    @Bind(R.id.progressBar)
    protected ProgressBar mProgressBar;
    @Bind(R.id.ps_btn)
    protected PlayerStatusButton psBtn;
    @Bind(R.id.play_fm_layout)
    protected FrameLayout mFmLayout;
    @Bind(R.id.fm_loading_view)
    protected SignalAnimationViewV2 mSignalViewV2;
    @Bind(R.id.content_layout)
    protected View mContentLayout;

    /**
     * Assigned only through setPageTag.
     */
    protected String mPageTag;

    /**
     * Resolved from the item view once; it is used for registering the holder, theme colours,
     * image loading, the login check and routing.
     */
    protected Activity mActivity;

    public BaseSmallImageViewHolder(View itemView) {
        super(itemView);
        mActivity = ContextUtils.getActivity(itemView);
        // The holder subscribes to EventBus when it is created so it can receive favorite changes
        // for its item, for its activity, which unregisters it when destroyed; the isRegistered
        // check keeps a second registration of the same instance from throwing.
        if (!EventBus.getDefault().isRegistered(BaseSmallImageViewHolder.this)) {
            HXEventBusAutoManager.get().register(mActivity, BaseSmallImageViewHolder.this);
        }
        // initListeners dereferences mTitleTv and itemView directly, so it must run after the
        // superclass constructor has set up the row's views.
        initListeners();
    }

    /**
     * Only items with a non-empty vip_column change anything beyond hiding the choice label.
     * Single paid articles hide the choice label; other VIP items show it, with mTimeTv shown only
     * for names up to 8 characters and a positive dateline. Both VIP cases hide the collection
     * area and the ad label.
     */
    private void updateVipLabel() {
        if (null == mChoiceLabelLl || null == mCollectionAll) {
            return;
        }
        if (ObjectUtils.isNotEmpty(data.vip_column)) {
            if (data.isSinglePaidArticle) {
                mChoiceLabelLl.setVisibility(View.GONE);
            } else {
                String name = data.user_info == null ? null : data.user_info.username;
                if (name != null && name.length() > MAX_AUTHOR_NAME_LENGTH) {
                    mTimeTv.setVisibility(View.GONE);
                } else {
                    if (data.dateline > 0) {
                        mTimeTv.setText(Utils.getDateString(data.dateline));
                        mTimeTv.setVisibility(View.VISIBLE);
                    } else {
                        mTimeTv.setVisibility(View.GONE);
                    }
                }
                mChoiceLabelLl.setVisibility(View.VISIBLE);
            }
            mCollectionAll.setVisibility(View.GONE);
            if (mAdLabelIv != null) mAdLabelIv.setVisibility(View.GONE);
        } else {
            mChoiceLabelLl.setVisibility(View.GONE);
        }
    }

    // Keeps the image container at a 3:2 width-to-height ratio.
    private void adjustImageAspectRatio() {
        if (mImageAll != null) {
            ViewGroup.LayoutParams p = mImageAll.getLayoutParams();
            // Example: a height of 74 px gives a width of (int)(1.5 * 74) = 111 px.
            if (p != null && p.width != 3.0 / 2 * p.height) {
                p.width = (int) (3.0 / 2 * p.height);
                mImageAll.setLayoutParams(p);
            }
        }
    }

    /**
     * Tapping the collection area toggles the favorite and tapping the title opens the detail
     * page. Tapping anywhere on the row tracks an ad click, and the ad label is wired only when
     * the layout has it.
     */
    private void initListeners() {
        ViewClick.clicks(mCollectionAll).subscribe(this::onCollectionClicked);
        ViewClick.clicks(mTitleTv).subscribe(this::onTitleClicked);
        if (mAdLabelIv != null) {
            ViewClick.clicks(mAdLabelIv).subscribe(this::handleAdLabelClicked);
        }
        ViewClick.clicks(itemView).subscribe(this::onItemClicked);
        mTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle bundle = new Bundle();
                // The adapter position, not a data index, is sent with the long-press event, so
                // receivers must allow for header rows themselves.
                bundle.putInt("com.galnera.arg_position", getAdapterPosition());
                EventBus.getDefault().post(new Event("com.galnera.actions_small_image_title_long_click", bundle));
                // Returning false leaves the long press unconsumed, so other long-click handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Returns 0 both when there are no extras and when the key is absent, because Bundle.getInt
     * defaults to 0.
     */
    protected int getChannelId() {
        int channelId = 0;
        if (getExtras() != null) {
            channelId = getExtras().getInt("com.galnera.arg_channel_id");
            if (channelId == 0) {
                return 0;
            }
        }
        return channelId;
    }

    protected String getChannelName() {
        // With extras present but no channel name stored, Bundle.getString returns null rather
        // than the empty string used for missing extras.
        if (getExtras() == null) return "";
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    /**
     * Called for every bind, ads included, so a reused row never keeps the FM layout or progress
     * bar from a previous item.
     */
    protected void resetPlayState() {
        mFmLayout.setVisibility(View.GONE);
        psBtn.showIndicator();
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Asks the CDN for a variant of pic_path sized to 110×74 dp in pixels; the theme placeholder
     * is shown both while loading and on error.
     */
    protected void loadImage() {
        int imageW = ConvertUtils.dp2px(110);
        int imageH = ConvertUtils.dp2px(74f);
        ImageOptions imageOptions = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(mActivity, mImage, CDNImageArguments.getUrlBySpec(data.pic_path, imageW, imageH),
                imageOptions);
    }

    /**
     * bindAuthorAndTime runs last, so its choice of mPublishTimeAll visibility is the final one
     * after the label hooks and updateVipLabel.
     */
    protected void updateLabelArea() {
        if (TextUtils.isEmpty(data.label)) {
            onNoLabel();
        } else {
            onLabelPresent();
        }
        updateVipLabel();
        bindAuthorAndTime();
    }

    /**
     * resetLabel hides mLabelTv before onBeforeContentBind, so a hook that shows the label is not
     * undone for this bind.
     */
    protected void bindContentViews() {
        resetLabel();
        onBeforeContentBind();
        loadImage();
        updateLabelArea();
        bindVideo();
        onAfterContentBind();
    }

    /**
     * The video block is shown only when the item has a video with a non-empty sd_link. Before the
     * first layout mVideoIv measures 0×0, so the size falls back to 110×74 dp. The resized URL is
     * written into data.video.pic_path, changing the model object itself.
     */
    protected void bindVideo() {
        if (data.video == null || TextUtils.isEmpty(data.video.sd_link)) {
            mItemVideo.setVisibility(View.GONE);
        } else {
            mItemVideo.setVisibility(View.VISIBLE);
            int width = mVideoIv.getWidth();
            int height = mVideoIv.getHeight();
            if (width == 0 || height == 0) {
                width = Utils.dip2px(110f);
                height = Utils.dip2px(74f);
            }
            String path = CDNImageArguments.getUrlBySpec(data.pic_path, width, height);
            data.video.pic_path = path;

            ImageOptions imageOptions = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(App.getInstance(), mVideoIv, path, imageOptions);
            mVideoTv.setText(data.video.duration);
        }
    }

    /**
     * The author view is always made visible, and a null name leaves it empty. The time container
     * is hidden for names over 8 characters or a non-positive dateline; otherwise mTimeTv gets the
     * formatted date.
     */
    protected void bindAuthorAndTime() {
        String name = data.user_info == null ? null : data.user_info.username;
        mAuthorNameTv.setVisibility(View.VISIBLE);
        mAuthorNameTv.setText(name);
        if (name != null && name.length() > MAX_AUTHOR_NAME_LENGTH) {
            mPublishTimeAll.setVisibility(View.GONE);
        } else {
            if (data.dateline > 0) {
                mTimeTv.setText(Utils.getDateString(data.dateline));
                mPublishTimeAll.setVisibility(View.VISIBLE);
            } else {
                mPublishTimeAll.setVisibility(View.GONE);
            }
        }

    }

    protected void resetLabel() {
        mLabelTv.setVisibility(View.GONE);
    }

    /**
     * Only onMessageEvent calls this in this class. It shows the collection area whatever the bind
     * did, picks the icon and text colour from isFavorite, and leaves the count text empty when
     * the count is zero or below.
     */
    protected void refreshFavoriteState() {
        if (mCollectionIv == null || mItemCollectionTv == null || mCollectionAll == null) return;

        if (data.isFavorite()) {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context,
                    R.drawable.collenction_icon));
            mItemCollectionTv.setTextColor(ThemeUtils.getColor(mActivity, R
                    .color.dn_number_2));
        } else {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context,
                    R.drawable.ic_collenction_nor));
            mItemCollectionTv.setTextColor(ThemeUtils.getColor(mActivity, R.color
                    .dn_number_1));
        }
        mCollectionAll.setVisibility(View.VISIBLE);
        mItemCollectionTv.setVisibility(View.VISIBLE);
        if (data.getFavoriteNum() <= 0) {
            mItemCollectionTv.setText(null);
        } else {
            mItemCollectionTv.setText(Utils.affectNumConvert(data.getFavoriteNum()));
        }
    }

    /**
     * Called by DislikeManager. With a network connection the row is dismissed with a toast;
     * without one only a check-network toast is shown and the row stays.
     */
    @Override
    public void onSelect(int position) {
        if (NetworkUtils.isConnected()) {
            dismissWithAnimation(true);
        } else {
            Toasts.showShort(R.string.generic_check);
        }
    }

    /**
     * Runs on the main thread. Only the collection event is handled, and only for a row whose item
     * aid equals the event's id. The count moves by one in the direction of the new state: for
     * example, 5 becomes 6 when the event says favorite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_collection_article".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String id = bundle.getString("com.galnera.arg_id");
            boolean isFavorite = bundle.getBoolean("com.galnera.arg_boolean");
            if (data != null && !ObjectUtils.isEmpty(id) && id.equals(data.getAid())) {
                data.is_favorite = isFavorite;
                if (data.is_favorite) {
                    data.setFavoriteNum(data.getFavoriteNum() + 1);
                } else {
                    data.setFavoriteNum(data.getFavoriteNum() - 1);
                }
                refreshFavoriteState();
            }
        }
    }

    /**
     * data.visibility is set to GONE before the animation, so the object written back to the
     * adapter records the dismissal. The content slides left by a full screen width over 600 ms
     * before the row is hidden.
     */
    public void dismissWithAnimation(final boolean toast) {
        if (data != null) {
            data.visibility = View.GONE;
        }
        if (mContentLayout != null) {
            mContentLayout.animate()
                    .translationX(-ScreenUtils.getScreenWidth())
                    .setDuration(600)
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (ObjectUtils.isNotEmpty(itemView)) {
                                itemView.setVisibility(View.GONE);
                            }
                            if (mContentLayout != null) {
                                // Clearing the listener first stops this zero-length reset
                                // animation from running the end callback again; snapping back to
                                // 0 readies the view for reuse.
                                mContentLayout.animate().setListener(null).translationX(0).setDuration(0).start();
                            }
                            if (adapter != null) {
                                // Converts the adapter position to a data index: position 3 with
                                // one header gives index 2. The range check skips a detached
                                // holder, whose position is RecyclerView.NO_POSITION (-1).
                                int position = getAdapterPosition() - adapter.getHeaderLayoutCount();
                                if (ObjectUtils.isNotEmpty(adapter.getData()) && position >= 0 && position < adapter.getData().size()) {
                                    adapter.setData(position, data);
                                }
                            }
                            if (toast) {
                                Toasts.showShort(R.string.dislike_text);
                            }
                            BcUtils.recalculateParallaxADPosition(1, adapter.getData());
                        }
                    })
                    .start();
        }
    }

    /**
     * super.setData must come first because every later step reads the data field.
     */
    @Override
    public void setData(T data) {
        super.setData(data);
        onPreBind();
        adjustImageAspectRatio();
        // An item counts as an ad only when adData is non-null; ads skip all content binding, but
        // still get the play-state reset and onBindFinished.
        boolean isAd = data.adData != null;
        if (isAd) {
            hideAdLabel();
        } else {
            bindContentViews();
        }
        resetPlayState();
        onBindFinished();
    }

    @Keep
    protected void hideAdLabel() {
        mLabelTv.setVisibility(View.GONE);
    }

    /**
     * Returns without a request when checkLogin fails. item captures the bound item at click time,
     * so the callback still refers to it if the holder has been rebound meanwhile.
     */
    protected void toggleFavorite() {
        if (!LoginManager.checkLogin(mActivity)) return;
        ArticleModel dataRepo = new ArticleModel();
        final T item = data;
        dataRepo.articleCollection(item.getAid(), 1, !item.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (data == null) return;
                        // The favorites-page add or delete events go out only while that page's
                        // activity is running; the collection event below is posted in every
                        // successful case.
                        if (ActivityManager.getInstance().isRunning(FavoriteManager.getPageClass().getName())) {
                            if (!item.is_favorite) {
                                EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                            } else {
                                Event event = new Event("com.galnera.actions_favorite_del");
                                event.getBundle().putString("com.galnera.arg_id", item.aid);
                                EventBus.getDefault().post(event);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", item.getAid());
                        // The request above asked for the opposite of the current is_favorite, and
                        // item is not changed here, so this event carries the new state.
                        // onMessageEvent applies it to every holder showing the same aid, this one
                        // included.
                        bundle.putBoolean("com.galnera.arg_boolean", !item.is_favorite);
                        Event event = new Event("com.galnera.actions_collection_article", bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    protected void onBeforeContentBind() {
    }

    protected void onAfterContentBind() {
    }

    @Keep
    protected void onBindFinished() {
    }

    private void onCollectionClicked(Void aVoid) {
        toggleFavorite();
    }

    private void onTitleClicked(Void aVoid) {
        openDetail();
    }

    private void handleAdLabelClicked(Void aVoid) {
        onAdLabelClick();
    }

    protected void onAdLabelClick() {
    }

    private void onItemClicked(Void aVoid) {
        trackAdClick();
    }

    /**
     * Tracking applies only to NewsSmallImageViewHolder and ChannelSmallImageViewHolder instances.
     * Any exception from the tracker is caught and printed, so a tap never crashes the list.
     */
    protected void trackAdClick() {
        if (!(this instanceof NewsSmallImageViewHolder) && !(this instanceof ChannelSmallImageViewHolder)) {
            return;
        }
        try {
            ADHotSwapComponent.getInstance().track(0, data.adData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    protected void onPreBind() {
    }

    protected boolean isPlayerEnabled() {
        return false;
    }

    public void setPageTag(String pageTag) {
        mPageTag = pageTag;
    }

    protected void onNoLabel() {
    }

    protected void onLabelPresent() {
    }

    /**
     * Marks the item read, records video articles in the read history and switches the title to
     * the read colour. An article URL is built from the aid when none is set. Only the position
     * values tested below lead to routing; every other value just tracks an ad click.
     */
    protected void openDetail() {
        data.read = true;
        if (data.video != null) {
            HxReadRecord readRecord = HxReadRecord.newInstance(data.getAid(), 1, data.title);
            readRecord.isVideoArticle = data.video != null;
            HxReadRecorder.newInstance(context).insertOrReplaceTx(readRecord);
        }

        mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color
                .dn_small_pic_title_2));
        if (ObjectUtils.isEmpty(data.url)) {
            data.url = UrlBuilder.buildArticleUrl(data.getAid());
        }
        UrlParams urlParams = UrlParams.create();
        boolean isJump = false;
        // For example, position 6019 routes with from=4 and a uid taken from the extras, while
        // 7022 routes with from=5 and no uid.
        if (position == 6019 || position == 8024) {
            isJump = true;
            urlParams.from = 4;
            if (getExtras() != null) {
                urlParams.uid = getExtras().getString("com.galnera.arg_uid");
            }
        }
        if (position == 7022) {
            isJump = true;
            urlParams.from = 5;
        }
        if (isJump) {
            if (position == 6008) {
                urlParams.page = "detail";
            } else {
                urlParams.page = "detail";
            }
            String url = UrlBuilder.appendParams(data.url, urlParams);
            Router.Args args = new Router.Args();
            args.url = url;
            // The visit_source string is chosen from position, with a default label for every
            // value not listed.
            Bundle bundle = new Bundle();
            if (7024 == position) {
                bundle.putString("visit_source", "首页各频道页内容流");
            } else if (7022 == position) {
                bundle.putString("visit_source", "浏览记录");
            } else if (6019 == position) {
                bundle.putString("visit_source", "用户个人主页");
            } else if (8024 == position) {
                bundle.putString("visit_source", "我的创作");
            } else {
                bundle.putString("visit_source", "首页-普通位-视频文章");
            }
            args.bundle = bundle;
            Router.openWithArgs(mActivity, args);
        } else {
            trackAdClick();
        }
    }

    /**
     * The analytics event is logged before the null checks, so it is counted even when the method
     * returns early.
     */
    protected void openVideoDetail() {
        UMEvent.eventMap(App.getInstance(),
                "app_video",
                "信息流视频-图片");
        if (data == null || data.video == null || mActivity == null) {
            return;
        }
        if (ObjectUtils.isEmpty(data.url)) {
            data.url = UrlBuilder.buildArticleUrl(data.aid);
        }
        UrlParams urlParams = UrlParams.create();
        // Unlike openDetail, the uid here comes from data.user_info, and routing happens for every
        // position; only 7024, 6019 and 8024 add a visit_source.
        if (6019 == position ||
                8024 == position) {
            urlParams.uid = data.user_info == null ? null : data.user_info.uid;
            urlParams.from = 4;
        }
        if (7022 == position) {
            urlParams.from = 5;
        }

        Router.Args args = new Router.Args();
        urlParams.page = "detail";
        args.url = UrlBuilder.appendParams(data.url, urlParams);
        args.bundle = new Bundle();
        if (7024 == position) {
            args.bundle.putString("visit_source", "首页各频道页内容流");
        }
        if (6019 == position) {
            args.bundle.putString("visit_source", "用户个人主页");
        }
        if (8024 == position) {
            args.bundle.putString("visit_source", "我的创作");
        }
        Router.openWithArgs(mActivity, args);
    }
}
