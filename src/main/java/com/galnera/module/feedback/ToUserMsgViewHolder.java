/*
 * Fills one outgoing text message row from a Session: the send-status icon from sendStatus, the
 * time, the logged-in user's avatar from Global.user, and the message text. Unlike the image
 * holder it sets no image size and loads no picture.
 */
package com.galnera.module.feedback;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.net.model.Session;
import com.galnera.component.net.model.User;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
public class ToUserMsgViewHolder extends AbstractFeedbackViewHolder {

    @Bind(R.id.tb_my_user_icon)
    ImageView mIvAvatar;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.mycontent)
    TextView content;
    @Bind(R.id.mysend_fail_img)
    ImageView sendFailImg;


    ToUserMsgViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Session session) {
        // Status 0 shows a loading icon turning forever with a linear interpolator, 1 hides the
        // icon and 2 shows the failure icon; other values leave the icon untouched.
        switch (session.sendStatus) {
            case 0:
                Animation imgAnim = AnimationUtils.loadAnimation(mContext, R.anim.update_loading_progressbar_anim);
                imgAnim.setInterpolator(new LinearInterpolator());
                // INFINITE repeat keeps it turning until a later bind with status 1 or 2 calls
                // clearAnimation.
                imgAnim.setRepeatCount(Animation.INFINITE);
                sendFailImg.setImageResource(R.mipmap.xsearch_loading);//loading
                sendFailImg.startAnimation(imgAnim);
                imgAnim.startNow();
                sendFailImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                sendFailImg.clearAnimation();
                sendFailImg.setVisibility(View.GONE);
                break;
            case 2:
                sendFailImg.clearAnimation();
                sendFailImg.setImageResource(R.mipmap.msg_state_fail_resend_pressed);//报错
                sendFailImg.setVisibility(View.VISIBLE);
        }


        // Later rows hide a null create_time; the first row always shows the time view even when
        // null.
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

        User user = Global.user;
        // Skips the load when no user is set or the avatar is empty, keeping the view's previous
        // image.
        if (user != null && !Utils.isEmpty(user.avatar)) {
            ImageOptions options = new ImageOptions()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .cornerRadius(0)
                    .shape(ImageOptions.SHAPE_RECT)
                    .centerCrop()
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(mContext, mIvAvatar, Global.user.avatar, options);
        }
        // Text is set on every bind so a reused row never keeps an older message.
        content.setText(session.content);
    }
}
