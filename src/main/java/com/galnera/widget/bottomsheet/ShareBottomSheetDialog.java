package com.galnera.widget.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet of the share panels: it opens at a peek height and can be dragged up to an
 * expanded height (both in px, changeable once the panel's content is measured).
 */
public class ShareBottomSheetDialog extends BottomSheetDialog {

    /**
     * The first peek height, left unchanged by setPeekHeight; getBaseHeight returns it.
     */
    private final int baseHeight;
    private int peekHeight;
    private int expandedHeight;

    public ShareBottomSheetDialog(Context context, int peekHeight, int expandedHeight) {
        super(context);
        this.baseHeight = peekHeight;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
    }

    public ShareBottomSheetDialog(Context context, int theme, int peekHeight, int expandedHeight) {
        super(context, theme);
        this.baseHeight = peekHeight;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Heights are applied here because the sheet view exists once the dialog is starting;
        // values set earlier are kept and take effect now.
        applyHeights();
    }

    /**
     * The peek height the sheet was made with.
     */
    public int getBaseHeight() {
        return baseHeight;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        // Applied at once; if the sheet view is not there yet, only the peek height takes effect
        // until onStart.
        applyHeights();
    }

    public void setExpandedHeight(int expandedHeight) {
        this.expandedHeight = expandedHeight;
        applyHeights();
    }

    /**
     * Opens the sheet to its expanded height.
     */
    public void expand() {
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Hides the sheet's content while the dialog (and its dim) stays.
     */
    public void hideContent() {
        View sheet = sheet();
        if (sheet != null) {
            // INVISIBLE rather than GONE, so the sheet keeps its layout space.
            sheet.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * How dark the screen behind gets, from 0 to 1.
     */
    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    private View sheet() {
        // The id the material BottomSheetDialog gives its sheet container.
        return findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }

    private void applyHeights() {
        getBehavior().setPeekHeight(peekHeight);
        View sheet = sheet();
        // A zero or negative expanded height leaves the sheet's layout height as it is; the
        // instanceof check also skips a null sheet.
        if (sheet instanceof FrameLayout && expandedHeight > 0) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = expandedHeight;
            sheet.setLayoutParams(params);
        }
    }
}
