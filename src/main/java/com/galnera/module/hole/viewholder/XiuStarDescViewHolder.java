/*
 * Fills the description row of the rank list: the twin flag picks the text and its color, and in
 * the non-twin case the item's first flag picks the bottom padding.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.utils.ThemeUtils;

/**
 * Description: 不同模块有相对应的描述信息文案
 */
public class XiuStarDescViewHolder
        extends AbstractViewHolder<XiuStarEntity> {

    @Bind(R.id.tv_desc)
    TextView mDescTv;
    private boolean twin;

    public XiuStarDescViewHolder(View itemView, boolean twin) {
        super(itemView);
        this.twin = twin;
    }

    @Override
    public void setData(XiuStarEntity data) {
        super.setData(data);
        // Without a context nothing is drawn; the non-twin branch reads data.first, so that branch
        // expects a bound item.
        if (context == null) {
            return;
        }
        if (twin) {
            mDescTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_3));
            mDescTv.setText(context.getString(R.string.xiu_star_desc_twin));
        } else {
            mDescTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_30));
            mDescTv.setText(context.getString(R.string.xiu_star_desc));
            // The first item gets 45dp of bottom padding and others 14dp; twin rows keep the
            // padding they already have.
            if (data.first) {
                mDescTv.setPadding(0, 0, 0, ConvertUtils.dp2px(45));
            } else {
                mDescTv.setPadding(0, 0, 0, ConvertUtils.dp2px(14));
            }
        }
    }
}
