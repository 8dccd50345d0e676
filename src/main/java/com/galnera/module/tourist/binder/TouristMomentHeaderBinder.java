/*
 * Fills the header row of a moment in the tourist feed: the poster's name, a circle-cropped
 * avatar, a user-mark layout and one line of subtitle text. onViewCreated must run first, because
 * it captures the Activity and binds the views. onDataBinding then writes to those views on every
 * rebind.
 */
package com.galnera.module.tourist.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.binder.BaseMomentViewBinder;
import com.galnera.module.moment.info.Moment;
import com.galnera.widget.UserMarkFrameLayout;

public class TouristMomentHeaderBinder extends BaseMomentViewBinder<Moment> {
    @Bind(R.id.tv_username)
    TextView mUsername;
    @Bind(R.id.text_company_position)
    TextView mCompanyAndPosition;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;

    private Moment moment;
    private Activity activity;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        // The item's context is cast straight to Activity, so inflating with a non-Activity
        // context throws here. The avatar load in onDataBinding uses this activity.
        activity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment item) {
        moment = item;
        mUsername.setText(moment.user_info.username);
        ImageOptions imageOptions = new ImageOptions().diskCacheStrategy(ImageOptions.DISK_CACHE_ALL).circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(activity, mAvatarIv, CDNImageArguments.getFormatWebpUrl(moment.user_info.getAvatarNoCND()), imageOptions);
        mUmlLayout.setData(moment.user_info);
        // Only type-0 items with publishStatus 1 show a progress caption instead of the subtitle.
        // The caption is the video-uploading text when a video is attached, and the publishing
        // text otherwise. Any other type or status falls through to updateCompanyAndPosition.
        if (item.getItemType() == 0) {
            if (moment.publishStatus == 1) {
                if (moment.video == null) {
                    mCompanyAndPosition.setText(R.string.moment_publish_ing);
                } else {
                    mCompanyAndPosition.setText(R.string.video_uploading);
                }

            } else {
                updateCompanyAndPosition();
            }
        } else {
            updateCompanyAndPosition();
        }
    }

    public void recycle() {

    }

    /**
     * 更新公司与职务
     */
    private void updateCompanyAndPosition() {
        // Forces the subtitle visible, then shows yijuhua. When yijuhua is null or empty it shows
        // the default introduction string instead.
        mCompanyAndPosition.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(moment.user_info.yijuhua)) {
            mCompanyAndPosition.setText(R.string.default_introduction);
        } else {
            mCompanyAndPosition.setText(moment.user_info.yijuhua);
        }
    }
}
