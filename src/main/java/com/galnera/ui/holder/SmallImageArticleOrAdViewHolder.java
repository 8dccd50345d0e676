/*
 * Shows one feed entry as a small-image row, either as an external content card when the item
 * carries bcData with content, or as an article with title, image, author, date, label,
 * paid-column mark, favourite count and optional video cover. bind fills the row from a FeedItem
 * and records it in mItem. onClick later reads that item to open the article, a URL, the video
 * player or the external content, or to toggle the favourite through ArticleModel. The dislike
 * control opens a popup placed next to its icon, and picking an option slides the row away and
 * removes it from the adapter set through bindAdapter. The holder is reused for other items, so
 * bind sets visibility explicitly in each branch.
 */
package com.galnera.ui.holder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.baichuan.BcJumpUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.component.viewholder.IViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.model.ArticleModel;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.adapter.NewsListAdapter;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Global;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import rx.functions.Action1;

public class SmallImageArticleOrAdViewHolder extends BaseViewHolder implements IViewHolder<FeedItem>, View.OnClickListener {
    LinearLayout home_item_all;
    RelativeLayout summary_rl;
    TextView home_item_name;
    TextView home_item_summary;
    ImageView imgage;
    TextView title;
    TextView author_name;
    TextView time;
    TextView item_ad;
    TextView home_item_collection;
    TextView home_item_project;
    RelativeLayout home_item_video;
    ImageView home_vido_img;
    TextView item_video_time;
    ImageView collenction;
    LinearLayout collectionAll;
    LinearLayout mChoiceLabelLl;

    LinearLayout mLlLabelAll;
    View imageAll;

    /**
     * Set by bind and read by onClick and updateFavoriteStatus, so a click can only be handled
     * after the row has been bound.
     */
    FeedItem mItem;

    private String columnId = "";
    /**
     * The layout position captured at bind time; dislike removal instead reads getAdapterPosition
     * when the animation ends, because the row may have moved since binding.
     */
    int mposition;

    Context mContext;
    View mDislikeIv;
    View mDislikeFl;

    private NewsListAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private Activity mActivity;
    /**
     * Reused buffer for getLocationOnScreen so each popup opening does not allocate a new array.
     */
    private int[] mOutLocation = new int[2];
    /**
     * When true, the row is treated like a normal article for both the author/date display and
     * opening the detail screen, even if ArticleJudge says otherwise.
     */
    private boolean isPayColumnArticle;

    public SmallImageArticleOrAdViewHolder(View itemView) {
        this(itemView, false);
    }

    /**
     * itemView must have been inflated with an Activity context, because the cast to Activity
     * below throws otherwise. The popup and the window dimming both need that Activity.
     */
    public SmallImageArticleOrAdViewHolder(View itemView, boolean isPayColumnArticle) {
        super(itemView);
        // Binding must come first, since the listener setup below dereferences the bound view
        // fields.
        ButterKnife.bind(this, itemView);
        mActivity = (Activity) itemView.getContext();
        this.isPayColumnArticle = isPayColumnArticle;
        mContext = itemView.getContext();
        home_item_all.setOnClickListener(this);
        home_item_project.setOnClickListener(this);
        home_item_video.setOnClickListener(this);
        // Taps land on the larger dislike frame, while the popup is positioned relative to the
        // icon inside it.
        ViewClick.clicks(mDislikeFl).subscribe(aVoid -> {
            showDislikeWindow();
        });
    }

    /**
     * The content view and PopupWindow are created lazily once per holder and reused across
     * recycled items. A tap while the popup is already showing does nothing.
     */
    private void showDislikeWindow() {
        int width = ConvertUtils.dp2px(156);
        int height = ConvertUtils.dp2px(160);
        // The three dislike options get their listeners only when the content is first inflated,
        // so they are not subscribed twice on later openings.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_dislike, null);
            setupClickListener(mContentView.findViewById(R.id.ll_interest));
            setupClickListener(mContentView.findViewById(R.id.ll_content));
            setupClickListener(mContentView.findViewById(R.id.ll_author));
        }
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(width, height);
            mPopupWindow.setContentView(mContentView);
            Drawable drawable = new ColorDrawable(ContextCompat.getColor(mActivity, R.color.tranparnt));
            mPopupWindow.setBackgroundDrawable(drawable);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            // Whatever dismisses the popup (an option, an outside touch or back) restores the full
            // window alpha that was lowered just before showing.
            mPopupWindow.setOnDismissListener(() -> {
                setupBackgroundAlpha(mActivity, 1);
            });
        }
        if (!mPopupWindow.isShowing()) {
            int viewWidth = mDislikeIv.getMeasuredWidth();
            int viewHeight = mDislikeIv.getMeasuredHeight();
            mDislikeIv.getLocationOnScreen(mOutLocation);
            int startX = mOutLocation[0];
            int startY = mOutLocation[1];
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();

            // Place the popup next to the dislike icon, keeping it on screen, and point the triangle at the icon
            View ivTriangle = mContentView.findViewById(R.id.iv_triangle);
            int margin = ConvertUtils.dp2px(9);
            // Before the popup has been shown once, the triangle has not been measured and reports
            // 0, so 9dp is used as its size instead.
            int marginWidth = ivTriangle.getMeasuredWidth() == 0 ? margin : ivTriangle.getMeasuredWidth();
            int marginHeight = ivTriangle.getMeasuredHeight() == 0 ? margin : ivTriangle.getMeasuredHeight();
            int offsetX = ConvertUtils.dp2px(16) - marginWidth;
            int differ = ConvertUtils.dp2px(16);
            int bottom = ConvertUtils.dp2px(16);
            // Example at density 3 with a 1080px screen: the popup is 468px wide, the offset is
            // 48-27=21, and an icon at x=1000 that is 60px wide gives posX=1081. Since 1081+468+48
            // exceeds 1080, posX is clamped to 1080-468-48=564.
            int posX = startX + viewWidth + offsetX;
            if (posX + width + differ > screenWidth) {
                posX = screenWidth - width - differ;
            }
            int posY;
            // Example with popup height 480, screen height 2340 and an icon at y=1500 that is 60px
            // tall: 1500+60+48+240=1848 fits, so the popup is centred on the icon at
            // posY=1500+30-240=1290. Near the bottom it is pinned at screenHeight-height-bottom.
            if (startY + viewHeight + bottom + height / 2 > screenHeight) {
                posY = screenHeight - height - bottom;
            } else {
                posY = startY + viewHeight / 2 - height / 2;
            }
            int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
            int markTop = 0;
            // The triangle's top margin is the icon's distance below the popup top, for example
            // 1500-1290=210. When the icon sits within about half a popup of the status bar, the
            // distance is measured from the status bar instead.
            if (startY < statusBarHeight + height / 2 - marginHeight / 2) {
                markTop = startY - statusBarHeight;
            } else {
                markTop = startY - posY;
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivTriangle.getLayoutParams();
            if (layoutParams != null) {
                // requestLayout is only called when the margin actually changes, which avoids a
                // relayout on repeated openings at the same spot.
                if (layoutParams.topMargin != markTop) {
                    layoutParams.topMargin = markTop;
                    ivTriangle.requestLayout();
                }
            }

            setupBackgroundAlpha(mActivity, 0.5f);
            mPopupWindow.showAtLocation(itemView, Gravity.NO_GRAVITY, posX, posY);
        }

    }

    /**
     * Changes the alpha of the whole activity window rather than the row, and sets
     * FLAG_DIM_BEHIND, so everything behind the popup fades. The values used are 0.5 while it
     * shows and 1 on dismiss.
     */
    private void setupBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * All three dislike options do the same thing: close the popup, slide the row left by one
     * screen width, then drop the item.
     */
    private void setupClickListener(View view) {
        ViewClick.clicks(view).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }

                itemView.animate().translationX(-ScreenUtils.getScreenWidth()).setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // The position is read only after the animation ends. The bounds check
                        // skips removal when the holder no longer has an adapter position (-1) or
                        // the list has shrunk meanwhile, and it also skips it when bindAdapter was
                        // never called.
                        int position = getAdapterPosition();
                        if (mAdapter != null && mAdapter.getData() != null && position >= 0 && position < mAdapter.getData().size()) {
                            // Removes the item from the adapter's data list, then notifies removal.
                            mAdapter.getData().remove(position);
                            mAdapter.notifyItemRemoved(position);
                            Toasts.showShort(R.string.dislike_text);
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    public void bind(FeedItem item) {
        mItem = item;
        mposition = getLayoutPosition();
        // A row that was slid away by a dislike may be recycled for another item, so its
        // translation is reset here.
        itemView.setTranslationX(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageAll.getLayoutParams();
        // Keeps the image box at a 3:2 ratio from its layout height; for example, a height of 200
        // gives a width of 300.
        params.width = (int) ((params.height / 2.0) * 3.0);
        imageAll.setLayoutParams(params);
        boolean isBcContent = mItem.bcData != null && mItem.bcData.content != null;
        // External content cards cannot be disliked, so the icon is hidden for them.
        mDislikeIv.setVisibility(isBcContent ? View.GONE : View.VISIBLE);
        if (isBcContent) {
            title.setText(mItem.bcData.content.title);
            title.setTextColor(mContext.getResources().getColor(R.color.balack));
            title.setVisibility(TextUtils.isEmpty(mItem.bcData.content.title) ? View.INVISIBLE : View.VISIBLE);
            author_name.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            home_item_video.setVisibility(View.GONE);
            collectionAll.setVisibility(View.GONE);


            mChoiceLabelLl.setVisibility(View.GONE);
            home_item_project.setVisibility(View.GONE);
            item_ad.setVisibility(TextUtils.isEmpty(mItem.bcData.subscript) ? View.GONE : View.VISIBLE);
            item_ad.setText(mItem.bcData.subscript);
            mLlLabelAll.setVisibility(View.VISIBLE);
            collectionAll.setVisibility(View.GONE);

            home_item_video.setVisibility(View.GONE);
            summary_rl.setVisibility(View.GONE);

            String image = mItem.bcData.content.fileName;
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA);
            ImageLoader.displayImage(mContext, imgage, image, options);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(mItem.title);

            // The grey "read" colour only applies to items with an article id; items without one
            // always show black.
            if (!Utils.isEmpty(mItem.aid)) {
                if (mItem.read) {
                    title.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
                } else {
                    title.setTextColor(mContext.getResources().getColor(R.color.balack));
                }
            } else {
                title.setTextColor(mContext.getResources().getColor(R.color.balack));
            }
            if (mItem.retweet != null) {
                summary_rl.setVisibility(View.VISIBLE);
                home_item_summary.setText(mItem.retweet.summary);
                home_item_name.setText(mContext.getString(R.string.retweet, mItem.retweet.author));
            } else {
                summary_rl.setVisibility(View.GONE);
            }

            // On a first bind the view may not be laid out yet and reports 0. The request then
            // falls back to 110x74 dp so the CDN URL still carries a concrete size.
            int width = imgage.getWidth();
            int height = imgage.getHeight();
            if (width == 0 || height == 0) {
                width = Utils.dip2px(110);
                height = Utils.dip2px(74);
            }
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(App.getInstance(), imgage, CDNImageArguments.getUrlBySpec(mItem.pic_path, width, height), options);

            if (TextUtils.isEmpty(mItem.label)) {
                mLlLabelAll.setVisibility(View.GONE);
                collectionAll.setVisibility(View.GONE);
                // With no label, normal articles and paid-column rows show the author, while other
                // items hide author, time, favourites and project.
                if (ArticleJudge.isNormalArticle(mItem) || isPayColumnArticle) {
                    String name = mItem.user_info == null ? null : mItem.user_info.username;
                    author_name.setVisibility(View.VISIBLE);
                    author_name.setText(name);
                    // A name longer than 8 characters hides the date to leave room. For example, a
                    // 9-character name hides the date, while an 8-character name keeps it when
                    // dateline is positive.
                    if (name != null && name.length() > 8) {
                        time.setVisibility(View.GONE);
                    } else {
                        if (mItem.dateline > 0) {
                            time.setText(Utils.getDateString(mItem.dateline));
                            time.setVisibility(View.VISIBLE);
                        } else {
                            time.setVisibility(View.GONE);
                        }
                    }
                    home_item_project.setVisibility(View.GONE);
                    // A non-empty count_label switches the row to the favourite count;
                    // updateFavoriteStatus may hide that count again when fav_num is 0 or less.
                    // Without a count_label the time view is made visible again, even if the name
                    // check above hid it.
                    if (!TextUtils.isEmpty(mItem.count_label)) {
                        collectionAll.setVisibility(View.VISIBLE);
                        mLlLabelAll.setVisibility(View.GONE);
                        updateFavoriteStatus();
                    } else {
                        time.setVisibility(View.VISIBLE);
                        collectionAll.setVisibility(View.GONE);
                    }
                } else {
                    author_name.setVisibility(View.GONE);
                    time.setVisibility(View.GONE);
                    collectionAll.setVisibility(View.GONE);
                    home_item_project.setVisibility(View.GONE);
                }

            } else {
                author_name.setVisibility(View.GONE);
                if (mItem.dateline > 0) {
                    time.setText(Utils.getDateString(mItem.dateline));
                    time.setVisibility(View.VISIBLE);
                } else {
                    time.setVisibility(View.GONE);
                }
                collectionAll.setVisibility(View.GONE);
                home_item_project.setVisibility(View.GONE);

                mLlLabelAll.setVisibility(View.VISIBLE);
                item_ad.setVisibility(View.VISIBLE);
                collectionAll.setVisibility(View.GONE);
                item_ad.setText(mItem.label);
            }
            // This block runs after the label handling and overrides it for paid-column items:
            // favourites and project are hidden, and the paid mark is shown unless the item is a
            // single paid article.
            if (!ObjectUtils.isEmpty(mItem.vip_column)) {
                if (mItem.isSinglePaidArticle) {
                    mChoiceLabelLl.setVisibility(View.GONE);
                } else {
                    String name = mItem.user_info == null ? null : mItem.user_info.username;
                    if (name != null && name.length() > 8) {
                        time.setVisibility(View.GONE);
                    } else {
                        if (mItem.dateline > 0) {
                            time.setText(Utils.getDateString(mItem.dateline));
                            time.setVisibility(View.VISIBLE);
                        } else {
                            time.setVisibility(View.GONE);
                        }
                    }
                    mChoiceLabelLl.setVisibility(View.VISIBLE);
                }
                collectionAll.setVisibility(View.GONE);
                home_item_project.setVisibility(View.GONE);
            } else {
                mChoiceLabelLl.setVisibility(View.GONE);
            }
            // The video overlay needs a non-empty sd_link. The cover reuses the article's pic_path
            // sized to the overlay image, and the duration text is shown as given.
            if (mItem.video != null && !TextUtils.isEmpty(mItem.video.sd_link)) {
                home_item_video.setVisibility(View.VISIBLE);
                int videoWidth = home_vido_img.getWidth();
                int videoHeight = home_vido_img.getHeight();
                if (videoWidth == 0 || videoHeight == 0) {
                    videoWidth = Utils.dip2px(110);
                    videoHeight = Utils.dip2px(74);
                }
                ImageOptions videoOption = new ImageOptions()
                        .placeholder(ThemeUtils.getPlaceholderRes())
                        .error(ThemeUtils.getPlaceholderRes());
                ImageLoader.displayImage(App.getInstance(), home_vido_img, CDNImageArguments.getUrlBySpec(mItem.pic_path, videoWidth, videoHeight), videoOption);
                item_video_time.setText(mItem.video.duration);
            } else {
                home_item_video.setVisibility(View.GONE);
            }
        }
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The Intent is built before the external-content check, but content cards leave
            // through BcJumpUtils without using it.
            case R.id.home_item_all:
                if (Utils.isFastClick(1000)) {
                    return;
                }
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                boolean isBcContent = mItem.bcData != null && mItem.bcData.content != null;
                if (isBcContent) {
                    BcJumpUtils.launch(mContext, mItem.bcData);
                    return;
                }
                if (!Utils.isEmpty(mItem.aid)) {
                    // Recommended-reading articles are kept unread and black and tagged with
                    // source 6010. Other articles are marked read and greyed at once, so the
                    // colour matches the next bind.
                    if (mItem.isRecommendReadingArticle) {
                        mItem.read = false;
                        title.setTextColor(mContext.getResources().getColor(R.color.balack));
                        // 设置文章阅读来源
                        intent.putExtra("com.galnera.arg_from", 6010);
                    } else {
                        mItem.read = true;
                        title.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
                    }
                } else {
                    title.setTextColor(mContext.getResources().getColor(R.color.balack));
                }
                // Normal and paid-column articles open the detail screen by article id. When a
                // video exists, it is passed along as a serializable bundle after copying the
                // title, cover and id into it. Other items open their url, and nothing happens
                // when the url is empty.
                if (ArticleJudge.isNormalArticle(mItem) || isPayColumnArticle) {
                    intent.putExtra("article_id", mItem.aid);
                    if (mItem.video != null) {
                        mItem.video.title = mItem.title;
                        mItem.video.pic_path = mItem.pic_path;
                        mItem.video.aid = mItem.aid;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("video_bean", mItem.video);
                        intent.putExtras(bundle);
                        UMEvent.eventMap(App.getInstance(), "app_video", "信息流视频-标题");
                    }
                    mContext.startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(mItem.url)) {
                        Router.openUrlWithTitle(mContext, mItem.url, mItem.title);
                    }
                }

                if (ArticleJudge.isNormalArticle(mItem)) {
                    UMEvent.eventMap(mContext, "app_home", "文章");
                }
                break;
            case R.id.iv_collenction:
            // Both the icon and the count toggle the favourite. LoginManager.checkLogin returning
            // false ends the click without sending a request.
            case R.id.home_item_collection:
                boolean isLogin = LoginManager.checkLogin(mActivity);
                if (!isLogin) {
                    return;
                }
                // Asks the server for the opposite of the current state; local state changes only
                // after the server reports success.
                new ArticleModel().articleCollection(mItem.aid, 1, !mItem.is_favorite)
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                            @Override
                            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                                if (response != null && response.body() != null && response.body().success) {
                                    // Example: an item with is_favorite false and fav_num 5
                                    // becomes true and 6 on success, and toggling back returns it
                                    // to false and 5.
                                    mItem.is_favorite = !mItem.is_favorite;
                                    if (mItem.is_favorite) {
                                        mItem.fav_num++;
                                    } else {
                                        mItem.fav_num--;
                                    }
                                    updateFavoriteStatus();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                e.printStackTrace();
                            }
                        });
                break;
            case R.id.home_item_video:
                // This case dereferences mItem.video without a check. The overlay it belongs to is
                // only made visible by bind when video and its sd_link are present.
                if (Utils.isFastClick(1000)) {
                    return;
                }
                UMEvent.eventMap(App.getInstance(), "app_video", "信息流视频-图片");
                Global.mVideoFrom = 4;
                mItem.video.title = mItem.title;
                mItem.video.pic_path = mItem.pic_path;
                mItem.video.aid = mItem.aid;
                Intent videoIntent = VideoPlayerFullActivity.createIntent(mContext, mItem.video, "home_list");
                mContext.startActivity(videoIntent);
                break;
        }
    }

    /**
     * Picks the icon and count colour by is_favorite. A count of 0 or less hides the whole
     * favourite block, overriding any earlier visibility set in bind.
     */
    private void updateFavoriteStatus() {
        if (mItem.is_favorite) {
            collenction.setImageResource(ThemeUtils.getResId(mContext, R.drawable.collenction_icon));
            home_item_collection.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_number_2));
        } else {
            collenction.setImageResource(ThemeUtils.getResId(mContext, R.drawable.ic_collenction_nor));
            home_item_collection.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_number_1));
        }
        if (mItem.fav_num <= 0) {
            collectionAll.setVisibility(View.GONE);
        } else {
            collectionAll.setVisibility(View.VISIBLE);
            home_item_collection.setText(String.valueOf(mItem.fav_num));
        }
    }

    /**
     * Needed for dislike removal; without an adapter the slide animation still runs but no item is
     * removed.
     */
    public void bindAdapter(NewsListAdapter adapter) {
        mAdapter = adapter;
    }
}
