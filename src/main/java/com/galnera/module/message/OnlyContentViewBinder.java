/*
 * Fills a row that shows a header of sender name and action text, then a from line followed by the
 * message content. The reply content, the user's name, the quoted comment and the divider are all
 * hidden.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.ThemeUtils;
/**
 * 只有 from 和 内容的文章评论评论信息
 */
public class OnlyContentViewBinder extends AbstractMessageInteractiveViewBinder {

    @Override
    protected void handleUI(Message item) {
        mTvUserName.setVisibility(View.VISIBLE);
        mTvUserName.setText(item.top);
        mTvOptions.setVisibility(View.VISIBLE);
        mTvOptions.setText(source);
        // The reply is hidden because the message content is shown in the bottom box instead.
        mTvReplyContent.setVisibility(View.GONE);

        // 我的评论
        mTvMyName.setVisibility(View.GONE);
        mTvCommentContent.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);

        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(item.from);

        mTv24HoursContent.setVisibility(View.VISIBLE);
        // Unlike the other binders, this box holds item.content rather than the title.
        mTv24HoursContent.setText(item.content);

        mTvMyName.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
