/*
 * Shows one article in a special-topic list and opens it on tap. setData colors the title by read
 * state and loads the picture. It then chooses among the label, date, author and count texts,
 * shows a video strip when a video link exists, and sets the section header and end marker from
 * the position and itemCount. position is the adapter position minus one, so setItemCount must run
 * before setData for the end marker to be placed correctly. A tap runs openItem, which marks the
 * item read and starts the article detail page for article_type 1, or opens item.url through
 * Router otherwise.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.SpecialItem;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SafeClickListener;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

import java.lang.ref.WeakReference;

/**
 * 专题holder
 *
 */
public class SpecialHolder extends BaseViewHolder implements ItemBinder<SpecialItem.Specials> {

    @Bind(R.id.item_image)
    ImageView item_image;

    @Bind(R.id.item_title)
    TextView item_title;

    @Bind(R.id.item_all)
    RelativeLayout item_all;

    @Bind(R.id.item_ad)
    TextView item_ad;

    @Bind(R.id.item_time)
    TextView item_time;

    @Bind(R.id.item_name)
    TextView item_name;

    @Bind(R.id.item_collection)
    TextView item_collection;

    @Bind(R.id.item_video)
    RelativeLayout item_video;

    @Bind(R.id.title_top)
    TextView title_top;

    @Bind(R.id.img_sperial_title)
    ImageView img_sperial_title;

    @Bind(R.id.vido_img)
    ImageView vido_img;

    @Bind(R.id.video_time)
    TextView video_time;

    @Bind(R.id.end_image)
    ImageView end_image;
    @Bind(R.id.vintop)
    View vintop;
    @Bind(R.id.line_bottom_withe)
    View line_bottom_withe;


    /**
     * Held weakly so the holder does not keep the adapter alive.
     */
    private WeakReference<BaseAdapter> adapterRef;
    private SpecialItem.Specials item;
    /**
     * Assigned by setData only for article_type 1 items, then reused by the count_label branch in
     * the same call.
     */
    private String dateText;
    /**
     * Adapter position minus one; 0 selects the first-row header layout in setData.
     */
    private int position;
    private Activity activity;

    private String sourceName;
    private String categoryName;
    private String specialName;
    private String specialId;

    /**
     * Total rows, used to find the last one. With the default 0, position -1 (adapter position 0)
     * counts as last.
     */
    private int itemCount = 0;

    public SpecialHolder(View itemView) {
        super(itemView);
        // Binds the @Bind fields before item_all is used just below.
        ButterKnife.bind(this, itemView);
        // The cast needs the item view's context to be an Activity itself; any other context type
        // throws ClassCastException here.
        activity = (Activity) itemView.getContext();
        item_all.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                super.onClick(v);
                openItem();
            }
        });
    }

    @Override
    public void setData(SpecialItem.Specials item) {
        // For example, adapter position 1 gives position 0, which shows the header.
        position = getAdapterPosition() - 1;
        this.item = item;

        //点击的状态改变
        if (this.item.islook) {
            item_title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
        } else {
            item_title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
        }

        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        // The image load uses the application context, not the activity.
        ImageLoader.displayImage(App.getAppContext(), item_image, this.item.pic_path, options);

        item_title.setText(this.item.title);
        // A label replaces the date, author and count with the label text in item_ad.
        if (TextUtils.isEmpty(this.item.label)) {
            item_ad.setVisibility(View.GONE);
            if (this.item.article_type == 1) {
                dateText = Utils.getDateString(this.item.dateline);
                // A date string longer than 7 characters shows alone. A shorter or null one shows
                // the author instead, plus the date only if the author has at most 10 characters;
                // for example, a 12-character author hides the time.
                if (dateText != null && dateText.length() > 7) {
                    item_time.setVisibility(View.VISIBLE);
                    item_time.setText(dateText);
                    item_name.setVisibility(View.GONE);
                } else {
                    item_name.setVisibility(View.VISIBLE);
                    item_name.setText(this.item.author);
                    if (this.item.author != null && this.item.author.length() > 10) {
                        item_time.setVisibility(View.GONE);
                    } else {
                        item_time.setVisibility(View.VISIBLE);
                        item_time.setText(dateText);
                    }
                }
            } else {
                item_time.setVisibility(View.GONE);
                item_name.setVisibility(View.GONE);
            }
            // Without count_label, the time view is made visible with dateText, overriding the
            // choices above. item_collection is set to INVISIBLE, so it keeps its space.
            if (TextUtils.isEmpty(this.item.count_label)) {
                item_time.setVisibility(View.VISIBLE);
                item_time.setText(dateText);
                item_collection.setVisibility(View.INVISIBLE);
            } else {
                item_collection.setVisibility(View.VISIBLE);
                item_collection.setText(this.item.count_label);
            }
        } else {
            item_time.setVisibility(View.GONE);
            item_name.setVisibility(View.GONE);
            item_collection.setVisibility(View.GONE);
            item_ad.setVisibility(View.VISIBLE);
            item_ad.setText(this.item.label);
        }

        // The video strip needs a non-empty sd_link and reuses pic_path as its image.
        if (this.item.video != null && !TextUtils.isEmpty(this.item.video.sd_link)) {
            item_video.setVisibility(View.VISIBLE);
            ImageLoader.displayImage(App.getAppContext(), vido_img, this.item.pic_path, options);
            video_time.setText(this.item.video.duration);
        } else {
            item_video.setVisibility(View.GONE);
        }

        //给title_top赋值
        title_top.setText(this.item.name);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_sperial_title.getLayoutParams();
        LinearLayout.LayoutParams titleTopParams = (LinearLayout.LayoutParams) title_top.getLayoutParams();
        // The first row always shows the header with zero top margins. Later rows use 5dp margins
        // and show the header only when showTitle is set.
        if (position == 0) {
            title_top.setVisibility(View.VISIBLE);
            img_sperial_title.setVisibility(View.VISIBLE);
            layoutParams.setMargins(0, 0, 0, 0);
            titleTopParams.setMargins(0, 0, 0, 0);
            vintop.setVisibility(View.VISIBLE);
        } else {
            vintop.setVisibility(View.GONE);
            layoutParams.setMargins(0, Utils.dip2px(5), 0, 0);
            titleTopParams.setMargins(0, Utils.dip2px(5), 0, 0);
            if (!item.showTitle) {
                img_sperial_title.setVisibility(View.GONE);
                title_top.setVisibility(View.GONE);
            } else {
                img_sperial_title.setVisibility(View.VISIBLE);
                title_top.setVisibility(View.VISIBLE);
            }
        }

        // The end image and bottom line mark the last row: with itemCount 5, that is position 4
        // (adapter position 5).
        if (itemCount - 1 == position) {
            end_image.setVisibility(View.VISIBLE);
            line_bottom_withe.setVisibility(View.VISIBLE);
        } else {
            end_image.setVisibility(View.GONE);
            line_bottom_withe.setVisibility(View.GONE);
        }
    }

    public void openItem() {
        // Reads the item stored by setData, so a row must be bound before it is tapped.
        if (item.article_type == 1) {
            UMEvent.eventMap(activity, "专题内容页", "文章");
            // Marks the item read and recolors the title right away, without waiting for a new
            // bind.
            item.islook = true;
            item_title.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            if (item.video != null) {
                // Copies title, picture and aid into the item's own video object before passing it
                // as the serializable extra "video_bean".
                item.video.title = item.title;
                item.video.pic_path = item.pic_path;
                item.video.aid = item.aid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("video_bean", item.video);
                intent.putExtras(bundle);
            }
            // article_id is sent as aid's string form, so aid must be non-null here.
            intent.putExtra("article_id", item.aid.toString());
            activity.startActivity(intent);
        } else {
            // Non-article items open only when url is non-empty; otherwise the tap does nothing.
            if (!TextUtils.isEmpty(item.url)) {
                Router.openUrlWithTitle(activity, item.url, item.title);
            }
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapterRef = new WeakReference<>(adapter);
    }


    /**
     * Must be called before setData so the last-row check in setData uses the current count.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }


    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }


}
