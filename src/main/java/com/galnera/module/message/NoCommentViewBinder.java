/*
 * Fills one interactive message row. The sender name, the action text and the reply content are
 * shown, while the quote of the user's own comment and its divider are hidden. The referenced item
 * appears as a from line above the item's title.
 */
package com.galnera.module.message;

import android.view.View;

import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.ThemeUtils;
/**
 * 管家管家动态，只有一个点赞感谢打赏的
 * 不带引用的文章评论评论信息
 */
public class NoCommentViewBinder extends AbstractMessageInteractiveViewBinder {

    @Override
    protected void handleUI(Message item) {
        mTvUserName.setVisibility(View.VISIBLE);
        mTvUserName.setText(item.top);
        mTvOptions.setVisibility(View.VISIBLE);
        // source is an inherited field that is not set in this class.
        mTvOptions.setText(source);
        mTvReplyContent.setVisibility(View.VISIBLE);
        mTvReplyContent.setText(item.content);

        // 我的评论
        mTvMyName.setVisibility(View.GONE);
        mTvCommentContent.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);

        mTvFrom24Hours.setVisibility(View.VISIBLE);
        mTvFrom24Hours.setText(item.from);

        mTv24HoursContent.setVisibility(View.VISIBLE);
        mTv24HoursContent.setText(item.title);

        // The from line gets the top-rounded shape and the title gets the bottom-rounded one, both
        // resolved through ThemeUtils, so together they read as a single quote block.
        mTvFrom24Hours.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_top_circle_bg));
        mTv24HoursContent.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_reference_bottom_circle_bg));
    }
}
