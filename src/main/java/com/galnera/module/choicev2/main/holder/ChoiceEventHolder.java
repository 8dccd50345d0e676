/*
 * Shows one event card in a list. setData fills the title, period, VIP discount, city and time
 * line, two optional tags and a 16:9 image, and picks card margins from the holder's position
 * value. A throttled click listener set up in the constructor reads the holder's data field, opens
 * an article or event detail screen, and logs a tracking event for some position and activityType
 * values.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

public class ChoiceEventHolder extends AbstractViewHolder<ChoiceItem> {

    @LayoutRes
    public static final int layoutId = R.layout.list_item_tiger_group;

    /**
     * Host activity, resolved once from the item view, used for launching screens, loading images
     * and formatting strings.
     */
    private Activity activity;
    @Bind(R.id.card_root)
    View mCardView;
    @Bind(R.id.iv_image)
    ImageView mImageView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    @Bind(R.id.tv_time_address)
    TextView mTimeAddressTv;
    @Bind(R.id.tv_tag_gold)
    TextView mTagGoldTv;
    @Bind(R.id.tv_tag_black)
    TextView mTagBlackTv;
    @Bind(R.id.tv_supper_vip_private)
    TextView mSupperVipPrivateTv;

    /**
     * Read only by the click handler when position is 7008; 28 and 27 each pick a different
     * tracking label, and any other value logs nothing.
     */
    private int activityType;

    public ChoiceEventHolder(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView);

        // throttleFirst passes the first click and drops further ones within one second, so a
        // double tap opens one detail screen, not two.
        RxView.clicks(mCardView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (data == null) {
                            return;
                        }
                        // A state_int of 15 opens the article screen by aid; every other value
                        // opens the event screen by hid.
                        if (data.state_int == 15) {
                            ArticleDetailActivity.startWithId(activity, data.aid);
                        } else {
                            EventDetailActivity.launch(activity, data.hid);
                        }

                        // For position 7008 the label also depends on activityType, for 7007 one
                        // fixed label is logged, and any other position logs nothing.
                        if (position == 7008) {
                            if (activityType == 28) {
                                BaseUMTracker.track("hupaotuan_activity_list", "点击零售消费团活动数量");
                            } else if (activityType == 27) {
                                BaseUMTracker.track("hupaotuan_activity_list", "点击前沿技术团活动数量");
                            }
                        } else if (position == 7007) {
                            BaseUMTracker.track("featured_activity", "精选_活动优选");
                        }
                    }
                });
    }

    @Override
    public void setData(ChoiceItem choiceItem) {
        super.setData(choiceItem);
        mTitleTv.setText(choiceItem.title);
        mDescTv.setText(choiceItem.period_name);
        mSupperVipPrivateTv.setText(choiceItem.vipDiscountText);
        // The VIP line is hidden when its text is null or empty, so items without a discount leave
        // no blank row.
        mSupperVipPrivateTv.setVisibility(TextUtils.isEmpty(choiceItem.vipDiscountText) ? View.GONE : View.VISIBLE);

        //几点开通知 ，活动时间
        String remindTime = choiceItem.remind_time;
        // With no remind time the two-argument string is used; otherwise the three-argument one
        // also formats remind_time after city and time_text.
        if (null == remindTime || TextUtils.isEmpty(remindTime)) {
            mTimeAddressTv.setText(activity.getString(R.string.city_time_remind2, choiceItem.city, choiceItem.time_text));
        } else {
            mTimeAddressTv.setText(activity.getString(R.string.city_time_remind, choiceItem.city, choiceItem.time_text, choiceItem.remind_time));
        }
        // Each tag is hidden when ObjectUtils.isEmpty reports its text empty, which also covers
        // null.
        if (ObjectUtils.isEmpty(choiceItem.type)) {
            mTagBlackTv.setVisibility(View.GONE);
        } else {
            mTagBlackTv.setVisibility(View.VISIBLE);
            mTagBlackTv.setText(choiceItem.type);
        }

        if (ObjectUtils.isEmpty(choiceItem.state)) {
            mTagGoldTv.setVisibility(View.GONE);
        } else {
            mTagGoldTv.setVisibility(View.VISIBLE);
            mTagGoldTv.setText(choiceItem.state);
        }

        // 处理图片大小
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        // The image spans the screen width less 32 dp at a 16:9 ratio; e.g. with a 1080 px screen
        // and dip2px(32F) giving 96, width is 984 and height 984*9/16 = 553.5, truncated to 553.
        int width = ScreenUtils.getScreenWidth() - Utils.dip2px(32F);
        int height = (int) ((width * 9) / 16f);

        ImageLoader.displayImage(activity, mImageView, CDNImageArguments.getUrlBySpec(choiceItem.pic, width, height), options);
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mImageView.setLayoutParams(layoutParams);

        // The cast requires the card's parent to be a FrameLayout, otherwise it throws
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCardView.getLayoutParams();
        if (position == 7007) {
            params.topMargin = Utils.dip2px(0F);
            params.bottomMargin = Utils.dip2px(16F);
        } else if (position == 7006) {
            // Under position 7006 only the item with itemPosition 0 gets a 16 dp top margin; all
            // of them keep a 16 dp bottom margin.
            if (choiceItem.itemPosition == 0) {
                //label置顶
                params.topMargin = Utils.dip2px(16F);
                params.bottomMargin = Utils.dip2px(16F);
            } else {
                params.topMargin = Utils.dip2px(0F);
                params.bottomMargin = Utils.dip2px(16F);
            }
        } else {
            // Any other position, including 7008, gets 16 dp on top and none below.
            params.topMargin = Utils.dip2px(16F);
            params.bottomMargin = Utils.dip2px(0F);
        }
        mCardView.setLayoutParams(params);
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
