/*
 * Shows a list of product pictures and videos as horizontal pages that snap one at a time,
 * starting at a requested page. The resources arrive as a serialized list extra; onCreate copies
 * them into resources, clamps the start index into current and wires up the pager. Each time a
 * scroll settles, the fully visible page becomes current, and showPage refreshes the indicator and
 * the save and scan buttons for that resource. The save and scan buttons act on whatever current
 * points to, so current must stay in step with the pager.
 */
package com.galnera.module.evaluation.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.navigator.Router;
import com.galnera.component.scan.ScanResult;
import com.galnera.databinding.ActivityProductPictureBinding;
import com.galnera.module.evaluation.bean.ProductResourceData;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures and videos of a product or a review, full screen and swiped sideways: a page
 * indicator, saving the shown picture, and opening the QR code found in it.
 */
public class ProductPictureActivity extends BaseActivity {

    /**
     * Intent extra keys shared by launchAtIndex and onCreate.
     */
    private static final String ARG_DATA = "com.galnera.arg_data";
    private static final String ARG_INDEX = "com.galnera.arg_index";

    private ActivityProductPictureBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * Filled once in onCreate and not changed afterwards; current is an index into it.
     */
    private final List<ProductResourceData> resources = new ArrayList<>();
    private int current;

    public static void launch(Context context, List<ProductResourceData> resources) {
        launchAtIndex(context, resources, 0);
    }

    /**
     * Does nothing for a null context or a null or empty list, so the activity never starts
     * without pages. The list is copied into an ArrayList, which is Serializable, so putExtra
     * takes the Serializable overload. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launchAtIndex(Context context, List<ProductResourceData> resources, int index) {
        if (context == null || resources == null || resources.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ProductPictureActivity.class);
        intent.putExtra(ARG_DATA, new ArrayList<>(resources));
        intent.putExtra(ARG_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_picture;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the layout from getLayoutId to be the first child of the content frame once
        // super.onCreate has run.
        binding = ActivityProductPictureBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Object extra = getIntent().getSerializableExtra(ARG_DATA);
        if (extra instanceof List) {
            resources.addAll((List<ProductResourceData>) extra);
        }
        if (resources.isEmpty()) {
            finish();
            return;
        }
        // Clamps the requested index into the list: with three resources, 7 becomes 2 and -1
        // becomes 0.
        current = Math.max(0, Math.min(getIntent().getIntExtra(ARG_INDEX, 0), resources.size() - 1));
        RecyclerView list = binding.idRecyclerView;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        // Makes a fling stop on exactly one page, so once the list is idle the shown page is the
        // one completely visible item.
        new PagerSnapHelper().attachToRecyclerView(list);
        ProductSourceAdapter adapter = new ProductSourceAdapter(this);
        list.setAdapter(adapter);
        adapter.setList(resources);
        list.scrollToPosition(current);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // NO_POSITION means no page is fully visible; the current page is then kept.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION && position != current) {
                    current = position;
                    showPage();
                }
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivSave.setOnClickListener(v -> saveCurrent());
        binding.ivScan.setOnClickListener(v -> openScanResult());
        binding.tvSendWx.setVisibility(View.GONE);
        showPage();
    }

    @Nullable
    private ProductResourceData currentResource() {
        return current >= 0 && current < resources.size() ? resources.get(current) : null;
    }

    private void showPage() {
        // The indicator reads "2/5" for index 1 of five pages and is hidden when there is only one
        // page.
        binding.tvIndicator.setVisibility(resources.size() > 1 ? View.VISIBLE : View.GONE);
        binding.tvIndicator.setText((current + 1) + "/" + resources.size());
        ProductResourceData shown = currentResource();
        // Saving applies only to pictures; a video page hides the button.
        binding.ivSave.setVisibility(shown != null && shown.video == null ? View.VISIBLE : View.GONE);
        updateScanViews();
    }

    /** The shown picture's QR code was looked for: the scan button follows the current page. */
    public void updateScanViews() {
        // The scan button shows only when the current resource holds a ScanResult set on it
        // elsewhere; null or any other object hides it.
        ProductResourceData shown = currentResource();
        binding.ivScan.setVisibility(shown != null && shown.getScanResult() instanceof ScanResult ? View.VISIBLE : View.GONE);
    }

    private void saveCurrent() {
        ProductResourceData shown = currentResource();
        // Null when the current page's holder is not laid out, and a video page has no picture
        // holder; in both cases nothing is saved.
        RecyclerView.ViewHolder holder = binding.idRecyclerView.findViewHolderForAdapterPosition(current);
        if (shown == null || !(holder instanceof ProductPictureViewHolder)) {
            return;
        }
        // Prefers the download URL and falls back to the displayed picture URL when it is null or
        // empty.
        String url = TextUtils.isEmpty(shown.download_pic_path) ? shown.pic_path : shown.download_pic_path;
        ((ProductPictureViewHolder) holder).saveWithPermission(url);
    }

    private void openScanResult() {
        ProductResourceData shown = currentResource();
        if (shown != null && shown.getScanResult() instanceof ScanResult) {
            // Hands the decoded QR text to the router to open.
            Router.openUrl(this, ((ScanResult) shown.getScanResult()).getText());
        }
    }
}
