/*
 * Binds one report reason row: the reason's name goes into the text, and its selected flag is set
 * on both the icon and the name, so both views show whether the reason is chosen.
 */
package com.galnera.component.user.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.ReportAlertEntity;

/**
 * One report reason: its name, and the mark that shows it is chosen.
 */
public class ReportHolder extends BaseViewHolder {

    private final ImageView icon;
    private final TextView name;

    public ReportHolder(@NonNull View view) {
        super(view);
        icon = view.findViewById(R.id.iv_icon);
        name = view.findViewById(R.id.tv_name);
    }

    public void bind(ReportAlertEntity item) {
        name.setText(item.getReportName());
        icon.setSelected(item.isSelected);
        name.setSelected(item.isSelected);
    }
}
