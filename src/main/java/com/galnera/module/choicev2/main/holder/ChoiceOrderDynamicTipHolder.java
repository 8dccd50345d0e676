/*
 * Shows a tip row with a count of updates and a button that opens MineChoiceActivity. setData
 * shows the count with a suffix label when updateCount is positive, and otherwise hides the count
 * and shows the read label. A click on the button sends a tracking event, stores the current time,
 * opens the activity and, one second later, switches the row to its read look.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.main.bean.ChoiceOrderDynamicTip;
import com.galnera.module.choicev2.mine.MineChoiceActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class ChoiceOrderDynamicTipHolder extends AbstractViewHolder<ChoiceOrderDynamicTip> {

    @Bind(R.id.ll_btn)
    LinearLayout mBtnLl;
    @Bind(R.id.tv_num)
    TextView mNumTv;
    @Bind(R.id.tv_read_dynamic)
    TextView mReadDynamic;

    private Activity activity;
    @LayoutRes
    public static final int layoutRes = R.layout.list_item_choicev2_dynamic_tip;

    public ChoiceOrderDynamicTipHolder(View view) {
        super(view);
        activity = ContextUtils.getActivity(view);
        // The listener is attached once in the constructor and throttled to one tap per second, so
        // repeated taps do not open the activity twice.
        RxView.clicks(mBtnLl).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {

                BaseUMTracker.track("featured_my_order_Dynamic", "点击订购动态 button数量");

                PersistenceUtils.setCompanyDynamicClickTime(System.currentTimeMillis());
                PersistenceUtils.setCompanyDynamicClickTime(System.currentTimeMillis());
                // The reset runs a second after the tap, while the activity is opening. The null
                // checks matter because unbind may have cleared these fields before it fires.
                App.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mNumTv != null) {
                            mNumTv.setVisibility(View.GONE);
                        }

                        if (mReadDynamic != null) {
                            mReadDynamic.setText(R.string.choice_v2_read_dynamic);
                        }
                    }
                }, 1000);

                MineChoiceActivity.start(activity);
            }
        });
    }

    @Override
    public void setData(ChoiceOrderDynamicTip itemData) {
        super.setData(itemData);
        // Zero or a negative count counts as nothing new. For example, 3 shows "3" with the suffix
        // text, while 0 hides the number.
        if (itemData.updateCount > 0) {
            mNumTv.setVisibility(View.VISIBLE);
            mNumTv.setText(String.valueOf(itemData.updateCount));
            mReadDynamic.setText(R.string.choice_v2_tips_suffix);
        } else {
            mNumTv.setVisibility(View.GONE);
            mReadDynamic.setText(R.string.choice_v2_read_dynamic);
        }
    }
}
