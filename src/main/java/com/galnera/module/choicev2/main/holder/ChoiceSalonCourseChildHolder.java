/*
 * Renders one salon or course card with cover, title, status, location and time, VIP discount and
 * period, filled from a SalonEntity in setData. A click on the card depends on the entity's
 * stateInt: it either opens an article detail with an analytics click report, or opens an event
 * detail with a tracking event.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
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
import com.galnera.module.choicev2.event.bean.SalonEntity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import rx.functions.Action1;

public class ChoiceSalonCourseChildHolder extends AbstractViewHolder<SalonEntity> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_salon_course_child;

    @Bind(R.id.iv_salon_course)
    ImageView mSalonCourseIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_status)
    TextView mStatusTv;
    @Bind(R.id.tv_location_time)
    TextView mLocationTimeTv;
    @Bind(R.id.tv_vip_discount)
    TextView mVipDiscountTv;
    @Bind(R.id.tv_period)
    TextView mPeriodTv;

    public ChoiceSalonCourseChildHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Clicks before the first setData do nothing.
                        if (data == null) {
                            return;
                        }
                        // A stateInt of 15 routes to the article identified by aid; every other
                        // value, including 0, routes to the event identified by hid.
                        if (data.stateInt == 15) {
                            Activity activity = ContextUtils.getActivity(context);
                            // If the context does not resolve to an Activity, nothing opens and no
                            // report is sent.
                            if (null != activity) {
                                ArticleDetailActivity.startWithId(activity, data.aid);
                                reportClick();
                            }
                        } else {
                            EventDetailActivity.launch(context, data.hid);
                            BaseUMTracker.track("salon_classes", "点击沙龙课程");
                        }
                    }
                });
    }

    private void reportClick() {
        // Any exception is caught and printed so it cannot escape the click handler; the params
        // carry "31" with the article id.
        try {
            HaLog event = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context), HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("31", String.valueOf(data.aid)));
            event.objectType = 1;
            event.objectId = HaUtils.getParseIntSafety(data.aid);
            event.refer = 12;
            HaTracker.onEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(SalonEntity data) {
        super.setData(data);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Requests a cover of 270 by 152 dp converted to pixels; on a density of 2 that is 540 by
        // 304.
        String coverUrl = CDNImageArguments.getUrlBySpec(data.pic, ConvertUtils.dp2px(270), ConvertUtils.dp2px(152));
        ImageLoader.displayImage(context, mSalonCourseIv, coverUrl, options);
        mTitleTv.setText(data.title);
        mStatusTv.setText(data.state);
        // Status and VIP discount use GONE when empty or null so they take no space, unlike the
        // period below.
        mStatusTv.setVisibility(TextUtils.isEmpty(data.state) ? View.GONE : View.VISIBLE);
        mVipDiscountTv.setText(data.vipDiscountText);
        mVipDiscountTv.setVisibility(TextUtils.isEmpty(data.vipDiscountText) ? View.GONE : View.VISIBLE);
        // City and time text are formatted into the location_and_time string resource as its two
        // arguments.
        mLocationTimeTv.setText(context.getString(R.string.location_and_time, data.city, data.timeText));
        // Period is set even when empty, and its visibility is never changed here.
        mPeriodTv.setText(data.periodName);
    }
}
