/*
 * Binds a list of moment images into square RecyclerView cells, loading each with Glide under
 * rounded corners and a placeholder chosen by origin. Cell size comes from the width set through
 * setImageRegionWidth, so that call must come before binding. Only the first item may load as an
 * animated image, and only when it is a GIF and static mode is off; every other cell loads a still
 * bitmap. Tapping any cell, unless clicks are disabled, opens PictureActivity over all images and
 * uses the attached RecyclerView to find shared-element views.
 */
package com.galnera.widget.ninegridview;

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
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.listener.ImageLoadListener;
import com.galnera.module.moment.info.MomentImageEntity;
import com.galnera.module.picture.ISharedElement;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.ThemeUtils;
import java.util.ArrayList;
import java.util.List;

public class NineGridAdapter extends RecyclerView.Adapter<NineGridAdapter.ViewHolder> implements INineGridFeature {

    /**
     * Available width for the grid in pixels; stays 0 until setImageRegionWidth is called.
     */
    private int width;
    private Context context;
    private ImageView[] imageViews;
    private List<MomentImageEntity> dataList;
    /**
     * Set in onAttachedToRecyclerView and used by the shared-element lookup to find cells by
     * position, so clicks need the adapter attached.
     */
    private RecyclerView mRecyclerView;
    private boolean gifActive = true;
    /**
     * True when clicks are disabled; the inverse of the value given to setClickEnable.
     */
    private boolean mForceClick;
    /**
     * When true, even a first-item GIF is loaded as a still bitmap.
     */
    private boolean mUseStaticImageMode;
    private String mOrigin;
    private boolean mHorizontal = true;

    public NineGridAdapter(List<MomentImageEntity> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nine_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageView imageView = holder.imageView;
        imageView.setFocusable(false);
        ViewGroup.LayoutParams mParams = imageView.getLayoutParams();
        // The root's right margin is taken as the gap unit, so the root must carry margin layout
        // params.
        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) holder.rootView.getLayoutParams();
        int margin = rootParams.rightMargin;
        // Three cells span the width less six margins; for example width 1080 and margin 10 give
        // 1020, so each side is 340.
        int rootWidth = width - (6 * margin);
        mParams.height = rootWidth / 3;
        mParams.width = mParams.height;
        imageView.setLayoutParams(mParams);

        // The marker is shown for every GIF item; only an animated first item later hides it once
        // loaded.
        holder.mAnimatedIv.setVisibility(dataList.get(position).is_gif ? View.VISIBLE : View.GONE);

        // Static mode or any later position always takes the bitmap path.
        if (mUseStaticImageMode || position != 0) {
            showStaticImageMode(position, imageView);
        } else {
            // 第一张图片是动态图才特殊处理
            if (dataList.get(position).is_gif) {
                // 显示动图
                showAnimatedImage(position, imageView, holder.mAnimatedIv);
            } else {
                showStaticImageMode(position, imageView);
            }
        }

        if (null == imageViews) {
            imageViews = new ImageView[dataList.size()];
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled clicks return before building the list or launching anything.
                if (mForceClick){
                    return;
                }
                // Every item is passed, not just the tapped one, so the viewer opens at position
                // within the full set.
                ArrayList<Picture> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    String origin_pic = dataList.get(i).origin_pic;
                    String tailored_pic = dataList.get(i).tailored_pic;
                    list.add(new Picture(origin_pic, tailored_pic));
                }
                PictureActivity.launchActivity(context, list, position, new ISharedElement() {
                    @Override
                    public View getViewByPosition(int position) {
                        // findViewByPosition gives null for a position with no laid-out view, such
                        // as a cell scrolled away.
                        View itemView = mRecyclerView.getLayoutManager().findViewByPosition(position);
                        if (null == itemView) {
                            return null;
                        }
                        return itemView.findViewById(R.id.image);
                    }
                });

                // The tracking event fires only after launch and only for the origin matched by
                // anchorHallMode.
                if (anchorHallMode()){
                    BaseUMTracker.track("moment_live", "视频直播-点击主播厅图片的次数");
                }
            }
        });

        holder.viewBg.setVisibility(View.GONE);
    }

    /**
     * Loads the tailored image as a drawable, so a GIF plays, and tags the marker with its url to
     * match the load later.
     */
    private void showAnimatedImage(int position, ImageView imageView, View mAnimatedIv) {
        String url = dataList.get(position).tailored_pic;
        boolean is_gif = dataList.get(position).is_gif;
        mAnimatedIv.setTag(url);
        RequestOptions mOptions = new RequestOptions()
                .placeholder(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .error(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        mOptions.transform(new GlideRoundTransform(8));
        Glide.with(context)
                .load(url)
                .apply(mOptions)
                .listener(new ImageLoadListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hides the marker only while its tag still equals this load's url, so a
                        // view rebound to another url keeps its marker; returning false lets Glide
                        // set the drawable as usual.
                        if (position == 0 && is_gif) {
                            if (model.equals(mAnimatedIv.getTag()) && mAnimatedIv.getVisibility() != View.GONE) {
                                mAnimatedIv.setVisibility(View.GONE);
                            }
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * asBitmap makes Glide decode a single frame, so GIFs show as stills here.
     */
    private void showStaticImageMode(int position, ImageView imageView) {
        RequestOptions mOptions = new RequestOptions()
                .placeholder(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .error(anchorHallMode() ? R.drawable.shape_white_placeholder_8 : ThemeUtils.getResId(context, R.drawable.shape_f8f8f8_placeholder_8))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        mOptions.transform(new GlideRoundTransform(8));
        Glide.with(context)
                .asBitmap()
                .apply(mOptions)
                .load(dataList.get(position).tailored_pic)
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == dataList ? 0 : dataList.size();
    }

    public void setImageRegionWidth(int width) {
        this.width = width;
    }

    public void setGifActive(boolean gifActive) {
        this.gifActive = gifActive;
    }

    @Override
    public void setClickEnable(boolean clickEnable) {
        mForceClick = !clickEnable;
    }

    @Override
    public void setStaticImageEnable(boolean b) {
        mUseStaticImageMode = b;
    }

    /**
     * Whether the images are laid out in rows, as the grid shows them; the view always asks for
     * rows.
     */
    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    public void setOrigin(String origin){
        mOrigin = origin;
    }

    /**
     * True only when mOrigin is the decimal text of 8021; a null or unset origin gives false.
     */
    private boolean anchorHallMode(){
        return String.valueOf(8021).equals(mOrigin);
    }

    /**
     * Looks up the cell's child views once by id; the root must be a FrameLayout or the cast
     * fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        FrameLayout rootView;
        View mAnimatedIv;
        View viewBg;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            rootView = (FrameLayout) itemView.findViewById(R.id.rootview);
            mAnimatedIv = itemView.findViewById(R.id.iv_animated);
            viewBg = itemView.findViewById(R.id.view_bg);
        }
    }
}
