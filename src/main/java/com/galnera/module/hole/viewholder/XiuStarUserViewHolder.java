/*
 * Binds the reader's own row of the ranking. setData first applies the theme colours and, for a
 * twin holder, the twin background. It then rebuilds titleLayout with one TextView for each
 * article title in the entity's list. The twin flag is fixed when the holder is built.
 */
package com.galnera.module.hole.viewholder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.databinding.ItemXiuStarUserBinding;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Utils;

import java.util.List;

/**
 * The reader's own row of the ranking: the articles of the period they supported.
 */
public class XiuStarUserViewHolder extends AbstractViewHolder<XiuStarEntity> {

    private final ItemXiuStarUserBinding mBinding;
    /**
     * When true, each bind sets the twin background; when false, the layout's own background
     * stays.
     */
    private final boolean mTwin;

    public XiuStarUserViewHolder(View itemView, boolean twin) {
        super(itemView);
        mBinding = ItemXiuStarUserBinding.bind(itemView);
        mTwin = twin;
    }

    @Override
    public void setData(XiuStarEntity data) {
        super.setData(data);
        // The background comes from ThemeUtils, so it follows the current theme at bind time.
        if (mTwin) {
            mBinding.userLayout.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_xiu_star_user_twin));
        }
        mBinding.tvTitle.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2));
        mBinding.tvDesc.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2));
        // Clearing first stops a recycled holder from keeping the previous entry's titles next to
        // the new ones. A null or empty list then leaves the block empty.
        mBinding.titleLayout.removeAllViews();
        List<String> articleList = data != null ? data.articleList : null;
        // ObjectUtils.isEmpty treats a null list and a list of size zero alike, so both return
        // here after the colours are set.
        if (ObjectUtils.isEmpty(articleList)) {
            return;
        }
        // Titles are added in list order. Three titles give three 14dp lines, each with a 6dp top
        // margin.
        for (String title : articleList) {
            TextView tvArticle = new TextView(context);
            tvArticle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            tvArticle.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_2));
            tvArticle.setText(title);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // dip2px converts the 6dp gap to pixels for the screen's density.
            lp.topMargin = Utils.dip2px(6f);
            tvArticle.setLayoutParams(lp);
            mBinding.titleLayout.addView(tvArticle);
        }
    }
}
