/*
 * Shows the rank-member panel by handing the item's rankMember to a float-view binder. The binder
 * is created on this holder's first bind from the origin in extras, parsed as an int, and attached
 * to itemView. Later binds only pass the new data to it.
 */
package com.galnera.module.article.holder;

import android.view.View;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.articledetail.ExcellentCommentFloatViewBinder;
import com.galnera.utils.ParseUtils;
public class HXArticleDetailRankMemberViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutRes = R.layout.item_article_detail_rank_member;

    private ExcellentCommentFloatViewBinder commentFloatBinder;
    public HXArticleDetailRankMemberViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HXArticleMultiItemEntity item) {
        super.setData(item);
        if (commentFloatBinder == null) {
            commentFloatBinder = new ExcellentCommentFloatViewBinder(ParseUtils.parseInt(getExtras().getString("com.galnera.arg_origin")));
            commentFloatBinder.attachView(itemView);
        }
        commentFloatBinder.setData(item.rankMember);
    }
}
