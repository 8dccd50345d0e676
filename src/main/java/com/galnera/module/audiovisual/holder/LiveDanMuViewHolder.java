package com.galnera.module.audiovisual.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.utils.ViewUtils;

/**
 * Shows one live-room chat message, prefixed by the sender when a username exists.
 */
public class LiveDanMuViewHolder extends BaseViewHolder implements ItemBinder<InteractiveZone> {

    private Activity activity;

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.list_item_visual_live_dan_mu;

    public static final String TAG = "LiveDanMuViewHolder";

    @Bind(R.id.root_layout)
    LinearLayout mDanMuLayout;

    @Bind(R.id.tv_dan_mu)
    TextView mDanMuTv;

    private InteractiveZone interactiveZone;
    private int position;

    public LiveDanMuViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView);
    }

    @Override
    public void bindData(InteractiveZone interactiveZone) {
        this.interactiveZone = interactiveZone;
        if (this.interactiveZone == null) {
            return;
        }
        // An empty username shows the message alone; otherwise it reads "name：message" with a
        // full-width colon.
        String text = TextUtils.isEmpty(this.interactiveZone.username) ? this.interactiveZone.message : this.interactiveZone.username + "：" + this.interactiveZone.message;
        ViewUtils.setText(text, mDanMuTv);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
