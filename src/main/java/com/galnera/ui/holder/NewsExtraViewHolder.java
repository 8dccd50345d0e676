/*
 * Shows one FeedItem as an "extra" card and turns taps on it into navigation plus analytics.
 * setData loads the cover image and sizes the image, mask and corner views from the screen width.
 * It also chooses which tag frame is visible and fills the title, date, introduction and join
 * count. A throttled tap on the root opens ExtraActivity with a shared-element transition built
 * from the views currently visible. The iv_more tap opens a content page. Both click paths read
 * the inherited data and position fields. They compare position with the fixed values 7024, 6008
 * and 8506 to choose which tracking calls run.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.extra.transfer.ExtraTransfer;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.ui.track.FeedTracker;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.umtrack.channal.ChannelNewTracker;

public class NewsExtraViewHolder extends AbstractViewHolder<FeedItem> {
    @Bind(R.id.iv_image)
    ImageView mImageView;
    @Bind(R.id.top_mask)
    ImageView mMaskIv;
    @Bind(R.id.rl_root)
    RelativeLayout root;
    @Bind(R.id.fl_extra_tag_normal)
    FrameLayout mExtraTagNormalFl;
    @Bind(R.id.fl_extra_tag_sponsor)
    FrameLayout mExtraTagSponsorFl;
    @Bind(R.id.tv_extra_tag_sponsor)
    TextView mExtraTagSponsorTv;
    @Bind(R.id.tv_extra_tag_normal)
    TextView mExtraTagNormalTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_introduce)
    TextView mIntroduceTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_join_person_num)
    TextView mJoinPersonNum;
    @Bind(R.id.view_corner)
    View mCornerView;

    /**
     * Taken from the view's context in the constructor. It is used to start activities, resolve
     * strings and find the window's decor views, and reportEvent casts it further to BaseActivity.
     */
    private Activity mActivity;

    public NewsExtraViewHolder(View view) {
        super(view);
        // This cast throws ClassCastException if the item view was inflated with a context that is
        // not an Activity.
        mActivity = (Activity) view.getContext();
        // throttleFirst passes the first click and drops every other click in the following
        // second, so a double tap does not start ExtraActivity twice. The handler touches views
        // and starts an activity, so it is moved onto the main thread.
        RxView.clicks(root)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // A bg_type of 1 picks the normal mask transition name; any other value
                        // picks the sponsor one.
                        boolean isNormalStyle = (1 == data.bg_type);
                        View navigationBarBg = mActivity.getWindow()
                                .getDecorView()
                                .findViewById(android.R.id.navigationBarBackground);
                        List<Pair<View, String>> viewList = new ArrayList<>();
                        // The navigation bar background is shared only when the decor view has
                        // one; otherwise the list starts with the image.
                        if (null != navigationBarBg) {
                            viewList.add(Pair.create(navigationBarBg, mActivity.getString(R.string.transition_nav_bar)));
                        }
                        // Image, title, time and mask are always shared. The tag frames,
                        // introduction and join count below are shared only if setData left them
                        // visible.
                        viewList.add(Pair.create((View) mImageView, mActivity.getString(R.string.transition_extra_image)));
                        viewList.add(Pair.create((View) mTitleTv, mActivity.getString(R.string.transition_extra_title)));
                        viewList.add(Pair.create((View) mTimeTv, mActivity.getString(R.string.transition_extra_time)));
                        viewList.add(Pair.create((View) mMaskIv, mActivity.getString(isNormalStyle ?
                                R.string.transition_extra_mask_normal :
                                R.string.transition_extra_mask_sponsor)));
                        // Example: a style_type 2 item with join_person_num 0 and no introduction
                        // shares the image, title, time, mask and the sponsor tag frame.
                        if (mExtraTagNormalFl.getVisibility() == View.VISIBLE) {
                            viewList.add(Pair.create((View) mExtraTagNormalFl, mActivity.getString(R.string.transition_extra_label_normal)));
                        }
                        if (mExtraTagSponsorFl.getVisibility() == View.VISIBLE) {
                            viewList.add(Pair.create((View) mExtraTagSponsorFl, mActivity.getString(R.string.transition_extra_label_sponsor)));
                        }
                        if (mIntroduceTv.getVisibility() == View.VISIBLE) {
                            viewList.add(Pair.create((View) mIntroduceTv, mActivity.getString(R.string.transition_extra_introduce)));
                        }
                        if (mJoinPersonNum.getVisibility() == View.VISIBLE) {
                            viewList.add(Pair.create((View) mJoinPersonNum, mActivity.getString(R.string.transition_extra_join_number)));
                        }
                        ExtraActivity.startWithTransition(mActivity, ExtraTransfer.transfer(data), viewList);

                        // At position 7024 only the channel tracker counts the click. At any other
                        // position the generic counter is sent, and a second event carrying
                        // event_id is added when event_id is non-empty.
                        if (!isSelectionByDayPage()) {
                            // 统计点击（精编时间线页面除外）
                            if (position == 7024) {
                                ChannelNewTracker.getInstance().clickExtraToDetailNum();
                            } else {
                                BaseUMTracker.track("app_index", "点击号外的次数");
                                // Capacity 1 because the map only ever holds the index_event_id
                                // entry.
                                HashMap<String, String> prop = new HashMap<>(1);
                                if (data != null && ObjectUtils.isNotEmpty(data.event_id)) {
                                    prop.put("index_event_id", String.valueOf(data.event_id));
                                    BaseUMTracker.track("app_index", prop);
                                }
                            }
                        }

                        // reportEvent sends its event only on the home and channel-detail pages
                        // and returns silently anywhere else.
                        if (position == 7024 || position == 6008) {
                            reportEvent();
                        }
                        // 8506 is the value isSelectionByDayPage tests for, so this branch runs
                        // exactly when the generic click tracking above was skipped.
                        if (8506 == position) {
                            // 统计点击精编时间线号外详情
                            BaseUMTracker.track("selection_by_day_detail", "精编详情页-点击内容的次数（包含文章、号外文集时间线）");
                            if (data != null) {
                                // ha上报
                                FeedTracker.trackClick(mActivity, "", "", String.valueOf(data.event_id), "", String.valueOf(viewType + 1));
                            }
                        }
                    }
                });
    }

    /**
     * Bound to iv_more by the generated binder, which already debounces. Tracking is skipped on
     * the 8506 page and otherwise split between the channel tracker for 7024 and the generic
     * counter.
     */
    @OnClick(R.id.iv_more)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_more) {
            ContentPageActivity.startWithNumberLegacy(mActivity, 2);
            if (!isSelectionByDayPage()) {
                if (position == 7024) {
                    ChannelNewTracker.getInstance().clickExtraMoreToDetailNum();
                } else {
                    BaseUMTracker.track("app_index", "点击号外more的次数");
                }
            }
        }
    }

    @Override
    public void setData(FeedItem item) {
        super.setData(item);
        // The cover path is turned into a WebP CDN URL. While it loads, and if it fails, the
        // themed placeholder is shown with 8dp rounded corners and immediate priority.
        String url = CDNImageArguments.getFormatWebpUrl(item.cover_path);
        ImageLoader.displayImage(mActivity, mImageView, url, new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .cornerRadius(ConvertUtils.dp2px(8))
                .priority(ImageOptions.PRIORITY_IMMEDIATE));
        // style_type 1 shows only the normal tag and 2 shows only the sponsor tag; any other value
        // hides both.
        mExtraTagNormalFl.setVisibility(item.style_type == 1 ? View.VISIBLE : View.GONE);
        mExtraTagSponsorFl.setVisibility(item.style_type == 2 ? View.VISIBLE : View.GONE);

        // The card image fills the root's inner width. For example, a 1080px screen with 48px
        // padding on each side gives 984px.
        final int imageWidth = ScreenUtils.getScreenWidth() - root.getPaddingLeft() - root.getPaddingRight();
        // Both casts assume the image and mask sit inside FrameLayouts; any other parent makes
        // them throw ClassCastException.
        FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
        FrameLayout.LayoutParams maskLayoutParams = (FrameLayout.LayoutParams) mMaskIv.getLayoutParams();
        // Style 1 always uses a square image, hides the introduction, and falls back to the
        // extra_title string for the tag text.
        if (item.style_type == 1) {
            imageLayoutParams.width = imageWidth;
            imageLayoutParams.height = imageWidth;
            mImageView.setLayoutParams(imageLayoutParams);
            // The corner view receives the same LayoutParams instance as the image, so it always
            // has the image's size.
            mCornerView.setLayoutParams(imageLayoutParams);

            maskLayoutParams.width = imageWidth;
            maskLayoutParams.height = imageWidth;
            mMaskIv.setLayoutParams(imageLayoutParams);
            mMaskIv.setBackgroundResource(R.drawable.bg_extra_masking);
            // Both tag texts are set even though at most one tag frame is visible, so whichever
            // frame shows already has its text.
            mExtraTagNormalTv.setText(TextUtils.isEmpty(item.sponsor_name) ? mActivity.getString(R.string.extra_title) : item.sponsor_name);
            mExtraTagSponsorTv.setText(TextUtils.isEmpty(item.sponsor_name) ? mActivity.getString(R.string.extra_title) : item.sponsor_name);
            mIntroduceTv.setVisibility(View.GONE);
        } else {
            // image_type等于2时显示introduce，图片高度按3:4
            if (!TextUtils.isEmpty(item.introduce) && "2".equals(item.image_type)) {
                mIntroduceTv.setVisibility(View.VISIBLE);
                mIntroduceTv.setText(item.introduce);
                imageLayoutParams.width = imageWidth;
                // Height is width times 4/3, so a 984px width gives a height of 1312px.
                imageLayoutParams.height = (int) (imageWidth / 3F * 4F);
                mImageView.setLayoutParams(imageLayoutParams);
                mCornerView.setLayoutParams(imageLayoutParams);

                maskLayoutParams.width = imageWidth;
                maskLayoutParams.height = imageLayoutParams.height;
                mMaskIv.setLayoutParams(imageLayoutParams);
            } else {
                // Without an introduction, or with any image_type other than "2", the image stays
                // square and the introduction is hidden.
                mIntroduceTv.setVisibility(View.GONE);
                imageLayoutParams.width = imageWidth;
                imageLayoutParams.height = imageWidth;
                mImageView.setLayoutParams(imageLayoutParams);
                mCornerView.setLayoutParams(imageLayoutParams);

                maskLayoutParams.width = imageWidth;
                maskLayoutParams.height = imageWidth;
                mMaskIv.setLayoutParams(imageLayoutParams);
            }
            mMaskIv.setBackgroundResource(R.drawable.bg_extra_masking);
            // Outside style 1, the fallback tag text is sponsor_label_default instead of
            // extra_title.
            mExtraTagNormalTv.setText(TextUtils.isEmpty(item.sponsor_name) ? mActivity.getString(R.string.sponsor_label_default) : item.sponsor_name);
            mExtraTagSponsorTv.setText(TextUtils.isEmpty(item.sponsor_name) ? mActivity.getString(R.string.sponsor_label_default) : item.sponsor_name);
        }

        // A null or empty name is shown as an empty title, so text left over from a recycled item
        // is cleared.
        mTitleTv.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // create_time is multiplied by 1000 to turn seconds into milliseconds. The long literal
        // keeps that product in long arithmetic.
        mTimeTv.setText(TimeUtils.millis2String(item.create_time * 1000L, dateFormat));
        mJoinPersonNum.setText(context.getString(R.string.extra_title_join_num, item.join_person_num));
        // A count of zero hides the join line; any other value, including a negative one, is
        // shown.
        mJoinPersonNum.setVisibility(item.join_person_num == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * True only when position is exactly 8506. The click handlers use it to skip their generic
     * tracking on that page.
     */
    private boolean isSelectionByDayPage() {
        return 8506 == position;
    }

    /**
     * Gives 0 when there are no extras or the stored channel id is 0; otherwise it gives the
     * stored id.
     */
    private int getChannelId() {
        if (getExtras() != null) {
            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
            if (channelId == 0) {
                return 0;
            }
            return channelId;
        }
        return 0;
    }

    /**
     * Gives an empty string when there are no extras, and otherwise whatever is stored under the
     * channel-name key.
     */
    private String getChannelName() {
        return getExtras() == null ? "" : getExtras().getString("com.galnera.arg_channel_name");
    }

    /**
     * Picks a fixed tracking id from the current page name and sends an HA click event with the
     * channel and event ids. Any exception, such as a failed BaseActivity cast, is caught, so
     * tracking never breaks the click.
     */
    private void reportEvent() {
        try {
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            BaseActivity baseActivity = (BaseActivity) mActivity;
            String pageName = baseActivity.getCurrentPageName();
            String trackId = null;
            // The two page names differ, so at most one tracking id is chosen. Any other page
            // leaves it null, and the method returns below.
            if ("channel_detail".equals(pageName)) {
                trackId = "eabeffaec9bab94aa9753a785c58eff4";
            }
            if ("home_page".equals(pageName)) {
                trackId = "0301927e5557b591ab73913f2738e3d6";
            }
            if (ObjectUtils.isEmpty(trackId)) {
                return;
            }
            // 点击号外
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(mActivity)
                    .setActionType(1)
                    .addParam("page_position", "推荐位")
                    .addParam("tracking_id", trackId)
                    .addParam("channel_id", channelId)
                    .addParam("channel_name", channelName)
                    .addParam("extras_id", String.valueOf(data.event_id))
                    .build());
        } catch (Exception e) {
            // The failure is only printed; the click handler that called this carries on normally.
            e.printStackTrace();
        }
    }
}
