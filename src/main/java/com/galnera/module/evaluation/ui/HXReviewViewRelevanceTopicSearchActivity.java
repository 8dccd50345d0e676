/*
 * Lets the user search topics by keyword and returns the tapped topic to the caller as a result,
 * using the same screen layout as the product search. Each search request is mapped through
 * HXReviewViewTopicTransform into an HXTopicSearchWrapper, whose rows replace the list. A tapped
 * row returns its HXTopic, not the row itself, under the data key with RESULT_OK. Quitting
 * finishes without a result.
 */
package com.galnera.module.evaluation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.databinding.FragmentReviewViewProductSearchBinding;
import com.galnera.databinding.ItemRelevanceTopicBinding;
import com.galnera.module.evaluation.bean.HXTopicData;
import com.galnera.module.evaluation.bean.HXTopicSearchWrapper;
import com.galnera.module.evaluation.controller.HXReviewViewTopicTransform;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The review publish page's topic search: the topics matching the typed words (HXReviewViewTopicTransform
 * turns the search's page into rows); the one tapped goes back to the publish page (request 19002,
 * extra "com.galnera.arg_data").
 */
public class HXReviewViewRelevanceTopicSearchActivity extends BaseVBActivity<FragmentReviewViewProductSearchBinding> {

    /**
     * Matched by the caller in onActivityResult; it differs from the product search's 19001, so
     * the caller can tell the two results apart.
     */
    public static final int REQUEST_CODE = 19002;

    private final TopicAdapter adapter = new TopicAdapter();

    public static void launch(Activity activity, HXLaunchPageParameter parameter) {
        Intent intent = new Intent(activity, HXReviewViewRelevanceTopicSearchActivity.class);
        if (parameter != null) {
            intent.putExtra("com.galnera.arg_data", parameter);
        }
        // Takes an Activity because the result is delivered back to it.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent data = new Intent();
            // Only the row's topic goes back, so the caller receives the topic itself.
            data.putExtra("com.galnera.arg_data", adapter.getItem(position).topic);
            setResult(RESULT_OK, data);
            finish();
        });
        getBinding().textQuit.setOnClickListener(v -> finish());
        getBinding().ivClear.setOnClickListener(v -> getBinding().editSearch.setText(null));
        getBinding().editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action starts a search with the trimmed keyword, and search ignores an empty
        // one.
        getBinding().editSearch.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The transform sits before observeOn, so it runs on the io thread together with the
        // request, and only the finished wrapper reaches the main thread.
        HXReviewViewDataRepo.newInstance().getReviewPublishSearchTopic(keyword, null)
                .map(new HXReviewViewTopicTransform())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<HXTopicSearchWrapper>() {
                    @Override
                    public void onCall(HXTopicSearchWrapper wrapper) {
                        // A null wrapper or list shows an empty list, clearing the results of an
                        // earlier search.
                        adapter.setList(wrapper == null || wrapper.dataList == null ? new ArrayList<>() : wrapper.dataList);
                    }
                });
    }

    private static class TopicAdapter extends BaseQuickAdapter<HXTopicData, BaseViewHolder> {

        TopicAdapter() {
            super(R.layout.item_relevance_topic);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HXTopicData item) {
            ItemRelevanceTopicBinding row = ItemRelevanceTopicBinding.bind(holder.itemView);
            // A row without a topic shows empty texts and no hot mark.
            row.tvSelectTopicName.setText(item.topic == null ? null : item.topic.tag_name);
            row.tvContentNum.setText(item.topic == null ? null : getContext().getString(R.string.topic_content_num, item.topic.content_num));
            row.tvParticipationNum.setText(item.topic == null ? null : item.topic.join_num);
            row.ivHot.setVisibility(item.topic != null && item.topic.is_hot ? View.VISIBLE : View.GONE);
        }
    }
}
