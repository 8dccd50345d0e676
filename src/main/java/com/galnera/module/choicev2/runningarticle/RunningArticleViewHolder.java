package com.galnera.module.choicev2.runningarticle;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.runningarticle.bean.RunningArticle;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * One member's article in the members' talk list: its title, time, and the member's avatar, name and
 * position. A tap opens the article.
 */
public class RunningArticleViewHolder extends AbstractViewHolder<RunningArticle> {

    private final ImageView mAvatarIv;
    private final TextView mTitleTv;
    private final TextView mTimeTv;
    private final TextView mNameTv;
    private final TextView mPositionTv;

    public RunningArticleViewHolder(View itemView) {
        super(itemView);
        mAvatarIv = itemView.findViewById(R.id.iv_avatar);
        mTitleTv = itemView.findViewById(R.id.tv_title);
        mTimeTv = itemView.findViewById(R.id.tv_time);
        mNameTv = itemView.findViewById(R.id.tv_name);
        mPositionTv = itemView.findViewById(R.id.tv_position);
        // Subscribed once per holder. It reads data at tap time, so a recycled holder opens the
        // article it now shows.
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        Activity activity = ContextUtils.getActivity(context);
                        // A tap before data is bound, or with no activity behind the context, does
                        // nothing.
                        if (data != null && activity != null) {
                            ArticleDetailActivity.startWithId(activity, data.aid);
                        }
                    }
                });
    }

    @Override
    public void setData(RunningArticle data) {
        super.setData(data);
        // data must not be null here, since it is read without a check.
        mTitleTv.setText(data.title);
        mTimeTv.setText(Utils.getDateString(data.dateline));
        if (data.member != null) {
            // The avatar is requested at the view's 40 dp in pixels, for example 120 px at 3x
            // density.
            int size = ConvertUtils.dp2px(40);
            ImageOptions avatarOptions = new ImageOptions()
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(context, mAvatarIv, CDNImageArguments.getUrlBySpec(data.member.avatar, size, size), avatarOptions);
            mNameTv.setText(data.member.name);
            // INVISIBLE rather than GONE keeps the row's layout fixed when the name or position is
            // missing.
            mNameTv.setVisibility(ObjectUtils.isEmpty(data.member.name) ? View.INVISIBLE : View.VISIBLE);
            mPositionTv.setText(data.member.position);
            mPositionTv.setVisibility(ObjectUtils.isEmpty(data.member.position) ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Reset explicitly because a recycled holder may still show the previous member's
            // avatar.
            mAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder_150_150);
            mNameTv.setVisibility(View.INVISIBLE);
            mPositionTv.setVisibility(View.INVISIBLE);
        }
    }
}
