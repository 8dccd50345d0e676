/*
 * Shows one image card in a staggered grid. It sizes the image to one column width and keeps the
 * source aspect ratio. It loads the image with Glide and shows a description and a like count.
 * Tapping the card opens the full list at the card's position. Tapping the like area updates the
 * count and icon at once and then sends the request. A failed request rolls the count and icon
 * back. The item's isLike flag is set only when the server answers. The pending flag blocks
 * further taps on this holder until either callback has run.
 */
package com.galnera.module.extrav3;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.umtrack.base.BaseUMTracker;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.animation.ViewAnimator;

public class CloseUpViewHolder extends AbstractViewHolder<Image> {
    private static final String TAG = "CloseUpViewHolder";

    /**
     * In setData, MARGIN_DP is taken once on each outer edge and SPACING_DP once between each pair
     * of adjacent columns.
     */
    private static final int MARGIN_DP = 16;
    private static final int SPACING_DP = 16;
    private static final int GAP_DP = 16;

    @Bind(R.id.iv_close_up)
    ImageView mCloseUpIv;

    @Bind(R.id.iv_like)
    ImageView mLikeIv;

    @Bind(R.id.tv_desc)
    TextView mDescTv;

    @Bind(R.id.tv_like_count)
    TextView mLikeCountTv;

    @Bind(R.id.fl_like_wrapper)
    View mLikeWrapperFl;

    @Bind(R.id.fl_desc_wrapper)
    View mDescWrapperFl;

    /**
     * Set just before a like or unlike request is sent, and cleared in onNext or onError, so at
     * most one request per holder is in flight.
     */
    private boolean mLikePending;

    CloseUpViewHolder(View itemView) {
        super(itemView);
        // Does nothing until the holder has an adapter with a non-empty data list, so the activity
        // never gets an empty list.
        ViewClick.clicks(itemView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (ObjectUtils.isNotEmpty(adapter)
                                && ObjectUtils.isNotEmpty(adapter.getData())) {
                            // A negative layout position maps to index 0. Larger positions wrap by
                            // the list size, so position 5 in a list of 3 opens index 2.
                            ExtraPictureActivity.startWithCallback(
                                    context, adapter.getData(),
                                    getLayoutPosition() < 0 ? 0 : getLayoutPosition() % adapter.getData().size(), null);
                            BaseUMTracker.track("event_detail", "在特写列表，点击图片的次数");
                        }
                    }
                });
        // Clicks on the wrapper frame, not only on the icon, toggle the like.
        ViewClick.clicks(mLikeWrapperFl)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toggleLike();
                    }
                });
    }

    /**
     * Taps that arrive while the holder is detached from a position, or while a like request is
     * still in flight, are ignored, so the model is not changed for an unbound cell.
     */
    private void toggleLike() {
        if (getLayoutPosition() == RecyclerView.NO_POSITION || mLikePending) {
            return;
        }
        // isLike only flips after the server confirms. Until then the item keeps its old state,
        // and mLikePending stops a second tap from seeing that stale state.
        if (data.isLike) {
            removeLike();
            mLikeIv.setImageResource(R.drawable.ic_like_white);
            BaseUMTracker.track("event_detail", "在特写列表，取消点赞图片的次数");
        } else {
            addLike();
            mLikeIv.setImageResource(R.drawable.ic_like_red);
            BaseUMTracker.track("event_detail", "在特写列表，点赞图片的次数");
        }
        // The animation runs on both branches, after the icon has already been swapped.
        new ViewAnimator().animate(mLikeIv);
    }

    private void addLike() {
        if (!data.isLike) {
            // The item is captured because data may point to a different item when the callback
            // runs, after the holder has been recycled and rebound.
            final Image item = data;
            mLikePending = true;
            // The count is raised before the request is sent, so the view updates without waiting
            // for the network.
            ++data.likeCount;
            mLikeCountTv.setText(Utils.affectNumConvert(data.likeCount));
            // A count of zero or below hides the label instead of showing 0.
            mLikeCountTv.setVisibility(data.likeCount <= 0 ? View.GONE : View.VISIBLE);
            mLikeCountTv.setTextColor(ContextCompat.getColor(context, R.color.red_ff6060));
            DataRepository
                    .getInstance()
                    .agree(true, data.material_id, String.valueOf(60))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                        @Override
                        public void onError(Throwable e) {
                            // Undoes only the count and the icon. The views may already have been
                            // cleared by unbind or rebound to another item, so they are touched
                            // only while still bound to the liked item.
                            super.onError(e);
                            mLikePending = false;
                            // roll back the optimistic like
                            --item.likeCount;
                            if (mLikeIv != null && data == item) {
                                mLikeIv.setImageResource(R.drawable.ic_like_white);
                            }
                            if (mLikeCountTv != null && data == item) {
                                mLikeCountTv.setText(Utils.affectNumConvert(data.likeCount));
                                mLikeCountTv.setVisibility(data.likeCount <= 0 ? View.GONE : View.VISIBLE);
                                // isLike is still false here because it is set only in onNext, so
                                // the colour reverts to white.
                                mLikeCountTv.setTextColor(ContextCompat.getColor(context, data.isLike ? R.color.red_ff6060 : R.color.white));
                            }
                        }

                        @Override
                        public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                            mLikePending = false;
                            // When the response or its body is missing, isLike stays false even
                            // though the count was already raised.
                            if (response == null || response.body() == null || data == null) {
                                return;
                            }
                            // Only the captured item is marked, whatever item the holder shows
                            // now.
                            item.isLike = true;
                        }
                    });
        }
    }

    private void removeLike() {
        if (data.isLike) {
            final Image item = data;
            mLikePending = true;

            // The guard stops the count going below zero. A liked item with a count of 0 stays at
            // 0.
            if (data.likeCount > 0) {
                --data.likeCount;
            }

            mLikeCountTv.setText(Utils.affectNumConvert(data.likeCount));
            mLikeCountTv.setVisibility(data.likeCount <= 0 ? View.GONE : View.VISIBLE);
            mLikeCountTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            DataRepository
                    .getInstance()
                    .agree(false, data.material_id, String.valueOf(60))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // roll back the optimistic unlike
                            mLikePending = false;
                            // The count is restored on the captured item even if the holder now
                            // shows another item.
                            ++item.likeCount;
                            if (mLikeIv != null && data == item) {
                                mLikeIv.setImageResource(R.drawable.ic_like_red);
                            }

                            if (mLikeCountTv != null && data == item) {
                                mLikeCountTv.setText(Utils.affectNumConvert(data.likeCount));
                                mLikeCountTv.setVisibility(data.likeCount <= 0 ? View.GONE : View.VISIBLE);
                                // isLike has not been cleared yet, so the label returns to red.
                                mLikeCountTv.setTextColor(ContextCompat.getColor(context, data.isLike ? R.color.red_ff6060 : R.color.white));
                            }
                        }

                        @Override
                        public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                            mLikePending = false;
                            if (response == null || response.body() == null || data == null) {
                                return;
                            }
                            // Clears the flag on the captured item only after a successful
                            // response, as addLike does for the opposite case.
                            item.isLike = false;
                        }
                    });
        }
    }

    @Override
    public void setData(Image data) {
        super.setData(data);
        // Without a staggered grid the method returns here, so no image, text or like state is
        // bound at all.
        if (recyclerView == null) return;
        if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) return;
        ViewGroup.LayoutParams layoutParams = mCloseUpIv.getLayoutParams();
        int spanCount = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        // screen width minus outer margins and the gaps between columns, split over the columns
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px((spanCount - 1) * SPACING_DP + 2 * MARGIN_DP)) / spanCount;
        // For a 1080 px screen, 2 spans and a density of 3, the subtracted span is 48 dp = 144 px,
        // so the width is (1080 − 144) / 2 = 468 px.
        layoutParams.width = width;
        boolean originSizeUnknownFlag = data.getOriginalWidth() == 0 || data.getOriginalHeight() == 0;
        // An original width or height of 0 counts as unknown. A 468 px column then gets a height
        // of 468 × 9 / 16 = 263 px.
        if (originSizeUnknownFlag) {
            // fall back to a 16:9 frame when the original size is unknown
            layoutParams.height = (int) (width * 9.0f / 16);
        } else {
            try {
                // The original's aspect ratio is kept. For a 1000 × 1500 source in a 468 px
                // column, the height is 468 × 1500 / 1000 = 702 px.
                layoutParams.height = (int) ((float) (width * data.getOriginalHeight()) / data.getOriginalWidth());
            } catch (Exception e) {
                layoutParams.height = 0;
            }
        }
        mCloseUpIv.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The URL is chosen from the source width when it is known and from the column width
        // otherwise, together with the target box the image will fill.
        String selectedUrl = CDNImageArguments.getUrlByWidthHeight(data.getOriginalUrl(),
                originSizeUnknownFlag ? layoutParams.width : data.getOriginalWidth(),
                layoutParams.width, layoutParams.height);
        // centerCrop fills the fixed box. The same placeholder is shown while loading and on
        // failure.
        Glide.with(mCloseUpIv).load(selectedUrl).apply(options).into(mCloseUpIv);
        mDescTv.setText(data.desc);
        // A null or empty description hides the text view rather than leaving an empty gap.
        mDescTv.setVisibility(TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE);
        mLikeCountTv.setText(Utils.affectNumConvert(data.likeCount));
        // The colour, label and icon all follow data.isLike, so a rebound holder shows the
        // confirmed state of its new item.
        mLikeCountTv.setTextColor(ContextCompat.getColor(context, data.isLike ? R.color.red_ff6060 : R.color.white));
        mLikeCountTv.setVisibility(data.likeCount <= 0 ? View.GONE : View.VISIBLE);
        mLikeIv.setImageResource(ThemeUtils.getResId(context, data.isLike ? R.drawable.ic_like_red : R.drawable.ic_like_white));
    }
}
