/*
 * Holds the error row of the rank list; setData only stores the item through the base class and
 * changes no views.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.XiuStarEntity;

public class XiuStarErrorViewHolder extends AbstractViewHolder<XiuStarEntity> {

    public XiuStarErrorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(XiuStarEntity data) {
        super.setData(data);
    }
}
