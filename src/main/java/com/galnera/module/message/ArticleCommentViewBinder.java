/*
 * Lays out an article comment as header text, then the comment content, then the from and title
 * lines; the name, quote and divider rows are hidden.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.ThemeUtils;
/**
 * 文章.评论
 */
public class ArticleCommentViewBinder extends AbstractMessageInteractiveViewBinder {
    @Override
    protected void handleUI(Message message) {
        mTvUserName.setVisibility(View.GONE);
        mTvOptions.setVisibility(View.VISIBLE);
        mTvOptions.setText(message.top);

        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvReplyContent.setText(message.content);
        mTvMyName.setVisibility(View.GONE);
        mTvCommentContent.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);

        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(message.from);
        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTv24HoursContent.setText(message.title);
        // With the name row hidden, the from line takes the top-rounded shape and the title the
        // bottom one, so the two still form one framed block.
        mTvFrom24Hours.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
