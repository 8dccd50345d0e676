/*
 * Fills a row for a reply that has no header. The sender name and action text are hidden and the
 * reply content is shown. Below it come the current user's name next to the quoted comment, then a
 * divider and the referenced item's from line and title.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
/**
 * 不带标题的评论信息 / 专栏文章回复
 */
public class NoTitleViewBinder extends AbstractMessageInteractiveViewBinder {

    @Override
    protected void handleUI(Message item) {
        mTvUserName.setVisibility(View.GONE);
        mTvOptions.setVisibility(View.GONE);
        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvReplyContent.setText(item.content);

        // 我的评论
        mTvMyName.setVisibility(View.VISIBLE);
        // The name is formatted into my_name_colon using the username held by UserManager when the
        // row is bound.
        mTvMyName.setText(mContext.getString(R.string.my_name_colon, UserManager.get().getUsername()));
        mTvCommentContent.setVisibility(View.VISIBLE);
        // The quoted comment comes from content_quote, not content, because content is already
        // shown as the reply above.
        mTvCommentContent.setText(item.content_quote);
        mViewDivider.setVisibility(View.VISIBLE);

        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(item.from);

        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTv24HoursContent.setText(item.title);

        // The name and the quote take the top-left and top-right corner shapes, and the title
        // takes the bottom shape.
        mTvMyName.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_left_circle_bg));
        mTvCommentContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_right_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
