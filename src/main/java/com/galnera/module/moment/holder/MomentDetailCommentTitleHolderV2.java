package com.galnera.module.moment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.moment.info.MomentDetailCommentTitle;
import com.galnera.utils.Utils;
/**
 * 创作点详情页评论区
 */

public class MomentDetailCommentTitleHolderV2 extends BaseAdvancedViewHolder<MomentDetailCommentTitle> {

    @Bind(R.id.line_view)
    View mLine;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Only values above 0 enable the thick line style, and only for titles of type 2.
     */
    private int lineMode;       //0 普通样式  1 粗线样式

    public MomentDetailCommentTitleHolderV2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(MomentDetailCommentTitle holderData) {
        super.bindData(holderData);
        // A null title leaves the previous text and line state unchanged.
        if (holderData == null) return;
        mTvTitle.setText(holderData.getTitle());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLine.getLayoutParams();
        // 6dp thick line for type 2 titles with a positive line mode; 4dp in every other case.
        if (holderData.getType() == 2 && lineMode > 0) {
            params.height = Utils.dip2px(6);
        } else {
            params.height = Utils.dip2px(4);
        }
        // Layout params are changed in place, so they are set again here to request a new layout.
        mLine.setLayoutParams(params);
        mLine.setVisibility(holderData.showTopLine ? View.VISIBLE : View.GONE);
    }

    public void setLineMode(int mode) {
        lineMode = mode;
    }
}
