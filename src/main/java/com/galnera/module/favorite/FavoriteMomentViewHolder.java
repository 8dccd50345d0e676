/*
 * Fills a favourite moment row from a FavoriteOld and removes the row when a matching removal
 * event arrives. setData picks a square cover from the video or the first image and chooses the
 * text from content or title by object type. It also sets the time, a label, the author's avatar,
 * name and introduction, an image count and a video marker. The constructor registers the holder
 * with the event bus, and onMessageEvent finds its own row through the adapter and its header
 * count.
 */
package com.galnera.module.favorite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.event.Event;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;

import com.galnera.utils.ThemeUtils;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteMomentViewHolder extends BaseFavoriteViewHolder {

    ImageView mEndIv;
    TextView mTitleTv;
    TextView mTimeTv;
    TextView mLabelTv;
    ImageView mVideoIv;
    TextView mCountTv;
    ImageView mAvatarIv;
    TextView mNicknameTv;
    TextView mIntroductionTv;
    View mHolderView;

    private final ImageOptions mOptions = new ImageOptions()
            .error(ThemeUtils.getPlaceholderRes())
            .placeholder(ThemeUtils.getPlaceholderRes());

    FavoriteMomentViewHolder(View view) {
        super(view);
        // Registration is skipped when the default EventBus already holds this holder, since
        // EventBus throws on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(context, this);
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.action.action_remove_review".equals(event.getAction())) {//删除
            // A holder that is not bound to any row has no position and must not remove anything.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            String id = event.getBundle().getString("com.galnera.arg_id");
            if (id != null && data != null) {
                // Only favourites with object_type 44 react to the removal; others ignore the
                // event even when the id matches.
                if (data.object_type != 44) {
                    return;
                }
                if (id.equals(data.object_id)) {
                    if (getAdapter2() != null) {
                        // Adapter positions count header rows, so the header count is subtracted
                        // to get the data index; with 2 headers, adapter position 5 removes item
                        // 3.
                        getAdapter2().remove(getAdapterPosition() - getAdapter2().getHeaderLayoutCount());
                    }
                }
            }
        }
    }

    @Override
    public void setData(FavoriteOld data) {
        super.setData(data);

        // Side of the square cover in pixels, used for both width and height.
        final int width = ConvertUtils.dp2px(110);
        // A video cover wins over images; with neither, the cover and mHolderView are hidden
        // together.
        if (data.video != null) {
            ViewUtils.setVisibility(View.VISIBLE, mEndIv, mHolderView);
            String endImgUrl = CDNImageArguments.getUrlBySpec(data.video.cover_path, width, width);
            ImageLoader.displayImage(context, mEndIv, endImgUrl, mOptions);
        } else {
            if (ObjectUtils.isNotEmpty(data.img_urls)) {
                ViewUtils.setVisibility(View.VISIBLE, mEndIv, mHolderView);
                String endImgUrl = CDNImageArguments.getUrlBySpec(data.img_urls.get(0).none_water_origin_pic, width, width);
                ImageLoader.displayImage(context, mEndIv, endImgUrl, mOptions);
            } else {
                ViewUtils.setVisibility(View.GONE, mEndIv, mHolderView);
            }
        }
        String moment = null;
        // For type 8 the text is the content, or, when the content is empty, a video-only or
        // image-only string, or otherwise null, which clears the title. Other types use the title
        // and fall back to the content.
        if (data.object_type == 8) {
            if (TextUtils.isEmpty(data.content)) {
                if (data.video != null) {
                    moment = activity.getString(R.string.moment_only_video);
                } else if (ObjectUtils.isNotEmpty(data.img_urls)) {
                    moment = activity.getString(R.string.moment_only_image);
                }
            } else {
                moment = data.content;
            }
        } else {
            if (ObjectUtils.isEmpty(data.title)) {
                moment = data.content;
            } else {
                moment = data.title;
            }
        }
        mTitleTv.setText(moment);
        if (data.favorite_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(data.favorite_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }

        String labelContent = data.label;
        // Precedence is the first related product's non-empty name, then a non-empty object_name,
        // then label; the view hides when the result is empty.
        if (ObjectUtils.isNotEmpty(data.object_name)) {
            labelContent = data.object_name;
        }

        List<HXRelationProductData> mRelationProductList = data.relationProductList;
        if (ObjectUtils.isNotEmpty(mRelationProductList) && ObjectUtils.isNotEmpty(mRelationProductList.get(0)) && ObjectUtils.isNotEmpty(mRelationProductList.get(0).name)) {
            HXRelationProductData selectRelationProduct = mRelationProductList.get(0);
            labelContent = selectRelationProduct.name;
        }
        mLabelTv.setText(labelContent);
        mLabelTv.setVisibility(TextUtils.isEmpty(labelContent) ? View.GONE : View.VISIBLE);

        // Both branches set all three author views, so a recycled row never keeps the previous
        // author.
        if (data.user_info != null) {
            ImageOptions options = new ImageOptions().scaleType(ImageOptions.SCALE_CENTER_CROP).dontAnimate()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            // Reads data rather than data; this assumes super.bind has already set data to data.
            String smallAvatar = CDNImageArguments.getSmallAvatarUrl(data.user_info.getAvatarNoCND());
            ImageLoader.displayCircleImage(context, mAvatarIv, smallAvatar, options);
            mNicknameTv.setText(data.user_info.username);
            mIntroductionTv.setText(data.user_info.yijuhua);
        } else {
            // Without user info the avatar, nickname and introduction are all reset.
            mAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder_150_150);
            mNicknameTv.setText("");
            mIntroductionTv.setText("");
        }

        // Shown only for more than one image: one image hides it, and three images format
        // image_count with 3.
        if (ObjectUtils.isNotEmpty(data.img_urls) && data.img_urls.size() > 1) {
            mCountTv.setText(context.getString(R.string.image_count, data.img_urls.size()));
            ViewUtils.setVisibility(View.VISIBLE, mCountTv);
        } else {
            mCountTv.setVisibility(View.GONE);
            ViewUtils.setVisibility(View.GONE, mCountTv);
        }

        mVideoIv.setVisibility(data.video != null ? View.VISIBLE : View.GONE);
    }

}
