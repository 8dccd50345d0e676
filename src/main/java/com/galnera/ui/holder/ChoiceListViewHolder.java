/*
 * Shows one feed item as a rounded image and opens a detail screen when it is tapped. The
 * constructor caches the hosting Activity and binds the views. setData stores the item and loads
 * its picture at the size declared in the image view's layout params. onClick reads the stored
 * item to choose between the article screen and the event screen, then reports the entry through
 * trackEntry. setData must have run before a click so that the stored item is set.
 */
package com.galnera.ui.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.ThemeUtils;

import java.util.HashMap;

public class ChoiceListViewHolder extends BaseViewHolder implements ItemBinder<FeedItem> {
    
    
    @Bind(R.id.iv_image)
    ImageView    image;
    @Bind(R.id.ll_rooView)
    LinearLayout rooView;
    
    private Activity mActivity;
    private FeedItem mItem;
    
    
    public ChoiceListViewHolder(View itemView) {
        super(itemView);
        // The cast requires the item view to be inflated with an Activity context, which the
        // startActivity and launch calls below rely on.
        mActivity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);
    }
    
    /**
     * Always records the generic entry event first. The id-tagged event follows only when an item
     * is bound and the id is non-empty, and it is sent as a one-entry map under index_vip_id.
     */
    private void trackEntry(String id) {
        BaseUMTracker.track("app_index", "\u70b9\u51fb\u8fdb\u5165\u7cbe\u9009\u7684\u6b21\u6570");
        if (mItem == null || !ObjectUtils.isNotEmpty(id)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put("index_vip_id", String.valueOf(id));
        BaseUMTracker.track("app_index", map);
    }
    
    @Override
    public void setData(FeedItem item) {
        mItem = item;
        String picUrl = item.pic_path;
        // Layout params give the declared size, not the measured one, so a MATCH_PARENT or
        // WRAP_CONTENT dimension arrives here as a negative constant and is passed as is to the
        // URL builder.
        int viewWidth = image.getLayoutParams().width;
        int viewHeight = image.getLayoutParams().height;
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .cornerRadius(2);
        ImageLoader.displayImage(mActivity, image, CDNImageArguments.getUrlBySpec(picUrl, viewWidth, viewHeight), options);
    }
    
    @OnClick(R.id.rooView)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rooView:
                // The article check comes first, so an item that ArticleJudge treats as an article
                // opens the article screen even if its object_type is 9.
                if (ArticleJudge.isArticle(mItem)) {
                    Intent intent = new Intent(mActivity, ArticleDetailActivity.class);
                    intent.putExtra("article_id", mItem.aid);
                    mActivity.startActivity(intent);
                    // Tracking runs after the screen is started and is keyed by aid for articles
                    // and by hid for events.
                    trackEntry(mItem.aid);
                } else if (9 == mItem.object_type) {
                    // object type 9 opens the event page by its hid
                    if (!TextUtils.isEmpty(mItem.hid)) {
                        EventDetailActivity.launch(mActivity, mItem.hid);
                        trackEntry(mItem.hid);
                    }
                }
                // An item that is neither an article nor type 9, or is type 9 with an empty hid,
                // does nothing and is not tracked.
                break;
        }
    }
}
