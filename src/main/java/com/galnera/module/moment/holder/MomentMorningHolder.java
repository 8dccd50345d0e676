/*
 * A list row that shows the morning-read date of a Moment and opens that moment's module URL when
 * the row is tapped.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.moment.info.Moment;
import com.galnera.utils.viewclicks.ViewClick;

public class MomentMorningHolder extends BaseAdvancedViewHolder<Moment> {

    /**
     * The layout the row inflates; the generated binder expects it to contain tv_date.
     */
    public static int RES_ID = R.layout.layout_moment_morning_read;

    /**
     * Package-visible so the generated ViewBinder can assign it.
     */
    TextView mDateTv;

    public MomentMorningHolder(View itemView) {
        super(itemView);
        // The click subscription is made once per holder, and getData() is read at click time, so
        // a recycled holder opens the URL of whichever moment is bound now.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (getData() != null && getData().morning != null) {
                    Router.openUrl(getContext(), getData().morning.getModuleUrl());
                }
            }
        });
    }

    @Override
    public void setData(Moment moment) {
        super.setData(moment);

        // Starting from null means a null moment, or one without morning data, clears any date
        // left over from the row's previous use.
        String text = null;
        if (null != moment && moment.morning != null) {
            text = moment.morning.getDay();
        }

        mDateTv.setText(text);
    }

}
