package com.galnera.module.article.eventprogress;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.info.TimelineEvent;

/**
 * Footer row of the event timeline: shows a fixed caption and stretches the timeline line down to
 * the vertical middle of the bottom text block.
 */
public class EventProgressBottomViewHolder extends BaseViewHolder implements ItemBinder<TimelineEvent> {
    private Context context;
    @Bind(R.id.tv_text)
    TextView mTvText;
    @Bind(R.id.rel_root_view)
    RelativeLayout mRelRootView;
    @Bind(R.id.view_line)
    View mLine;

    @Bind(R.id.ll_bottom_text)
    LinearLayout mBottomText;
    private int lineHeight;

    public EventProgressBottomViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Falls back to the view's own context if unwrapping it throws, so context is never left
        // null here.
        try {
            context = ContextUtils.getActivity(view.getContext());
        }catch (Exception e){
            context=view.getContext();
        }


        // Always false on a new holder, since lineHeight starts at 0; the listener below is always
        // registered.
        if (lineHeight>0){
            return;
        }
        mRelRootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the resize runs only once, after the first layout when heights
                // are known.
                mRelRootView.getViewTreeObserver().removeOnPreDrawListener(this);
                // 线条延伸到底部文字的垂直中点
                lineHeight=mRelRootView.getHeight()- mBottomText.getHeight()/2;
                // Example: root 120px tall, bottom text 40px tall, line becomes 120 - 20 = 100px.
                mLine.getLayoutParams().height=lineHeight;
                mLine.requestLayout();
                return true;
            }
        });
    }


    @Override
    public void bindData(TimelineEvent item) {
        // The item is ignored; every footer shows the same string.
        mTvText.setText(context.getString(R.string.story_from_here));
    }

}
