/*
 * Shows a banner with up to three commenter avatars that opens the excellent comment list when
 * tapped. onViewCreated resolves the activity, binds the views, registers the click and builds one
 * set of image options. onDataBinding relies on all of these, so it must run after onViewCreated.
 * It shows one frame per user, up to three, and loads each shown user's small avatar. Each tap
 * also records a tracking event chosen by the page type given to the constructor.
 */
package com.galnera.module.articledetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.User;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.ExcellentCommentListActivity;
import com.galnera.utils.viewclicks.ViewClick;
import java.util.ArrayList;

/**
 * 精彩评论
 */
public class ExcellentCommentFloatViewBinder extends BaseViewBinder<ArrayList<User>> {

    /**
     * 最多显示几个头像
     */
    public static final int MAX_SHOWN_AVATARS = 3;

    @Bind(R.id.fl_one)
    FrameLayout mOneAll;
    @Bind(R.id.fl_two)
    FrameLayout mTwoAll;
    @Bind(R.id.fl_three)
    FrameLayout mThreeAll;
    @Bind(R.id.iv_one)
    ImageView mOneIv;
    @Bind(R.id.iv_two)
    ImageView mTwoIv;
    @Bind(R.id.iv_three)
    ImageView mThreeIv;

    /**
     * This is resolved from the view's context in onViewCreated and is used both to launch the
     * list and to load images.
     */
    private BaseActivity mActivity;

    private ImageOptions mImageOptions;

    /**
     * Only 6009, 6017 and 6014 map to a tracking category in trackRankClick. Any other value
     * records nothing.
     */
    private int mPageType;

    public ExcellentCommentFloatViewBinder(int pageType) {
        mPageType = pageType;
    }

    @Override
    protected void onViewCreated(@NonNull View root) {
        try {
            // An exception at any step here stops the rest of the setup, and the catch only prints
            // it.
            mActivity = (BaseActivity) ContextUtils.getActivity(getContext());
            ButterKnife.bind(this, root);
            root.setVisibility(View.VISIBLE);

            // The whole root view is the click target, and a 1000 ms interval is passed to
            // ViewClick.
            ViewClick.clicks(root, 1000L).subscribe(new com.galnera.component.rxextension.SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // isActivityAlive is false once the activity is finishing or destroyed. In
                    // that case the tap neither launches the list nor records an event.
                    if (!ActivityUtils.isActivityAlive(mActivity)) {
                        return;
                    }

                    ExcellentCommentListActivity.launchCommentList(mActivity);
                    trackRankClick();
                }
            });

            // Built once here and shared by all three avatar loads. Each avatar is center-cropped
            // into a circle, and the same placeholder shows while loading and on error.
            mImageOptions = new ImageOptions()
                    .scaleType(ImageOptions.SCALE_CENTER_CROP)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View root, ArrayList<User> data) {
        try {
            // 长度判断
            if (ObjectUtils.isEmpty(data)) {
                return;
            }

            int l = data.size();

            // 可见性
            mOneAll.setVisibility(l >= 1 ? View.VISIBLE : View.GONE);
            mTwoAll.setVisibility(l >= 2 ? View.VISIBLE : View.GONE);
            mThreeAll.setVisibility(l >= 3 ? View.VISIBLE : View.GONE);

            // 头像
            switch (Math.min(l, MAX_SHOWN_AVATARS)) {
                case 3:
                    ImageLoader.displayImage(mActivity, mOneIv, CDNImageArguments.getSmallAvatarUrl(data.get(0).avatar), mImageOptions);
                    ImageLoader.displayImage(mActivity, mTwoIv, CDNImageArguments.getSmallAvatarUrl(data.get(1).avatar), mImageOptions);
                    ImageLoader.displayImage(mActivity, mThreeIv, CDNImageArguments.getSmallAvatarUrl(data.get(2).avatar), mImageOptions);
                    break;
                case 2:
                    ImageLoader.displayImage(mActivity, mOneIv, CDNImageArguments.getSmallAvatarUrl(data.get(0).avatar), mImageOptions);
                    ImageLoader.displayImage(mActivity, mTwoIv, CDNImageArguments.getSmallAvatarUrl(data.get(1).avatar), mImageOptions);
                    break;
                case 1:
                    ImageLoader.displayImage(mActivity, mOneIv, CDNImageArguments.getSmallAvatarUrl(data.get(0).avatar), mImageOptions);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackRankClick() {
        switch (mPageType) {
            // Each case records the same label under a different category: article, moment or
            // timeline detail.
            case 6009:
                BaseUMTracker.track("article_detail", "在评论区点击神评榜单横幅的次数");
                break;
            case 6017:
                BaseUMTracker.track("moment_detail", "在评论区点击神评榜单横幅的次数");
                break;
            case 6014:
                BaseUMTracker.track("timeline_detail", "在评论区点击神评榜单横幅的次数");
                break;
        }
    }
}
