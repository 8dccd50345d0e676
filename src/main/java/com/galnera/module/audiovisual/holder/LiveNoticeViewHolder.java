/*
 * Shows one live-stream notice row: setData loads a small cover image and the title from a
 * LiveInfo, and two click streams set up in the constructor act on whatever data is bound at click
 * time. Tapping the content opens the live room and then posts a close-notice event with false.
 * Tapping the close icon posts the same event with true, so listeners on the EventBus decide how
 * to hide the notice.
 */
package com.galnera.module.audiovisual.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.event.Event;

public class LiveNoticeViewHolder extends AbstractViewHolder<LiveInfo> {
    public static final String TAG = "LiveNoticeViewHolder";

    @LayoutRes
    public static final int LAYOUT_RES_ID = R.layout.list_item_visual_live_notice;
    /**
     * Resolved from the view once; when it is null, taps on the content do nothing.
     */
    private final Activity mActivity;

    @Bind(R.id.root_layout)
    FrameLayout mRootLayout;
    @Bind(R.id.ll_content_layout)
    LinearLayout mContentLayout;
    @Bind(R.id.iv_live_picture)
    ImageView mPictureIv;
    @Bind(R.id.ic_close)
    ImageView mCloseIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    public LiveNoticeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mActivity = ContextUtils.getActivity(view);

        ViewClick.clicks(mContentLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Reads data when the tap happens, not when the listener was made, so a recycled
                // holder opens its current item.
                openLiveRoom(data);
            }
        });

        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                sendCloseEvent(true);
            }
        });
    }

    /**
     * The boolean under the shared argument key is true for a tap on the close icon and false when
     * the notice is left by opening the live room.
     */
    private void sendCloseEvent(boolean isClose) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_boolean", isClose);
        Event actionEvent = new Event("com.galnera.actions_visual_video_close_live_notice", bundle);
        EventBus.getDefault().post(actionEvent);
    }

    private void openLiveRoom(LiveInfo liveInfo) {
        if (liveInfo == null || mActivity == null) {
            return;
        }
        LiveRoomActivity.start(mActivity, liveInfo.moment_live_id);
        // Sent only after the room was started, so a null item or activity never closes the
        // notice.
        sendCloseEvent(false);
    }


    @Override
    public void setData(LiveInfo liveInfo) {
        super.setData(liveInfo);
        if (data == null) {
            return;
        }
        // The CDN spec asks for 83 by 46 dp converted to pixels; at a factor of 3 that is 249 by
        // 138.
        String url = CDNImageArguments.getUrlBySpec(data.img_path, Utils.dip2px(83), Utils.dip2px(46));
        ImageOptions options = new ImageOptions();
        // The same theme placeholder covers both loading and a failed load.
        options.placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(mActivity, mPictureIv, url, options);

        ViewUtils.setText(data.title, mTitleTv);
    }
}
