/*
 * Renders one short review comment with its author, time, optional title and body, and routes
 * taps. A tap on the whole item opens the review detail for the comment's object id and then sends
 * a moduleClick analytics event with the 1-based position. Taps on the avatar or the user block
 * open either the signed-in user's own creation page or another user's center page. setData picks
 * one of four backgrounds from the onlyOne, isFirst and isLast flags, so consecutive comments can
 * be drawn as one card. The body's line limit depends on the title's laid-out line count.
 */
package com.galnera.module.evaluation.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.ReviewProductCommentData;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;

import com.galnera.component.rxextension.SubscriberExtension;

public class ReviewProductShortCommentViewHolder extends AbstractViewHolder<ReviewProductCommentData> {

    @Bind(R.id.root_layout)
    ConstraintLayout mRootLayout;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.ll_user_all)
    LinearLayout mUserLayout;
    @Bind(R.id.tv_username)
    TextView mUserName;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;

    public ReviewProductShortCommentViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        // This handler reads data without a null check, so it requires the holder
                        // to be bound before any tap arrives.
                        HXLaunchPageParameter parameter = new HXLaunchPageParameter();
                        parameter.objectId = data.object_id;
                        HXReviewViewDetailActivity.launch(activity, parameter);
                        reportItemClick(getAdapterPosition(), data);
                    }
                });
        ViewClick.clicks(mUserLayout)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        openUserPage();
                    }
                });
        ViewClick.clicks(mAvatarIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        openUserPage();
                    }
                });
    }

    /**
     * Shared by the avatar and user-block handlers. It does nothing unless an item with user info
     * is bound and an activity is available.
     */
    private void openUserPage() {
        if (data == null || data.user_info == null || activity == null) {
            return;
        }
        // The signed-in user goes to their creation page with argument 0. Anyone else opens the
        // user center with type 5 and their uid.
        if (UserManager.get().isMe(data.user_info.uid)) {
            Intent intent = MyCreationActivity.createIntent(activity, 0);
            activity.startActivity(intent);
        } else {
            UserCenterActivity.startWithType(activity, 5, data.user_info.uid);
        }
    }

    @Override
    public void setData(ReviewProductCommentData data) {
        super.setData(data);
        if (this.data == null || activity == null) {
            return;
        }
        if (this.data.user_info != null) {
            // 由于Item可复用需要先将相应的控件显示出来
            ViewUtils.setVisibility(View.VISIBLE, mAvatarIv, mUserLayout);
            ImageOptions options = new ImageOptions()
                    .cornerRadius(0)
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(activity, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(this.data.user_info.getAvatarNoCND()), options);
            mUmlLayout.setData(this.data.user_info);
            ViewUtils.setText(this.data.user_info.username, mUserName);
        } else {
            // INVISIBLE rather than GONE keeps the space of the avatar and user block, so the text
            // does not shift for comments without an author.
            ViewUtils.setVisibility(View.INVISIBLE, mAvatarIv, mUserLayout);
        }
        ViewUtils.setText(Utils.getDateString(this.data.publish_time), mTimeTv);
        ViewUtils.setText(this.data.content, mContentTv);
        // Without a title the body gets three lines. With a title, the body's limit is set only
        // after the title has been laid out.
        if (ObjectUtils.isEmpty(this.data.title)) {
            ViewUtils.setVisibility(View.GONE, mTitleTv);
            mContentTv.setMaxLines(3);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mTitleTv);
            ViewUtils.setText(this.data.title, mTitleTv);
            // getLineCount is only meaningful after layout, so the check is posted. Until it runs,
            // the content keeps whatever max lines it had before.
            mTitleTv.post(() -> updateContentMaxLines());
        }
        // onlyOne is checked first, so a single item gets all four corners even if isFirst or
        // isLast is also set. Middle items get no rounded corners.
        if (this.data.onlyOne) {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_12);
        } else if (this.data.isFirst) {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_top_12);
        } else if (this.data.isLast) {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_bottom_12);
        } else {
            mRootLayout.setBackgroundResource(R.drawable.shape_black_trans_40_corners_none);
        }
    }

    private void updateContentMaxLines() {
        int lines = mTitleTv.getLineCount();
        // Example: a 2-line title plus 1 body line totals 3, the same as the untitled case. Any
        // other title line count gives the body 2 lines.
        if (lines == 2) {
            mContentTv.setMaxLines(1);
        } else {
            mContentTv.setMaxLines(2);
        }
    }

    /**
     * Sends the moduleClick event for an item tap. Any exception while building or sending it is
     * printed and swallowed, so tracking cannot interrupt the click.
     */
    private void reportItemClick(int position, ReviewProductCommentData data) {
        if (data == null) {
            return;
        }
        try {
            String itemType = data.object_type;
            String reviewViewId = "";
            // The review id is only read when the host is the product detail activity. Elsewhere
            // an empty string is sent.
            if (activity instanceof ReviewProductDetailActivity) {
                reviewViewId = ((ReviewProductDetailActivity) activity).getReviewId();
            }
            String itemContent = data.object_id;
            // The position is converted to 1-based, so the first row reports "1".
            String subscribe = String.valueOf(position + 1);
            String pagePosition = "优质短评";
            String elementName = "item内容热区";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("element", elementName)
                    .addParam("review_view_id", reviewViewId)
                    .addParam("subscribe", subscribe)
                    .addParam("item_type", itemType)
                    .addParam("item_content", itemContent)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
