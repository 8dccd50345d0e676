/*
 * Binds one interactive message row through a view binder chosen by the message's template id. A
 * binder is looked up in a map and, when absent, is created by reflection from a class map and
 * cached. The maps from initBinders and the adapter from setAdapter are therefore both needed
 * before setData runs. A template id with no binder class is only logged.
 */
package com.galnera.module.message;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.LogUtil;
import java.util.Map;

public class MessageInteractiveViewHolder extends BaseViewHolder implements ItemBinder<Message> {

    private MessageInteractiveAdapter adapter;

    private Map<String, AbstractMessageInteractiveViewBinder> binders;
    private Map<String, Class<? extends AbstractMessageInteractiveViewBinder>> binderClasses;

    public MessageInteractiveViewHolder(View view) {
        super(view);
    }

    /**
     * A failed newInstance leaves nothing in the cache, so the next row with that id tries again.
     * The class needs an accessible no-argument constructor.
     */
    private AbstractMessageInteractiveViewBinder getOrCreateBinder(String tid) {
        AbstractMessageInteractiveViewBinder binder = binders.get(tid);
        if (binder == null) {
            Class<? extends AbstractMessageInteractiveViewBinder> binderClass = binderClasses.get(tid);
            if (binderClass == null) {
                return binder;
            }
            try {
                binder = binderClass.newInstance();
                binders.put(tid, binder);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return binder;
    }

    void initBinders(Map<String, AbstractMessageInteractiveViewBinder> binders, Map<String, Class<? extends AbstractMessageInteractiveViewBinder>> binderClasses) {
        this.binders = binders;
        this.binderClasses = binderClasses;
    }

    @Override
    public void setData(Message item) {
        AbstractMessageInteractiveViewBinder binder = getOrCreateBinder(item.template_id);
        if (binder != null) {
            // Position and source are handed over before setData, so the binder already holds this
            // row's values. attachView also comes before setData, so the data lands on this row's
            // views.
            binder.setPosition(getAdapterPosition());
            binder.attachView(itemView);

            binder.setSource(adapter.getStringRes(item.template_id));
            binder.setData(item);
        } else {
            LogUtil.d("devuser", "找不到对应的viewBinder，template_id = " + item.template_id);
        }
    }

    void setAdapter(MessageInteractiveAdapter adapter) {
        this.adapter = adapter;
    }
}
