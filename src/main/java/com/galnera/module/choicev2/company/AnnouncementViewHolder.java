/*
 * Shows one company announcement in a list row and opens it on tap. bind stores the item as the
 * holder's data and fills title and date. The click listener, set once in the constructor, reads
 * that data back when tapped and starts a BrowserActivity on the announcement's detail URL.
 */
package com.galnera.module.choicev2.company;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.databinding.ItemAnnouncementContentBinding;
import com.galnera.module.choicev2.bean.Announcement;
import com.galnera.ui.activity.BrowserActivity;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * One announcement of a company: title and date. A tap opens the announcement's page.
 */
public class AnnouncementViewHolder extends BaseAdvancedViewHolder<Announcement> {

    private final ItemAnnouncementContentBinding binding;

    public AnnouncementViewHolder(View itemView) {
        super(itemView);
        binding = ItemAnnouncementContentBinding.bind(itemView);
        ViewClick.clicks(itemView, v -> onAnnouncementClick());
    }

    public void bindAdapter(BaseQuickAdapter adapter) {
        setAdapter(adapter);
    }

    public void bind(@NonNull Announcement item) {
        // Stored first so a tap acts on the announcement now shown, even after the holder is
        // recycled for another row.
        setData(item);
        binding.tvTitle.setText(item.title);
        binding.tvTime.setText(item.date);
    }

    private void onAnnouncementClick() {
        Announcement announcement = getData();
        // Nothing opens before bind has run or when the announcement has no detail URL.
        if (announcement == null || TextUtils.isEmpty(announcement.detailUrl)) {
            return;
        }
        getContext().startActivity(BrowserActivity.createIntent(getContext(), announcement.detailUrl,
                announcement.title, 0, false));
    }
}
