/*
 * Holds and fills one row of an activity list. The constructor binds the views and makes the whole
 * row open the detail screen. bindItem copies an ActivityList.ActivityItem into the texts, the
 * state colours and a 16:9 image, and openDetail logs a tracking event and starts
 * EventDetailActivity with the item's hid. bindItem must run before the row can be clicked,
 * because openDetail reads the item it stored.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.net.model.ActivityList;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SafeClickListener;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMEvent;
import java.lang.ref.WeakReference;

/**
 * 活动列表条目
 */
public class HuoDongHolder {

    private WeakReference<BaseAdapter> adapterRef;


    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.item_state)
    TextView item_state;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.place)
    TextView place;
    @Bind(R.id.stage)
    TextView stage;
    @Bind(R.id.item_all)
    LinearLayout item_all;

    private ActivityList.ActivityItem item;
    private Activity activity;

    public HuoDongHolder(View view, Context context) {
        ButterKnife.bind(this, view);
        // Cast to Activity for image loading and startActivity; a non-Activity context throws
        // ClassCastException here.
        activity = (Activity) context;
        item_all.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                super.onClick(view);
                openDetail();
            }
        });
    }


    public void bindItem(ActivityList.ActivityItem item) {
        this.item = item;
        title.setText(item.title);

        place.setText(this.item.city);
        stage.setText(this.item.period_name);
        time.setText(this.item.time_text);
        item_state.setText(this.item.state);
        int state_int = this.item.state_int;
        // State codes fall into three styles (11–12, 21–22, 31–33). Any other code leaves the
        // state background and the time colour as the layout or the previous binding left them.
        switch (state_int) {
            case 11:
            case 12:
                item_state.setBackgroundResource(R.drawable.bg_yuanzhuo_red);
                time.setTextColor(0xffff6060);
                time.setBackgroundResource(R.drawable.bg_yuanzhuo_red_time);
                break;
            case 21:
            case 22:
                item_state.setBackgroundResource(R.drawable.bg_yuanzhuo_black);
                time.setTextColor(0xff303030);
                time.setBackgroundResource(R.drawable.bg_yuanzhuo_black_time);
                break;
            case 31:
            case 32:
            case 33:
                item_state.setBackgroundResource(R.drawable.bg_yuanzhuo_gray);
                time.setTextColor(0xffc0c0c0);
                time.setBackgroundResource(R.drawable.bg_yuanzhuo_gray_time);
                break;
        }

        int screenWidth = ScreenUtils.getScreenWidth();
        //按屏幕宽度设置16:9的图片尺寸
        LinearLayout.LayoutParams newImgParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        newImgParams.width = screenWidth;
        // Height is width × 9/16, truncated to an int: a 1080 px wide screen gives 607.5, stored
        // as 607.
        newImgParams.height = (int) (screenWidth * 9 / 16f);
        image.setLayoutParams(newImgParams);
        ImageOptions options = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Both the placeholder and the error image are the theme placeholder, so a failed load
        // still fills the sized box.
        ImageLoader.displayImage(activity, image, item.pic, options);
    }


    public void openDetail() {

        // Only join types 1 and 2 log an event; any other value skips tracking but still opens the
        // detail screen.
        if (item.join_type == 1) {
            UMEvent.eventMap(activity, "app_activity", "报名活动-活动列表点击");
        } else if (item.join_type == 2) {
            UMEvent.eventMap(activity, "app_activity", "购票活动-活动列表点击");
        }

        Intent intent = new Intent(activity, EventDetailActivity.class);
        // The detail screen receives the item's hid under this extra key.
        intent.putExtra("com.galnera.arg_id", item.hid);
        activity.startActivity(intent);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapterRef = new WeakReference<>(adapter);
    }


}
