/*
 * Shows one product picture or video cover as a 16:9 thumbnail and forwards item taps by adapter
 * position. The click subscription is created once in the constructor and reads the current data
 * and listener only when a tap arrives, so setListener may be called before or after binding.
 * setData loads the sized CDN image. It shows the video badge and play icon only when the bound
 * item has a video.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.module.evaluation.listener.ItemClickListener;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class ReviewProductPictureViewHolder extends AbstractViewHolder<ProductResourceData> {

    @Bind(R.id.iv_image)
    ImageView mPicIv;
    @Bind(R.id.iv_video_play)
    ImageView mVideoPlayIv;
    @Bind(R.id.tv_video_flag)
    TextView mVideoFlagTv;

    /**
     * Optional receiver of item taps. It stays null until setListener is called, and taps are
     * dropped while it is null.
     */
    private ItemClickListener listener;

    public ReviewProductPictureViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        // Taps on an unbound holder are ignored.
                        if (data == null) {
                            return;
                        }
                        if (listener != null) {
                            listener.onItemClick(getAdapterPosition());
                        }
                    }
                });
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(ProductResourceData data) {
        super.setData(data);
        // Without data or an activity the previous image and badge visibility stay as they were.
        if (this.data == null || activity == null) {
            return;
        }
        String picPath = data.pic_path;
        // 16:9 thumbnail based on a 120dp height
        int targetHeight = Utils.dip2px(120.0F);
        // The integer product is taken before the float division. Example: if 120dp is 360px, the
        // width is (int)(5760 / 9.0F) = 640px.
        int targetWidth = (int) (targetHeight * 16 / 9.0F);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(activity, mPicIv, CDNImageArguments.getUrlBySpec(picPath, targetWidth, targetHeight), options);
        // Both video views are set on every bind, which resets them when a reused holder gets a
        // picture-only item.
        ViewUtils.setVisibility(hasVideo() ? View.VISIBLE : View.GONE, mVideoFlagTv, mVideoPlayIv);
    }

    /**
     * True only when an item is bound and its video field is non-null.
     */
    public boolean hasVideo() {
        return data != null && data.video != null;
    }
}
