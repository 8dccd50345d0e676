/*
 * Shows one timeline event as a tag row titled from TimelineEvent.title. After ButterKnife fills
 * the view fields, a one-shot pre-draw listener copies the tag root's laid-out height into
 * tagRootHeight and into the top connecting line, so the line spans the whole tag row.
 */
package com.galnera.module.article.eventprogress;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.info.TimelineEvent;

public class EventProgressTagViewHolder extends BaseViewHolder implements ItemBinder<TimelineEvent> {

    @Bind(R.id.ll_tag_root_view)
    RelativeLayout mTagRootView;
    @Bind(R.id.tv_title)
    TextView       mTvTitle;

    @Bind(R.id.view_line_top)
    View mLineTop;

    private int tagRootHeight;

    public EventProgressTagViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        if(tagRootHeight > 0) return;

        mTagRootView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // 先移除监听，只在首次绘制前同步一次顶部连线高度
                        mTagRootView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The height is read in onPreDraw because layout has run by then; before
                        // layout getHeight returns 0.
                        int measuredHeight = mTagRootView.getHeight();
                        tagRootHeight = measuredHeight;
                        mLineTop.getLayoutParams().height = tagRootHeight;
                        mLineTop.requestLayout();
                        // Returning true lets this frame draw, and the requestLayout above applies
                        // the new line height in a later pass.
                        return true;
                    }
                });
    }

    @Override
    public void setData(TimelineEvent item) {
        mTvTitle.setText(item.title);
    }
}
