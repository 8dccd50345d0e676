/*
 * Shows a feed item that has no image as a title with an optional label, and opens it on a tap.
 * The constructor binds the views, keeps the Activity, and attaches a SafeClickListener to the
 * whole row. setData stores the item that openItem later reads. Normal articles open in
 * ArticleDetailActivity by article id; other items open their url through Router, together with
 * the title.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.listener.SafeClickListener;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
public class NoImageADViewHolder extends BaseViewHolder implements ItemBinder<FeedItem> {
    @Bind(R.id.home_item_title)
    TextView title;
    @Bind(R.id.item_ad)
    TextView item_ad;
    @Bind(R.id.home_item_all)
    LinearLayout home_item_all;
    Activity mActivity;
    /**
     * Set by setData and read by openItem, so a click only has an item to open after setData has
     * run.
     */
    FeedItem mItem;
    public NoImageADViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mActivity = (Activity)itemView.getContext();
        home_item_all.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                super.onClick(v);
                openItem();
            }
        });
    }

    @Override
    public void setData(FeedItem item) {
        this.mItem = item;
        title.setText(item.title);
        // An empty or null label hides the ad label; otherwise the label is shown with that text.
        if (TextUtils.isEmpty(mItem.label)) {
            item_ad.setVisibility(View.GONE);
        } else {
            item_ad.setVisibility(View.VISIBLE);
            item_ad.setText(mItem.label);
        }
    }

    /**
     * Items ArticleJudge accepts as normal articles open by aid. Any other item opens its url only
     * when the url is non-empty; otherwise the tap does nothing.
     */
    public void openItem() {
        //打开文章
        if (ArticleJudge.isNormalArticle(mItem)) {
            Intent intent = new Intent(mActivity, ArticleDetailActivity.class);
            intent.putExtra("article_id", mItem.aid);
            mActivity.startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(mItem.url)) {
                Router.openUrlWithTitle(mActivity, mItem.url, mItem.title);
            }
        }
    }
}
