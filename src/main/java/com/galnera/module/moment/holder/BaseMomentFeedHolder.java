/*
 * Base RecyclerView holder for one moment in a feed. It composes separate binders for the header,
 * text, comments, bottom bar, vote, video, images and a live hint, and all of them attach to the
 * same item view. The constructor binds the views and creates each binder once. setData then gives
 * every binder the shared origin, the arguments bundle and this holder before its data, and
 * switches the vote and video areas on or off. A throttled tap on the root opens the moment
 * through MomentJumpController and, for some origins, records a tracking event. setData reads
 * origin, the flags, position and the adapter, so set these first.
 */
package com.galnera.module.moment.holder;

import com.galnera.module.moment.controller.MomentJumpController;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.moment.binder.MomentBottomBinder;
import com.galnera.module.moment.binder.MomentCommentBinder;
import com.galnera.module.moment.binder.MomentHeaderBinder;
import com.galnera.module.moment.binder.MomentImageBinder;
import com.galnera.module.moment.binder.MomentLiveHint;
import com.galnera.module.moment.binder.MomentTextContentBinder;
import com.galnera.module.moment.binder.MomentTextVoteBinder2;
import com.galnera.module.moment.binder.MomentVideoBinderNew;
import com.galnera.module.moment.binder.MomentVoteBinder;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentHolderParams;
import com.galnera.ui.activity.VideoSettingActivity;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseMomentFeedHolder<T extends Moment> extends BaseViewHolder implements
        ItemBinder<T> {

    /**
     * Source tag, compared with numeric strings to choose background, padding, comment handling,
     * click behaviour and tracking; it is set through setOrigin.
     */
    protected String origin;
    /**
     * 是否要展示评论
     */
    protected boolean commentEnabled;
    /**
     * 是否要展示下面操作区域
     */
    protected boolean bottomEnabled;

    /**
     * 投票标签, 文字样式
     */
    @Bind(R.id.cl_text_vote)
    View mTextVote;
    @Bind(R.id.rl_vote_all)
    View mMediaVote;
    @Bind(R.id.fly_all)
    LinearLayout mRootView;
    @Bind(R.id.ll_content_exclude_vote)
    LinearLayout mContentExcludeVoteLl;
    @Bind(R.id.fl_vote_all)
    View mVoteFl;                             //投票
    @Bind(R.id.rel_moment_item_all)
    RelativeLayout mMomentItemAllRel;
    /**
     * Item position from setPosition, passed to the video binder; the bundle stores a separate
     * header-adjusted adapter position.
     */
    protected int position;

    /**
     * One bundle shared by every sub-binder: setData writes the position key into it and
     * addArguments merges caller extras, so all binders see the same keys.
     */
    private Bundle bundle = new Bundle();
    private BaseQuickAdapter mAdapter;
    /**
     * Last moment passed to setData; the root click handler opens this item.
     */
    private Moment moment;

    protected Context context;
    private final MomentHeaderBinder headerBinder;
    private final MomentTextContentBinder textContentBinder;
    private MomentCommentBinder commentBinder;
    private final MomentBottomBinder bottomBinder;
    private final MomentVideoBinderNew videoBinder;
    private final MomentImageBinder imageBinder;
    private final MomentVoteBinder voteBinder;
    private final MomentTextVoteBinder2 textVoteBinder;
    private final MomentLiveHint liveHintBinder;

    /**
     * Sum of the content layout's left and right padding, passed to the image binder as its side
     * offset; setData replaces it with 32dp for origin 8021.
     */
    private int horizontalPadding;

    BaseMomentFeedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        try {
            // If resolving the activity throws, context stays null and the exception is only
            // printed.
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        horizontalPadding = mContentExcludeVoteLl.getPaddingLeft() + mContentExcludeVoteLl.getPaddingRight();
        headerBinder = new MomentHeaderBinder();
        headerBinder.attachView(itemView);
        textContentBinder = new MomentTextContentBinder();
        textContentBinder.attachView(itemView);
        // origin cannot have been set while the constructor runs, so it is null here,
        // isCommentDisabled returns false, and commentBinder is always created. setData later
        // calls commentBinder.setViewHolder without a null check.
        if (!isCommentDisabled()) {
            commentBinder = new MomentCommentBinder();
            commentBinder.attachView(itemView);
        }
        bottomBinder = new MomentBottomBinder();
        bottomBinder.attachView(itemView);
        videoBinder = new MomentVideoBinderNew();
        videoBinder.attachView(itemView);
        imageBinder = new MomentImageBinder();
        imageBinder.attachView(itemView);
        voteBinder = new MomentVoteBinder();
        voteBinder.attachView(itemView);
        textVoteBinder = new MomentTextVoteBinder2();
        textVoteBinder.attachView(itemView);
        liveHintBinder = new MomentLiveHint();
        liveHintBinder.attachView(itemView);
        try {
            // Passes true to setAutoVideoPlayerStatus when the value cached under
            // VideoSettingActivity's simple class name is missing or empty, and false otherwise. A
            // failed cast or lookup is printed and skipped.
            Settings.setAutoVideoPlayerStatus(TextUtils.isEmpty(CacheUtils.getString((BaseActivity) ContextUtils.getActivity(itemView.getContext()), VideoSettingActivity.class.getSimpleName(), "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens the detail page once.
        RxView.clicks(mRootView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        // For origin 8021 a tap does nothing: no state is saved, there is no jump
                        // and no tracking.
                        if (isSpecialOrigin()) {
                            return;
                        }
                        if (videoBinder != null) {
                            videoBinder.savePlayingState();
                        }
                        MomentJumpController.momentClick(context, moment, origin, bundle);

                        // Only these six origins record a tracking event; any other origin jumps
                        // without one.
                        if (String.valueOf(6001).equals(origin)) {
                            BaseUMTracker.track("moment_list", "在24小时列表，点内容进入详情的次数");
                        } else if (String.valueOf(6017).equals(origin)) {
                            BaseUMTracker.track("moment_detail", "在24小时列表，点内容进入详情的次数");
                        } else if (String.valueOf(6016).equals(origin)) {
                            BaseUMTracker.track("moment_hot", "在热门详情页，点内容进入详情的次数");
                        } else if (String.valueOf(6102).equals(origin)) {
                            BaseUMTracker.track("moment_live", "在直播详情页，点内容进入详情的次数");
                        } else if (String.valueOf(6019).equals(origin)) {
                            BaseUMTracker.track("author_index", "在作者落地页-24小时，点内容进入详情的次数");
                        } else if (String.valueOf(6007).equals(origin)) {
                            BaseUMTracker.track("me_works", "在我的创作-24小时，点内容进入详情的次数");
                        }
                    }
                });
    }

    /**
     * Because this compares string constants against origin, a null origin gives false.
     */
    private boolean isCommentDisabled() {
        return String.valueOf(8601).equals(origin) || String.valueOf(8602).equals(origin);
    }

    @Override
    public void setData(final T feedItem) {

        this.moment = feedItem;
        // Stores the position without header rows. For example, adapter position 5 with 2 headers
        // stores 3; without an adapter nothing is subtracted.
        bundle.putInt("com.galnera.arg_position", getAdapterPosition() - (mAdapter == null ? 0 : mAdapter.getHeaderLayoutCount()));
        if (isSpecialOrigin()) {
            // Origin 8021 gets a transparent background and a 32dp image side offset; every other
            // origin uses the themed white background.
            mMomentItemAllRel.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt));
            horizontalPadding = ConvertUtils.dp2px(32);
        } else {
            mMomentItemAllRel.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
        }
        headerBinder.setSourceTag(origin);
        headerBinder.setViewHolder(this);
        headerBinder.setBundle(bundle);
        headerBinder.setData(feedItem);

        textContentBinder.setOrigin(origin);
        textContentBinder.setViewHolder(this);
        textContentBinder.setBundle(bundle);
        textContentBinder.setData(feedItem);

        // This is the constructor's check again, now with origin set; for 8601 or 8602 the comment
        // binder receives no data in this call.
        if (!isCommentDisabled()) {
            commentBinder.setCommentFlags(commentEnabled, bottomEnabled);
            commentBinder.setViewHolder(this);
            commentBinder.setOrigin(origin);
            commentBinder.setBundle(bundle);
            commentBinder.setData(feedItem);
        }

        bottomBinder.setOrigin(origin);
        bottomBinder.setBundle(bundle);
        bottomBinder.setViewHolder(this);
        commentBinder.setViewHolder(this);
        bottomBinder.setData(feedItem);

        // The vote area is shown only when the moment has a vote with at least one option.
        // showTextVoteStyle then picks the text layout or the media layout and hides the other, so
        // a reused holder never shows both.
        if (feedItem == null || feedItem.vote == null || ObjectUtils.isEmpty(feedItem.vote.option)) {
            mVoteFl.setVisibility(View.GONE);
        } else {
            mVoteFl.setVisibility(View.VISIBLE);
            if (feedItem.vote.showTextVoteStyle()) {
                mTextVote.setVisibility(View.VISIBLE);
                mMediaVote.setVisibility(View.GONE);
                // Unlike the other binders, the text vote binder receives origin, holder and
                // bundle wrapped together in a MomentHolderParams.
                MomentHolderParams textVoteHolderParams = new MomentHolderParams();
                textVoteHolderParams.setViewHolder(this);
                textVoteHolderParams.setOrigin(origin);
                textVoteHolderParams.setBundle(bundle);
                textVoteBinder.setHolderParams(textVoteHolderParams);
                textVoteBinder.setData(feedItem);
            } else {
                mTextVote.setVisibility(View.GONE);
                mMediaVote.setVisibility(View.VISIBLE);
                voteBinder.setOrigin(origin);
                voteBinder.setViewHolder(this);
                voteBinder.setBundle(bundle);
                voteBinder.setData(feedItem);
            }
        }
        // For a moment with video, the image URL list is cleared and set to null on the model
        // itself, so imageBinder below receives a moment without image URLs.
        if (feedItem != null && feedItem.video != null) {
            videoBinder.applyVideoOffset(0);
            videoBinder.setVideoAllVisibility(View.VISIBLE);
            if (feedItem.img_urls != null) {
                feedItem.img_urls.clear();
                feedItem.img_urls = null;
            }
            videoBinder.setFrom(origin);
            videoBinder.setItemPosition(position);
            videoBinder.setBundle(bundle);
            videoBinder.setViewHolder(this);
            videoBinder.setAdapter(mAdapter);
            videoBinder.setData(feedItem);
        } else { // 当video为空的时候控制隐藏view
            videoBinder.applyVideoOffset(8);
            videoBinder.setVideoAllVisibility(View.GONE);
        }

        // The image and live hint binders receive every item, whatever it contains.
        imageBinder.setSideOffset(horizontalPadding);
        imageBinder.setOrigin(origin);
        imageBinder.setBundle(bundle);
        imageBinder.setViewHolder(this);
        imageBinder.setData(feedItem);

        liveHintBinder.setOrigin(origin);
        liveHintBinder.setBundle(bundle);
        liveHintBinder.setViewHolder(this);
        liveHintBinder.setData(feedItem);
    }

    /**
     * Resets only the header, bottom and live hint binders when the holder is recycled; the other
     * binders are left as they are.
     */
    public void onRecycle() {
        if (headerBinder != null) {
            headerBinder.clearState();
        }
        if (bottomBinder != null) {
            bottomBinder.clearTag();
        }
        if (liveHintBinder != null) {
            liveHintBinder.release();
        }
    }

    /**
     * setData reads these when configuring the comment binder, so call this before setData.
     */
    public void setFlags(boolean commentEnabled, boolean bottomEnabled) {
        this.commentEnabled = commentEnabled;
        this.bottomEnabled = bottomEnabled;
    }

    /**
     * Copies the extras into the shared bundle, replacing keys that already exist; a null argument
     * is ignored. setData rewrites the position key on each call.
     */
    public void addArguments(Bundle bundle) {
        if (bundle == null) return;
        if (this.bundle == null) {
            this.bundle = new Bundle();
        }
        this.bundle.putAll(bundle);
    }

    /**
     * True only for origin "8021", which changes the background and padding and disables taps.
     */
    private boolean isSpecialOrigin() {
        return String.valueOf(8021).equals(origin);
    }

    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Used to subtract header rows from the position and passed to the video binder; it may be
     * null.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
    }

}
