/*
 * Lays out a like or dislike notice with every section shown except the reply line. The message's
 * top text goes in the user name view and the inherited source in the options view. Then come the
 * current user's name beside the quoted content, and the from and title lines.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
/**
 * 点赞和踩
 */
public class AgreeOrDisAgreeViewBinder extends AbstractMessageInteractiveViewBinder {
    /**
     * The options text comes from the source resource, not from the message.
     */
    @Override
    protected void handleUI(Message message) {
        mTvUserName.setVisibility(View.VISIBLE);
        mTvUserName.setText(message.top);
        mTvOptions.setVisibility(View.VISIBLE);
        mTvOptions.setText(source);

        mTvReplyContent.setVisibility(View.GONE);
        mTvMyName.setVisibility(View.VISIBLE);
        // The name comes from the logged-in user through UserManager, formatted with the
        // my_name_colon string resource, not from the message.
        mTvMyName.setText(mContext.getString(R.string.my_name_colon, UserManager.get().getUsername()));
        mTvCommentContent.setVisibility(View.VISIBLE);
        mTvCommentContent.setText(message.content_quote);
        mViewDivider.setVisibility(View.VISIBLE);

        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(message.from);
        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTv24HoursContent.setText(message.title);
        // The name and the quote sit side by side above the title, so they take the top-left and
        // top-right shapes and the title takes the bottom one. mTvFrom24Hours gets no background
        // here.
        mTvMyName.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_left_circle_bg));
        mTvCommentContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_right_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
