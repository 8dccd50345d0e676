package com.galnera.module.message;

import android.view.View;

import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.ViewHelper;

/***
 * @ 墙
 *
 */

public class AtWallViewBinder extends AbstractMessageInteractiveViewBinder {
    @Override
    protected void handleUI(Message message) {
        // Only the reply text stays visible. Every other section is hidden, so leftover state from
        // a recycled holder cannot show through.
        ViewHelper.setVisibility(View.VISIBLE, mTvReplyContent);
        mTvReplyContent.setText(message.content);
        ViewHelper.setVisibility(View.GONE,
                mTvMyName,
                mTvOptions,
                mTvUserName,
                mViewDivider,
                mTvCommentContent,
                mTvFrom24Hours,
                mTv24HoursContent);
    }
}
