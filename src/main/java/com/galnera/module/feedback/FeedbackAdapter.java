/*
 * Shows feedback Session messages as a multi-type list. View types 0 to 3 choose between text and
 * image rows, and between rows from and to the user, each with its own layout. All binding is
 * delegated to the holder's setData.
 */
package com.galnera.module.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.Session;

import java.util.List;

public class FeedbackAdapter extends BaseMultiItemQuickAdapter<Session, AbstractFeedbackViewHolder> {

    /**
     * The inflater is created once from the constructor's context and reused for every holder this
     * adapter creates.
     */
    private LayoutInflater mLayoutInflater;


    FeedbackAdapter(Context context, List<Session> data) {
        super(data);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected AbstractFeedbackViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 are the "from" message and image layouts, and types 2 and 3 are the "to"
        // message and image layouts.
        switch (viewType) {
            case 0:
                return new FromUserMsgViewHolder(mLayoutInflater.inflate(R.layout.layout_msgfrom_list_item, parent, false));
            case 1:
                return new FromUserImageViewHolder(mLayoutInflater.inflate(R.layout.layout_imagefrom_list_item, parent, false));
            case 2:
                return new ToUserMsgViewHolder(mLayoutInflater.inflate(R.layout.layout_msgto_list_item, parent, false));
            case 3:
                return new ToUserImgViewHolder(mLayoutInflater.inflate(R.layout.layout_imageto_list_item, parent, false));
        }
        return null;
    }

    @Override
    protected void convert(AbstractFeedbackViewHolder helper, Session item) {
        // The adapter adds no per-type logic, because each holder subclass renders the Session
        // itself.
        helper.setData(item);
    }
}
