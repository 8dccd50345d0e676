/*
 * Previews the items of one picker album page by page and lets the user add the shown item to the
 * selection or remove it. onCreate restores the selection from the default bundle extra on a fresh
 * start and hides the edit button. It then queries the album's items and their file paths on a
 * background thread and hands them to the pager on the main thread, opening at the tapped item.
 * Each page change refreshes the check mark, the size and the current path. The result intent
 * carries the selection bundle, whether apply was pressed, and the original-enabled flag.
 */
package com.galnera.component.matisse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.matisse.adapter.HxPreviewPagerAdapter;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through an album of the picker from the tapped item on; the check mark adds the shown item to the
 * selection or takes it out. Apply and back both hand the selection back to the picker (extra_result_bundle),
 * apply also asks it to finish with it (extra_result_apply).
 */
public class HxAlbumPreviewActivity extends HxBasePreviewActivity {

    private final List<Item> items = new ArrayList<>();
    private HxPreviewPagerAdapter pagerAdapter;
    private boolean originalEnabled;
    private String currentPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the base onCreate has already restored the
        // selection from saved state, and reading the extra again would undo the user's changes.
        if (savedInstanceState == null) {
            selectedCollection.onCreate(getIntent().getBundleExtra("extra_default_bundle"));
        }
        originalEnabled = getIntent().getBooleanExtra(HxMatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, false);
        buttonEdit.setVisibility(View.GONE);
        pagerAdapter = new HxPreviewPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        checkView.setOnClickListener(v -> onCheckClick());
        updateConfirmButton();

        final Album album = getIntent().getParcelableExtra("extra_album");
        final Item startItem = getIntent().getParcelableExtra("extra_item");
        // With no album nothing loads; items stays empty, so check taps and page callbacks return
        // early.
        if (album == null) {
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        // The query and the path lookups run off the main thread; only the posted block touches
        // items and the views.
        new Thread(() -> {
            final List<Item> loaded = HxMediaSelectionFragment.queryItems(getContentResolver(), album, spec);
            final List<String> paths = new ArrayList<>();
            for (Item item : loaded) {
                paths.add(PathUtils.getPath(getApplicationContext(), item.getContentUri()));
            }
            handler.post(() -> {
                // A screen that is already finishing discards the results instead of updating its
                // views.
                if (isFinishing()) {
                    return;
                }
                items.clear();
                items.addAll(loaded);
                pagerAdapter.setPaths(paths);
                pagerAdapter.notifyDataSetChanged();
                // indexOf gives -1 when the tapped item is null or not in the list, which max
                // turns into page 0.
                int start = Math.max(0, items.indexOf(startItem));
                pager.setCurrentItem(start, false);
                // Called directly rather than left to onPageSelected, so the starting page is set
                // up even when it is already the pager's current page, as with page 0.
                showPage(start);
            });
        }, "HxAlbumPreview").start();
    }

    private void showPage(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        Item item = items.get(position);
        checkView.setChecked(selectedCollection.isSelected(item));
        updateSize(item);
        updateCurrentPath();
    }

    private void onCheckClick() {
        int position = pager.getCurrentItem();
        if (position < 0 || position >= items.size()) {
            return;
        }
        Item item = items.get(position);
        if (selectedCollection.isSelected(item)) {
            selectedCollection.remove(item);
            checkView.setChecked(false);
        } else {
            // Adding stops at spec.maxSelectable: with a limit of 9 and 9 items already chosen, a
            // tenth tap only shows the over-count toast.
            if (selectedCollection.count() >= spec.maxSelectable) {
                Toast.makeText(this, getString(R.string.error_over_count, spec.maxSelectable), Toast.LENGTH_SHORT).show();
                return;
            }
            selectedCollection.add(item);
            checkView.setChecked(true);
        }
        updateConfirmButton();
        // After each change the listener gets the whole selection as URIs and as strings.
        if (spec.onSelectedListener != null) {
            spec.onSelectedListener.onSelected(selectedCollection.asListOfUri(), selectedCollection.asListOfString());
        }
    }

    /**
     * The edit button is hidden in onCreate, so there is nothing to handle.
     */
    @Override
    protected void onEditClick() {
    }

    @Override
    public void updateCurrentPath() {
        currentPath = pagerAdapter == null ? null : pagerAdapter.getPath(pager.getCurrentItem());
    }

    @Override
    protected void onConfirmResult(boolean isConfirmed) {
        // Back passes false here and apply passes true; both return RESULT_OK with the current
        // selection.
        Intent data = new Intent();
        data.putExtra("extra_result_bundle", selectedCollection.getDataWithBundle());
        data.putExtra("extra_result_apply", isConfirmed);
        data.putExtra(HxMatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, originalEnabled);
        setResult(RESULT_OK, data);
    }

    @Override
    protected void updateConfirmButton() {
        int selectedCount = selectedCollection.count();
        // With 0 items apply is disabled; with 1 item in single-selection mode it shows the
        // default text; otherwise it shows the count, for example 3.
        if (selectedCount == 0) {
            buttonApply.setText(R.string.button_sure_default);
            buttonApply.setEnabled(false);
        } else if (selectedCount == 1 && spec.singleSelectionModeEnabled()) {
            buttonApply.setText(R.string.button_sure_default);
            buttonApply.setEnabled(true);
        } else {
            buttonApply.setEnabled(true);
            buttonApply.setText(getString(R.string.button_sure, selectedCount));
        }
    }

    @Override
    public void onClick(View v) {
        // Edit clicks also come through this listener and are ignored.
        if (v.getId() == R.id.button_apply) {
            onConfirmResult(true);
            finish();
        }
    }

    @Override
    public void onPageSelected(int position) {
        showPage(position);
        // Records the page just shown for the base class's previousPos.
        previousPos = position;
    }
}
