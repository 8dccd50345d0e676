/*
 * Shows a single title row that reacts to a history-mode bus event. setData fills the title with
 * fixed text once a model is present. onMessageEvent fades the title in when the event reports
 * that the mode is switched off.
 */
package com.galnera.module.audiovisual.holder;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.utils.ViewUtils;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisualHistoryViewHolder extends AbstractViewHolder<AudioVisual> {

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_visual_history;
    @Bind(R.id.tv_title)
    TextView mTitle;

    public VisualHistoryViewHolder(View itemView) {
        super(itemView);
        // Registered for its activity, which unregisters it when destroyed.
        HXEventBusAutoManager.get().register(activity, this);
    }

    @Override
    public void setData(AudioVisual data) {
        super.setData(data);
        if (this.data == null) {
            return;
        }
        // The text does not depend on the model, and a null model leaves the title unchanged.
        mTitle.setText("一个美丽且缓动的标题");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_hole_history_mode_change".equals(event.getAction())) {
            boolean historyNightMode = event.getBundle().getBoolean("com.galnera.arg_boolean");
            // Only a false flag acts: the title is made visible and its alpha animated from 0 to 1
            // over 300 ms. A true flag leaves the title as it is.
            if (!historyNightMode) {
                ViewUtils.setVisibility(View.VISIBLE, mTitle);
                if (mTitle != null) {
                    ObjectAnimator colorAnimator = ObjectAnimator.ofFloat(mTitle, "alpha", 0.0f, 1.0f);
                    colorAnimator.setDuration(300);
                    colorAnimator.start();
                }
            }
        }
    }
}
