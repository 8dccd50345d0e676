package com.galnera.component.matisse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager;
import com.zhihu.matisse.listener.OnFragmentInteractionListener;

import java.util.Locale;

/**
 * Base of the media preview screens: a pager of the media with a check box, the size of the shown
 * item, an edit button and an apply button. Back leaves without confirming; subclasses fill the
 * pager, handle the buttons and page changes and report the result in onConfirmResult.
 */
public abstract class HxBasePreviewActivity extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, OnFragmentInteractionListener {

    protected final SelectionSpec spec = SelectionSpec.getInstance();
    protected SelectedItemCollection selectedCollection;
    protected OnSelectedCollectionListener selectionListener;
    protected PreviewViewPager pager;
    protected CheckView checkView;
    protected TextView buttonApply;
    protected TextView buttonEdit;
    protected TextView size;
    /**
     * The page shown before the current one; -1 before the first page change.
     */
    protected int previousPos = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hx_media_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selection is restored from savedInstanceState, which is null on first start;
        // subclasses seed it in that case.
        selectedCollection = new SelectedItemCollection(this);
        selectedCollection.onCreate(savedInstanceState);
        pager = findViewById(R.id.pager);
        checkView = findViewById(R.id.check_view);
        buttonApply = findViewById(R.id.button_apply);
        buttonEdit = findViewById(R.id.button_edit);
        size = findViewById(R.id.size);
        pager.addOnPageChangeListener(this);
        buttonApply.setOnClickListener(this);
        buttonEdit.setOnClickListener(this);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            // The toolbar back arrow goes through onBackPressed so it also reports the result.
            back.setOnClickListener(v -> onBackPressed());
        }
        // Size stays hidden until a page is shown.
        updateSize(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (selectedCollection != null) {
            selectedCollection.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, or the caller does not
        // receive it.
        onConfirmResult(false);
        super.onBackPressed();
    }

    /**
     * A tap on the shown page hides the bars above and below it, or shows them again.
     */
    @Override
    public void onClick() {
        // A bar missing from the layout is skipped.
        for (int id : new int[]{R.id.top_toolbar, R.id.bottom_toolbar}) {
            View bar = findViewById(id);
            if (bar != null) {
                bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }

    protected abstract void onEditClick();

    /**
     * Records the path of the page now shown.
     */
    public abstract void updateCurrentPath();

    protected abstract void onConfirmResult(boolean isConfirmed);

    protected abstract void updateConfirmButton();

    protected void setEditEnabled(boolean enabled) {
        if (buttonEdit != null) {
            buttonEdit.setEnabled(enabled);
            // A disabled edit button is shown at half opacity.
            buttonEdit.setAlpha(enabled ? 1F : 0.5F);
        }
    }

    /**
     * Shows the size of item, in MB; no item hides it.
     */
    protected void updateSize(Item item) {
        if (size == null) {
            return;
        }
        if (item == null) {
            size.setVisibility(View.GONE);
        } else {
            size.setVisibility(View.VISIBLE);
            // Bytes to MB: 3,145,728 bytes shows "3.0M". Locale.US keeps the decimal point a dot.
            size.setText(String.format(Locale.US, "%.1fM", item.size / 1024F / 1024F));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
