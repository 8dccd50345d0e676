/*
 * Binds the hot-topic detail header and drives the screen's collapsing title bar from the scroll
 * of the list that holds it. The host must first supply the outside views through the setters and
 * call attachRecyclerView. onDataBinding and updateHeader dereference these views without null
 * checks, except the overlay. onDataBinding sizes a placeholder to the header after layout and
 * fills text and theme colours. The scroll listener keeps a running offset, and updateHeader turns
 * it into the overlay alpha, the bar colour and a cross-fade between white and themed icons.
 */
package com.galnera.module.moment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.utils.ColorUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

public class MomentHottestDetailHeadBinder extends BaseViewBinder<MomentHottestTopic> {

    @Bind(R.id.tv_top_lab)
    TextView mTvTopLab;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_join_person_num)
    TextView mTvJoinPersonNumber;
    @Bind(R.id.rl_title)
    RelativeLayout mTitle;
    @Bind(R.id.rl_head)
    RelativeLayout mRlHead;
    @Bind(R.id.iv_image_mask)
    ImageView mMaskIv;
    @Bind(R.id.view_placeholder)
    View mPlaceHolder;
    @Bind(R.id.view_false_placeholder)
    View mFalsePlaceHolder;
    /**
     * Total vertical scroll of the attached list in pixels. onScrolled adds to it, and
     * updateHeader overwrites it with its argument.
     */
    private int scrollOffset;
    private boolean scrolled;
    /**
     * This field and the next five are views outside the item layout; the host hands them in
     * through the setters at the end of the class.
     */
    private ImageView shareButton;
    private ImageView backButton;
    private TextView topTitleView;
    private View overlayView;
    private RelativeLayout titleBar;
    private ImageView headImage;
    private Context context;
    /**
     * Set by attachRecyclerView. updateHeader reads its layout manager to find the header's
     * on-screen view.
     */
    private RecyclerView recyclerView;
    /**
     * Holds the last bound item, which updateHeader uses to choose which placeholder's height to
     * read.
     */
    private MomentHottestTopic topic;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }
    }

    /**
     * Stores the list and adds one scroll listener. Calling this again adds another listener, and
     * both add dy to the same scrollOffset.
     */
    public void attachRecyclerView(View itemView, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-applies the header state once scrolling stops, so the final frame matches the
                // final offset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateHeader(scrollOffset);
                }
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                updateHeader(scrollOffset);
            }

        });
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, MomentHottestTopic item) {

        this.topic = item;
        // Sizing waits until pre-draw, when mTitle has a measured height. The listener removes
        // itself so it runs once per bind. Returning false cancels that one draw, so the next
        // frame uses the new sizes.
        mTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                mMaskIv.getLayoutParams();
                ViewGroup.LayoutParams params = mPlaceHolder.getLayoutParams();
                int height;
                if (item.isVideo()) {
                    // For video topics the placeholder plus the title must fit on screen. For
                    // example, screen 2000, title 200 and header 2100 cap at 1800, then 8dp is
                    // subtracted.
                    if (item.getHeaderHeight() > ScreenUtils.getScreenHeight() - mTitle.getHeight()) {
                        height = ScreenUtils.getScreenHeight() - mTitle.getHeight();
                    } else {
                        height = item.getHeaderHeight();
                    }
                    height -= ConvertUtils.dp2px(8);
                } else {
                    // Other topics cap at the full screen height and subtract 8dp. The head image
                    // is then resized to that height plus the title's height.
                    if (item.getHeaderHeight() < ScreenUtils.getScreenHeight()) {
                        height = item.getHeaderHeight();
                    } else {
                        height = ScreenUtils.getScreenHeight();
                    }
                    height -= ConvertUtils.dp2px(8);
                    int heightTmp = height + mTitle.getHeight();
                    ViewGroup.LayoutParams headImageParams = headImage.getLayoutParams();
                    headImageParams.height = heightTmp;
                    headImage.setLayoutParams(headImageParams);
                }
                params.height = height;

                // params belongs to mPlaceHolder. For video topics the same object is applied to
                // mFalsePlaceHolder and the mask is hidden. Otherwise it is reapplied to
                // mPlaceHolder with the mask shown.
                if (item.isVideo()) {
                    mFalsePlaceHolder.setVisibility(View.VISIBLE);
                    mMaskIv.setVisibility(View.GONE);
                    mFalsePlaceHolder.setLayoutParams(params);
                } else {
                    mFalsePlaceHolder.setVisibility(View.GONE);
                    mMaskIv.setVisibility(View.VISIBLE);
                    mPlaceHolder.setLayoutParams(params);
                }
                return false;
            }
        });

        if (item.isVideo()) {
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        int joinNum = item.join_num;
        if (joinNum <= 0) {
            mTvJoinPersonNumber.setVisibility(View.INVISIBLE);
        } else {
            mTvJoinPersonNumber.setText(context.getString(R.string.extra_title_join_num,
                    joinNum));
        }
        // Unlike the float header, a space follows the '#', so "travel" shows "# travel".
        String tag = "# " + item.tag;
        mTvTopLab.setText(TextUtils.isEmpty(item.tag) ? "" : tag);
        mTvTitle.setText(TextUtils.isEmpty(item.title) ? "" : item.title);
        // topTitleView must already be set through setTopTitleView, or binding fails here.
        topTitleView.setText(TextUtils.isEmpty(item.title) ? "" : item.title);
        long time = item.create_time;
        if (time > 0) {
            mTvTime.setText(Utils.getDateString(time));
            mTvTime.setVisibility(View.VISIBLE);
        } else {
            mTvTime.setVisibility(View.GONE);
        }
        // Video topics take their drawable and colours from ThemeUtils. Other topics use fixed
        // colours over a transparent bar.
        if (item.isVideo()) {
            mTitle.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_moment_hot_detail_head_top));
            mTvTopLab.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_3));
            mTvTitle.setTextColor(ThemeUtils.getColor(context, R.color.dn_big_pic_title_4));
            mTvTime.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_1));
            mTvJoinPersonNumber.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_1));
        } else {
            mTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt));
            mTvTopLab.setTextColor(ContextCompat.getColor(context, R.color.dn_assist_text_6));
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.dn_big_pic_title_1));
            mTvTime.setTextColor(ContextCompat.getColor(context, R.color.dn_assist_text_2));
            mTvJoinPersonNumber.setTextColor(ContextCompat.getColor(context, R.color.dn_assist_text_2));
        }
    }

    // Fades the overlay and the title bar as the header scrolls out of view.
    private void updateHeader(int cartoon) {
        // The layout manager must be a LinearLayoutManager or this cast throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int pos = 0;
        if (layoutManager != null) {
            pos = layoutManager.findFirstVisibleItemPosition();
        }
        int hintnotTransparent = 0;
        int searchHeight = 0;
        // Only when position 0, this header, is first visible are its height minus rl_title and
        // rl_title's own height measured; otherwise both stay 0.
        if (pos == 0) {
            View itemViewRV = null;
            if (layoutManager != null) {
                itemViewRV = layoutManager.findViewByPosition(pos);
            }
            // If position 0 has no view yet, the update is skipped entirely.
            if (itemViewRV == null) {
                return;
            }

            View search = itemViewRV.findViewById(R.id.rl_title);
            hintnotTransparent = itemViewRV.getHeight() - search.getHeight();
            searchHeight = search.getHeight();
        }

        scrollOffset = cartoon;
        int placeHolderHeight = 0;
        if (topic != null && topic.isVideo()) {
            placeHolderHeight = mFalsePlaceHolder.getHeight();
        } else {
            placeHolderHeight = mPlaceHolder.getHeight();
        }

        if (overlayView != null) {
            // Overlay alpha rises linearly from 0 to 0.3 over the first half-screen of scroll. On
            // a 2000px screen, an offset of 500 gives 0.3 × 500/1000 = 0.15, and from 1000 up it
            // stays at 0.3.
            if (scrollOffset >= (ScreenUtils.getScreenHeight() / 2.0f)) {
                if (overlayView.getAlpha() != 0.3f) {
                    overlayView.setAlpha(0.3f);
                }
            } else {
                float alpha = 0.3f * (scrollOffset / (ScreenUtils.getScreenHeight() / 2.0f));
                overlayView.setAlpha(alpha);
            }
        }

        // While more than 100dp (twice 50dp) of placeholder remains, the bar stays transparent
        // with full-alpha white icons. For example, with a 900px placeholder at 3px per dp, this
        // holds until the offset reaches 600.
        if (placeHolderHeight - cartoon > ConvertUtils.dp2px(50) * 2) {
            titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
            topTitleView.setAlpha(ContextCompat.getColor(getContext(), R.color.tranparnt));
            backButton.setImageResource(R.drawable.icon_fanhui_white);
            shareButton.setImageResource(R.drawable.ic_setting_share_white);
            backButton.setAlpha(1.0f);
            shareButton.setAlpha(1.0f);
            return;
        }
        boolean isHintMenueBackground = getData() != null && getData().isVideo();
        // For video topics, maxHeight also excludes rl_title. A 1200px header with a 200px title
        // gives 1000 for other topics and 800 for video.
        float maxHeight = hintnotTransparent - (isHintMenueBackground ? searchHeight : 0);
        // y is how far the offset has passed maxHeight; a negative value means the fade has not
        // begun.
        int y = (int) (scrollOffset - maxHeight);
        if (y < 0) {
            titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
            topTitleView.setAlpha(ContextCompat.getColor(getContext(), R.color.tranparnt));
            return;
        }
        // percent runs from 0 at maxHeight to 1 at twice maxHeight; maxHeight 1000 with offset
        // 1500 gives y 500 and percent 0.5. NaN arises when y and maxHeight are both 0.
        float percent = y / maxHeight;
        if (percent <= 0 || Float.isNaN(percent)) {
            titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
            topTitleView.setAlpha(ContextCompat.getColor(getContext(), R.color.tranparnt));
            return;
        }
        if (percent <= 1) {
            int fromColor = ContextCompat.getColor(getContext(), R.color.tranparnt);
            int color = ThemeUtils.getColor(getContext(), R.color.dn_white);
            // The bar background blends from transparent to the theme's dn_white in proportion to
            // percent.
            int to = ColorUtils.getGradientColor(fromColor, color, percent);
            titleBar.setBackgroundColor(to);

            // In the first half, the white icons fade from 1 to 0 and the top title is hidden. In
            // the second half, the themed icons and title fade in from 0 to 1, so percent 0.75
            // gives alpha 0.5.
            if (percent <= 0.5f) {
                backButton.setImageResource(R.drawable.icon_fanhui_white);
                shareButton.setImageResource(R.drawable.ic_setting_share_white);
                backButton.setAlpha(1 - percent * 2);
                shareButton.setAlpha(1 - percent * 2);
                topTitleView.setVisibility(View.GONE);
            } else {
                backButton.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_fanhui));
                shareButton.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_article_detail_bottom_share));
                backButton.setAlpha((percent - 0.5f) * 2);
                shareButton.setAlpha((percent - 0.5f) * 2);
                topTitleView.setVisibility(View.VISIBLE);
                topTitleView.setAlpha((percent - 0.5f) * 2);
            }
        } else {
            // Past twice maxHeight, icons, title and bar are fully opaque over the solid themed
            // background.
            backButton.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_fanhui));
            shareButton.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_article_detail_bottom_share));
            backButton.setAlpha(1f);
            shareButton.setAlpha(1f);
            titleBar.setAlpha(1f);
            topTitleView.setAlpha(1f);
            topTitleView.setVisibility(View.VISIBLE);
            titleBar.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
        }
    }

    /**
     * The setters only store references, so call them before binding or scrolling.
     */
    public void setActionButtons(@NonNull ImageView share, @NonNull ImageView back) {
        this.shareButton = share;
        this.backButton = back;
    }

    public void setTopTitleView(@NonNull TextView topTitleView) {
        this.topTitleView = topTitleView;
    }

    public void setHeadImage(@NonNull ImageView headImage) {
        this.headImage = headImage;
    }

    public void setOverlayView(@NonNull View overlayView) {
        this.overlayView = overlayView;
    }

    public void setTitleBar(@NonNull RelativeLayout titleBar) {
        this.titleBar = titleBar;
    }
}
