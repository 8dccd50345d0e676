/*
 * Fills one incoming text message row in the feedback list from a Session: the sender's
 * system_icon as a square center-cropped avatar, the creation time, and the message text.
 */
package com.galnera.module.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.net.model.Session;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;

public class FromUserMsgViewHolder extends AbstractFeedbackViewHolder {

    @Bind(R.id.tb_other_user_icon)
    ImageView mIvAvatar;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.content)
    TextView mTvContent;

    FromUserMsgViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Session session) {
        // An empty or null icon skips the load, leaving whatever image the reused view already
        // shows.
        if (ObjectUtils.isNotEmpty(session.system_icon)) {
            ImageOptions options = new ImageOptions()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .cornerRadius(0)
                    .shape(ImageOptions.SHAPE_RECT)
                    .centerCrop()
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(itemView.getContext(), mIvAvatar, session.system_icon, options);
        }
        // The first row always shows the time even when create_time is null; later rows hide the
        // time view when it is null.
        if (mPosition != 0) {
            String timeStr = session.create_time;
            if (timeStr != null) {
                mTimeTv.setVisibility(View.VISIBLE);
                mTimeTv.setText(timeStr);
            } else {
                mTimeTv.setVisibility(View.GONE);
            }
        } else {
            mTimeTv.setVisibility(View.VISIBLE);
            String timeStr = session.create_time;
            mTimeTv.setText(timeStr);
        }
        // Text is set on every bind, so a reused row never keeps an older message.
        mTvContent.setText(session.content);
    }
}
