/*
 * Shows a section heading for a review item, choosing the text from the item's titleType.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.utils.Utils;
public class ReviewTitleViewHolder extends AbstractViewHolder<ReviewData> {

    @LayoutRes
    public static final int LAYOUT = R.layout.item_review_title;

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    private int titleType;

    public ReviewTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);
        if (this.data == null || context == null) {
            return;
        }

        titleType = this.data.titleType;
        String title = "";
        // Type 1002 shows the review_title_hot string and 1008 the hx_review_team string; any
        // other type keeps the initial empty title, and every case goes through Utils.subString
        // before display.
        switch (titleType) {
            case 1002:
                title = context.getString(R.string.review_title_hot);
                break;
            case 1008:
                title = context.getString(R.string.hx_review_team);
                break;
            default:
                break;
        }
        mTitleTv.setText(Utils.subString(title));
    }
}
