package com.galnera.module.favorite;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;

/**
 * Selectable label chips; the selected state lives on each label's isSelect.
 */
public class LabelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> implements OnItemChildClickListener {

    LabelAdapter() {
        super(R.layout.item_label);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, Label item) {
        helper.setText(R.id.tv_name, item.name);
        helper.getView(R.id.tv_name).setSelected(item.isSelect);
        // Registers tv_name as a child click target; repeating this on every bind re-adds the same
        // id.
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The label keeps the state, so a rebind shows the chip as the user left it.
        Label item = getItem(position);
        item.isSelect = !item.isSelect;
        view.setSelected(item.isSelect);
    }
}
