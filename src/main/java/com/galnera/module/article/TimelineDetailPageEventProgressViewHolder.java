/*
 * Shows a timeline's event progress as a nested vertical list inside one outer row, feeding an
 * EventProgressAdapter one page at a time. The constructor prefers the hosting activity as context
 * for the inner RecyclerView and passes mode to the adapter as its point width. Each setData call
 * clears the list when the controller is back on page 0. It appends the controller's data only
 * when a load-more event is flagged, and removes load-more entries (type 3004) before adding a new
 * one while another page exists. It then toggles the bottom line of the last type-3002 entry, so
 * that the final content row above any load-more entry hides it.
 */
package com.galnera.module.article;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.eventprogress.EventProgressAdapter;
import com.galnera.module.article.info.EventProgressInfo;
import com.galnera.module.article.info.TimelineEvent;
import com.galnera.module.article.info.TimelineEventContent;

import java.util.ArrayList;
import java.util.List;

public class TimelineDetailPageEventProgressViewHolder extends BaseViewHolder implements
        ItemBinder<EventProgressInfo> {

    @Bind(R.id.recyclerView)
    RecyclerView         mRecyclerView;
    private   EventProgressAdapter adapter;
    private   Context           context;
    private   int               mode;

    public TimelineDetailPageEventProgressViewHolder(View view, int mode) {
        super(view);
        ButterKnife.bind(this, view);
        this.mode = mode;
        context = view.getContext();
        // If resolving the activity throws, the view's own context is used instead.
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, scroll gestures on the inner list are not passed on as nested
        // scrolls to the enclosing scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new EventProgressAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setPointWidth(this.mode);
    }

    /**
     * 设置列表中最后一个内容项的底部线是否隐藏
     *
     * @param datalist 数据列表
     * @param isHidden 是否隐藏
     */
    private void setBottomLineHidden(List<BaseMultiItemModel> datalist, boolean isHidden) {
        if (datalist == null) {
            return;
        }
        // Scans from the end and changes only the last entry of type 3002, which is cast to
        // TimelineEventContent; earlier content entries keep their flag, and a list with none is
        // left unchanged.
        for (int i = datalist.size() - 1; i >= 0; i--) {
            BaseMultiItemModel model = datalist.get(i);
            if (model.getItemType() == 3002) {
                TimelineEventContent itemModel = ((TimelineEventContent) model);
                itemModel.hideBottomLine = isHidden;
                // Only a reveal calls notifyItemChanged, at index i of datalist. That index
                // matches an adapter position only when datalist is the adapter's own list. Hiding
                // applied to mData takes effect when those items are bound after addData.
                if (!isHidden && adapter != null) {//如果需要刷新 需要 notify
                    adapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }


    @Override
    public void setData(EventProgressInfo model) {
        // A null model leaves the current rows untouched.
        if (model == null) {
            return;
        }
        EventProgressDataController progressController = model.progressDataController;
        //还原刚进页面
        if (progressController != null && progressController.getCurrentPage() == 0) {
            // Page 0 means the page was just opened or reloaded, so rows left from an earlier bind
            // are cleared before anything is appended.
            if (adapter != null && adapter.getData().size() > 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }

        List<BaseMultiItemModel> mData = new ArrayList<>();
        if (model.loadMoreEvent) { //点击加载更多事件
            // The flag is consumed so a later rebind of the same model does not append the same
            // page again; without the flag mData stays empty and only the load-more and
            // bottom-line handling run.
            model.loadMoreEvent = false;
            List<BaseMultiItemModel> df = model.progressDataController.getData();
            mData = df;
        }
        //移除已有的加载更多项
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getItemType() == 3004) {
                adapter.remove(i);
            }
        }
        //是否需要加载更多 添加 加载更多的按钮
        if (progressController != null && progressController.alsoNextPage()) {
            // The new load-more entry goes after this page's items, so it ends up last in the
            // adapter.
            mData.add(new TimelineEvent(3004));
        }
        //下门为判断底部是否去除line线
        if (progressController == null
                || progressController.getlist().size() == (adapter.getData().size() + mData.size())) {
            //处理false的情况
            setBottomLineHidden(adapter.getData(), false);
        } else if (mData.size() == 1 && mData.get(0).getItemType() == 3004) {
            //处理true情况
            setBottomLineHidden(adapter.getData(), true);
        } else {
            //处理其他情况
            setBottomLineHidden(adapter.getData(), false);
            // The branches compare the controller's full list size with the rows shown plus the
            // rows being added. With a list of 10, 6 rows shown and 4 being added, everything is
            // loaded and the shown last content row keeps its line. If only the load-more entry is
            // being added, the shown last content row hides its line. Otherwise the line moves
            // from the shown last content row to the last content row of the new page.
            setBottomLineHidden(mData, true);
        }


        if (!ObjectUtils.isEmpty(mData)) {
            //刚刚进入详情页
            boolean updateTopStatusText = adapter.getData().size() <= 0;
            if (updateTopStatusText) {
                for (BaseMultiItemModel multiItemModel : mData) {
                    if (multiItemModel instanceof TimelineEvent) {
                        //更新时间轴最上面 状态text
                        TimelineEvent timelineEvent = (TimelineEvent) multiItemModel;
                        timelineEvent.status_text = model.progressDataController.status_text;
                        break;
                    }
                }
            }
            // addData appends after the rows already shown, keeping earlier pages in place.
            adapter.addData(mData);

        } else {
            // With nothing new to add, the last content row already shown gets its bottom line
            // back.
            setBottomLineHidden(adapter.getData(), false);
        }

    }

}
