/*
 * Shows one enterprise-visit card. setData fills the title, period, time and city text, two
 * optional tags, a VIP discount label and a 16:9 cover, and it sets the card's vertical margins
 * from the holder's position. A tap on the card opens either an article or an event detail page,
 * chosen by the bound item's state, and only the article path sends an extra click log. The
 * activity is taken from the item view once in the constructor and is used both for launching
 * pages and for formatting strings.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.main.bean.EnterpriseVisitEntity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class ChoiceEnterpriseVisitHolder extends AbstractViewHolder<EnterpriseVisitEntity> {
    @LayoutRes
    public static final int layoutRes = R.layout.list_item_tiger_group;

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
    private Activity activity;

    public ChoiceEnterpriseVisitHolder(View itemView) {
        super(itemView);
        activity = ContextUtils.getActivity(itemView);
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens one page. The handler returns early when no data has been bound yet.
        RxView.clicks(mCardView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (data == null) {
                            return;
                        }
                        // A stateInt of 15 opens the article by aid and reports the click; any
                        // other value opens the event page by hid. The tracking event is sent on
                        // both paths.
                        if (data.stateInt == 15) {
                            ArticleDetailActivity.startWithId(activity, data.aid);
                            reportVisitClick();
                        } else {
                            EventDetailActivity.launch(activity, data.hid);
                        }
                        BaseUMTracker.track("visit_star_enterprise", "点击参访企业");
                    }
                });
    }

    /**
     * Builds a click log from the context's current and previous pages and the article id, then
     * sets the object type, id and refer before sending it. Any exception is caught and printed,
     * so a failed report does not affect the page launch that already happened.
     */
    private void reportVisitClick() {
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("32", String.valueOf(data.aid))
            );
            haLog.objectType = 1;
            haLog.objectId = HaUtils.getParseIntSafety(data.aid);
            haLog.refer = 12;
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(EnterpriseVisitEntity element) {
        super.setData(element);
        mTitleTv.setText(element.title);
        mDescTv.setText(element.periodName);
        mSupperVipPrivateTv.setText(element.vipDiscountText);
        // The VIP label is hidden when its text is null or empty.
        mSupperVipPrivateTv.setVisibility(TextUtils.isEmpty(element.vipDiscountText) ? View.GONE : View.VISIBLE);
        String remindTime = element.remindTime;
        // With a reminder time the three-argument format string is used; otherwise the
        // two-argument one with just the city and time text.
        if (remindTime != null && !TextUtils.isEmpty(remindTime)) {
            mTimeAddressTv.setText(activity.getString(R.string.city_time_remind, element.city, element.timeText, element.remindTime));
        } else {
            mTimeAddressTv.setText(activity.getString(R.string.city_time_remind2, element.city, element.timeText));
        }

        // Each tag is shown only when its text is non-empty.
        if (ObjectUtils.isEmpty(element.type)) {
            mTagBlackTv.setVisibility(View.GONE);
        } else {
            mTagBlackTv.setVisibility(View.VISIBLE);
            mTagBlackTv.setText(element.type);
        }

        if (ObjectUtils.isEmpty(element.state)) {
            mTagGoldTv.setVisibility(View.GONE);
        } else {
            mTagGoldTv.setVisibility(View.VISIBLE);
            mTagGoldTv.setText(element.state);
        }

        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The cover is the screen width less 16dp on each side, at 16:9. For example, if the
        // screen is 1080px and dip2px(32) returns 96, the cover is 984px wide and 9 * 984 / 16 =
        // 553.5 is truncated to 553px tall. The URL requests that size, and the view is resized to
        // match.
        int imageWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(16 * 2f);
        int imageHeight = (int) (9 * imageWidth / 16f);
        String url = CDNImageArguments.getUrlBySpec(element.pic, imageWidth, imageHeight);
        ImageLoader.displayImage(activity, mImageView, url, options);
        ViewGroup.LayoutParams mImLayoutParams = mImageView.getLayoutParams();
        mImLayoutParams.width = imageWidth;
        mImLayoutParams.height = imageHeight;
        mImageView.setLayoutParams(mImLayoutParams);

        // The cast requires the card's parent to be a FrameLayout; any other params type throws
        // ClassCastException.
        FrameLayout.LayoutParams marginParams = (FrameLayout.LayoutParams) mCardView.getLayoutParams();

        // Position 7007 gets only a 16dp bottom margin. Position 7006 also gets 16dp on top when
        // the item is the first one. Any other position gets 16dp on top and none below.
        if (position == 7007) {
            marginParams.topMargin = Utils.dip2px(0f);
            marginParams.bottomMargin = Utils.dip2px(16f);
        } else if (position == 7006) {
            if (element.isFirstItem) {
                marginParams.topMargin = Utils.dip2px(16f);
                marginParams.bottomMargin = Utils.dip2px(16f);
            } else {
                marginParams.topMargin = Utils.dip2px(0f);
                marginParams.bottomMargin = Utils.dip2px(16f);
            }
        } else {
            marginParams.topMargin = Utils.dip2px(16f);
            marginParams.bottomMargin = Utils.dip2px(0f);
        }

        mCardView.setLayoutParams(marginParams);

    }
}
