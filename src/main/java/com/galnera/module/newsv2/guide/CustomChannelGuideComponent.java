package com.galnera.module.newsv2.guide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.galnera.component.umtrack.base.BaseUMTracker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.guide.GuideComponent;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * @describe 自定义频道引导蒙层
 **/
public class CustomChannelGuideComponent extends GuideComponent {
    public static final int KNOW_ACTION = 1;
    /**
     * The field is static but not final, so any code can change it for all instances.
     */
    public static int layoutResId = R.layout.layout_custom_channel_guide;
    @Bind(R.id.iv_i_know)
    ImageView miKnowIv;
    @Bind(R.id.fl_menu)
    FrameLayout mMenuFl;

    @Override
    protected void bindView(@NonNull View view) {
        // Binding must come first; otherwise miKnowIv and mMenuFl are still null when the
        // subscriptions below are made.
        ButterKnife.bind(this, view);
        ViewClick.clicks(miKnowIv, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The listener is inherited and may be null. The tap is still logged to analytics
                // when no listener is set.
                if (CustomChannelGuideComponent.this.listener != null) {
                    CustomChannelGuideComponent.this.listener.onAction(KNOW_ACTION);
                }
                //埋点
                BaseUMTracker.track("app_index", "自定义频道蒙层-点知道了的次数");
            }
        });
        ViewClick.clicks(mMenuFl, 3000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (CustomChannelGuideComponent.this.listener != null) {
                    CustomChannelGuideComponent.this.listener.onAction(0);
                }
                // The event is posted after the listener has been told, so anything the listener
                // does with the overlay happens before subscribers react.
                EventBus.getDefault().post(new Event("com.galnera.actions_show_channel_custom"));
                BaseUMTracker.track("app_index", "自定义频道蒙层-点栏目icon的次数");
            }
        });
    }
}
