/*
 * RecyclerView adapter that shows review images as square rounded tiles, sized from a region width
 * given through setImageRegionWidth. Only the first tile can play an animated GIF, and only when
 * static mode is off. Every other tile loads a CDN-resized static bitmap of the watermark-free
 * image. Tapping a tile turns the whole list into ProductResourceData and opens the picture viewer
 * at that tile's index. The origin string picks the placeholder style. Setters are read at bind
 * time, so they must be called before items are bound.
 */
package com.galnera.module.evaluation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galnera.R;
import com.galnera.base.GlideRoundTransform;
import com.galnera.common.CDNImageArguments;
import com.galnera.listener.ImageLoadListener;
import com.galnera.module.evaluation.bean.HXReviewImageData;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.module.evaluation.picture.ProductPictureActivity;
import com.galnera.utils.ThemeUtils;
import java.util.ArrayList;
import java.util.List;

public class HXReviewNineGridAdapter extends RecyclerView.Adapter<HXReviewNineGridAdapter.ViewHolder> implements INineGridFeature {

    private int width;
    private boolean gifActive = true;
    private List<HXReviewImageData> dataList;
    private ImageView[] imageViews;
    private Context context;
    /**
     * 为 true 时禁止点击
     */
    private boolean mForceClick;

    /**
     * 使用静态图模式
     */
    private boolean mUseStaticImageMode;

    /**
     * Compared with "8021" in anchorHallMode to choose white placeholders over themed ones.
     */
    private String mOrigin;
    private RecyclerView mRecyclerView;

    public HXReviewNineGridAdapter(List<HXReviewImageData> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nine_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageView imageView = holder.imageView;
        imageView.setFocusable(false);
        // 设定图片显示的尺寸
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // 设置item的高和宽为父容器宽度的 1/3
        int rightMargin = ((ViewGroup.MarginLayoutParams) holder.rootView.getLayoutParams()).rightMargin;
        int imageWidth;
        int imageHeight;
        // The tile edge is (region width − 6 × right margin) / 3, and width is set equal for a
        // square. With a 1080px region and 6px margin: (1080 − 36) / 3 = 348px. The region width
        // defaults to 0, so it must be set before binding.
        layoutParams.height = (this.width - rightMargin * 6) / 3;
        layoutParams.width = layoutParams.height;
        imageView.setLayoutParams(layoutParams);
        imageWidth = layoutParams.width;
        imageHeight = layoutParams.height;
        // The GIF badge shows for every GIF item. showAnimatedImage hides it once the first tile's
        // animation is ready.
        holder.mAnimatedIv.setVisibility(dataList.get(position).isGif ? View.VISIBLE : View.GONE);
        // Static mode or any position after 0 loads a static image. Position 0 animates only if
        // its item is a GIF, and otherwise loads static as well.
        if (mUseStaticImageMode || 0 != position) {
            showStaticImageMode(position, imageView, imageWidth, imageHeight);
        } else {
            if (dataList.get(position).isGif) {
                showAnimatedImage(position, imageView, holder.mAnimatedIv);
            } else {
                showStaticImageMode(position, imageView, imageWidth, imageHeight);
            }
        }
        if (imageViews == null) {
            imageViews = new ImageView[dataList.size()];
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // mForceClick is set when clicks are disabled through setClickEnable(false), so
                // taps are ignored.
                if (mForceClick) {
                    return;
                }
                List<HXReviewImageData> data = dataList;
                // The viewer list is rebuilt from the current data on each tap. The thumbnail asks
                // the CDN for half the original size, for example 1200×800 becomes 600×400.
                final List<ProductResourceData> sources = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    HXReviewImageData imageListItemData = data.get(i);
                    ProductResourceData momentImageEntity = new ProductResourceData();
                    momentImageEntity.setOriginalUrl(imageListItemData.noneWaterOriginPic);
                    momentImageEntity.setThumbnailUrl(CDNImageArguments.getUrlByThumbnail2(
                                    imageListItemData.noneWaterOriginPic, (int) (imageListItemData.originWidth / 2.0F), (int) (imageListItemData.originHeight / 2.0F)));
                    momentImageEntity.setDownloadPicPath(imageListItemData.downloadPicPath);
                    sources.add(momentImageEntity);
                }
                // position is the index captured when this holder was bound.
                ProductPictureActivity.launchAtIndex(context, sources, position);
            }
        });
        holder.viewBg.setVisibility(View.GONE);
    }

    /**
     * Loads originPic, not the watermark-free url used for static tiles, without asBitmap so Glide
     * may return an animated drawable. The corners are rounded by 8.
     */
    private void showAnimatedImage(final int position, ImageView imageView, final View animatedIv) {
        final String url = dataList.get(position).originPic;
        final boolean isAnimated = dataList.get(position).isGif;
        // Tagging the badge with this url lets the listener check that the badge still belongs to
        // this load after the holder has been recycled.
        animatedIv.setTag(url);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .error(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions.transform(new GlideRoundTransform(8));
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new ImageLoadListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The badge is hidden only when the loaded model matches the badge's
                        // current tag, and only for an animated item at position 0.
                        if (0 == position && isAnimated) {
                            if (model.equals(animatedIv.getTag())) {
                                if (animatedIv.getVisibility() != View.GONE) {
                                    animatedIv.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Returning false lets Glide go on and set the drawable into the
                        // ImageView.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * asBitmap decodes a single still frame, even for a GIF. getStaticUrlBySpec asks the CDN for
     * an image sized to the tile, such as 348×348.
     */
    private void showStaticImageMode(final int position, ImageView imageView, int imageWidth, int imageHeight) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .error(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions.transform(new GlideRoundTransform(8));
        String url = dataList.get(position).noneWaterOriginPic;
        Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(CDNImageArguments.getStaticUrlBySpec(url, imageWidth, imageHeight))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public void setImageRegionWidth(int width) {
        this.width = width;
    }

    public void setGifActive(boolean gifActive) {
        this.gifActive = gifActive;
    }

    @Override
    public void setClickEnable(boolean clickEnable) {
        // The flag is stored inverted: disabling clicks sets mForceClick to true.
        mForceClick = !clickEnable;
    }

    @Override
    public void setStaticImageEnable(boolean staticImageEnable) {
        mUseStaticImageMode = staticImageEnable;
    }

    public void setOrigin(String referAsrc) {
        mOrigin = referAsrc;
    }

    private boolean anchorHallMode() {
        // A null or any other origin returns false, which selects the themed placeholder.
        return String.valueOf(8021).equals(mOrigin);
    }

    /**
     * Caches the tile image, the root frame whose margin sizes tiles, the GIF badge and a
     * background view that binding hides.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        FrameLayout rootView;
        View mAnimatedIv;
        View viewBg;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            rootView = itemView.findViewById(R.id.rootview);
            mAnimatedIv = itemView.findViewById(R.id.iv_animated);
            viewBg = itemView.findViewById(R.id.view_bg);
        }
    }
}
