/*
 * Shows a see-more text row in the detail list and, when it is tapped, posts two EventBus events
 * with the resolved object id and the origin. setData reads the origin from extras, hides the row
 * for a null item and otherwise works out which id to send. The tap handler does nothing while
 * that id is empty.
 */
package com.galnera.module.article.holder;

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

public class HXArticleDetailMoreViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    public static final int layoutRes = R.layout.item_article_detail_more;

    @Bind(R.id.tv_text)
    TextView mText;

    private CommentParams commentParams;
    private String articleId;

    private String origin;

    public HXArticleDetailMoreViewHolder(View itemView) {
        super(itemView);

        ViewClick.clicks(mText)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (TextUtils.isEmpty(articleId)) {
                            return;
                        }
                        Bundle options = new Bundle();
                        options.putString("com.galnera.arg_article_id", articleId);
                        // The same Bundle is posted with both events, so both receivers get the
                        // same id and origin.
                        options.putString("com.galnera.arg_from", origin);
                        EventBus.getDefault().post(new Event("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE", options));
                        EventBus.getDefault().post(new Event("com.galnera.actions_click_see_all_comment", options));
                    }
                });
    }

    @Override
    public void setData(HXArticleMultiItemEntity item) {
        super.setData(item);
        origin = getExtras().getString("com.galnera.arg_origin");
        if (item == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        commentParams = item.params;
        // The id is chosen in rising priority: the article id for an article origin, then the
        // moment id for a moment-detail origin, then the comment params' object id whenever params
        // are present. Each later match overwrites the earlier one.
        if (isArticleOrigin()) {
            ArticleContent articleContent = item.articleContent;
            articleId = articleContent == null ? "" : articleContent.aid;
        }
        if (isMomentOrigin()) {
            MomentDetail momentDetail = item.momentDetail;
            // Example: a moment with moment_id 42 gives articleId "42" unless commentParams is
            // set.
            articleId = momentDetail != null ? String.valueOf(momentDetail.moment_id) : "";
        }
        if (commentParams != null) {
            articleId = commentParams.getObjectId();
        }
        // The row is made visible again here because a reused holder last bound to a null item was
        // left GONE.
        itemView.setVisibility(View.VISIBLE);
        mText.setText(item.moreText);
    }

    private boolean isArticleOrigin() {
        return OriginsHelper.isFromArticleType(origin);
    }

    private boolean isMomentOrigin() {
        return OriginsHelper.isFromMomentDetail(origin);
    }
}
