/*
 * Starts the detail screen that matches a numeric object type and passes it the given object id.
 * Types 1, 8, 16, 32 and 44 each open one screen, and any other type matches no case, so nothing
 * is launched.
 */
package com.galnera.component.navigator;

import android.content.Context;
import com.galnera.common.ContextUtils;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.special.SpecialActivity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.MomentDetailActivity;

/**
 * 根据跳转类型执行相应的跳转操作
 */
public class ActivityRouter {

    public static void launchActivity(Context context, String objectId, int objectType) {
        // Cases 1 and 32 pass the activity resolved by ContextUtils.getActivity, while the other
        // cases hand the incoming context straight to the target screen.
        switch (objectType) {
            case 1:
                // Article
                ArticleDetailActivity.startWithId(ContextUtils.getActivity(context), objectId);
                break;
            case 8:
                MomentDetailActivity.startById(context, objectId);
                // Moment
                break;
            // SpecialActivity opens the special by its id alone.
            case 32:
                // 专题
                SpecialActivity.start(ContextUtils.getActivity(context), objectId);
                break;
            case 16:
                // Extra
                ExtraTitle extraTitle = new ExtraTitle();
                // The extra screen takes an ExtraTitle object rather than a bare id, so only
                // event_id is filled in from objectId before starting it.
                extraTitle.event_id = objectId;
                ExtraActivity.start(context, extraTitle);
                break;
            case 44:
                // 点评详情
                HXLaunchPageParameter params = new HXLaunchPageParameter();
                // The review detail screen is launched through a parameter object that carries
                // just the object id.
                params.objectId = objectId;
                HXReviewViewDetailActivity.launchActivity(context, params);
                break;
        }
    }
}
