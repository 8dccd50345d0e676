/*
 * Lays out a reply to an article comment with no user name row. The message's top text goes in the
 * options view. Then come the reply content, the current user's name beside the quoted comment,
 * and the from and title lines.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
/***
 * 文章.讨论回复
 */
public class ArticleCommentReplyViewBinder extends AbstractMessageInteractiveViewBinder {
    @Override
    protected void handleUI(Message message) {
        // Unlike AllVisibleViewBinder, the top text goes in mTvOptions instead of the user name
        // view, and the inherited source is not shown.
        mTvUserName.setVisibility(View.GONE);
        mTvOptions.setVisibility(View.VISIBLE);
        mTvOptions.setText(message.top);

        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvReplyContent.setText(message.content);
        mTvMyName.setVisibility(View.VISIBLE);
        mTvMyName.setText(mContext.getString(R.string.my_name_colon, UserManager.get().getUsername()));
        mTvCommentContent.setVisibility(View.VISIBLE);
        mTvCommentContent.setText(message.content_quote);
        mViewDivider.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(message.from);
        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTv24HoursContent.setText(message.title);
        // The name and the quote share the top edge, left and right, and the title closes the
        // block with the bottom shape; all are resolved for the current theme.
        mTvMyName.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_left_circle_bg));
        mTvCommentContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_right_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
