/*
 * Shows one outgoing image message: setData sizes the image view from a mask bitmap's shape, sets
 * the send-status icon from sendStatus, loads the logged-in user's avatar from Global.user and the
 * time, then loads the picture from a local file when present or else the URL. loadImage keeps the
 * current Glide target in mImageTarget, clearing the earlier one first so a reused holder shows
 * only its latest image. Tapping the image opens it full screen from the source chosen at bind
 * time.
 */
package com.galnera.module.feedback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnera.R;
import com.galnera.component.net.model.Session;
import com.galnera.component.net.model.User;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;

import java.io.File;

public class ToUserImgViewHolder extends AbstractFeedbackViewHolder {

    @Bind(R.id.tb_my_user_icon)
    ImageView mIvAvatar;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.image_message)
    ImageView mIvMsg;
    @Bind(R.id.mysend_fail_img)
    ImageView sendFailImg;

    /**
     * Target of the most recent load; the callback only draws when it is still this object.
     */
    private SimpleTarget<Bitmap> mImageTarget;

    ToUserImgViewHolder(View itemView) {
        super(itemView);
    }

    // Sizes the message image to the aspect ratio of the bubble mask.
    private void adjustImageSize() {

        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bg_mask2);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Kept at 100 by 100 only when the mask decodes with zero height.
        int bmpWidth = 100;
        int bmpHeight = 100;
        if (bitmapHeight != 0) {
            double bitmapRatio = bitmapWidth * 1.0 / bitmapHeight;
            // Example: a 100x200 mask has ratio 0.5, so the else branch takes the height from
            // getDefaultWidth, say 300, and the width becomes 150.
            if (bitmapWidth >= bitmapHeight) {
                bmpWidth = getDefaultHeight();
                bmpHeight = (int) (bmpWidth / bitmapRatio);
            } else {
                bmpHeight = getDefaultWidth();
                bmpWidth = (int) (bmpHeight * bitmapRatio);
            }
        }

        ViewGroup.LayoutParams params;
        params = mIvMsg.getLayoutParams();
        params.width = bmpWidth;
        params.height = bmpHeight;
        mIvMsg.setLayoutParams(params);
    }

    private void loadImage(final String localPath, final String url, final boolean isLocalImageExist) {
        if (mImageTarget != null) {
            // Clearing cancels the earlier request of this holder before a new one starts.
            Glide.with(mIvMsg).clear(mImageTarget);
        }
        // Blanks the view so the previous row's bitmap is not shown while the new one loads.
        mIvMsg.setImageDrawable(null);
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (this == mImageTarget) {
                            mIvMsg.setImageBitmap(resource);
                        }
                    }

                };
        mImageTarget = target;
        ImageLoader.with(mContext)
                .asBitmap()
                .placeholder(isLocalImageExist ? 0 : ThemeUtils.getPlaceholderRes())
                .load(isLocalImageExist ? localPath : url)
                .into(target);

    }


    @Override
    public void setData(Session session) {
        adjustImageSize();
        // 0 spins the loading icon endlessly, 1 hides it, 2 shows the failure icon; any other
        // value leaves the icon as the previous bind set it.
        switch (session.sendStatus) {
            case 0:
                Animation imgAnim = AnimationUtils.loadAnimation(mContext, R.anim.update_loading_progressbar_anim);
                imgAnim.setInterpolator(new LinearInterpolator());
                imgAnim.setRepeatCount(Animation.INFINITE);
                sendFailImg.setImageResource(R.mipmap.xsearch_loading);//loading
                sendFailImg.startAnimation(imgAnim);
                imgAnim.startNow();
                sendFailImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Clearing the animation matters because a recycled row may still be spinning from
                // status 0.
                sendFailImg.clearAnimation();
                sendFailImg.setVisibility(View.GONE);
                break;
            case 2:
                sendFailImg.clearAnimation();
                sendFailImg.setImageResource(R.mipmap.msg_state_fail_resend_pressed);//报错
                sendFailImg.setVisibility(View.VISIBLE);
        }


        User user = Global.user;
        // Without a logged-in user or avatar, the avatar view is left as set before.
        if (user != null && !Utils.isEmpty(user.avatar)) {
            ImageOptions options = new ImageOptions()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .cornerRadius(0)
                    .shape(ImageOptions.SHAPE_RECT)
                    .centerCrop()
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(mContext, mIvAvatar, Global.user.avatar, options);
        }

        // The first row shows the time even if create_time is null; later rows hide it when null.
        if (mPosition != 0) {
            String timeStr = session.create_time;
            if (timeStr != null) {
                mTimeTv.setVisibility(View.VISIBLE);
                mTimeTv.setText(timeStr);
            } else {
                mTimeTv.setVisibility(View.GONE);
            }
        } else {
            String timeStr = session.create_time;
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(timeStr);
        }
        String localPath = Utils.isEmpty(session.imageLocal) ? "" : session.imageLocal;
        String url = Utils.isEmpty(session.img) ? "" : session.img;
        // Checked once per bind; loadImage and the click listener share this result.
        boolean isLocalImageExist = !TextUtils.isEmpty(localPath) && new File(localPath).exists();
        loadImage(localPath, url, isLocalImageExist);
        // A new listener per bind replaces the earlier one, so it always opens this session's
        // picture.
        mIvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picture picture = isLocalImageExist ? new Picture(localPath) : new Picture(url);
                PictureActivity.startWithSharedView(mContext, picture, null);
            }
        });

    }
}
