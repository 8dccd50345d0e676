/*
 * Row holder that shows one anthology's name and reacts to taps on it. setData stores the
 * anthology that the click handler later reads, so a tap acts on the item bound most recently. A
 * tap opens the author rank URL when one is present. Otherwise it opens the corpus detail page for
 * the anthology's id and posts the menu-dismiss event.
 */
package com.galnera.module.menu.anthology;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.ContextUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.contentpage.anthology.Anthology;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.event.Event;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ViewHolder extends BaseViewHolder implements ItemBinder<Anthology> {
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    private Anthology anthology;

    private Context context;

    public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The activity found from the item view's context is preferred. If that lookup throws, the
        // item view's own context is used instead.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }
        // The click handler is subscribed once here rather than in setData, so rebinding the
        // holder to new items adds no extra listeners.
        RxView.clicks(mTitleTv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // ObjectUtils.isNotEmpty rejects a null or empty url, which sends the tap
                        // to the detail page. Only the detail branch posts the dismiss event.
                        if (anthology != null && anthology.author_rank_info != null && ObjectUtils.isNotEmpty(anthology.author_rank_info.url)) {
                            Router.openUrl(context, anthology.author_rank_info.url);
                        } else {
                            HXLaunchPageParameter param = new HXLaunchPageParameter();
                            param.objectId = anthology.id;
                            CorpusDetailNewActivity.start(context, param);
                            EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
                        }
                    }
                });
    }

    @Override
    public void setData(Anthology data) {
        anthology = data;
        mTitleTv.setText(data.name);
    }
}
