/*
 * Renders one tag as a text chip and handles taps on it. A tap on an unselected tag makes it the
 * only selected tag in the adapter's list and posts two EventBus events: one that makes the list
 * fragment reload, and one carrying the horizontal offset that centers the chip. Each valid tap
 * also records a tracking event if the tag name matches a known analysis label. The adapter's list
 * is shared state: this holder edits its Tag objects directly and then refreshes every row.
 */
package com.galnera.module.choicev2.company;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.utils.viewclicks.ViewClick;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;

import rx.functions.Action1;

public class TagViewHolder extends AbstractViewHolder<Tag> {

    public TagViewHolder(View itemView) {
        super(itemView);
        // Each step below checks for the case where the tap arrives while the adapter, its data or
        // this row's position is missing or stale, and returns early in that case.
        ViewClick.clicks(itemView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (adapter == null) {
                            return;
                        }
                        List<Tag> data = adapter.getData();
                        if (ObjectUtils.isEmpty(data)) {
                            return;
                        }
                        if (getAdapterPosition() < 0 || getAdapterPosition() >= data.size()) {
                            return;
                        }
                        Tag item = data.get(getAdapterPosition());
                        if (item == null) {
                            return;
                        }
                        // Tracking runs before the selected check, so tapping the tag that is
                        // already selected is still recorded but posts nothing.
                        trackTagAnalytics(item);
                        if (item.selected) {
                            return;
                        }
                        // Clearing every flag first keeps exactly one tag selected, and the reload
                        // event then fetches data for that tag.
                        for (Tag t : data) {
                            t.selected = false;
                        }
                        item.selected = true;
                        EventBus.getDefault().post(new Event("com.galnera.actions_company_detail_dynamic"));
                        notifyAllChanged();
                        // offset that brings the clicked tag to the horizontal center of the screen
                        int[] location = new int[2];
                        itemView.getLocationOnScreen(location);
                        int screenWidth = ScreenUtils.getScreenWidth();
                        int half = screenWidth / 2;
                        // The result is the distance from the chip's center to the screen's
                        // center. For example, with a 1080 px screen (half 540) and a chip at x
                        // 700 that is 200 px wide: 700 - 540 + 100 = 260, so the tag bar scrolls
                        // 260 px to the right.
                        int x = location[0] - half + itemView.getWidth() / 2;
                        Event scroll = new Event("com.galnera.ACTIONS_scroll_label");
                        scroll.getBundle().putInt("com.galnera.arg_data", x);
                        EventBus.getDefault().post(scroll);
                    }
                });
    }

    /**
     * Compares the tag name with five localized string resources and sends one tracking call under
     * the company detail page for the name that matches. Empty names skip both tracking and
     * handleTagSelected.
     */
    private void trackTagAnalytics(Tag tag) {
        if (!TextUtils.isEmpty(tag.tag)) {
            String tagName = tag.tag;
            if (context.getString(R.string.market_analysis).equals(tagName)) {
                com.galnera.component.umtrack.base.BaseUMTracker.track("company_detail_page", "点击市场分析");
            }
            if (context.getString(R.string.operational_analysis).equals(tagName)) {
                com.galnera.component.umtrack.base.BaseUMTracker.track("company_detail_page", "点击经营分析");
            }
            if (context.getString(R.string.finance_analysis).equals(tagName)) {
                com.galnera.component.umtrack.base.BaseUMTracker.track("company_detail_page", "点击财务分析");
            }
            if (context.getString(R.string.hr_analysis).equals(tagName)) {
                com.galnera.component.umtrack.base.BaseUMTracker.track("company_detail_page", "点击人事分析");
            }
            if (context.getString(R.string.scm_analysis).equals(tagName)) {
                com.galnera.component.umtrack.base.BaseUMTracker.track("company_detail_page", "点击供应链分析");
            }

            handleTagSelected(tagName);
        }
    }

    private void handleTagSelected(@NonNull String tagName) {
    }

    @Override
    public void setData(Tag item) {
        super.setData(item);
        // The text and selected state are applied only when the row view is itself a TextView; for
        // any other view the model is stored and nothing is drawn.
        if (itemView instanceof TextView) {
            TextView textView = (TextView) itemView;
            textView.setText(item.tag);
            textView.setSelected(item.selected);
        }
    }
}
