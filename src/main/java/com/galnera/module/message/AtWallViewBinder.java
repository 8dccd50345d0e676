/*
 * Reduces an interactive message to its content alone, shown in the reply view, and hides the
 * other seven views with a single ViewUtils.setVisibility call.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.ViewUtils;
/***
 * @ 墙
 *
 */

public class AtWallViewBinder extends AbstractMessageInteractiveViewBinder {
    @Override
    protected void handleUI(Message message) {
        ViewUtils.setVisibility(View.VISIBLE, mTvReplyContent);
        mTvReplyContent.setText(message.content);
        ViewUtils.setVisibility(View.GONE,
                mTvMyName,
                mTvOptions,
                mTvUserName,
                mViewDivider,
                mTvCommentContent,
                mTvFrom24Hours,
                mTv24HoursContent);
    }
}
