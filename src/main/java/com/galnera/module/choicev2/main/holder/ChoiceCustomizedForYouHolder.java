/*
 * Shows two promotional images and two text entries in a list item, and gives each one an action
 * on click. The constructor subscribes the four click handlers once per holder. setData only swaps
 * the image URLs taken from the wrapper's data list, so rebinding a recycled holder adds no
 * further handlers. Each image opens the custom activity at its own index. One text entry dials a
 * phone number and the other opens feedback.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.custom.ui.CorporationCustomActivity;
import com.galnera.module.choicev2.main.bean.ChoiceCustomizedForYou;
import com.galnera.module.choicev2.main.bean.ChoiceCustomizedForYouWrapper;
import com.galnera.module.feedback.FeedbackActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import rx.functions.Action1;

@Deprecated
public class ChoiceCustomizedForYouHolder extends AbstractViewHolder<ChoiceCustomizedForYouWrapper> {
    @Bind(R.id.tv_feedback)
    View mFeedbackTv;
    @Bind(R.id.tv_business_cooperation)
    View mBusinessCooperationTv;
    @Bind(R.id.iv_overseas_study_tour)
    ImageView mOverseasStudyTourIv;
    @Bind(R.id.iv_internal_training_course)
    ImageView mInternalTrainingCourseIv;

    @LayoutRes
    public static final int layoutId = R.layout.item_choice_customized_for_you;

    public ChoiceCustomizedForYouHolder(View itemView) {
        super(itemView);

        // The study-tour image opens the custom activity with index 0, and the internal-course
        // image below uses index 1.
        ViewClick.clicks(mOverseasStudyTourIv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CorporationCustomActivity.startWithIndex(context, 0);
                // Reports an analytics event made of an event id and a display label.
                BaseUMTracker.track("custom_travel", "点击定制游学");
            }
        });
        ViewClick.clicks(mInternalTrainingCourseIv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CorporationCustomActivity.startWithIndex(context, 1);
                BaseUMTracker.track("custom_course", "点击内训课程");
            }
        });
        ViewClick.clicks(mBusinessCooperationTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Skips the dial when context is null. Otherwise it builds a tel: URI from a
                // string resource and opens the dialer with the number filled in, without placing
                // the call.
                if (context != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.tiger_group_phone)));
                    context.startActivity(intent);
                }
            }
        });
        ViewClick.clicks(mFeedbackTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                FeedbackActivity.launchActivity(context);
            }
        });
    }

    @Override
    public void setData(ChoiceCustomizedForYouWrapper object) {
        super.setData(object);
        // data must hold at least one entry or get(0) throws. A null first entry is allowed and
        // gives an empty URL.
        ChoiceCustomizedForYou choiceCustomizedForYou = object.data.get(0);
        // The theme placeholder is used both while an image loads and when loading fails.
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(context, mOverseasStudyTourIv, choiceCustomizedForYou == null  ? "" : choiceCustomizedForYou.pic, options);
        // Example: a one-element list makes hasSecond false, so the second image gets an empty
        // URL. A two-element list whose second entry is null gives the same result.
        boolean hasSecond = object.data.size() > 1;
        ImageLoader.displayImage(context, mInternalTrainingCourseIv, hasSecond && object.data.get(1) != null? object.data.get(1).pic : "", options);
    }
}
