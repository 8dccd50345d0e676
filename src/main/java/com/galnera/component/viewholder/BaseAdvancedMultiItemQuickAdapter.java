/*
 * A multi-type quick adapter base that only stores an argument Bundle for subclasses; unlike the
 * single-type adapter, its getArguments returns null until setArguments is called.
 */
package com.galnera.component.viewholder;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseAdvancedMultiItemQuickAdapter<T extends MultiItemEntity, K extends com.chad.library.adapter.base.viewholder.BaseViewHolder> extends
        BaseMultiItemQuickAdapter<T, K> {

    private Bundle mBundle;

    public BaseAdvancedMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    public void setArguments(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getArguments() {
        return mBundle;
    }

}
