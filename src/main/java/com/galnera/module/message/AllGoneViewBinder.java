/*
 * Shows only the header of an interactive message, with the top text as the user name and the
 * inherited source as the options, and hides every content view below it.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.module.messagebox.bean.Message;

/**
 * 全隐藏数据
 */
public class AllGoneViewBinder extends AbstractMessageInteractiveViewBinder {


    @Override
    protected void handleUI(Message message) {
        mTvUserName.setVisibility(View.VISIBLE);
        mTvUserName.setText(message.top);
        mTvOptions.setVisibility(View.VISIBLE);
        mTvOptions.setText(source);
        mTvReplyContent.setVisibility(View.GONE);
        mTvMyName.setVisibility(View.GONE);
        mTvCommentContent.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        mTvFrom24Hours.setVisibility(View.GONE);
        mTv24HoursContent.setVisibility(View.GONE);
    }
}
