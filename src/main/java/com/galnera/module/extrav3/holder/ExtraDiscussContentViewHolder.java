/*
 * Row holder for a discussion text item. The constructor binds its text view and resolves the
 * hosting activity from the item view. setData then shows the DiscussContent text in a
 * theme-dependent color.
 */
package com.galnera.module.extrav3.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.extrav3.bean.DiscussContent;
import com.galnera.utils.ThemeUtils;

public class ExtraDiscussContentViewHolder extends BaseViewHolder implements ItemBinder<DiscussContent> {

    @Bind(R.id.tv_discuss_content)
    TextView mContent;

    private Context context;

    public ExtraDiscussContentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Stored once so that setData can look up theme colors against the activity that hosts the
        // item view.
        context = ContextUtils.getActivity(itemView);
    }

    @Override
    public void setData(DiscussContent extraDiscussContent) {
        mContent.setText(extraDiscussContent.content);
        // The color is looked up through ThemeUtils on every bind rather than cached, so each
        // rebound row takes the current theme's color.
        mContent.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_4));
    }
}
