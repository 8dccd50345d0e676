/*
 * Lays out an interactive message with its content in the header's options view and its quoted
 * content as the reply line, followed by the from and title lines.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.ThemeUtils;
public class AtViewBinder extends AbstractMessageInteractiveViewBinder {

    @Override
    protected void handleUI(Message message) {
        mTvUserName.setVisibility(View.GONE);
        mTvOptions.setVisibility(View.VISIBLE);
        // Fields move down one slot compared with ArticleCommentViewBinder: content fills the
        // header and content_quote fills the reply line.
        mTvOptions.setText(message.content);

        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvReplyContent.setText(message.content_quote);
        mTvMyName.setVisibility(View.GONE);
        mTvCommentContent.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(message.from);
        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTv24HoursContent.setText(message.title);
        mTvFrom24Hours.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
