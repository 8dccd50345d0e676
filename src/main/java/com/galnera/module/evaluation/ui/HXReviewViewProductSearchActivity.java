/*
 * Lets the user search products by keyword and returns the tapped product to the calling activity
 * as a result. A search runs when the keyboard's action key is pressed: it requests page 1 of
 * matches off the main thread and replaces the list with them. A row tap sets RESULT_OK with the
 * chosen HXRelationProductData under the data key and finishes. Leaving through the quit button
 * finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.galnera.module.evaluation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentReviewViewProductSearchBinding;
import com.galnera.databinding.ItemReviewViewProductSearchBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.HXRelationProductDataWrapper;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The review publish page's product search: the products matching the typed words; the one tapped
 * goes back to the publish page (request 19001, extra "com.galnera.arg_data").
 */
public class HXReviewViewProductSearchActivity extends BaseVBActivity<FragmentReviewViewProductSearchBinding> {

    /**
     * The caller matches this code in onActivityResult to pick up the chosen product.
     */
    public static final int REQUEST_CODE = 19001;

    private final ProductAdapter adapter = new ProductAdapter();

    public static void launch(Activity activity, HXLaunchPageParameter parameter) {
        Intent intent = new Intent(activity, HXReviewViewProductSearchActivity.class);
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
        // The item at the tapped position is the one returned; finishing right after setResult
        // delivers it to the caller.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent data = new Intent();
            data.putExtra("com.galnera.arg_data", adapter.getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });
        getBinding().textQuit.setOnClickListener(v -> finish());
        // Empties only the field; the listed results stay until the next search.
        getBinding().ivClear.setOnClickListener(v -> getBinding().editSearch.setText(null));
        // Any editor action, not only search, starts a search with the trimmed text; returning
        // true marks the action as handled.
        getBinding().editSearch.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
        getBinding().editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        getBinding().editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field has text, so it also hides
                // itself after it empties the field.
                getBinding().ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void search(String keyword) {
        // An empty or all-space keyword is ignored, and the list stays as it is.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Only the first page of matches is requested; there is no paging.
        HXReviewViewDataRepo.newInstance().reqSearchProduct(keyword, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXRelationProductDataWrapper>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<HXRelationProductDataWrapper>> response) {
                        HXRelationProductDataWrapper wrapper = response == null || response.body() == null ? null : response.body().data;
                        // A missing response, body, data or list shows an empty list, which also
                        // clears the results of an earlier search.
                        adapter.setList(wrapper == null || wrapper.dataList == null ? new ArrayList<>() : wrapper.dataList);
                    }
                });
    }

    private static class ProductAdapter extends BaseQuickAdapter<HXRelationProductData, BaseViewHolder> {

        ProductAdapter() {
            super(R.layout.item_review_view_product_search);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HXRelationProductData item) {
            ItemReviewViewProductSearchBinding row = ItemReviewViewProductSearchBinding.bind(holder.itemView);
            row.tvName.setText(item.name);
            // The content count is passed to the string resource as text.
            row.tvNum.setText(getContext().getString(R.string.content_num_str, String.valueOf(item.numberOfContents)));
            ImageLoader.displayImage(getContext(), row.ivImage, item.picPath);
        }
    }
}
