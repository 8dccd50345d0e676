/*
 * Shows a see-more row for visits; tapping it opens TigerGroupActivity and logs a tracking event.
 * The listener is set once in the constructor, and with no setData override the row's content
 * comes only from its layout.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.view.View;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.main.bean.ChoiceMoreVisit;
import com.galnera.module.choicev2.tigergroup.TigerGroupActivity;
import com.galnera.utils.viewclicks.ViewClick;
import rx.functions.Action1;

public class ChoiceMoreVisitHolder extends AbstractViewHolder<ChoiceMoreVisit> {

    @LayoutRes
    public static final int layoutId = R.layout.item_more_visit;

    @Bind(R.id.tv_more)
    View mSeeMoreTv;

    public ChoiceMoreVisitHolder(View itemView) {
        super(itemView);
        // The screen launch comes before the tracking call on every tap that ViewClick.clicks
        // emits.
        ViewClick.clicks(mSeeMoreTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TigerGroupActivity.start(context);
                        BaseUMTracker.track("visit_star_enterprise", "点击更多参访");
                    }
                });
    }
}
