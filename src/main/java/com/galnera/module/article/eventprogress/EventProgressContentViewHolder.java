/*
 * Renders one content entry of an event timeline: summary text with an optional link icon, a
 * publish time, a key-point marker, and a media area showing a video cover, a picture grid or
 * both. The constructor sizes the media from the screen width and installs a pre-draw listener.
 * Each setData stores the item, resets the heights through remeasureLayoutHeights so the listener
 * runs again, and fills the views. When the listener fires after layout, it records the measured
 * root height and derives the connector line length, which applyLayoutHeights writes back.
 * setOrigin and setListener are read during setData, so they need to come before it.
 */
package com.galnera.module.article.eventprogress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.rxextension.SubscriberExtension;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.UrlSupplement;
import com.galnera.component.navigator.Router;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.article.info.TimelineEventContent;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.article.ui.TimelineDetailFragment;
import com.galnera.module.article.ui.MultiResourceLoadListener;
import com.galnera.module.article.widget.MultiImageGridView;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.viewclicks.ViewClick;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EventProgressContentViewHolder extends BaseViewHolder implements ItemBinder<TimelineEventContent> {

    public static final int layoutId=R.layout.item_event_progress_content;

    @Bind(R.id.tv_content)
    TextView mContent;
    @Bind(R.id.tv_time)
    TextView mTime;
    @Bind(R.id.view_line_top)
    View mLineTop;
    @Bind(R.id.ll_content_root_view)
    RelativeLayout mRootView;
    @Bind(R.id.iv_point)
    ImageView mPoint;
    @Bind(R.id.view_bg)
    ImageView mVideoBg;
    @Bind(R.id.video_all)
    ViewGroup mVideoAll;


    @Bind(R.id.view_placeholder_line)
    View mPlaceholderLine;


    @Bind(R.id.multiImageGridView)
    MultiImageGridView multiImageGridView;

    @Bind(R.id.ll_media)
    ViewGroup mMedia;
    @Bind(R.id.bg_corner)
    View mBgCorner;


    /**
     * When origin is 7026, video clicks are ignored, grid touch is banned and the text sizes
     * shrink; any other value keeps the defaults.
     */
    private int origin = 0;
    private Context context;
    /**
     * Heights measured after layout. Zero means not yet measured since the last reset, which the
     * pre-draw listener relies on to store each value once per bind.
     */
    private int lineTopHeight;
    private int pointHeight;
    private int rootHeight;
    /**
     * The heights as the layout declares them, captured once in the constructor and restored on
     * each bind so the root and line are measured afresh instead of keeping the previous item's
     * fixed heights.
     */
    private int rootOriginHeight;
    private int lineTopOriginHeight;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    private final float cornerRadius = 12;

    /**
     * Set from the constructor argument and used once for the content width; the pre-draw listener
     * later overwrites it with the point icon's width.
     */
    public int contentIndent;
    /**
     * Width available to the media: the screen width minus the indent and 35 dp, fixed at
     * construction.
     */
    private final int contentWidthValue;
    /**
     * The video box computed by layoutMedia; loadVideoCover fits the cover inside it.
     */
    private int videoWidth;
    private int videoHeight;
    private MultiResourceLoadListener listener;

    public EventProgressContentViewHolder(View view,int indent) {
        super(view);
        ButterKnife.bind(this, view);
        contentIndent=indent;
        try {
            context = ContextUtils.getActivity(view.getContext());
        }catch (Exception e){
            e.printStackTrace();
            context=view.getContext();
        }

        // Clicking the video area opens the full-screen player. content is read at click time, so
        // the player gets whichever item was bound last.
        ViewClick.clicks(mVideoAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (context == null) {
                    return;
                }
                if(shouldBlockVideo()){
                    return;
                }

                TimelineDetailFragment partnerFragment = null;
                // Searches the hosting activity for a TimelineDetailFragment so the player can
                // carry the event's title, description and share link; if several match, the last
                // one in the list is used.
                if (context instanceof TimelineDetailActivity) {
                    List<Fragment> fragments = ((TimelineDetailActivity) context).getSupportFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof TimelineDetailFragment) {
                            partnerFragment = (TimelineDetailFragment) fragment;
                        }
                    }
                }
                VideoInfo info = new VideoInfo();
                info.url = content.video_info.url;
                info.pic_path = content.video_info.cover_path;
                info.width = content.video_info.width;
                info.height = content.video_info.height;
                info.size = content.video_info.size;
                info.sd_size = content.video_info.sd_size;
                info.hd_size = content.video_info.hd_size;
                info.fhd_size = content.video_info.fhd_size;
                if (partnerFragment != null) {
                    // If reading the detail info fails, those fields stay unset and the player
                    // still opens.
                    try {
                        info.title = partnerFragment.getDetailInfo().event.name;
                        info.description = partnerFragment.getDetailInfo().event.introduce;
                        info.shareUrl = partnerFragment.getDetailInfo().event.share_url;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Starts the player with a fade-in and fade-out transition, then records a
                // tracking event for the click.
                Intent intent = VideoPlayerFullActivity.createIntent(context, info, 6014);
                ((Activity) context).startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                BaseUMTracker.track("timeline_detail","点击播放事件-视频的次数");
            }
        });

        mContent.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("slkdfjaklsdf","mContent.getWidth()="+mContent.getWidth());
            }
        });

        // For example, on a 1080 px screen at 3x density, 35 dp is 105 px, so an indent of 45
        // leaves a media width of 1080 - 150 = 930 px.
        int px = ConvertUtils.dp2px(35);
        contentWidthValue = ScreenUtils.getScreenWidth() - (contentIndent+px);

        LogUtil.d("slkdfjaklsdf","mContentWidth="+contentWidthValue);
        // layoutMedia has to run after contentWidthValue is set, because it does nothing when the
        // width is not positive.
        layoutMedia();
        // Runs after the layout that follows each bind; the heights it saves apply to that bind.
        rootOriginHeight = mRootView.getLayoutParams().height;
        lineTopOriginHeight = mLineTop.getLayoutParams().height;
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so it runs once each time it is added;
                // remeasureLayoutHeights adds it again on every bind.
                mRootView.getViewTreeObserver().removeOnPreDrawListener(this);

                // 只保存每次绑定后首次测量得到的高度
                if (rootHeight == 0) {
                    rootHeight = mRootView.getHeight();
                }
                if (lineTopHeight == 0) {
                    // The line runs 15 dp beyond the root's height; for example, a 200 px root at
                    // 3x density gives 245 px.
                    lineTopHeight = rootHeight + ConvertUtils.dp2px(15);
                }
                // pointHeight is never reset, so it is measured on the first draw and reused for
                // every later item.
                if (pointHeight == 0) {
                    pointHeight = mPoint.getHeight();
                }
                contentIndent=mPoint.getWidth();

                // Uses the content field, so the heights follow the item bound last; before the
                // first setData content is null and nothing is applied.
                applyLayoutHeights(content);


                // Returning true lets this frame draw; the new layout params take effect in the
                // layout they request.
                return true;
            }
        };
        mRootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * Clears the measured root and line heights and restores the declared ones, so the next layout
     * measures the new item's natural height, then registers the listener again. Removing it first
     * stops it from being registered twice if the previous bind's listener never fired.
     */
    private void remeasureLayoutHeights() {
        rootHeight = 0;
        lineTopHeight = 0;
        ViewGroup.LayoutParams rootLayoutParams = mRootView.getLayoutParams();
        rootLayoutParams.height = rootOriginHeight;
        mRootView.setLayoutParams(rootLayoutParams);
        ViewGroup.LayoutParams lineLayoutParams = mLineTop.getLayoutParams();
        lineLayoutParams.height = lineTopOriginHeight;
        mLineTop.setLayoutParams(lineLayoutParams);
        mRootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        mRootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * Fixes the root at its measured height and sets the connector line. When the bottom line is
     * hidden, the line stops at half the point icon (a 30 px point gives 15 px); otherwise it
     * takes the full length that reaches past the root.
     */
    private void applyLayoutHeights(TimelineEventContent content){
        if(content==null){
            return;
        }
        ViewGroup.LayoutParams layoutParams = mLineTop.getLayoutParams();
        if (content.hideBottomLine) {
            layoutParams.height = pointHeight/2;
        } else {
            layoutParams.height = lineTopHeight;
        }
        mLineTop.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams rootLayoutParams = mRootView.getLayoutParams();
        rootLayoutParams.height = rootHeight;
        mRootView.setLayoutParams(rootLayoutParams);
    }
    /**
     * The last bound item, which the click handlers and the pre-draw listener read later; it is
     * null until the first setData.
     */
    private TimelineEventContent content;


    @Override
    public void setData(TimelineEventContent item) {
        // A null item leaves the views showing the previous item's data.
        if(item == null){
            return;
        }
        content = item;
        // The reset comes before the views are filled, so the listener measures the root with this
        // item's content.
        remeasureLayoutHeights();

        //视频
        if(content.videoValid()){
            mVideoAll.setVisibility(View.VISIBLE);
            // loadVideoCover depends on content being set here and on the video box that
            // layoutMedia sized in the constructor.
            loadVideoCover();
        }
        else {
            mVideoAll.setVisibility(View.GONE);
        }


        //图片
        if(content.imageValid()){
            multiImageGridView.setVisibility(View.VISIBLE);
            // The grid takes the pictures' urls, in a list of its own.
            ArrayList<String> dataList = new ArrayList<>();
            for (com.galnera.module.moment.info.MomentImageEntity image : content.image_urls) {
                dataList.add(image.getOriginUrl());
            }
            // Touch on the grid is banned under the same origin check that blocks video playback.
            multiImageGridView.setBanTouch(shouldBanTouch());
            multiImageGridView.setOrigin(origin);
            multiImageGridView.setDataList(dataList);
            multiImageGridView.setListener(listener);
        }
        else {
            multiImageGridView.setVisibility(View.GONE);
        }


        //显示 image和video View
        if(content.videoValid()||content.imageValid()){
            mMedia.setVisibility(View.VISIBLE);
        }else {
            mMedia.setVisibility(View.GONE);
        }



        // Only origin 7026 changes the text sizes; other origins keep the sizes from the layout.
        if (origin == 7026) {
            mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            mContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }

        // The link icon's top and bottom are the text's line height without its extra spacing,
        // less 3 dp. For example, a 60 px line height, 12 px spacing and 3 dp of 9 px give 39 px
        // for each.
        int top = (int) (mContent.getLineHeight() - mContent.getLineSpacingExtra()) - ConvertUtils.dp2px(3);
        int bottom = (int) (mContent.getLineHeight() - mContent.getLineSpacingExtra() - ConvertUtils.dp2px(3));

        mContent.setGravity(Gravity.CENTER_VERTICAL);
        // With a url, the summary is followed by a space and the link icon; the space is left out
        // when the summary is empty, so the icon starts the text. Without a url, a null summary
        // shows as empty text.
        if (!TextUtils.isEmpty(item.url)) {
            SimplifySpanBuilder ssb = new SimplifySpanBuilder();
            ssb
                    .append(item.summary)
                    .append(TextUtils.isEmpty(item.summary) ? "" : " ")
                    .append(new SpecialImageUnit(context,
                            BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_viewpoint_link), top, bottom)
                            .setGravity(2)
                    );
            mContent.setText(ssb.build());
        } else {
            mContent.setText(item.summary != null ? item.summary : "");
        }

        // Only the year picks the format: an item from the current year shows month, day and time,
        // and an older one shows the full date. publish_time is multiplied by 1000L, which makes
        // the product a long.
        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("yyyy");
        String now = sdf.format(new Date());
        String check = sdf.format(new Date(item.publish_time * 1000L));
        String dateFormat;
        if (!TextUtils.isEmpty(now) && now.equals(check)) {
            dateFormat = "MM-dd  HH:mm";
        } else {
            dateFormat = "yyyy-MM-dd";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String time;
        // Key points get the highlighted icon and colour, with their time wrapped in the key_point
        // string; other items show the plain time.
        if (item.is_key_point) {
            mPoint.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_timeline_important_point));

            mTime.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_2));
            time = context.getString(R.string.key_point, TimeUtils.millis2String(item.publish_time * 1000L, format));
        } else {
            mPoint.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_timeline_detail_no_key_point));

            mTime.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3));
            time = TimeUtils.millis2String(item.publish_time * 1000L, format);
        }
        mTime.setText(time);


        //占位线条 ui
        if (content.groupEnd && !content.lastContentType) {
            mPlaceholderLine.setVisibility(View.GONE);
        } else {
            mPlaceholderLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the item's link through the router with a visit_source parameter added; nothing
     * happens when the url is empty or the item came from a share.
     */
    @OnClick(R.id.tv_content)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_content) {
            if (!ObjectUtils.isEmpty(content.url) && !content.isFromShare) {
                HashMap<String, String> map = new HashMap<>();
                map.put("visit_source", "时间线详情页");
                String url = Utils.jointUrlOfMap(UrlSupplement.supplement(content.url), map);
                Router.openUrlWithTitle(context, url, null);
            }

        }
    }





    /**
     * 多图UI------多图网格布局
     *
     */
    private void layoutMedia(){

        // 0.如果还没有panent宽度,就返回
        if(contentWidthValue<=0){
            return;
        }
        // 1.多图网格布局
        multiImageGridView.setImageParentWidth(contentWidthValue);
        multiImageGridView.setDisplayCount(3);
        multiImageGridView.requestLayout();

        // 视频
        ViewGroup.LayoutParams videoAllLayoutParams = mVideoAll.getLayoutParams();

        // The video box is one third of the width after 6 dp of gaps, at 16:9. For example, a
        // width of 930 px with 6 dp = 18 px gives a height of 304 px and a width of 540 px.
        videoHeight = (int) ((contentWidthValue - ConvertUtils.dp2px(6)*1.0f) / 3);
        // 16：9

        videoAllLayoutParams.height = videoHeight;
        videoWidth = videoAllLayoutParams.width = (int) (videoHeight / 9.0f * 16);

        mVideoAll.requestLayout();
        // view背景 view
        ViewGroup.LayoutParams bgLayoutParams = mBgCorner.getLayoutParams();
        bgLayoutParams.width = videoAllLayoutParams.width;
        bgLayoutParams.height = videoAllLayoutParams.height;
        mBgCorner.setLayoutParams(bgLayoutParams);

    }



    private void loadVideoCover() {
        try {
            // Tells the listener that one resource is expected; the count advances only when the
            // cover bitmap arrives.
            if (listener != null) {
                listener.setResourceCount(1);
            }

            // 视频封面
            VideoInfo video_info = content.video_info;

            // When the item has no size, only the cover file's bounds are decoded to get its pixel
            // size, which is written into the item so later binds skip this read.
            if (video_info.height == 0f || video_info.width == 0f) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(content.video_info.cover_path, options);

                VideoInfo info = content.video_info;
                info.width = options.outWidth;
                info.height = options.outHeight;
            }

            RelativeLayout.LayoutParams videoLayoutParams = (RelativeLayout.LayoutParams) mVideoBg.getLayoutParams();

            VideoInfo videoInfo = content.video_info;
            // Fits the cover inside the video box by its height-to-width ratio. Tall covers (4:3
            // or more) fill the box, middle ones keep the box height and take height divided by
            // ratio as width, and wide ones keep the box width. For a 540×304 box, a ratio of 1.0
            // gives 304×304 and a ratio of 0.5 gives 540×270.
            float whRatio = videoInfo.height / videoInfo.width;
            int videoWidth = this.videoWidth;
            int videoHeight = this.videoHeight;
            if (whRatio >= 4f / 3) {
                videoLayoutParams.width = videoWidth;
                videoLayoutParams.height = videoHeight;
            } else if (whRatio > 9f / 16 && whRatio < 4f / 3) {
                videoLayoutParams.width = (int) (videoHeight / whRatio);
                videoLayoutParams.height = videoHeight;
            } else {
                videoLayoutParams.width = videoWidth;
                videoLayoutParams.height = (int) (videoWidth * whRatio);
            }
            videoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mVideoBg.setLayoutParams(videoLayoutParams);

            // DATA caches the fetched cover data on disk before it is decoded.
            RequestOptions options
                    = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            ImageLoader
                    .with(context)
                    .applyDefaultRequestOptions(options)
                    .asBitmap()
                    .load(content.video_info.cover_path)
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .into(new ImageViewTarget<Bitmap>(mVideoBg) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            // Only a delivered bitmap advances the listener's count, so a failed
                            // load leaves the count short of the one expected.
                            if (resource != null && mVideoBg != null) {
                                mVideoBg.setImageBitmap(resource);
                                if (listener != null) {
                                    listener.incrementLoadedCount();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Checked at click time, so it follows the latest setOrigin.
     */
    private boolean shouldBlockVideo() {
        if (origin == 7026) {
            return true;
        }
        return false;
    }

    /**
     * Read during setData, so setOrigin has to come before binding for the grid to get the value.
     */
    private boolean shouldBanTouch() {
        if (origin == 7026) {
            return true;
        }
        return false;
    }


    /**
     * The listener is handed to the grid and used by loadVideoCover during setData, so it needs to
     * be set before binding.
     */
    public void setListener(MultiResourceLoadListener listener) {
        this.listener = listener;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }
}
