/*
 * Binds ChoiceRunning.Item entries to ChoiceRunningArticleHolder views on the plain
 * BaseQuickAdapter. The type from setType is pushed to each holder before setData, so it must be
 * set before binding; until then it is 0.
 */
package com.galnera.module.choicev2.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.choicev2.main.bean.ChoiceRunning;
import com.galnera.module.choicev2.main.holder.ChoiceRunningArticleHolder;

public class ChoiceMainRunningAdapter extends BaseQuickAdapter<ChoiceRunning.Item, ChoiceRunningArticleHolder> {

    private int mType;

    public ChoiceMainRunningAdapter() {
        super(R.layout.list_item_choicev2_running_article);
    }

    @Override
    protected void convert(ChoiceRunningArticleHolder holder, ChoiceRunning.Item item) {
        holder.setType(mType);
        holder.setData(item);
    }

    public void setType(int type) {
        mType = type;
    }
}
