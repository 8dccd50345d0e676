/*
 * Renders a section header row in the comment list. Hot comments get their own title with no
 * divider. Any other row gets the newest-comments title, and its divider appears only when the
 * adapter reports hot comments.
 */
package com.galnera.commentv2.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.commentv2.adapter.HXCommentAdapter;
import com.galnera.commentv2.base.BaseHXCommentViewHolder;
import com.galnera.component.net.model.CommentItem;

/**
 * 标题
 */
public class HXCommentTitleHolder extends BaseHXCommentViewHolder<CommentItem> {

  public static final int LAYOUT_RES = R.layout.item_hx_comment_title;
  @Bind(R.id.tv_title)
  TextView mTitleTv;
  @Bind(R.id.viewLine)
  View     mLineView;

  @Override
  public void setItem(CommentItem commentItem) {
    super.setItem(commentItem);
    // Only the value 101 selects the hot header; every other value falls through to the newest
    // header.
    if (commentItem.HotorNwtest == 101) { // 热门评论 标题
      mTitleTv.setText(R.string.hot_comment);
      mLineView.setVisibility(View.GONE);
    } else {
      // The divider is visible only when the adapter is an HXCommentAdapter whose hasHotComment is
      // true; a null or other adapter hides it.
      if (adapter != null && adapter instanceof HXCommentAdapter && ((HXCommentAdapter) adapter).hasHotComment()) { //最新评论 标题
        mLineView.setVisibility(View.VISIBLE);
      } else {
        mLineView.setVisibility(View.GONE);
      }
      mTitleTv.setText(R.string.new_comment);
    }
  }

  public HXCommentTitleHolder(View view) {
    super(view);
  }
}
