/*
 * Shows a related article as a picture, a video marker and a title. setData hands the item to the
 * base holder, and the click handler reads it back through getData. A click on the row launches
 * the article through ActivityRouter. When the aid is non-empty, it also sends an HaTracker event
 * built from the clicked aid and the originating article id taken from the holder's extras.
 */
package com.galnera.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.net.model.RelatedArticles;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.navigator.ActivityRouter;

import com.galnera.component.rxextension.SubscriberExtension;

public class RelatedArticleChildViewHolder extends BaseAdvancedViewHolder<RelatedArticles> {
    @Bind(R.id.iv_start)
    ImageView mStartIv;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    private ImageOptions imageOptions;

    public RelatedArticleChildViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void o) {
                RelatedArticles relatedArticles = getData();

                // If no data has been set, there is nothing to open or log.
                if (relatedArticles == null) {
                    return;
                }
                // The origin article id is read from the extras under this key and must be a
                // String or absent.
                String origin_aid = (String) getExtras().get("com.galnera.arg_article_id");
                ActivityRouter.launchActivity(getContext(), relatedArticles.aid, 1);

                if (!TextUtils.isEmpty(relatedArticles.aid)) {
                    // Any exception while converting the ids or sending the event is printed and
                    // swallowed. Navigation has already been started by then.
                    try {
                        HaTracker.onEvent(HaLogFactory.create(1, Utils.stringToInt(relatedArticles.aid).intValue(),
                                1, 2, Utils.stringToInt(origin_aid).intValue(), relatedArticles.type, relatedArticles.algorithm));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // The same theme placeholder is used while loading and on error.
        imageOptions = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
    }

    @Override
    public void setData(RelatedArticles articles) {
        // The base holder keeps the item so that the click handler can fetch it with getData.
        super.setData(articles);
        ImageLoader.displayImage(getContext(), mStartIv,articles.getPicPath(),imageOptions);
        // The marker is set both ways so that a recycled holder does not keep it.
        mVideoIv.setVisibility(articles.video == null ? View.GONE : View.VISIBLE);
        mTitleTv.setText(articles.title);
    }

}
