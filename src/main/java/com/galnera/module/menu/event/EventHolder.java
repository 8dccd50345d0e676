/*
 * Renders one event as a list row and opens its detail screen when tapped. ButterKnife fills the
 * view fields in the constructor, and setData stores the event and fills those views. onClick
 * reads the stored event, records analytics, and launches EventDetailActivity with the event id.
 * setData must run before a click can do anything, because onClick returns early while event is
 * null.
 */
package com.galnera.module.menu.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMEvent;
public class EventHolder extends BaseViewHolder implements ItemBinder<Event> {

    /**
     * Taken from the row view in the constructor; it is used for theme lookups, analytics and
     * starting the detail activity.
     */
    private Context mContext;
    private Event event;

    @Bind(R.id.image)
    ImageView mImageView;
    @Bind(R.id.title)
    TextView mTitleTv;
    @Bind(R.id.item_state)
    TextView mStateTv;
    @Bind(R.id.time)
    TextView mTimeTv;
    @Bind(R.id.place)
    TextView mPlaceTv;
    @Bind(R.id.stage)
    TextView mPeriodNumTv;
    @Bind(R.id.item_all)
    LinearLayout mItemLayout;


    public EventHolder(View view) {
        super(view);
        // Binding must happen before setData, because every view field stays null until then.
        ButterKnife.bind(this, view);
        mContext = view.getContext();
    }

    @Override
    public void setData(Event event) {
        this.event = event;
        // A null event clears only the title, place and period texts. The time, state and image
        // keep whatever they last showed.
        if (event == null) {
            mTitleTv.setText(null);
            mPlaceTv.setText(null);
            mPeriodNumTv.setText(null);
            return;
        }

        mTitleTv.setText(event.title);//标题
        mPlaceTv.setText(this.event.city);//城市
        mPeriodNumTv.setText(this.event.period_name);//期数
        mTimeTv.setText(event.time_text);//时间
        mStateTv.setText(event.state);//状态
        // The numeric state picks one styling: 11 or 12 give red, 21 or 22 give black, and 31 to
        // 33 give gray. Any other value leaves the backgrounds and text color this view already
        // had.
        switch (event.state_int) {
            case 11:
            case 12:
                mStateTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_yuanzhuo_red));
                mTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_number_2));
                mTimeTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_yuanzhuo_red_time));
                break;
            case 21:
            case 22:
                mStateTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_yuanzhuo_black));
                mTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_number_8));
                mTimeTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_yuanzhuo_black_time));
                break;
            case 31:
            case 32:
            case 33:
                mStateTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_yuanzhuo_gray));
                mTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_number_3));
                mTimeTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_yuanzhuo_gray_time));
                break;
        }

        int width = ScreenUtils.getScreenWidth();
        // The image height is 9/16 of the screen width, truncated to an int; for example, a width
        // of 1080 gives 607.5, which becomes 607.
        int height = (int) (9 * width / 16f);
        // The cast requires the image's parent to be a LinearLayout; any other parent throws a
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mImageView.setLayoutParams(layoutParams);//配置图片尺寸

        ImageOptions options = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The request passes the same width and height that were set on the view, so the fetched
        // image matches the slot that center crop fills.
        ImageLoader.displayImage(
                mContext,
                mImageView,
                CDNImageArguments.getUrlBySpec(this.event.pic,width,height),
                options
        );//加载图片


    }

    @OnClick({R.id.image, R.id.title, R.id.item_all})
    public void onClick(View view) {
        if (event == null) {
            return;
        }
        // Only the image and the title record a click-source event; a click on item_all skips
        // straight to the join-type event.
        switch (view.getId()) {
            case R.id.image:
                UMEvent.eventMap(mContext, "app_activity", "点击活动图片进入活动详情的数量");
                break;
            case R.id.title:
                UMEvent.eventMap(mContext, "app_activity", "点击活动名称进入活动详情的数量");
                break;
        }

        // event is non-null here; a row bound with null returns at the top of this method.
        if ("1".equals(event.join_type)) {
            // Calling equals on the literal means a null join_type records nothing here instead of
            // throwing.
            UMEvent.eventMap(mContext, "app_activity", "报名活动-活动列表点击");
        } else if ("2".equals(event.join_type)) {
            UMEvent.eventMap(mContext, "app_activity", "购票活动-活动列表点击");
        }

        Intent intent = new Intent(mContext, EventDetailActivity.class);
        // The detail screen receives the event's hid under this extra key.
        intent.putExtra("com.galnera.arg_id", event.hid);
        mContext.startActivity(intent);
    }
}
