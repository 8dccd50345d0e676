/*
 * Shows the footer row with the history-rank entry. The constructor subscribes to taps on
 * mHistoryTv; each accepted tap made while data is bound asks the fragment to show the history
 * rank and records a count event. setData switches visibility by the twin flag fixed at
 * construction.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.module.hole.fragment.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

public class XiuStarButtonViewHolder
        extends AbstractViewHolder<XiuStarEntity> {

    @Bind(R.id.tv_history)
    TextView     mHistoryTv;
    @Bind(R.id.btn_twin_layout)
    LinearLayout mBtnTwinLayout;
    private BaseFragment callback;
    private boolean      twin;

    public XiuStarButtonViewHolder(View itemView, boolean twin, BaseFragment fragment) {
        super(itemView);
        this.twin = twin;
        this.callback = fragment;
        // throttleFirst passes the first tap and drops any others within the following second, so
        // a quick double tap opens the history only once.
        RxView.clicks(mHistoryTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Taps arriving before the first setData are ignored.
                        if (data == null) {
                            return;
                        }
                        // Uses the constructor's fragment parameter captured by the anonymous
                        // subscriber, the same object stored in callback.
                        if (fragment != null) {
                            fragment.showHistoryRank();
                        }
                        BaseUMTracker.track("dongdong", "作嗅之星榜单，点击往期榜单回顾的次数");
                    }
                });
    }

    @Override
    public void setData(XiuStarEntity data) {
        super.setData(data);
        // In twin mode the button layout is hidden but keeps its space, while the history text is
        // removed; otherwise only the history text is shown and the layout's visibility is left
        // unchanged.
        if (twin) {
            mBtnTwinLayout.setVisibility(View.INVISIBLE);
            mHistoryTv.setVisibility(View.GONE);
        } else {
            mHistoryTv.setVisibility(View.VISIBLE);
        }
    }
}
