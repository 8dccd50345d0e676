/*
 * Shows one system message in a list row: its text, its date, an optional link and an optional
 * quoted reason. The constructor binds the views and keeps the item view's context as an Activity.
 * setData fills the views on each bind and sets each part's visibility from which TopicItem fields
 * are empty.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.TopicItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.Utils;
/**
 * 系统消息
 */
public class SystemMessageHolder extends BaseViewHolder implements ItemBinder<TopicItem> {
    @Bind(R.id.from_reson)
    TextView fromReson;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.reason_text)
    TextView reasonText;
    @Bind(R.id.content_system)
    TextView contentSystem;
    @Bind(R.id.reason_linearlayout)
    LinearLayout reasonLinearlayout;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.layout_tolook)
    LinearLayout layoutTolook;
    Activity activity;

    public SystemMessageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item view's context must be an Activity, or this cast throws.
        activity = (Activity) itemView.getContext();
    }

    @Override
    public void setData(TopicItem item) {
        // A null item leaves the row exactly as it was last bound.
        if (item == null)
            return;
        // The divider line appears only on the row at adapter position 0.
        if (getAdapterPosition() == 0) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        contentSystem.setText(item.content);
        time.setText(Utils.getDateString(item.date));
        // The link area shows only for a non-empty url. Its click listener opens the url of the
        // item captured during this bind, with an empty title.
        if (!Utils.isEmpty(item.url)) {
            layoutTolook.setVisibility(View.VISIBLE);
        } else {
            layoutTolook.setVisibility(View.GONE);
        }
        layoutTolook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.openUrlWithTitle(activity, item.url, "");
            }
        });
        // The quote block and its source text appear only when content_quote is non-empty.
        if (TextUtils.isEmpty(item.content_quote)) {
            reasonLinearlayout.setVisibility(View.GONE);
        } else {
            reasonLinearlayout.setVisibility(View.VISIBLE);
            fromReson.setText(item.from);
            reasonText.setText(item.content_quote);
        }
    }

}
