/*
 * Shows one incoming image message in the feedback list: setData sizes the image view from a mask
 * bitmap's shape, fills the avatar and time, then loads the picture from a local file when it
 * exists or else from its URL. A token kept in mCurrentImageLoad lets loadImage drop results from
 * earlier binds of a reused holder. Tapping the image opens it full screen from the source the
 * load used.
 */
package com.galnera.module.feedback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnera.R;
import com.galnera.component.net.model.Session;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

import java.io.File;

public class FromUserImageViewHolder extends AbstractFeedbackViewHolder {

    @Bind(R.id.tb_other_user_icon)
    ImageView mIvAvatar;
    @Bind(R.id.tv_time)
    TextView   mTimeTv;
    @Bind(R.id.image_message)
    ImageView mIvMsg;

    // Identifies the most recent image load for this holder.
    private Object mCurrentImageLoad;

    FromUserImageViewHolder(View itemView) {
        super(itemView);
    }


    // Sizes the message image to the aspect ratio of the bubble mask.
    private void adjustImageSize() {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bg_mask1);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // 100 by 100 is kept only when the mask decodes with zero height.
        int bmpWidth = 100;
        int bmpHeight = 100;
        if (bitmapHeight != 0) {
            double bitmapRatio = bitmapWidth * 1.0 / bitmapHeight;
            // Wide or square masks fix the width from getDefaultHeight and derive the height; tall
            // ones fix the height from getDefaultWidth and derive the width. Example: a 200x100
            // mask has ratio 2.0, so with 300 from getDefaultHeight the view becomes 300 by 150,
            // the cast dropping any fraction.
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
        // A fresh object each call; the callback compares by identity, so only the newest load
        // draws.
        final Object loadToken = new Object();
        mCurrentImageLoad = loadToken;
        ImageLoader.with(mContext)
                .asBitmap()
                .placeholder(isLocalImageExist ? 0 : ThemeUtils.getPlaceholderRes())
                .load(isLocalImageExist ? localPath : url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A result from an earlier bind of this holder is ignored.
                        if (loadToken != mCurrentImageLoad) {
                            return;
                        }
                        mIvMsg.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void setData(Session session) {
        // Runs on every bind, decoding the mask bitmap each time.
        adjustImageSize();
        // With no system_icon the avatar view keeps what an earlier bind set.
        if (!Utils.isEmpty(session.system_icon)) {
            ImageOptions options = new ImageOptions()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .cornerRadius(0)
                    .shape(ImageOptions.SHAPE_RECT)
                    .centerCrop()
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(mContext,mIvAvatar, session.system_icon,options);
        }
        // Later rows hide a null create_time; the first row always shows the time, even when null.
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
        String localPath = Utils.isEmpty(session.imageLocal) ? "" : session.imageLocal;
        String url = Utils.isEmpty(session.img) ? "" : session.img;
        // Checked once per bind; the load and the click listener share this result.
        boolean isLocalImageExist = !TextUtils.isEmpty(localPath) && new File(localPath).exists();
        loadImage(localPath,url,isLocalImageExist);
        mIvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Picture picture = isLocalImageExist ? new Picture(localPath) : new Picture(url);
                PictureActivity.startWithSharedView(mContext, picture, null);
            }
        });

    }
}
