/*
 * Base for moment item binders that hold the row's view holder, adapter and an argument bundle,
 * and turn the holder's adapter position into indexes into the data list. When the view is
 * created, the binder registers itself with the event bus through the auto manager, unless the
 * default bus already has it, so subclasses can receive events. The position helpers read the
 * holder given to setViewHolder and the adapter given to setAdapter. Until both are set, those
 * helpers return only their fallback values.
 */
package com.galnera.module.moment.binder;

import android.os.Bundle;
import android.view.View;

import cn.refactor.viewbinder.ViewBinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.Moment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMomentViewBinder<T> extends ViewBinder<T> {
    protected Bundle mBundle = new Bundle();
    protected BaseViewHolder mViewHolder;
    protected BaseQuickAdapter mAdapter;
    protected String mOrigin;

    @Override
    protected void onViewCreated(View itemView) {
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(itemView.getContext(), this);
        }
    }

    public void setBundle(Bundle mBundle) {
        if (this.mBundle != null) {
            this.mBundle = mBundle;
        }
    }

    /**
     * Never returns null. When the field is null, a fresh empty bundle is returned; it is not
     * stored.
     */
    public Bundle getArgument() {
        return mBundle == null ? new Bundle() : mBundle;
    }

    public void setViewHolder(BaseViewHolder viewHolder) {
        mViewHolder = viewHolder;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * Returns -1 when no view holder has been set yet; otherwise returns whatever position the
     * holder reports.
     */
    public int getAdapterPosition() {
        if (mViewHolder != null) {
            return mViewHolder.getAdapterPosition();
        }

        return -1;
    }

    /**
     * Subtracts the adapter's header rows so the result indexes the data list; for example,
     * position 3 with 1 header gives 2. A negative position or a missing adapter gives 0, not -1.
     */
    public int getAdapterPositionNoHeader() {
        int position = getAdapterPosition();
        if (position < 0) {
            return 0;
        }

        if (mAdapter == null) {
            return 0;
        }

        final int headerLayoutCount = mAdapter.getHeaderLayoutCount();
        return position - headerLayoutCount;
    }

    /**
     * Works like the no-header position but also subtracts 1 when either of the first two
     * MomentAdapter items has item type 4; for example, position 4 with 1 header and type 4 at
     * index 1 gives 2. A data list with fewer than two entries makes get throw, and the catch then
     * returns 0, as it does for any other exception.
     */
    public int getMomentAdapterPositionNoHeaderNoSubscribe() {
        int subscribe = 0;
        try {
            int position = getAdapterPosition();
            if (position < 0) {
                return 0;
            }

            if (mAdapter == null) {
                return 0;
            }

            final int headerLayoutCount = mAdapter.getHeaderLayoutCount();

            if(mAdapter instanceof MomentAdapter){
                List<Moment> data = ((MomentAdapter) mAdapter).getData();
                // 前两项中是否有订阅信息项（item type 4）
                for (int i = 0 ; i < 2 ; i ++){
                    Moment moment = data.get(i);
                    if(moment != null){
                        if(moment.getItemType() == 4){
                            subscribe = 1;
                            break;
                        }
                    }
                }
            }

            return position - headerLayoutCount - subscribe;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
