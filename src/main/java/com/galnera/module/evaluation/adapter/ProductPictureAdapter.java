/*
 * Shows product pictures as square thumbnails sized to fit three across the screen, with a
 * duration label on entries that carry a video. Each bind copies the adapter's current click
 * listener into the holder before calling setData. When a listener is set, a tap sends it the row
 * position. Otherwise the tap is posted on the default EventBus as a click-product-picture event
 * with the position under the index key.
 */
package com.galnera.module.evaluation.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.event.Event;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

public class ProductPictureAdapter extends BaseAdvancedQuickAdapter<ProductResourceData, ProductPictureAdapter.ProductPictureViewHolder> {
    /** Told the row position of a tapped picture, in place of the click event. */
    public interface OnPictureClickListener {
        void onPictureClick(int position);
    }

    /**
     * Null until set, and while null, taps fall back to the EventBus event.
     */
    private OnPictureClickListener mPictureClickListener;

    public ProductPictureAdapter() {
        super(R.layout.item_product_picture);
    }

    public void setOnPictureClickListener(OnPictureClickListener listener) {
        mPictureClickListener = listener;
    }

    @Override
    protected void convert(@NonNull ProductPictureAdapter.ProductPictureViewHolder helper,
                     ProductResourceData item) {
        // Copied on every bind because the holder's click handler reads its own field, so rows
        // bound before setOnPictureClickListener keep the old value until they are rebound.
        helper.mPictureClickListener = mPictureClickListener;
        helper.setData(item);
    }

    public static class ProductPictureViewHolder extends AbstractViewHolder<ProductResourceData> {
        @Bind(R.id.iv_image)
        ImageView mPicIv;

        @Bind(R.id.tv_video_time)
        TextView mVideoTimeTv;

        OnPictureClickListener mPictureClickListener;

        public ProductPictureViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void entity) {
                            if (mPictureClickListener != null) {
                                // The position is read at tap time, so it reflects where the row
                                // sits in the adapter now, not where it was first bound.
                                mPictureClickListener.onPictureClick(getAdapterPosition());
                                return;
                            }
                            Bundle args = new Bundle();
                            args.putInt("com.galnera.arg_index", getAdapterPosition());
                            EventBus.getDefault().post(new Event("com.galnera.actions_click_product_picture", args));
                        }
                    });
        }

        private void setVideoTimeVisible(boolean show) {
            if (show) {
                ViewUtils.setVisibility(View.VISIBLE, mVideoTimeTv);
            } else {
                ViewUtils.setVisibility(View.GONE, mVideoTimeTv);
            }
        }

        @Override
        public void setData(ProductResourceData data) {
            super.setData(data);
            // When the data or the host activity is missing, nothing below runs, so the image and
            // label keep whatever the previous bind left.
            if (this.data == null || this.activity == null) return;
            String url = data.pic_path;
            // Gives the thumbnail side in pixels: the screen width minus a 4dp gap, split into
            // three. For example, a 1080px screen where 4dp is 12px gives (1080 - 12) / 3 = 356.
            int size = (int) ((ScreenUtils.getScreenWidth() - Utils.dip2px(4.0F)) / 3f);
            ImageOptions imageOptions = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            // The picture URL is requested at the square size just computed, so each cell asks for
            // a size-by-size image.
            String detailUrl = CDNImageArguments.getUrlBySpec(url, size, size);
            ImageLoader.displayImage(activity, mPicIv, detailUrl, imageOptions);

            if (this.data.video != null) {
                setVideoTimeVisible(true);
                // A null or empty duration becomes an empty string, so the label is shown blank
                // instead of keeping older text.
                String time = TextUtils.isEmpty(this.data.video.duration) ? "" : this.data.video.duration;
                ViewUtils.setText(time, mVideoTimeTv);
            } else {
                setVideoTimeVisible(false);
            }
        }

    }
}
