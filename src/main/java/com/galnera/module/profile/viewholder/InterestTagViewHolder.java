package com.galnera.module.profile.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.profile.entity.InterestChildren;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

/**
 * Interest tag chip that toggles between a selected and an unselected look on tap.
 */
public class InterestTagViewHolder extends BaseAdvancedViewHolder<InterestChildren> {
    public static int layoutId = R.layout.item_interest_tag;

    @Bind(R.id.tv_select_name)
    TextView mNameSelectStatusTv;
    @Bind(R.id.tv_name_default_status)
    TextView mNameDefaultStatusTv;
    @Bind(R.id.ll_select_all)
    LinearLayout mSelectAll;
    @Bind(R.id.fl_default_all)
    FrameLayout  mDefaultFlAll;

    public InterestTagViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Taps that arrive before any data is bound are ignored.
                InterestChildren data = InterestTagViewHolder.this.getData();
                if (data == null) {
                    return;
                }
                // The follow flag is changed in place on the shared data object, so the list's
                // model reflects the new selection.
                data.isFollow = !data.isFollow;
                InterestTagViewHolder.this.setData(data);

                // Notifies listeners that the selection changed, for example to update a counter
                // or a confirm button.
                EventBus.getDefault().post(new Event("com.galnera.ACTIONS_INTEREST_SELECT_CHANGE"));
            }
        });
    }

    @Override
    public void setData(InterestChildren data) {
        super.setData(data);
        mNameSelectStatusTv.setText(data.tagName);
        mNameSelectStatusTv.setTextColor(ContextCompat.getColor(getContext2(), Global.DAY_MODE ? R.color.dn_btn_4 : R.color.white));
        mNameDefaultStatusTv.setText(data.tagName);
        // Exactly one of the two containers is visible: the selected one when followed, the
        // default one otherwise.
        mSelectAll.setVisibility(data.isFollow ? View.VISIBLE : View.GONE);
        mDefaultFlAll.setVisibility(!data.isFollow ? View.VISIBLE : View.GONE);
        mDefaultFlAll.setBackgroundResource(Global.DAY_MODE ? R.drawable.shape_16_radius_bg4 : R.drawable.shape_16_radius_bg4_night);
        // Padding is set again after the background, since a background drawable can replace the
        // view's padding.
        mDefaultFlAll.setPadding(ConvertUtils.dp2px(16),ConvertUtils.dp2px(8),ConvertUtils.dp2px(16),ConvertUtils.dp2px(8));
    }
}
