/*
 * Lets the user pick the article text size with a slider or two buttons. Every change goes through
 * setSize, which clamps the size to 1..6 and moves the slider. Only when the stored size really
 * changes does it save the size, redraw the preview and post the font-size change event for other
 * screens. The buttons step from the stored size, not from the slider.
 */
package com.galnera.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.component.event.Event;
import com.galnera.databinding.ActivityFontSizeSetBinding;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.articledetail.annotation.ArticleFontSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the text size of articles: six sizes on a slider (the stored size is 1 to 6, the slider's
 * gear 0 to 5), with a preview line drawn at the chosen size. The choice is kept at once.
 */
public class FontSizeSetActivity extends BaseVBActivity<ActivityFontSizeSetBinding> {

    private static final int MAX_SIZE = 6;
    private static final float PREVIEW_TEXT_SP = 17f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.setTitleText(R.string.font_size_set_title);
        getBinding().titleBar.setOnClickMenuListener(this::finish);
        getBinding().tvPreview.setText(R.string.font_size_set_preview);
        getBinding().tvPreviewDesc.setText(R.string.font_size_set_preview_desc);
        getBinding().tvUseMethod.setText(R.string.font_size_set_use_method);
        int size = PersistenceUtils.getFontSize();
        // The slider counts from 0, so stored size 3 puts it on gear 2.
        getBinding().indicatorSb.setGear(size - 1);
        showPreview(size);
        getBinding().indicatorSb.addGearListener(gear -> setSize(gear + 1));
        // Pressing small at size 1 asks for 0; setSize clamps that back to 1 and then drops it as
        // no change.
        getBinding().ivFontSmall.setOnClickListener(v -> setSize(PersistenceUtils.getFontSize() - 1));
        getBinding().ivFontBig.setOnClickListener(v -> setSize(PersistenceUtils.getFontSize() + 1));
    }

    private void setSize(int size) {
        int clamped = Math.max(1, Math.min(MAX_SIZE, size));
        // The slider is reset even when nothing changes, so a request past either end snaps it
        // back to the clamped gear.
        getBinding().indicatorSb.setGear(clamped - 1);
        // A request for the size already stored ends here, so no save or event follows.
        if (clamped == PersistenceUtils.getFontSize()) {
            return;
        }
        PersistenceUtils.setFontSizeNew(clamped);
        showPreview(clamped);
        EventBus.getDefault().post(new Event("com.galnera.actions_font_size_set_change"));
    }

    private void showPreview(int size) {
        // The preview size is 17sp scaled by the factor ArticleFontSizeUtils gives for the size,
        // so each change shows at once.
        getBinding().tvPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                PREVIEW_TEXT_SP * ArticleFontSizeUtils.getScaleByGear(size));
    }
}
