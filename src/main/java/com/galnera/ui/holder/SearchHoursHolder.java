/*
 * Displays one 24-hour moment search result and opens its detail screen when tapped. setData
 * stores the MomentSearchResultItem and fills the time, author, title and content views,
 * highlighting text that has <em> markers. It also hides the divider on the row that
 * setLastPosition marks as last. The click subscription from the constructor reads the stored item
 * to log an event, start MomentDetailActivity with the moment id, and send a tracking record.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.track.ClickContentEntity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.module.search.track.TrackUtils;

import com.galnera.component.rxextension.SubscriberExtension;

public class SearchHoursHolder extends BaseAdvancedViewHolder<MomentSearchResultItem> {
    private Activity activity;
    @Bind(R.id.home_item_title)
    TextView title;
    @Bind(R.id.home_item_content)
    TextView content;
    @Bind(R.id.home_item_comefrom)
    TextView comefrom;
    @Bind(R.id.home_item_time)
    TextView time;
    @Bind(R.id.layout_content)
    LinearLayout mViewAllLl;
    @Bind(R.id.view_line)
    View     viewLine;

    private MomentSearchResultItem momentItem;
    private int                    lastPosition;

    public SearchHoursHolder(View itemView) {
        super(itemView);
        // Binding runs before the click subscription, since mViewAllLl must already hold its view
        // when it is passed to ViewClick.
        ButterKnife.bind(this, itemView);
        // The cast requires the item view to carry an Activity context; any other context throws
        // ClassCastException here.
        activity = (Activity) itemView.getContext();
        ViewClick.clicks(mViewAllLl).subscribe(new SubscriberExtension<Void>() {

            @Override
            public void onCall(Void aVoid) {
                UMEvent.eventMap(activity, "app_home_search_article", "在24小时部分点击进入24小时详情页的数量");
                Intent intent = new Intent(activity, MomentDetailActivity.class);
                Bundle bundle = new Bundle();
                // The moment id reaches the detail screen under the key com.galnera.arg_id.
                bundle.putString("com.galnera.arg_id", momentItem.moment_id);
                intent.putExtras(bundle);
                activity.startActivity(intent);


                String tabName = getExtras().getString("com.galnera.arg_tab_name");
                ClickContentEntity clickContentEntity = new ClickContentEntity();
                // A moment id wins over the live id. Neither is set when both are empty.
                if (ObjectUtils.isNotEmpty(momentItem.moment_id)) {
                    clickContentEntity.setMomentId(momentItem.moment_id);
                } else if (ObjectUtils.isNotEmpty(momentItem.id)) {
                    clickContentEntity.setLiveId(momentItem.id);
                }
                clickContentEntity.setSecTabName("24小时");
                clickContentEntity.setKeyword(getExtras().getString("com.galnera.arg_string"));
                clickContentEntity.setResultTimestamp(getExtras().getString("com.galnera.arg_time"));
                // Unlike the article holder, the reported position is the item's own listPosition
                // rather than the adapter position.
                clickContentEntity.setSubscribe(String.valueOf(momentItem.listPosition));
                clickContentEntity.setTabName(tabName);
                TrackUtils.trackClickSearchResultContent(activity, clickContentEntity);
            }
        });
    }

    @Override
    public void setData(MomentSearchResultItem entity) {
        super.setData(entity);
        // A null entity leaves the previous item stored, so a tap still opens that earlier moment.
        if (entity == null) {
            return;
        }
        this.momentItem = entity;

        String time = momentItem.publish_time;
        this.time.setText(time);

        String author = momentItem.author;
        if (author.contains("<em>")) {
            comefrom.setText(TextViewUtil.keyStyleShow(author, activity, ThemeUtils.getResId(activity, R.color
                    .dn_content_12)));
        } else {
            comefrom.setText(author);
        }
        // lastPosition is compared with the 1-based adapter position. For example, with
        // lastPosition 5 the holder at adapter position 4 hides its divider, and the other rows
        // show it.
        if (getAdapterPosition() + 1 == lastPosition) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        String titleContent = momentItem.content;
        if (titleContent.contains("<em>")) {
            title.setText(TextViewUtil.keyStyleShow(titleContent, activity, ThemeUtils.getResId(activity, R.color
                    .dn_content_12)));
        } else {
            title.setText(titleContent);
        }

        String content = momentItem.content;
        if (content.contains("<em>")) {
            this.content.setText((TextViewUtil.keyStyleShow(content, activity, ThemeUtils.getResId(activity, R.color
                    .dn_content_12))));
        } else {
            this.content.setText(content);
        }

    }

    /**
     * Only read inside setData, so it must be set before setData runs for the divider choice to
     * use it.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }
}
