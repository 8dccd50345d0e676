/*
 * Binds one moment to a feed row by handing it to a set of section binders (header, text,
 * comments, bottom bar, video, images, vote, text vote, live hint), each attached to the same item
 * view in the constructor. Callers set origin, position, adapter, comment flags and extra
 * arguments before setData, which passes those values and one shared Bundle to every binder. The
 * origin string decides the row background, the image side margin, whether a row tap opens the
 * detail screen and which tracking event that tap records.
 */
package com.galnera.module.moment2.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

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
import com.galnera.module.moment.info.MomentHolderParams;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.moment2.viewbinder.MomentBottomBinder;
import com.galnera.module.moment2.viewbinder.MomentCommentBinder;
import com.galnera.module.moment2.viewbinder.MomentHeaderBinder;
import com.galnera.module.moment2.viewbinder.MomentImageBinder;
import com.galnera.module.moment2.viewbinder.MomentLiveHint;
import com.galnera.module.moment2.viewbinder.MomentTextContentBinder;
import com.galnera.module.moment2.viewbinder.MomentTextVoteBinder;
import com.galnera.module.moment2.viewbinder.MomentVideoBinderNew;
import com.galnera.module.moment2.viewbinder.MomentVoteBinder;
import com.galnera.ui.activity.VideoSettingActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.CacheUtils;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.moment.MomentDetailLauncher;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Generic over the moment type so subclasses can bind a narrower model while reusing the whole
 * binding flow.
 */
public abstract class BaseMomentFeedHolder<T extends Moment> extends BaseViewHolder implements ItemBinder<T> {
    protected Context context;
    protected boolean isCommentHidden;
    protected boolean isCommentFixed;
    protected String origin;
    /**
     * Last item passed to setData; the click handler reads it, so a tap before the first bind
     * passes null to the detail launcher.
     */
    private Moment moment;
    protected int position;

    @Bind(R.id.fl_vote_all)
    View mVoteFl;
    @Bind(R.id.rl_vote_all)
    View mMediaVote;
    @Bind(R.id.cl_text_vote)
    View mTextVote;
    @Bind(R.id.fly_all)
    LinearLayout mRootView;
    @Bind(R.id.ll_content_exclude_vote)
    LinearLayout mContentExcludeVoteLl;
    // 整个item,背景和图片间距随来源变化
    @Bind(R.id.rel_moment_item_all)
    RelativeLayout mMomentItemAllRel;

    /**
     * May stay null; setData then treats the header count as zero.
     */
    private BaseQuickAdapter adapter;// 用于位置的计算
    /**
     * Shared by every binder through setArguments, so keys added by addArguments or setData reach
     * all sections; it is reused across rebinds rather than recreated.
     */
    private Bundle bundle = new Bundle();
    /**
     * Horizontal padding handed to the image binder as its side margin; it starts as the measured
     * left plus right padding, e.g. 16 + 16 = 32 px.
     */
    private int contentPadding;

    private final MomentHeaderBinder headerBinder;
    private final MomentTextContentBinder textContentBinder;
    private final MomentBottomBinder bottomBinder;
    private final MomentVideoBinderNew videoBinder;
    private final MomentImageBinder imageBinder;
    private final MomentVoteBinder voteBinder;
    private final MomentTextVoteBinder textVoteBinder;
    private final MomentLiveHint liveHintBinder;
    /**
     * Not final because it is created only when the origin is not one of the two special values;
     * otherwise it stays null.
     */
    private MomentCommentBinder commentBinder;

    BaseMomentFeedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // If the view context cannot be resolved to an activity, the exception is printed and
        // context stays null, so every binder below skips bindActivity.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseActivity baseActivity = null;
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
        // Read after ButterKnife.bind, which must run first because it is what fills
        // mContentExcludeVoteLl.
        contentPadding = mContentExcludeVoteLl.getPaddingLeft() + mContentExcludeVoteLl.getPaddingRight();

        // Every section binder is set up the same way: created, given the activity only when one
        // was found, then attached to this item view.
        headerBinder = new MomentHeaderBinder();
        if (null != baseActivity) {
            headerBinder.bindActivity(baseActivity);
        }
        headerBinder.attachView(itemView);

        textContentBinder = new MomentTextContentBinder();
        if (null != baseActivity) {
            textContentBinder.bindActivity(baseActivity);
        }
        textContentBinder.attachView(itemView);

        // 两个特殊origin 不添加评论模块
        if (!isSpecialOrigin()) {
            commentBinder = new MomentCommentBinder();
            if (null != baseActivity) {
                commentBinder.bindActivity(baseActivity);
            }
            commentBinder.attachView(itemView);
        }

        bottomBinder = new MomentBottomBinder();
        if (null != baseActivity) {
            bottomBinder.bindActivity(baseActivity);
        }
        bottomBinder.attachView(itemView);

        videoBinder = new MomentVideoBinderNew();
        if (null != baseActivity) {
            videoBinder.bindActivity(baseActivity);
        }
        videoBinder.attachView(itemView);

        imageBinder = new MomentImageBinder();
        if (null != baseActivity) {
            imageBinder.bindActivity(baseActivity);
        }
        imageBinder.attachView(itemView);

        voteBinder = new MomentVoteBinder();
        if (null != baseActivity) {
            voteBinder.bindActivity(baseActivity);
        }
        voteBinder.attachView(itemView);

        textVoteBinder = new MomentTextVoteBinder();
        if (null != baseActivity) {
            textVoteBinder.bindActivity(baseActivity);
        }
        textVoteBinder.attachView(itemView);

        liveHintBinder = new MomentLiveHint();
        if (null != baseActivity) {
            liveHintBinder.bindActivity(baseActivity);
        }
        liveHintBinder.attachView(itemView);

        try {
            // Auto-play is switched on when no value is cached under the VideoSettingActivity key;
            // any failure here, such as a context that is not a BaseActivity, is printed and
            // leaves the setting untouched.
            String readerValue = CacheUtils.getString((BaseActivity) ContextUtils.getActivity(itemView.getContext())
                    , VideoSettingActivity.class.getSimpleName(), "");
            Settings.setAutoVideoPlayerStatus(TextUtils.isEmpty(readerValue));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Taps on the root view are throttled to the first one per second, so a quick double tap
        // opens the detail screen once.
        RxView.clicks(mRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // In the main feed origin a row tap does nothing.
                        if (isMainFeedOrigin()) {
                            return;
                        }
                        if (null != videoBinder) {
                            // Records the video's playing state before the detail screen opens.
                            videoBinder.saveIsPlaying();
                        }
                        MomentDetailLauncher.openDetail(context, moment, origin, bundle);
                        // 点击进入详情 埋点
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
     * True for the two origins that have no comment section; it compares strings, so a null origin
     * gives false.
     */
    private boolean isSpecialOrigin() {
        return String.valueOf(8601).equals(origin)
                || String.valueOf(8602).equals(origin);
    }

    @Override
    public void setData(T item) {
        this.moment = item;
        // 减去头部数量后的位置
        bundle.putInt("com.galnera.arg_position", getAdapterPosition() - (adapter == null ? 0 : adapter.getHeaderLayoutCount()));
        if (isMainFeedOrigin()) {
            // The main feed uses a transparent background and a fixed 32 dp image margin in place
            // of the measured padding.
            mMomentItemAllRel.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt));
            contentPadding = ConvertUtils.dp2px(32);
        } else {
            mMomentItemAllRel.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
        }

        headerBinder.setOrigin(origin);
        headerBinder.setViewHolder(BaseMomentFeedHolder.this);
        headerBinder.setArguments(bundle);
        headerBinder.setData(item);

        textContentBinder.setOrigin(origin);
        textContentBinder.setViewHolder(BaseMomentFeedHolder.this);
        textContentBinder.setArguments(bundle);
        textContentBinder.setData(item);

        // 两个特殊origin 不添加评论模块
        if (!isSpecialOrigin()) {
            commentBinder.setCommentFlags(isCommentHidden, isCommentFixed);
            commentBinder.setViewHolder(BaseMomentFeedHolder.this);
            commentBinder.setOrigin(origin);
            commentBinder.setArguments(bundle);
            commentBinder.setData(item);
        }

        bottomBinder.setOrigin(origin);
        bottomBinder.setArguments(bundle);
        bottomBinder.setViewHolder(BaseMomentFeedHolder.this);
        commentBinder.setViewHolder(BaseMomentFeedHolder.this);
        bottomBinder.setData(item);

        // The vote area shows only when the moment has vote info with a non-empty option list; the
        // text or media vote style then picks which inner view is visible and which binder gets
        // the item.
        if (null != moment && null != moment.vote_info && !ObjectUtils.isEmpty(moment.vote_info.option)) {
            mVoteFl.setVisibility(View.VISIBLE);
            // 判断是否是文字投票
            if (moment.vote_info.showTextVoteStyle()) {
                mTextVote.setVisibility(View.VISIBLE);
                mMediaVote.setVisibility(View.GONE);

                // The text vote binder takes its holder, origin and bundle in one params object
                // instead of separate setters.
                MomentHolderParams momentHolderParams = new MomentHolderParams();
                momentHolderParams.setViewHolder(BaseMomentFeedHolder.this);
                momentHolderParams.setOrigin(origin);
                momentHolderParams.setBundle(bundle);
                textVoteBinder.setHolderParams(momentHolderParams);
                textVoteBinder.setData(item);
            } else {
                mTextVote.setVisibility(View.GONE);
                mMediaVote.setVisibility(View.VISIBLE);
                voteBinder.setOrigin(origin);
                voteBinder.setViewHolder(BaseMomentFeedHolder.this);
                voteBinder.setArguments(bundle);
                voteBinder.setData(item);
            }
        } else {
            mVoteFl.setVisibility(View.GONE);
        }

        // When a video is present the item's image list is cleared and set to null on the model
        // itself, so the image binder below sees no images for that moment, and later binds of the
        // same object do not either.
        if (item == null || item.video == null) {
            videoBinder.applyVideoScale(View.GONE);
            videoBinder.setVisibility(View.GONE);
        } else {
            videoBinder.applyVideoScale(View.VISIBLE);
            videoBinder.setVisibility(View.VISIBLE);
            if (item.img_urls != null) {
                item.img_urls.clear();
                item.img_urls = null;
            }
            videoBinder.setFrom(origin);
            // position comes from setPosition, not getAdapterPosition, so it is whatever the
            // caller last set.
            videoBinder.setItemPosition(position);
            videoBinder.setArguments(bundle);
            videoBinder.setViewHolder(BaseMomentFeedHolder.this);
            videoBinder.setAdapter(adapter);
            videoBinder.setData(item);
        }

        imageBinder.setSideMargin(contentPadding);
        imageBinder.setPageType(origin);
        imageBinder.setArguments(bundle);
        imageBinder.setViewHolder(BaseMomentFeedHolder.this);
        // moment is the same object as item, assigned at the top of this method.
        imageBinder.setData(moment);

        liveHintBinder.setPageType(origin);
        liveHintBinder.setArguments(bundle);
        liveHintBinder.setViewHolder(BaseMomentFeedHolder.this);
        liveHintBinder.setData(item);
    }

    /**
     * Releases the header and live hint binders and clears the bottom binder's preload tag.
     */
    public void release() {
        if (headerBinder != null) {
            headerBinder.release();
        }
        if (bottomBinder != null) {
            bottomBinder.clearPreloadTag();
        }
        if (liveHintBinder != null) {
            liveHintBinder.release();
        }
    }

    /**
     * The flags take effect at the next setData, which passes them to the comment binder.
     */
    public void setCommentFlags(boolean hidden, boolean fixed) {
        isCommentHidden = hidden;
        isCommentFixed = fixed;
    }

    /**
     * Merges the given extras into the shared bundle, overwriting keys that already exist; a null
     * argument is ignored and a missing bundle is recreated first.
     */
    public void addArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (this.bundle == null) {
            this.bundle = new Bundle();
        }
        this.bundle.putAll(bundle);
    }

    /**
     * Origin for the main feed, which gets the transparent style and ignores row taps.
     */
    private boolean isMainFeedOrigin() {
        return String.valueOf(8021).equals(origin);
    }

    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }
}
