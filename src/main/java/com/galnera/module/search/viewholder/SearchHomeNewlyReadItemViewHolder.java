package com.galnera.module.search.viewholder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.RecentReading;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.UMEvent;
import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

/**
 * One title row in the recently read list on the search home page. Tapping it opens the article
 * detail page.
 */
public class SearchHomeNewlyReadItemViewHolder extends BaseViewHolder implements ItemBinder<RecentReading> {

    @Bind(R.id.content)
    TextView mContent;
    private Context context;
    private RecentReading recentReading;

    public SearchHomeNewlyReadItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }
    }

    @Override
    public void bindData(RecentReading recentReading) {
        this.recentReading = recentReading;
        mContent.setText(recentReading.title);
        // The first row gets an 8dp top margin and every other row 14dp. The margin is set in both
        // branches because recycled rows keep their old params. It only applies under a
        // LinearLayout parent.
        int position = getAdapterPosition();
        if (mContent.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContent.getLayoutParams();
            if (position == 0) {
                layoutParams.topMargin = ConvertUtils.dp2px(8f);
            } else {
                layoutParams.topMargin = ConvertUtils.dp2px(14f);
            }
            mContent.setLayoutParams(layoutParams);
        }
    }

    @OnClick(R.id.container)
    public void onClick(View view) {
        if (view.getId() == R.id.container) {
            UMEvent.eventMap(context, "app_home_search_article", "从最近阅读列表进入文章内容页");
            String articleUrl = UrlBuilder.buildArticleUrl(recentReading.aid);
            // Video articles get type=video added before the shared detail params are applied.
            if (recentReading.isVideoArticle) {
                Uri uri = Uri.parse(articleUrl).buildUpon().appendQueryParameter("type", "video").build();
                articleUrl = uri.toString();
            }
            UrlParams params = UrlParams.create();
            params.pageType = "detail";
            articleUrl = UrlBuilder.appendParams(articleUrl, params);
            Router.openUrl(context, articleUrl);
        }
    }
}
