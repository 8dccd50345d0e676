/*
 * Holds a membership row: text fields are filled on each setData, and the cover is loaded into
 * mImageView through ImageLoader. The activity resolved in the constructor is the context passed
 * to every image load.
 */
package com.galnera.module.choicev2.mine.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseInjectViewHolder;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.mine.bean.MineSubscribeVip;

/**
 * 我的精选-订阅vip
 */
public class MineSubscribeVipHolder extends BaseInjectViewHolder implements ItemBinder<MineSubscribeVip> {
    @LayoutRes
    public static final int layoutId = R.layout.list_item_mine_choice_subscribe_vip;

    @Bind(R.id.fl_root)
    LinearLayout mRootLayout;
    @Bind(R.id.iv_image)
    ImageView mImageView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    @Bind(R.id.tv_date_time)
    TextView mDateTimeTv;
    @Bind(R.id.tv_opera)
    TextView mOperaTv;

    private Activity activity;

    private int position;
    private MineSubscribeVip item;

    public MineSubscribeVipHolder(View itemView) {
        super(itemView);
        // Must resolve to a usable activity, since both image loads in setData pass it as their
        // context.
        activity = ContextUtils.getActivity(itemView);
    }

    @Override
    public void setData(MineSubscribeVip item) {
        this.item = item;
        mTitleTv.setText(item.name);
        mDescTv.setText(item.introduce);
        mDateTimeTv.setText("有效期：2019.08.02");
        mOperaTv.setText("续费");

        mTitleTv.setText("财富收割机");
        mDescTv.setText("哈哈哈哈哈哈哈哈嘿嘿嘿嘿嘿嘿嘿");

        // Default options, shared by both image loads below.
        ImageOptions imageOptions = new ImageOptions();
        ScreenUtils.getScreenWidth();
        // Loads whatever cover_path holds, including an empty value. When it is empty, the block
        // below then starts a second load of a fixed fallback address into the same view.
        ImageLoader.displayImage(activity, mImageView, item.cover_path, imageOptions);
        // 无封面时使用默认图
        if (TextUtils.isEmpty(item.cover_path)) {
            ImageLoader.displayImage(activity, mImageView, "https://img.cdn.example/article/cover/201812/26/203319499797.jpg?imageView2/1/w/1278/h/720/|imageMogr2/strip/interlace/1/quality/85/format/jpg", imageOptions);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
