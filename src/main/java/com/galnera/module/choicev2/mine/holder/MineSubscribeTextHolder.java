/*
 * Shows a text link row whose type picks both its label and where a tap goes: the column list or
 * the membership introduction, each followed by a tracking event. Clicks are subscribed once in
 * the constructor and read the type field when they fire. So the destination always follows the
 * most recent setData, even after the holder is reused.
 */
package com.galnera.module.choicev2.mine.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.base.BaseInjectViewHolder;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.choicev2.mine.bean.MineSubscribeText;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.umtrack.base.BaseUMTracker;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的精选-订阅text
 */
public class MineSubscribeTextHolder extends BaseInjectViewHolder implements ItemBinder<MineSubscribeText> {
    @LayoutRes
    public static final int layoutId = R.layout.list_item_mine_choice_subscribe_text;

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    private Activity activity;

    private int position;
    private int type;
    private MineSubscribeText item;

    public MineSubscribeTextHolder(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView);
        // throttleFirst keeps only the first click in each one-second window, so quick double taps
        // open a single screen and send one tracking event.
        RxView.clicks(mTitleTv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void result) {
                        // Any type other than the two constants does nothing on tap.
                        switch (type) {
                            case MineSubscribeText.TYPE_MORE_COLUMN:
                                ColumnListActivity.start(activity);
                                BaseUMTracker.track("featured_my_order_list", "我的精选订购页 点击-发现更多专栏button  数量");
                                break;
                            case MineSubscribeText.TYPE_GET_VIP:
                                // Built with its default values; no fields are set before routing.
                                LaunchParameter parameter = new LaunchParameter();
                                MemberIntroduceRouter.router(activity, parameter);
                                BaseUMTracker.track("featured_my_order_list", "我的精选订购页 点击 -了解会员优惠 button数量");
                                break;
                        }
                    }
                });
    }

    @Override
    public void setData(MineSubscribeText item) {
        this.item = item;
        // Kept in a field because the click subscription reads type rather than the item.
        type = item.type;
        // Stays empty for an unknown type, leaving the row with no text.
        String msg = "";
        switch (type) {
            case MineSubscribeText.TYPE_MORE_COLUMN:
                msg = activity.getString(R.string.mine_subscribe_see_more_column);
                break;
            case MineSubscribeText.TYPE_GET_VIP:
                msg = activity.getString(R.string.mine_subscribe_get_vip);
                break;
        }
        mTitleTv.setText(msg);
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
