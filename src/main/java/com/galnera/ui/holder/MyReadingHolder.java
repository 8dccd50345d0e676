package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.RecentReading;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.UMEvent;
import java.lang.ref.WeakReference;

/**
 * Binds a recently read article row; tapping it opens that article.
 */
public class MyReadingHolder extends BaseViewHolder
        implements ItemBinder<RecentReading>, View.OnClickListener {

    @Bind(R.id.container)
    LinearLayout container;
    @Bind(R.id.content)
    TextView content;

    /**
     * Kept at -1 and never written in this class.
     */
    private int position = -1;
    private WeakReference<BaseAdapter> adapterRef;
    private RecentReading recentReading;
    private Activity activity;

    public MyReadingHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item context must be an Activity, or this cast throws when the holder is
        // constructed.
        this.activity = (Activity) itemView.getContext();
        // Set once here, so clicks always read the recentReading from the latest binding.
        container.setOnClickListener(this);
    }

    @Override
    public void bindData(RecentReading item) {
        // A null item throws on the next line; callers must pass non-null rows.
        recentReading = item;
        content.setText(item.title);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.container:
                UMEvent.eventMap(activity, "app_home_search_article", "从最近阅读列表进入文章内容页");
                Intent intent = new Intent(activity, ArticleDetailActivity.class);
                // If bindData has not run yet, recentReading is null and this line throws.
                intent.putExtra("article_id", recentReading.aid);
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * The adapter is held weakly so the holder does not keep it alive.
     */
    public void setAdapter(BaseAdapter adapter) {
        adapterRef = new WeakReference<BaseAdapter>(adapter);
    }
}
