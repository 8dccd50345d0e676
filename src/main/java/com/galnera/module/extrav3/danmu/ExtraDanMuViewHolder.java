/*
 * Binds one danmu entry to a row. Placeholder entries reserve space invisibly. Real entries show
 * the user's avatar and a "name：content" text, get a background for mine or for others, and slide
 * in from the left. Clicks on a row go to an optional listener with the entry's group and forum
 * item ids, and the last bound entry is kept for that lookup.
 */
package com.galnera.module.extrav3.danmu;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.extra.bean.DanMuExtraData;
import com.galnera.utils.Utils;
public class ExtraDanMuViewHolder extends BaseAdvancedViewHolder<DanMuExtraData> {

    public static final int LAYOUT_RES = R.layout.layout_item_dan_mu_extra;

    @Bind(R.id.root_layout)
    LinearLayout mDanMuLayout;
    @Bind(R.id.icon)
    ImageView mImageIv;
    @Bind(R.id.text)
    TextView mContentTv;

    /**
     * Last entry passed to setData; onDanMuClick reads it, so a click reports the ids of whatever
     * entry was bound most recently.
     */
    private DanMuExtraData danMuData;

    /**
     * Optional; while it is null, clicks on the row do nothing.
     */
    private OnDanMuClickListener listener;

    public ExtraDanMuViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DanMuExtraData data) {
        super.setData(data);
        if (data == null) {
            return;
        }

        danMuData = data;

        // A real entry with no content or no user_info is stored and then left unrendered, so the
        // row keeps the visibility, text and click handler it had from its previous binding.
        if (!danMuData.isEmptyData) {
            if (TextUtils.isEmpty(data.content) || danMuData.user_info == null) return;
        }

        // Placeholder rows use INVISIBLE rather than GONE, so the fixed 40dp height and the
        // margins still take up space in the list.
        if (danMuData.isEmptyData) {
            mDanMuLayout.setVisibility(View.INVISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mDanMuLayout.getLayoutParams();
            params.height = Utils.dip2px(40);
            params.leftMargin = Utils.dip2px(16);
            params.rightMargin = Utils.dip2px(16);
            params.topMargin = Utils.dip2px(15);
            mDanMuLayout.setLayoutParams(params);
            return;
        }
        // Only ownership changes the look here: own entries get the mine background with dark
        // text, and all others get the extra background with the user-name color.
        if (danMuData.isMine()) {
            mDanMuLayout.setBackgroundResource(R.drawable.dan_mu_bg_mine);
            mContentTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_303030));
        } else {
            mDanMuLayout.setBackgroundResource(R.drawable.dan_mu_bg_extra);
            mContentTv.setTextColor(ContextCompat.getColor(getContext(), R.color.dn_user_name_1));
        }

        // Joins the name and the content with a full-width colon; for example, username "a" and
        // content "hi" give "a：hi".
        String content = danMuData.user_info.username + "：" + danMuData.content;
        mContentTv.setText(content);

        ImageOptions options = new ImageOptions()
                .placeholder(R.drawable.ic_avatar_logout)
                .error(R.drawable.ic_avatar_logout);

        ImageLoader.displayImage(getContext(), mImageIv, danMuData.user_info.avatar, options);

        // Registering on each bind replaces any click handler the recycled row had before.
        mDanMuLayout.setOnClickListener(this::onDanMuClick);

        LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) mContentTv.getLayoutParams();
        textLayoutParams.rightMargin = Utils.dip2px(16);
        mContentTv.setLayoutParams(textLayoutParams);

        // Height, margins and visibility are reset here because a recycled row may last have been
        // bound as a placeholder with a fixed 40dp height and INVISIBLE.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mDanMuLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = Utils.dip2px(16);
        layoutParams.rightMargin = Utils.dip2px(16);
        layoutParams.topMargin = Utils.dip2px(15);
        mDanMuLayout.setLayoutParams(layoutParams);

        mDanMuLayout.setVisibility(View.VISIBLE);

        // Starts one full screen width to the left and slides to 0 over 600 ms. It runs on every
        // bind, so a row that scrolls back into view plays the animation again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDanMuLayout, "translationX", -ScreenUtils.getScreenWidth(), 0f);
        animator.setDuration(600);
        animator.start();
    }

    private void onDanMuClick(View view) {
        if (listener != null) {
            listener.onDanMuClick(danMuData.group_id, danMuData.forum_item_id);
        }
    }

    public void setListener(OnDanMuClickListener listener) {
        this.listener = listener;
    }
}
