/*
 * Fills one row of a topic's content list from a SpecialItem.Specials entry and opens that entry
 * when the row is clicked. The constructor binds the views and sends clicks on the whole row to
 * openItem. bindData takes the entry at position from the shared list and decides which of the
 * label, time, author, count and video badge to show. openItem marks the entry as read in that
 * same list, recolors the title, then starts either the article detail screen or a routed URL.
 * bindData must run before the first click, because openItem reads the entry that bindData stores.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.SpecialItem;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SafeClickListener;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Description:
 * 专题 -> 专题内容
 */
public class SpecialItemHolder {

    @Bind(R.id.item_ad)
    TextView item_ad;
    @Bind(R.id.item_time)
    TextView item_time;
    @Bind(R.id.item_name)
    TextView item_name;
    @Bind(R.id.item_collection)
    TextView item_collection;
    @Bind(R.id.item_image)
    ImageView item_image;
    @Bind(R.id.item_title)
    TextView item_title;
    @Bind(R.id.item_all)
    RelativeLayout item_all;

    @Bind(R.id.item_video)
    RelativeLayout item_video;
    @Bind(R.id.vido_img)
    ImageView vido_img;
    @Bind(R.id.video_time)
    TextView video_time;

    /**
     * The list passed to bindData. bindData reads islook from its entries, so the read flag that
     * openItem writes here is honored when the row is bound again.
     */
    public List<SpecialItem.Specials> items;
    /**
     * The entry at position in items, kept so that openItem acts on the same object bindData
     * displayed.
     */
    private SpecialItem.Specials currentItem;
    private Activity activity;
    private WeakReference<BaseAdapter> adapterRef;
    /**
     * Index of the bound entry in items. openItem uses it to write the read flag back.
     */
    private int position;
    /**
     * Formatted date of the bound entry. It is assigned only for entries whose article_type is 1.
     */
    private String publishTime;


    /**
     * context must be an Activity, or the cast throws ClassCastException. The activity is used for
     * theme colors, analytics events and starting screens.
     */
    public SpecialItemHolder(View view, Context context) {
        ButterKnife.bind(this, view);
        activity = (Activity) context;
        // The whole row is the click target, and each click opens the entry bound at that moment.
        item_all.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                super.onClick(v);
                openItem();
            }
        });
    }

    public void bindData(List<SpecialItem.Specials> items, int position) {
        this.position = position;
        this.currentItem = items.get(position);
        this.items = items;
        // Read entries get the second title color and unread entries the first. Both branches set
        // a color, so the row never keeps the color of an earlier entry.
        if (currentItem.islook) {
            item_title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
        } else {
            item_title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
        }
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(App.getAppContext(), item_image, currentItem.pic_path, imageOptions);
        item_title.setText(currentItem.title);
        // An empty label gives the normal layout with time, author and count. A non-empty label
        // switches to the label-only layout in the else branch.
        if (TextUtils.isEmpty(currentItem.label)) {
            item_ad.setVisibility(View.GONE);
            if (currentItem.article_type == 1) {
                // Example: a ten-character date string passes the greater-than-seven check and is
                // shown in place of the author.
                publishTime = Utils.getDateString(currentItem.dateline);
                // 如果有时间，显示时间不显示作者名
                if (publishTime != null && publishTime.length() > 7) {
                    item_time.setVisibility(View.VISIBLE);
                    item_time.setText(publishTime);
                    item_name.setVisibility(View.GONE);
                } else {
                    // 否则显示作者，作者名过长时不显示时间
                    item_name.setVisibility(View.VISIBLE);
                    item_name.setText(currentItem.author);
                    // Example: a twelve-character author hides the time, while a ten-character or
                    // null author leaves the time visible beside it.
                    if (currentItem.author != null && currentItem.author.length() > 10) {
                        item_time.setVisibility(View.GONE);
                    } else {
                        item_time.setVisibility(View.VISIBLE);
                        item_time.setText(publishTime);
                    }
                }
            } else {
                // Entries that are not articles show neither time nor author.
                item_time.setVisibility(View.GONE);
                item_name.setVisibility(View.GONE);
            }
            // With no count label the time shows only where the branch above shows it for this
            // row: an article with a long publish time or an author of ten characters or fewer.
            if (TextUtils.isEmpty(currentItem.count_label)) {
                if (currentItem.article_type == 1 && (publishTime != null && publishTime.length() > 7
                        || currentItem.author == null || currentItem.author.length() <= 10)) {
                    item_time.setVisibility(View.VISIBLE);
                    item_time.setText(publishTime);
                }
                // INVISIBLE rather than GONE keeps the count view's space in the layout.
                item_collection.setVisibility(View.INVISIBLE);
            } else {
                item_collection.setVisibility(View.VISIBLE);
                item_collection.setText(currentItem.count_label);
            }
        } else {
            // In the label layout only item_ad is visible, and the time, author and count views
            // are all removed.
            item_time.setVisibility(View.GONE);
            item_name.setVisibility(View.GONE);
            item_collection.setVisibility(View.GONE);
            item_ad.setVisibility(View.VISIBLE);
            item_ad.setText(currentItem.label);
        }
        // The video badge appears only when the entry has a video with a non-empty sd_link, and it
        // then shows that video's duration.
        VideoInfo video = currentItem.video;
        if (video != null && !TextUtils.isEmpty(video.sd_link)) {
            item_video.setVisibility(View.VISIBLE);
            ImageLoader.displayImage(App.getAppContext(), item_image, currentItem.pic_path, imageOptions);
            video_time.setText(currentItem.video.duration);
        } else {
            item_video.setVisibility(View.GONE);
        }
    }

    public void openItem() {
        // An article_type of 1 opens the in-app article screen. Any other type opens its url
        // through Router, and does nothing when url is empty.
        if (currentItem.article_type == 1) {
            UMEvent.eventMap(activity, "专题内容页", "文章");
            // The flag is set on both currentItem and the list entry, and the title is recolored
            // at once, so the row shows as read without being bound again.
            currentItem.islook = true;
            items.get(position).islook = true;
            item_title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            if (currentItem.video != null) {
                // This copies the article's title, cover and aid into the shared video object,
                // which then travels to the detail screen under the key "video_bean".
                currentItem.video.title = currentItem.title;
                currentItem.video.pic_path = currentItem.pic_path;
                currentItem.video.aid = currentItem.aid;

                Bundle bundle = new Bundle();
                bundle.putSerializable("video_bean", currentItem.video);
                intent.putExtras(bundle);
            }
            // aid must be non-null here, because its string form is the article_id extra.
            intent.putExtra("article_id", currentItem.aid.toString());
            activity.startActivity(intent);

        } else {
            if (!TextUtils.isEmpty(currentItem.url)) {
                Router.openUrlWithTitle(activity, currentItem.url, currentItem.title);
            }
        }
    }


    /**
     * The adapter is held only weakly, so this holder does not keep it reachable.
     */
    public void setAdapter(BaseAdapter adapter) {
        adapterRef = new WeakReference<>(adapter);
    }
}
