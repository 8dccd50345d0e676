/*
 * Lists subscribed columns with one MySubscribeColumnHolder per entry on a fixed layout, skipping
 * null entries and paging through the load-more module. removeById finds the first column whose id
 * ends the related-id string. endsWithId also requires that the match is not preceded by another
 * digit.
 */
package com.galnera.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.MySubscribeColumnEntity;
import com.galnera.ui.holder.MySubscribeColumnHolder;

public class MySubscribeColumnAdapter extends BaseQuickAdapter<MySubscribeColumnEntity.ColumnEntity, MySubscribeColumnHolder> implements LoadMoreModule {

    public MySubscribeColumnAdapter() {
        super(R.layout.item_mysubscribe_colmun_list);
    }


    @Override
    protected void convert(MySubscribeColumnHolder mySubscribeColumnHolder, MySubscribeColumnEntity.ColumnEntity entity) {
        if (entity == null) {
            return;
        }
        mySubscribeColumnHolder.setData(entity);
    }

    public void removeById(String relatedId) {
        // A null or empty string returns at once, which also means endsWithId never sees a null
        // relatedId.
        if (TextUtils.isEmpty(relatedId)) {
            return;
        }
        MySubscribeColumnEntity.ColumnEntity columnEntity;
        for (int i = 0; i < getData().size(); i++) {
            columnEntity = getData().get(i);
            // A column matches when its whole id ends the given string, so id 5 does not match
            // "15"; the first hit in list order is removed.
            if (columnEntity != null && endsWithId(relatedId, String.valueOf(columnEntity.id))) {
                remove(i);
                return;
            }
        }
    }




    /**
     * Example: relatedId "col_15" with id "15" matches, since start is 4 and the character before
     * it is '_'. "115" with "15" gives start 1, preceded by the digit '1', so it does not match.
     * "15" with "15" matches with start 0.
     */
    private static boolean endsWithId(String relatedId, String id) {
        if (!relatedId.endsWith(id)) {
            return false;
        }
        int start = relatedId.length() - id.length();
        return start == 0 || !Character.isDigit(relatedId.charAt(start - 1));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
