/*
 * Binds one feed item into a channel list row and handles taps on it, with an ad path when the
 * item carries adData and an article path otherwise. setData picks the path and sizes the picture
 * to the screen width. It sets the title, with either a rounded label chip or leading spaces for
 * the original badge, and shows time, author and the favourite control. It reads hasMoreData from
 * the hosting ChannelActivity and the list size from setDataSize to decide on the end marker. Row
 * taps open the ad target, the article screen or a URL, and taps on the favourite area go through
 * toggleFavorite, which changes is_favorite and fav_num only after the server confirms.
 */
package com.galnera.ui.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.ChannelActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.exposure.HaUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

public class ChannelHolder2 extends AbstractViewHolder<FeedItem> implements View.OnClickListener {

    @Bind(R.id.item_all)
    RelativeLayout item_all;
    @Bind(R.id.item_image)
    ImageView item_image;
    @Bind(R.id.item_title)
    TextView item_title;
    @Bind(R.id.item_name)
    TextView item_name;
    @Bind(R.id.item_time)
    TextView item_time;
    @Bind(R.id.ll_collection)
    View mCollectionLL;
    @Bind(R.id.tv_collection)
    TextView mCollectionTv;
    @Bind(R.id.iv_collection)
    ImageView mCollectionIv;
    @Bind(R.id.item_end)
    ImageView item_end;
    @Bind(R.id.view_corner)
    View mCornerView;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.footer)
    View mFooterView;

    /**
     * Set from ChannelActivity.hasMoreData() on each bind; the end marker shows only when this is
     * true and the row matches dataSize.
     */
    private boolean isEndOfChannel;
    private final Paint.FontMetrics fontMetrics;
    /**
     * List size set by the adapter via setDataSize; setData compares it with getAdapterPosition()
     * to decide whether the end marker shows.
     */
    private int dataSize = 0;

    public ChannelHolder2(View view) {
        super(view);
        item_all.setOnClickListener(this);
        ViewClick.clicks(mCollectionLL).subscribe(mViewVoid -> onCollectionClick(mViewVoid));

        fontMetrics = new Paint.FontMetrics();
    }

    /**
     * Makes room before the title for the separate mLabelTv badge by prefixing spaces. It measures
     * the original_label string in the badge's paint, adds 18dp, and divides by the width of one
     * space in the title's paint. The loop runs while i is below that float, so the count rounds
     * up: a 120px badge with 10px spaces gives 12 spaces, and 125px gives 13.
     */
    private void padTitleForOriginal() {
        Paint mPaint = mLabelTv.getPaint();
        mPaint.getFontMetrics(fontMetrics);

        float width = mPaint.measureText(context.getString(R.string.original_label)) + ConvertUtils.dp2px(18f);

        Paint twoTextPaint = item_title.getPaint();
        float measureText = twoTextPaint.measureText(" ");
        float space = width / measureText;
        StringBuilder newTitle = new StringBuilder();
        for (int i = 0; i < space; ++i) {
            newTitle.append(" ");
        }
        newTitle.append(data.title);
        item_title.setText(newTitle);
        mLabelTv.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the opposite of the current favourite state for data.aid, and sends nothing when
     * LoginManager.checkLogin returns false. The local flag and count change only in onNext after
     * a response whose body reports success, so a failed or rejected request leaves the row as it
     * was.
     */
    private void toggleFavorite() {
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        new ArticleModel().articleCollection(data.aid, 1, !data.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        // Flip first, then move the count the same way: adding a favourite raises
                        // fav_num by one and removing it lowers it by one. updateCollectionView
                        // then redraws the icon, colour and number from these values.
                        data.is_favorite = !data.is_favorite;
                        if (data.is_favorite) {
                            data.fav_num++;
                        } else {
                            data.fav_num--;
                        }
                        updateCollectionView();
                    }
                });
    }

    /**
     * 广告标题增加标签
     */
    private void bindAdTitle(FeedItem feedItem) {
        // Builds optional title text, then a single space only when both title and label are
        // present, then the label as a rounded grey chip. With an empty title and an empty label
        // the row gets empty text.
        SimplifySpanBuilder mSimplifySpanBuilder = new SimplifySpanBuilder();
        if (!TextUtils.isEmpty(feedItem.adData.title)) {
            mSimplifySpanBuilder.append(feedItem.adData.title);
        }
        if (!ObjectUtils.isEmpty(feedItem.adData.label)) {
            if (!ObjectUtils.isEmpty(feedItem.adData.title)) {
                mSimplifySpanBuilder.append(" ");
            }
            SpecialLabelUnit mTagSpanUnit = new SpecialLabelUnit(feedItem.adData.label,
                    0xFFB0B0B0,
                    ConvertUtils.sp2px(10f),
                    0xFFF4F4F4)
                    .setLabelBgRadius(ConvertUtils.dp2px(8f))
                    .setPadding(ConvertUtils.dp2px(3f))
                    .setPaddingLeft(ConvertUtils.dp2px(5f))
                    .setPaddingRight(ConvertUtils.dp2px(5f))
                    .setGravity(2);
            mSimplifySpanBuilder.append(mTagSpanUnit);
        }
        item_title.setText(mSimplifySpanBuilder.build(), TextView.BufferType.SPANNABLE);
    }

    /**
     * Redraws the favourite control from data, returning early if any of the three views is null.
     * The control shows only for items without a label. The count text is cleared when fav_num is
     * zero or negative, so a count of 0 shows no number rather than "0".
     */
    private void updateCollectionView() {
        if (mCollectionIv == null) {
            return;
        }
        if (mCollectionTv == null) {
            return;
        }

        if(mCollectionLL == null){
            return ;
        }

        if (data.is_favorite) {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.collenction_icon));
            mCollectionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_2));
        } else {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_collenction_nor));
            mCollectionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_1));
        }
        mCollectionLL.setVisibility(TextUtils.isEmpty(data.label) ? View.VISIBLE : View.GONE);
        mCollectionTv.setText(data.fav_num <= 0 ? null : Utils.affectNumConvert(data.fav_num));
    }

    @Override
    public void setData(FeedItem feedItem) {
        super.setData(feedItem);

        // Requires the holder's context to be a ChannelActivity; any other host makes this cast
        // throw ClassCastException.
        isEndOfChannel = ((ChannelActivity) context).hasMoreData();

        boolean ad = feedItem.adData != null;
        //广告
        if (ad) {
            item_title.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            mLabelTv.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);

            item_title.setVisibility(View.VISIBLE);
            bindAdTitle(feedItem);
            // Width is the screen width minus 16dp on each side, and ads always use a 16:9 box.
            // For a 1080px screen at 3x density, 1080 − 96 = 984 wide and 984 × 9 / 16 = 553.5,
            // cut to 553 high. The corner overlay gets the same size.
            int screenWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(16) * 2;
            ViewGroup.LayoutParams layoutParams = item_image.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (screenWidth * 9 / 16f);
            item_image.setLayoutParams(layoutParams);
            mCornerView.setLayoutParams(layoutParams);

            String imageUrl = feedItem.adData.imageUrl;
            ImageOptions imageOptions = new ImageOptions()
                    .shape(ImageOptions.SHAPE_RECT)
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(context, item_image, imageUrl, imageOptions);

            // Subtracting one from both sides means the check matches when the adapter position
            // equals dataSize. With dataSize 20 the marker shows at adapter position 20 if
            // hasMoreData returned true; with dataSize left at 0 it can only match position 0.
            if (isEndOfChannel && getAdapterPosition() - 1 == dataSize - 1 /*position last end get real data position*/) {
                item_end.setVisibility(View.VISIBLE);
            } else {
                item_end.setVisibility(View.GONE);
            }
            // Ads never show time, author or the favourite control, and updateCollectionView is
            // not called on this path.
            item_time.setVisibility(View.GONE);
            item_name.setVisibility(View.GONE);
            mCollectionLL.setVisibility(View.GONE);
        }
        //资讯
        else {
            mFooterView.setVisibility(View.VISIBLE);
            // Title color is set only for items Utils.isEmpty reports false for; other items
            // keep their current color.
            if (!Utils.isEmpty(data.aid)) {
                if (data.read) {
                    item_title.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
                } else {
                    item_title.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
                }
            }

            if (isEndOfChannel && getAdapterPosition() - 1 == dataSize - 1 /*position last end get real data position*/) {
                item_end.setVisibility(View.VISIBLE);
            } else {
                item_end.setVisibility(View.GONE);
            }

            // 标题是否显示
            if (TextUtils.isEmpty(data.title)) {
                mLabelTv.setVisibility(View.GONE);
                item_title.setVisibility(View.GONE);
            } else {
                item_title.setVisibility(View.VISIBLE);

                //标题前面标签处理
                if (!TextUtils.isEmpty(data.label)) {
                    SimplifySpanBuilder mSimplifySpanBuilder = new SimplifySpanBuilder();
                    SpecialLabelUnit mTagSpanUnit = new SpecialLabelUnit(data.label,
                            ThemeUtils.getColor(context, R.color.dn_assist_text_24),
                            ConvertUtils.sp2px(10f),
                            ThemeUtils.getColor(context, R.color.dn_gary_bg_2))
                            .setLabelBgRadius(ConvertUtils.dp2px(8f))
                            .setPadding(ConvertUtils.dp2px(3f))
                            .setPaddingLeft(ConvertUtils.dp2px(5f))
                            .setPaddingRight(ConvertUtils.dp2px(5f))
                            .setGravity(2);
                    mSimplifySpanBuilder.append(mTagSpanUnit);
                    mSimplifySpanBuilder.append(" ");
                    mSimplifySpanBuilder.append(data.title);
                    item_title.setText(mSimplifySpanBuilder.build(), TextView.BufferType.SPANNABLE);
                    mLabelTv.setVisibility(View.GONE);
                } else if (data.isOriginal()) {
                    padTitleForOriginal();
                } else {
                    item_title.setText(data.title);
                    mLabelTv.setVisibility(View.GONE);
                }

            }

            // 显示图片
            int screenWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(16) * 2;
            // Keeps the picture's own aspect ratio only for object_type 10 with show_type 0 and
            // both sizes positive, which also rules out dividing by zero. For example, width 984
            // and a 600×400 picture give 984 × 400 / 600 = 656. Every other item uses the 16:9
            // height.
            int height = 10 == data.object_type &&
                    0 == data.show_type &&
                    data.width > 0 &&
                    data.height > 0
                    ? (int) (screenWidth * ((float) data.height / (float) data.width))
                    : (int) (screenWidth * 9 / 16f);
            ViewGroup.LayoutParams layoutParams = item_image.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = height;
            item_image.setLayoutParams(layoutParams);
            mCornerView.setLayoutParams(layoutParams);

            ImageOptions imageOptions = new ImageOptions()
                    .shape(ImageOptions.SHAPE_RECT)
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(context, item_image, data.pic_path, imageOptions);

            // 无标签时文章显示时间与作者，有标签时只显示时间
            if (TextUtils.isEmpty(data.label)) {
                item_time.setText(Utils.getDateString(data.dateline));
                item_name.setText(data.author);

                if (ArticleJudge.isArticle(data)) {
                    item_time.setVisibility(View.VISIBLE);
                    item_name.setVisibility(View.VISIBLE);

                } else {
                    item_time.setVisibility(View.GONE);
                    item_name.setVisibility(View.GONE);
                }
            } else {
                if (data.dateline > 0) {
                    item_time.setText(Utils.getDateString(data.dateline));
                    item_time.setVisibility(View.VISIBLE);
                } else {
                    item_time.setVisibility(View.GONE);

                }
                item_name.setVisibility(View.GONE);
            }

            // Called last so the favourite control reflects this item, including being hidden when
            // a label is present.
            updateCollectionView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_all:
                // Ignores a tap that Utils.isFastClick, given 1000, reports as too soon after the
                // previous one, so a double tap does not open the target twice.
                if (Utils.isFastClick(1000)) { // 快速点击
                    return;
                }

                //广告链接
                if (data.adData != null) {
                    ADJumpUtils.launch(context, data.adData);

                    // Tracking runs after the ad has already launched and sits in its own try
                    // block, so a bad extra or ad id cannot undo the tap. Events go out only for a
                    // channel id above zero other than 1.
                    try {
                        if (getExtras() != null) {
                            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
                            if (channelId > 0 && channelId != 1) {
                                HaTracker.onEvent(HaLogFactory.create(1,
                                        Utils.stringToInt(data.adData.id), 10, 3, channelId, 0));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // 资讯
                if (!Utils.isEmpty(data.aid)) {
                    // Marks the shared FeedItem as read, so a later setData for this item also
                    // picks the read title colour.
                    data.read = true;
                    item_title.setTextColor(ThemeUtils.getColor(this.context, R.color.dn_small_pic_title_2));
                } else {
                    item_title.setTextColor(ThemeUtils.getColor(this.context, R.color.dn_small_pic_title_1));
                }
                // Articles open the detail screen by aid and report an event whose type comes from
                // HaUtils.getAidType. Anything else opens data.url with the title, and does
                // nothing when the url is empty.
                if (ArticleJudge.isArticle(data)) {
                    Intent intent = new Intent(context, ArticleDetailActivity.class);
                    intent.putExtra("article_id", data.aid);
                    context.startActivity(intent);

                    try {
                        //标签埋点上传
                        if (getExtras() != null) {
                            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
                            if (channelId > 0 && channelId != 1) {

                                int exposureType = HaUtils.getAidType(data.type, data.label);

                                HaTracker.onEvent(HaLogFactory.create(1,
                                        Utils.stringToInt(data.aid), 1, 3, channelId, exposureType));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(data.url)) {
                        Router.openUrlWithTitle(context, data.url, data.title);
                    }
                }
                break;

        }
    }

    private void onCollectionClick(Void aVoid) {
        toggleFavorite();
    }

    /**
     * Must be called before setData for the end-marker check to see the current list size; until
     * then it stays 0.
     */
    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
}
