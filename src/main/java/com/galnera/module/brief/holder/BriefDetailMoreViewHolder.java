/*
 * Row holder showing a "more" text that, when tapped, posts a click-more event with the resolved
 * object id and origin. setData reads the origin from extras, then picks the id from the entity's
 * article, moment or comment params, and the tap handler uses what setData last stored.
 */
package com.galnera.module.brief.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.common.OriginsHelper;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

public class BriefDetailMoreViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    @Bind(R.id.tv_text)
    TextView mText;

    public static final int layoutId = R.layout.item_brief_detail_more;

    private String from;
    private String articleId;
    private CommentParams params;

    public BriefDetailMoreViewHolder(View itemView) {
        super(itemView);
        // Subscribed once; the handler sends nothing while articleId is null or empty.
        ViewClick.clicks(mText).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (TextUtils.isEmpty(articleId)) {
                    return;
                }
                Bundle args = new Bundle();
                args.putString("com.galnera.arg_article_id", articleId);
                args.putString("com.galnera.arg_from", from);
                EventBus.getDefault().post(new Event("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE", args));
            }
        });
    }

    @Override
    public void setData(HXArticleMultiItemEntity data) {
        super.setData(data);
        // Read before the type checks below, which classify this origin.
        from = getExtras().getString("com.galnera.arg_origin");
        if (data == null) {
            // A null entity hides the row; the stored id and params keep their previous values.
            itemView.setVisibility(View.GONE);
        } else {
            params = data.params;
            if (isArticleType()) {
                ArticleContent articleContent = data.articleContent;
                // A missing article content yields an empty id, which the tap handler treats as
                // nothing to send.
                articleId = articleContent == null ? "" : articleContent.aid;
            }
            if (isMomentType()) {
                MomentDetail momentDetail = data.momentDetail;
                // Same rule for moments: the numeric moment id becomes its string form, e.g. 42
                // becomes "42".
                articleId = momentDetail == null ? "" : String.valueOf(momentDetail.moment_id);
            }
            // Params win over both earlier choices when present, since this assignment runs last.
            if (params != null) {
                articleId = params.getObjectId();
            }
            itemView.setVisibility(View.VISIBLE);
            mText.setText(data.moreText);
        }
    }

    private boolean isArticleType() {
        return OriginsHelper.isFromArticleType(from);
    }

    private boolean isMomentType() {
        return OriginsHelper.isFromMomentDetail(from);
    }
}
