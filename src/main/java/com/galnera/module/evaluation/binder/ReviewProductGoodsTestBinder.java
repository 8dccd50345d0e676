/*
 * Shows a product's related articles as a vertical list under a fixed title. Lists of more than
 * three are cut to three until the user taps the toggle. The toggle flips the binder's own
 * expanded flag, tells an optional ToggleListener, and relabels itself; the list shown only
 * changes when onDataBinding runs again and reads that flag. onDataBinding also marks each shown
 * item as only, first or last, which the adapter can use for item styling.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.evaluation.adapter.ReviewProductGoodsAdapter;
import com.galnera.module.evaluation.bean.ReviewProductArticleFeedData;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class ReviewProductGoodsTestBinder extends BaseViewBinder<ReviewProductData> {

    public static final String TAG = "ReviewProductGoodsTestBinder";
    @Bind(R.id.rv_goods_test)
    RecyclerView mGoodsTestRv;
    @Bind(R.id.tv_goods_test_title)
    TextView mGoodsTestTitleTv;

    @Bind(R.id.tv_open_all)
    TextView mOpenTv;

    @Bind(R.id.root_goods_test_layout)
    ConstraintLayout mRootGoodsTestLayout;

    /**
     * Created once in onViewCreated; each bind replaces its whole data list.
     */
    private ReviewProductGoodsAdapter adapter;
    private RxAppCompatActivity activity;
    private ToggleListener toggleListener;
    private ReviewProductData data;
    /**
     * Belongs to the binder, not the data, so it carries over to whatever product is bound next.
     */
    private boolean expanded;
    private long productId;

    @Override
    protected void onViewCreated(@NonNull View convertView) {
        ButterKnife.bind(this, convertView);

        // The activity must be an RxAppCompatActivity; onDataBinding does nothing while this is
        // null.
        activity = (RxAppCompatActivity) ContextUtils.getActivity(convertView);

        // Adds a 2.0-size divider between rows only, using the tranparnt colour.
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(activity);
        builder.setOrientation(RecyclerView.VERTICAL);
        RecyclerViewDivider3 divider = builder
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(2.0f).build();
        mGoodsTestRv.addItemDecoration(divider);

        adapter = new ReviewProductGoodsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        mGoodsTestRv.setLayoutManager(layoutManager);
        mGoodsTestRv.setAdapter(adapter);
        // With no item animator, replacing the data shows no change animations.
        mGoodsTestRv.setItemAnimator(null);
        ViewClick.clicks(mOpenTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Only the state and the label change here; the list keeps its current rows until
                // the next bind.
                expanded = !expanded;
                if (toggleListener != null){
                    toggleListener.onToggle(expanded);
                }
                updateOpenState();
            }
        });
    }

    /**
     * The product is stored before the null check, so a null product clears the field and leaves
     * the views untouched.
     */
    @Override
    protected void onDataBinding(@NonNull View convertView, ReviewProductData data) {
        this.data = data;
        if (this.data == null || activity == null) {
            return;
        }

        // With no articles the whole section is hidden and the item flags are never touched.
        if (this.data.articles == null || ObjectUtils.isEmpty(this.data.articles.datalist)) {
            ViewUtils.setVisibility(View.GONE, mRootGoodsTestLayout);
            return;
        }

        ViewUtils.setVisibility(View.VISIBLE, mRootGoodsTestLayout);
        List<ReviewProductArticleFeedData> dataList = this.data.articles.datalist;

        ViewUtils.setText(activity.getString(R.string.str_review_short_goods_num), mGoodsTestTitleTv);
        int count = dataList.size();
        // The toggle appears only above three items. For example, with 5 items, collapsed shows 3
        // with a "more" label and expanded shows all 5 with a "close" label.
        if (count > 3) {
            if (!expanded){
                // subList is a view of the original list, so the flags set below change the same
                // article objects.
                dataList = dataList.subList(0, 3);
            }
            mOpenTv.setText(expanded ? R.string.audio_palyer_close_string : R.string.search_look_more);
            ViewUtils.setVisibility(View.VISIBLE, mOpenTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mOpenTv);
        }
        int showCount = dataList.size();

        // onlyOne is used when the single shown item is the entire set (total equals 1); in that
        // case isFirst is not set.
        if (showCount == 1 && (this.data.articles.total == showCount)) {
            dataList.get(0).onlyOne = true;
        }else{
            dataList.get(0).isFirst = true;
            // isLast is cleared on every shown item first, because the same objects can carry a
            // flag from an earlier bind.
            for (int i = 0; i < showCount; i++) {
                dataList.get(i).isLast = false;
            }
            // isLast is set only when the full list fits, so a cut or expanded list of more than
            // three has no item marked last. With 1 shown item out of a larger total, that item
            // gets both isFirst and isLast.
            if (count <= 3) {
                dataList.get(showCount - 1).isLast = true;
            }
        }
        // The adapter gets the possibly cut list, already flagged.
        adapter.setNewData(dataList);
    }

    /** Shows the toggle's text for the current state; the list follows on the next bind. */
    private void updateOpenState() {
        mOpenTv.setText(expanded ? R.string.audio_palyer_close_string : R.string.search_look_more);
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public interface ToggleListener {
        void onToggle(boolean expanded);
    }
}
