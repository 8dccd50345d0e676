/*
 * Shows a list of report reasons as single-choice rows and notifies a listener after each tap. A
 * tap flips the tapped row's isSelected flag and clears all the others, so at most one row is
 * selected at a time. haxSelect lets the caller check whether any reason is chosen.
 */
package com.galnera.component.user.report;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.ReportAlertEntity;

public class ReportAlertAdapter extends BaseQuickAdapter<ReportAlertEntity, ReportHolder> implements
        com.chad.library.adapter.base.listener.OnItemClickListener {

    private OnItemClickListener onItemClickListener;

    public ReportAlertAdapter() {
        super(R.layout.item_report_layout);
        // This resolves to the library's setter, because the adapter implements the library
        // listener and not the nested interface.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(ReportHolder helper, ReportAlertEntity item) {
        helper.bind(item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggle the clicked item and clear every other selection
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).isSelected = !getData().get(i).isSelected;
            } else {
                getData().get(i).isSelected = false;
            }
        }
        // Rebinds every row, so the rows cleared by the loop also redraw.
        notifyDataSetChanged();
        if(onItemClickListener != null){
            onItemClickListener.onItemClick();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean haxSelect(){
        for(ReportAlertEntity entity : getData()){
            // Null entries are skipped, so a list holding only nulls counts as having nothing
            // selected.
            if(entity != null && entity.isSelected){
                return true;
            }
        }
        return false;
    }

    interface OnItemClickListener{
        void onItemClick();
    }
}
