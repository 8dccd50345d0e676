/*
 * Displays one hot-topic card in a list and opens the matching screen when it is tapped. The
 * constructor binds the views, resolves a context and subscribes to clicks on the root layout.
 * setData stores the topic in mTopic and fills the labels, text and cover image. The click handler
 * reads mTopic, so setData must run before the first tap is handled; context serves both paths,
 * for launching screens and for reading strings and colours.
 */
package com.galnera.module.moment.hottest;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.ui.MomentHottestDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ParseUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MomentHottestViewHolder extends BaseViewHolder implements ItemBinder<MomentHottestTopic> {

    /**
     * The hosting activity when ContextUtils finds one, or the view's own context if that lookup
     * throws.
     */
    private Context context;
    /**
     * Topic last passed to setData; the click handler routes on it.
     */
    private MomentHottestTopic mTopic;

    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_tag)
    TextView mTagTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_join_person_num)
    TextView mJoinPersonNumTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.fl_root)
    FrameLayout mRootFl;
    @Bind(R.id.tv_top)
    TextView mTvTop;

    @Bind(R.id.ll_vip_label_all)
    LinearLayout mVipLabelAllLl;

    @Bind(R.id.tv_pro_label)
    TextView mProLabelTv;
    @Bind(R.id.tv_free_label)
    TextView mFreeLabelTv;
    @Bind(R.id.view_vip_line)
    View mVipLineView;
    @Bind(R.id.item_ad)
    TextView mAdTv;

    public MomentHottestViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }

        // Throttling lets the first click through and drops any others within the next second, so
        // a double tap opens only one screen.
        RxView.clicks(mRootFl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Video-live topics open the live room with the id parsed to an int.
                        // Image-and-text live topics open the live screen and log a label chosen
                        // by whether type is 1. Any other topic opens the detail screen with the
                        // id as a string.
                        if (mTopic.isVideoLive()) {
                            LiveRoomActivity.startWithOfflineMessage(context, ParseUtils.parseInt(mTopic.id), false);
                            BaseUMTracker.track("moment_live", "24热门列表-视频直播结束状态，点击进入详情的数量");
                        } else if (mTopic.isImageTextLive()) {
                            MomentLiveActivity.start(context, ParseUtils.parseInt(mTopic.id));
                            BaseUMTracker.track("moment_live", mTopic.type == 1 ? "24热门列表-直播结束状态，点击进入直播详情的数量" : "24热门列表-同题结束状态，点击进入同题详情的数量");
                        } else {
                            MomentHottestDetailActivity.launchActivity(context, mTopic.id, 0);
                        }
                    }
                });
    }

    @Override
    public void setData(MomentHottestTopic topic) {
        mTopic = topic;
        // Type 3 shows the label row and hides the ad text. The divider appears only when the type
        // name is non-empty and the topic is free, and the free label only when free.
        if (3 == topic.live_type) {
            mVipLabelAllLl.setVisibility(View.VISIBLE);
            mVipLineView.setVisibility(ObjectUtils.isNotEmpty(mTopic.live_type_name) && mTopic.is_free ? View.VISIBLE : View.GONE);
            mFreeLabelTv.setVisibility(mTopic.is_free ? View.VISIBLE : View.GONE);
            mProLabelTv.setText(mTopic.live_type_name);
            mFreeLabelTv.setText(mTopic.is_free ? context.getString(R.string.free) : null);
            mAdTv.setVisibility(View.GONE);
        } else if (2 == topic.live_type) {
            mVipLabelAllLl.setVisibility(View.GONE);

            mAdTv.setText(topic.live_type_name);
            mAdTv.setVisibility(ObjectUtils.isEmpty(mTopic.live_type_name) ? View.GONE : View.VISIBLE);
        } else {
            mVipLabelAllLl.setVisibility(View.GONE);
            mAdTv.setVisibility(View.GONE);
        }

        // The text is set even when tag is empty; the view is then hidden instead.
        mTagTv.setText("#" + mTopic.tag);
        mTagTv.setVisibility(ObjectUtils.isEmpty(mTopic.tag) ? View.GONE : View.VISIBLE);

        mTitleTv.setText(topic.title);
        mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
        mJoinPersonNumTv.setText(context.getString(R.string.extra_title_join_num, topic.join_num));
        mTimeTv.setText(Utils.getDateString(topic.create_time));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImageIv.getLayoutParams();
        // Each card takes half the screen width less 24 dp; for example, 1080 px at density 3
        // gives 540 − 72 = 468.
        layoutParams.width = ScreenUtils.getScreenWidth() / 2 - ConvertUtils.dp2px(24);
        try {
            // Keeps the cover's aspect ratio: 468 × 600 / 400 = 702. A zero width gives a zero
            // height directly, and the catch covers exceptions thrown by the getters.
            layoutParams.height = topic.getWidth() == 0 ? 0 : (int) ((float) (layoutParams.width * topic.getHeight()) / topic.getWidth());
        } catch (Exception e) {
            layoutParams.height = 0;
        }
        mImageIv.setLayoutParams(layoutParams);

        // The same placeholder shows while loading and on error, and centerCrop fills the view
        // sized above.
        RequestOptions option = new RequestOptions()
                .centerCrop()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        Glide.with(mImageIv)
                .load(mTopic.getCoverPath())
                .apply(option)
                .into(mImageIv);
    }
}
