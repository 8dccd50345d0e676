/*
 * Shows the top row of a timeline: a title, a status text, and a vertical line whose height is set
 * once from measured child heights. After the first layout, a one-shot pre-draw listener sizes the
 * root to the updating row plus the tag row. It sizes the line to that total less half the
 * updating row. setData fills the status and title, using string resources when either text is
 * empty.
 */
package com.galnera.module.article;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.info.TimelineEvent;

public class TimelineTopViewHolder extends BaseViewHolder implements ItemBinder<TimelineEvent> {

    @Bind(R.id.ll_root_view)
    RelativeLayout mRootView;
    @Bind(R.id.tv_title)
    TextView       mTitle;
    @Bind(R.id.view_line)
    View           mLine;
    @Bind(R.id.iv_point)
    ImageView      mIvPoint;
    @Bind(R.id.ll_tag_all)
    LinearLayout   mLlTagAll;
    @Bind(R.id.ll_updata_ing)
    LinearLayout   mLlUpdataIng;
    @Bind(R.id.tv_status)
    TextView       mStatus;

    private TimelineEvent event;
    /**
     * Set from the measured child heights inside the pre-draw callback.
     */
    private int           height;

    public TimelineTopViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        if (height > 0) {
            return;
        }
        mRootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the sizing runs once per holder instead of before every frame.
                mRootView.getViewTreeObserver().removeOnPreDrawListener(this);
                int tmpHeight = mLlUpdataIng.getHeight() + mLlTagAll.getHeight();
                if (tmpHeight > 0) {
                    height = tmpHeight;
                }

                height = mLlUpdataIng.getHeight() + mLlTagAll.getHeight();
                ViewGroup.LayoutParams rootParams = mRootView.getLayoutParams();
                rootParams.height = height;
                mRootView.requestLayout();

                ViewGroup.LayoutParams lineParams = mLine.getLayoutParams();
                // For example, an updating row of 40 px and a tag row of 60 px give a root height
                // of 100 and a line height of 100 - 20 = 80.
                lineParams.height = (mLlUpdataIng.getHeight() + mLlTagAll.getHeight()) - (mLlUpdataIng.getHeight()/2 );
                mLine.requestLayout();
                // Returning true lets this frame draw; the requested layouts apply on the next
                // pass.
                return true;
            }
        });
    }


    @Override
    public void setData(TimelineEvent data) {
        if (data == null) {
            return;
        }
        event = data;
        // An empty status_text falls back to the update_ing string resource.
        if (TextUtils.isEmpty(data.status_text)) {
            mStatus.setText(R.string.update_ing);
        } else {
            mStatus.setText(data.status_text);
        }
        if (!TextUtils.isEmpty(event.title)) {
            mTitle.setText(event.title);
        } else {
            mTitle.setText(R.string.string_empty);
        }
        // The line is always set visible on each bind.
        mLine.setVisibility(View.VISIBLE);
    }
}
