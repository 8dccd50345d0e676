/*
 * Fills every section of an interactive message. It shows the header from the message's top text
 * and the inherited source, then the reply content, the current user's name beside the quoted
 * content, and the from and title lines.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
/***
 * 所有数据展示
 *
 */
public class AllVisibleViewBinder extends AbstractMessageInteractiveViewBinder {
    @Override
    protected void handleUI(Message message) {
        mTvUserName.setVisibility(View.VISIBLE);
        mTvUserName.setText(message.top);
        mTvOptions.setVisibility(View.VISIBLE);
        mTvOptions.setText(source);

        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvReplyContent.setText(message.content);
        mTvMyName.setVisibility(View.VISIBLE);
        // The name is the logged-in user's, from UserManager and formatted with my_name_colon, not
        // a field of the message.
        mTvMyName.setText(mContext.getString(R.string.my_name_colon, UserManager.get().getUsername()));
        mTvCommentContent.setVisibility(View.VISIBLE);
        mTvCommentContent.setText(message.content_quote);
        mViewDivider.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(message.from);
        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTv24HoursContent.setText(message.title);
        // The name and the quote take the top-left and top-right shapes and the title takes the
        // bottom one, all resolved for the current theme.
        mTvMyName.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_left_circle_bg));
        mTvCommentContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_right_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
