/*
 * Fills a favorites list row from a FavoriteOld. The row shows a cover from the video or the first
 * picture, a title, the favorite time, a label, the author's avatar, name and introduction, an
 * image count and a video marker. Every branch in bind sets or hides its views, so a recycled row
 * keeps nothing from its previous item. The constructor registers the holder for bus events.
 * onMessageEvent then removes the row from its adapter when a matching review-removal event
 * arrives while the row is attached.
 */
package com.galnera.module.favorite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class FavoriteMomentViewHolderOld extends BaseViewHolder2 {

    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.iv_count)
    TextView mCountTv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.tv_nickname)
    TextView mNicknameTv;
    @Bind(R.id.tv_introduction)
    TextView mIntroductionTv;
    @Bind(R.id.holder_view)
    View mHolderView;

    /**
     * Shared placeholder and error image for the cover; the avatar uses its own round-cropped
     * options built in bind.
     */
    private final ImageOptions imageOptions = new ImageOptions()
            .error(ThemeUtils.getPlaceholderRes())
            .placeholder(ThemeUtils.getPlaceholderRes());

    FavoriteMomentViewHolderOld(View itemView) {
        super(itemView);

        // Checking the default bus first keeps the same holder from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(context, this);
        }
    }

    @Override
    public void bind(FavoriteOld model) {
        super.bind(model);
        // The cover is requested square at 110 dp converted to pixels, e.g. 330 px on a density
        // 3.0 screen.
        int widthHeight = ConvertUtils.dp2px(110);
        // A video cover takes priority over pictures, and the first picture is used only when
        // there is no video. With neither, the cover and holder view are both hidden.
        if (model.video != null) {
            ViewUtils.setVisibility(View.VISIBLE, mEndIv, mHolderView);
            String url = CDNImageArguments.getUrlBySpec(model.video.cover_path, widthHeight, widthHeight);
            ImageLoader.displayImage(context, mEndIv, url, imageOptions);
        } else if (ObjectUtils.isNotEmpty(model.img_urls)) {
            ViewUtils.setVisibility(View.VISIBLE, mEndIv, mHolderView);
            String url = CDNImageArguments.getUrlBySpec(model.img_urls.get(0).none_water_origin_pic, widthHeight, widthHeight);
            ImageLoader.displayImage(context, mEndIv, url, imageOptions);
        } else {
            ViewUtils.setVisibility(View.GONE, mEndIv, mHolderView);
        }

        String text;
        // For object type 8, empty content falls back to a stock string for video-only or
        // image-only items, or else to null, which clears the title. Other types show the title,
        // or the content when the title is empty.
        if (model.object_type == 8) {
            if (TextUtils.isEmpty(model.content)) {
                if (model.video != null) {
                    text = activity.getString(R.string.moment_only_video);
                } else if (ObjectUtils.isNotEmpty(model.img_urls)) {
                    text = activity.getString(R.string.moment_only_image);
                } else {
                    text = null;
                }
            } else {
                text = model.content;
            }
        } else {
            text = ObjectUtils.isEmpty(model.title)? model.content : model.title;
        }
        mTitleTv.setText(text);
        if (model.favorite_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(model.favorite_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        String label = model.label;
        // A non-empty object_name replaces label, e.g. label "a" with object_name "b" shows "b";
        // the label view hides when the result is empty or null.
        if (ObjectUtils.isNotEmpty(model.object_name)) {
            label = model.object_name;
        }
        mLabelTv.setText(label);
        mLabelTv.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        if (model.author_info != null) {
            ImageOptions imageOptions = new ImageOptions()
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(context, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(data.author_info.getAvatarNoCND()), imageOptions);
            mNicknameTv.setText(model.author_info.username);
            mIntroductionTv.setText(model.author_info.yijuhua);
        } else {
            // Without author info the avatar, nickname and introduction are all reset.
            mAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder_150_150);
            mNicknameTv.setText("");
            mIntroductionTv.setText("");
        }

        // The count shows only for two or more pictures, e.g. three pictures format image_count
        // with 3; one picture or none hides it.
        if (ObjectUtils.isNotEmpty(model.img_urls) && model.img_urls.size() > 1) {
            mCountTv.setText(context.getString(R.string.image_count, model.img_urls.size()));
            ViewUtils.setVisibility(View.VISIBLE, mCountTv);
        } else {
            mCountTv.setVisibility(View.GONE);
            ViewUtils.setVisibility(View.GONE, mCountTv);
        }

        mVideoIv.setVisibility(model.video != null ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.action.action_remove_review".equals(event.getAction())) {
            // A holder with no adapter position has no row to remove.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            String reviewId = event.getBundle().getString("com.galnera.arg_id");
            // Nothing happens when the event carries no id or while no item is bound.
            if (reviewId != null && data != null) {
                // Only review items (object type 44) are removed here
                if (data.object_type != 44) {
                    return;
                }

                // Adapter positions count header rows, but remove takes a data index, so the
                // headers are subtracted: position 3 with one header removes index 2.
                if (reviewId.equals(data.object_id)) {
                    if (getAdapter() != null) {
                        getAdapter().remove(getAdapterPosition() - getAdapter().getHeaderLayoutCount());
                    }
                }
            }
        }
    }
}
