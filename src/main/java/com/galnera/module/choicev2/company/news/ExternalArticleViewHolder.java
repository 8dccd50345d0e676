/*
 * Shows a news row from an outside source, with title, source name and publish time, and opens its
 * source_url in a browser when tapped. Each tap also sends an analytics event carrying the news id
 * and source.
 */
package com.galnera.module.choicev2.company.news;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.choicev2.company.news.bean.News;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnTextView;

import com.galnera.component.ha.logic.v2.HaEventBuilder;

public class ExternalArticleViewHolder extends BaseAdvancedViewHolder<News> {

    @Bind(R.id.tv_title)
    DnTextView mTitleTv;
    @Bind(R.id.tv_user_name)
    DnTextView mUserNameTv;
    @Bind(R.id.tv_time)
    DnTextView mTimeTv;

    public ExternalArticleViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView, this::onItemClick);
    }

    private void onItemClick(View v) {
        if (getData() == null) {
            return;
        }

        // The bundle passes the origin value and the share title along with the page; the third
        // argument is null.
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_origin", 8300);
        bundle.putString("com.galnera.arg_share_title", getData().title);
        Router.openBrowserWithBundle(getContext(), getData().source_url, null, bundle);

        // Unlike ArticleViewHolder, reporting here does not depend on the origin extra; every tap
        // with data is reported.
        reportArticleClick();
    }

    private void reportArticleClick() {
        if (getData() == null) {
            return;
        }
        // Any exception from reading extras or building the event is caught and printed, so the
        // browser launch is unaffected.
        try {
            int refer = getExtras().getInt("com.galnera.arg_refer");
            int referId = getExtras().getInt("com.galnera.arg_refer_id");
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setRefer(refer, referId)
                    .setEventName("个股（公司）详情页，新闻tab，点击某一条新闻次数")
                    .addCustomParam("news_id", getData().news_id)
                    .addCustomParam("source_root", getData().source_root)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(News o) {
        super.setData(o);
        mTitleTv.setText(o.title);
        mUserNameTv.setText(o.source_root);
        mTimeTv.setText(o.getFormatPublishTime());
        // A publish_time of 0 hides the time but keeps its space.
        mTimeTv.setVisibility(o.publish_time == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
