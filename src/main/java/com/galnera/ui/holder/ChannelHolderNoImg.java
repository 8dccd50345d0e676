/*
 * Shows a text-only feed row: the title plus an optional label, where a tap anywhere on the row
 * opens either the article detail screen or the item's URL. The constructor binds the annotated
 * views and keeps the row's context as an Activity. setData stores the item that onClick later
 * reads, so setData must run before the row can be tapped.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
public class ChannelHolderNoImg extends BaseViewHolder implements View.OnClickListener,ItemBinder<FeedItem>{

    @Bind(R.id.item_all)
    RelativeLayout item_all;
    @Bind(R.id.item_title)
    TextView item_title;
    @Bind(R.id.item_ad)
    TextView item_ad;

    private Activity activity;

    private FeedItem item;

    public ChannelHolderNoImg(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Requires the item view's context to be an Activity; otherwise this cast throws
        // ClassCastException.
        activity = (Activity) itemView.getContext();

        item_all.setOnClickListener(this);
    }

    @Override
    public void setData(FeedItem feedItem) {
        this.item = feedItem;
        item_title.setText(item.title);

        if(TextUtils.isEmpty(item.label)){
            item_ad.setVisibility(View.GONE);
        }else{
            item_ad.setVisibility(View.VISIBLE);
            item_ad.setText(item.label);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_all:
                if (Utils.isFastClick(1000L)) { // 快速点击
                    return;
                }
                // Unlike ChannelHolder2, a tap here does no read marking or tracking, and a
                // non-article item with an empty url does nothing.
                if (ArticleJudge.isArticle(item)) {
                    Intent intent = new Intent(activity, ArticleDetailActivity.class);
                    intent.putExtra("article_id", item.aid.toString());
                    activity.startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(item.url)) {
                        Router.openUrlWithTitle(activity, item.url, item.title);
                    }
                }
                break;

        }
    }

}
