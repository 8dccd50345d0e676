/*
 * Binds a moment detail record to the header of the detail screen by copying it into a Moment and
 * handing that to child binders for the author header, votes, text, images, video and live hint.
 * onViewCreated must run first, since it binds the views and creates and attaches every child
 * binder that onDataBinding then feeds. The follow, vote and video update methods change the
 * stored detail or the video binder's moment and bind again.
 */
package com.galnera.module.moment.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.module.moment.binder.MomentHeaderBinder;
import com.galnera.module.moment.binder.MomentImageBinder;
import com.galnera.module.moment.binder.MomentLiveHint;
import com.galnera.module.moment.binder.MomentTextContentBinder;
import com.galnera.module.moment.binder.MomentVideoBinderNew;
import com.galnera.module.moment.binder.MomentVoteBinder;
import com.galnera.module.moment.binder.MomentTextVoteBinder2;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentHolderParams;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.component.event.Event;

public class MomentDetailHeaderBinder extends BaseViewBinder<MomentDetail> {

    public static final int LAYOUT_RES = R.layout.moment_detail_header;

    private MomentHeaderBinder headerBinder;
    private MomentVoteBinder voteBinder;
    // 文字投票
    private MomentTextVoteBinder2  textVoteBinder;
    private MomentTextContentBinder textContentBinder;
    private MomentImageBinder imageBinder;
    private MomentVideoBinderNew videoBinder;
    private MomentLiveHint liveHintBinder;
    @Bind(R.id.header_all)
    LinearLayout headerAll;
    @Bind(R.id.ll_header_all1)
    LinearLayout headerAll1;
    @Bind(R.id.tv_release_time)
    TextView mReleaseTime;
    @Bind(R.id.item_ad)
    TextView mAd;
    @Bind(R.id.tv_copy_right)
    TextView mCopyRightTv;
    @Bind(R.id.fl_vote_all)
    View mVoteFl;
    @Bind(R.id.rl_vote_all)
    View mMediaVote;
    @Bind(R.id.cl_text_vote)
    View mTextVote;
    private MomentDetail detail;
    /**
     * Sum of the left and right padding, used as the image binder's side offset; a value of zero
     * or less makes onDataBinding read it again just before the next draw.
     */
    private int headerPadding;
    // 来源标识
    String origin = String.valueOf(6017);
    private ImmersionBar immersionBar;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        headerPadding = headerAll1.getPaddingLeft() + headerAll1.getPaddingRight();
        voteBinder = new MomentVoteBinder();
        voteBinder.attachView(view);
        textVoteBinder = new MomentTextVoteBinder2();
        textVoteBinder.attachView(view);
        headerBinder = new MomentHeaderBinder();
        headerBinder.attachView(view);
        headerBinder.setSourceTag(String.valueOf(6017));
        imageBinder = new MomentImageBinder();
        imageBinder.attachView(view);
        textContentBinder = new MomentTextContentBinder();
        textContentBinder.attachView(view);
        videoBinder = new MomentVideoBinderNew();
        videoBinder.attachView(view);
        liveHintBinder = new MomentLiveHint();
        liveHintBinder.attachView(view);
    }

    public long getPlayTime() {
        // Returns 0 while the video binder, its moment or that moment's video is not set.
        return videoBinder != null && videoBinder.moment != null && videoBinder.moment.video != null ? videoBinder.moment.video.playTime : 0;
    }

    @Override
    protected void onDataBinding(@NonNull View view, final MomentDetail data) {
        this.detail = data;
        // A new Moment is built on every bind because the child binders take a Moment; its video,
        // vote and image list fields are the same objects as in data, not copies.
        Moment moment = new Moment();
        moment.user_info = data.user_info;
        moment.vote = data.vote_info;
        moment.is_ad = data.is_ad;
        moment.label = data.label;
        moment.img_urls = data.img_urls;
        moment.content = data.content;
        moment.is_follow = data.is_follow;
        moment.moment_id = data.moment_id;
        moment.url = data.url;
        moment.video = data.video_info;
        moment.is_agree = data.is_agree;
        // moment.video was just set to data.video_info, so this also writes is_agree onto the
        // detail's own video object.
        if (data.video_info != null) {
            moment.video.is_agree = data.is_agree;
        }
        moment.defriend_relation = data.defriend_relation;
        moment.reward_status = data.reward_status;
        moment.type = data.type;
        moment.status_int = data.status_int;
        moment.live_info = data.live_info;
        moment.copyright = data.copyright;

        // With no vote or an empty option list the whole vote area is hidden; otherwise exactly
        // one of the text or media vote views is shown.
        if (moment.vote == null || ObjectUtils.isEmpty(moment.vote.option)) {
            mVoteFl.setVisibility(View.GONE);
        } else {
            mVoteFl.setVisibility(View.VISIBLE);
            if (moment.vote.showTextVoteStyle()) {
                mTextVote.setVisibility(View.VISIBLE);
                mMediaVote.setVisibility(View.GONE);

                MomentHolderParams params = new MomentHolderParams();
                params.setOrigin(origin);
                textVoteBinder.setHolderParams(params);
                textVoteBinder.setData(moment);
            } else {
                mTextVote.setVisibility(View.GONE);
                mMediaVote.setVisibility(View.VISIBLE);

                voteBinder.setOrigin(origin);
                voteBinder.setData(moment);
            }
        }

        headerBinder.setData(moment);
        // Auto-play is only tried on Wi-Fi; this is set after the header binder gets the moment
        // but before the video binder does.
        moment.tryPlaying = NetworkUtils3.isWifiConnected();
        // 视频动态时清空图片列表
        if (data.video_info != null) {
            // moment.img_urls points at this same list, so clearing it leaves the image binder an
            // empty list; nulling the detail field does not touch moment.
            if (data.img_urls != null) {
                data.img_urls.clear();
                data.img_urls = null;
            }
            videoBinder.setFrom(String.valueOf(6017));
            videoBinder.setImmersionBar(immersionBar);
            videoBinder.reportPlayProgress();
            videoBinder.setData(moment);
        } else {
            videoBinder.setVideoAllVisibility(View.GONE);
        }

        // Release time shows only for a non-ad without a label; any ad or any labelled moment
        // shows the label instead, even an ad whose label is empty.
        if(!data.isAd() && TextUtils.isEmpty(detail.label)){
            // 不是广告
            mAd.setVisibility(View.GONE);
            mReleaseTime.setVisibility(View.VISIBLE);
            mReleaseTime.setText(Utils.getDateString(detail.publish_time));
        }else {
            // 是广告，显示广告标签，隐藏时间
            mAd.setText(detail.label);
            mAd.setVisibility(View.VISIBLE);
            mReleaseTime.setVisibility(View.GONE);
        }

        // If the padding sum was not positive at creation, it is read once more, from headerAll,
        // just before the next draw.
        if (headerPadding <= 0) {
            view.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the listener runs a single time; returning false
                            // cancels the current drawing pass.
                            view.getViewTreeObserver().removeOnPreDrawListener(this);
                            headerPadding = headerAll.getPaddingLeft() + headerAll.getPaddingRight();
                            imageBinder.setSideOffset(headerPadding);
                            return false;
                        }
                    });
        } else {
            imageBinder.setSideOffset(headerPadding);
        }
        imageBinder.setOrigin(String.valueOf(6017));
        imageBinder.setData(moment);
        textContentBinder.setOrigin(String.valueOf(6017));
        textContentBinder.setData(moment);
        liveHintBinder.setOrigin(String.valueOf(6017));
        liveHintBinder.setData(moment);

        mCopyRightTv.setText(moment.copyright);
        mCopyRightTv.setVisibility(ObjectUtils.isEmpty(moment.copyright) ? View.GONE : View.VISIBLE);
    }

    public void pauseVideo() {
        if (videoBinder != null) {
            videoBinder.pausePlayback();
        }
    }

    /**
     * Copies play time and playing state from another detail into the stored one, then marks the
     * video binder's moment as trying to play and binds it again.
     */
    public void updateVideoInfo(MomentDetail detail) {
        if (detail != null && detail.video_info != null) {
            if (this.detail != null && this.detail.video_info != null) {
                this.detail.video_info.playTime = detail.video_info.playTime;
                this.detail.video_info.isInPlayingState = detail.video_info.isInPlayingState;
                videoBinder.moment.video.playTime = detail.video_info.playTime;
            }
            if (videoBinder != null) {
                if (videoBinder.moment != null) {
                    videoBinder.moment.videoStatus = 1;
                    videoBinder.moment.tryPlaying = true;
                    // Passes the binder's current data back in so it binds again with the changed
                    // moment.
                    videoBinder.setData(videoBinder.getData());
                }
            }
        }
    }

    /**
     * Only the moment author's follow state is updated; a null or empty id or another user's id
     * leaves everything untouched.
     */
    public void updateFollowState(String followed_id, boolean followed, String from) {
        if (!TextUtils.isEmpty(followed_id) && followed_id.equals(detail.user_info.uid)) {
            detail.is_follow = followed;
            // Binds the whole header again so the author header shows the new follow state.
            setData(detail);
        }
    }

    public void resumeVideo() {
        if (videoBinder != null) {
            videoBinder.resumePlayback();
        }
    }

    /**
     * Reads the vote, moment id and origin from the event bundle and stops if any of them is
     * missing.
     */
    public void onVoteUpdated(Event event) {
        MomentVoteEntity voteInfo = (MomentVoteEntity) event.getBundle().getSerializable("com.galnera.arg_data");
        String id = event.getBundle().getString("com.galnera.arg_id");
        String origin = event.getBundle().getString("com.galnera.arg_origin");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (voteInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(origin)) {
            return;
        }
        // An id equal to the 6017 source tag is ignored; any other id binds the header again, but
        // only a match with this moment's id replaces its vote info.
        if (id.equals(String.valueOf(6017))) {
            return;
        } else if (id.equals(String.valueOf(detail.moment_id))) {
            // 更新详情内的投票信息
            detail.vote_info = voteInfo;
        }
        setData(detail);
    }

    public MomentVideoBinderNew getVideoBinder() {
        return videoBinder;
    }

    /**
     * Reaches the video binder only at the next bind, since onDataBinding is where it is
     * forwarded.
     */
    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }
}
