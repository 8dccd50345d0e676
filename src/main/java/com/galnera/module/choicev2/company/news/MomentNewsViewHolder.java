/*
 * Shows one News entry as a list row: its title, a fixed author label and the publish time. When
 * the entry carries a user, the row also shows that user's avatar, mark and name. The constructor
 * attaches a click handler to the whole item view. setData stores the entry through the base class
 * and fills the bound views, and the click path reads the entry back through getData to open a
 * screen and send an analytics event. The views come from the generated binder, so setData assumes
 * binding has already run.
 */
package com.galnera.module.choicev2.company.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.company.news.bean.News;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.ActivityRouter;

public class MomentNewsViewHolder extends BaseAdvancedViewHolder<News> {

    @Bind(R.id.tv_title)
    DnTextView mTitleTv;

    @Bind(R.id.tv_user_name)
    BaseTextView mUserNameTv;

    @Bind(R.id.tv_time)
    BaseTextView mTimeTv;

    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.tv_username)
    TextView mUserName;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.user_info_all)
    DnConstraintLayout mUserInfoAllCl;

    @Bind(R.id.cl_root)
    ConstraintLayout mRootView;


    public MomentNewsViewHolder(View contentView) {
        super(contentView);
        ViewClick.clicks(contentView, this::onRootClick);
    }

    @Override
    public void setData(News data) {
        super.setData(data);
        mTitleTv.setText(data.title);
        mUserNameTv.setText(R.string.company_news_moment_author_name);
        mTimeTv.setText(data.getFormatPublishTime());
        // A publish_time of zero counts as no time. INVISIBLE rather than GONE keeps the time
        // view's space in the layout.
        mTimeTv.setVisibility(data.publish_time != 0 ? View.VISIBLE : View.INVISIBLE);

        int paddingBottom;
        // The value passed to setPadding's top slot is 12dp when there is no user and 9dp when the
        // user block is shown. Left padding stays 0, and right and bottom stay 16dp.
        if (data.user == null) {
            mUserInfoAllCl.setVisibility(View.GONE);
            paddingBottom = ConvertUtils.dp2px(12);
        } else {
            bindUser(data.user);
            mUserInfoAllCl.setVisibility(View.VISIBLE);
            paddingBottom = ConvertUtils.dp2px(9);
        }

        mRootView.setPadding(
                0,
                paddingBottom,
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px(16)
        );
    }

    private void bindUser(User user) {
        // The avatar is loaded circle-cropped from the webp-formatted URL, with the same
        // placeholder drawable used both while loading and on error.
        ImageOptions options = new ImageOptions()
                .cornerRadius(0)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);

        ImageLoader.displayImage(getContext(), mAvatarIv,
                CDNImageArguments.getFormatWebpUrl(user.getAvatar()),
                options);

        // GONE removes the mark from the layout entirely for users who are not excellent authors.
        mAvatarMarkIv.setVisibility(user.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        mUserName.setText(user.username);
        mUmlLayout.setData(user);

    }

    private void onRootClick(View v) {
        // A click can arrive before setData, and with no data nothing is opened or tracked. The 8
        // passed here with news_id is the same value used as the tracked object type in
        // trackClick.
        if (getData() == null) return;
        ActivityRouter.launchActivity(getContext(), getData().news_id, 8);
        trackClick();
    }

    private void trackClick() {
        if (getData() == null) return;
        // The refer values come from the holder's extras bundle. An exception while reading them,
        // or while building and sending the event, is only printed, so the click itself still
        // completes.
        try {
            int refer = getExtras().getInt("com.galnera.arg_refer");
            int refer_id = getExtras().getInt("com.galnera.arg_refer_id");
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setObject(8,
                            HaUtils.getParseIntSafety(getData().news_id))
                    .setRefer(refer, refer_id)
                    .setEventName("\u4e2a\u80a1\uff08\u516c\u53f8\uff09\u8be6\u60c5\u9875\uff0c\u65b0\u95fbtab\uff0c\u70b9\u51fb\u67d0\u4e00\u6761\u65b0\u95fb\u6b21\u6570")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
