/*
 * Builds a multi-type RecyclerView list for an event progress timeline by mapping each item's type
 * code to a layout and holder, then binding the model into that holder. onCreateViewHolder picks
 * the holder from the EventProgressTypeConst codes, and convert casts both holder and model by the
 * same code, so the two switches must stay in step with the models' getItemType values. The three
 * setters store state that binding reads: point width is handed to content holders only when they
 * are created, while origin and the listener are read on every bind.
 */
package com.galnera.module.article.eventprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.article.TimelineLoadMoreHolder;
import com.galnera.module.article.TimelineTopViewHolder;
import com.galnera.module.article.info.TimelineEvent;
import com.galnera.module.article.info.TimelineEventContent;
import com.galnera.module.article.ui.MultiResourceLoadListener;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;

public class EventProgressAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> {
    /**
     * Dot width given to each content holder when it is built; set it before the list first lays
     * out, because holders already created keep their old value.
     */
    public int mPointWidth;
    private MultiResourceLoadListener mListener;
    /**
     * Origin code passed to content holders on each bind; only the value 7026 turns on
     * resource-load monitoring.
     */
    private int mOrigin;

    public EventProgressAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case EventProgressTypeConst.TAG:
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_progress_tag, parent, false);
                viewHolder = new EventProgressTagViewHolder(root);
                break;
            case EventProgressTypeConst.CONTENT:
                View eventProgressContentViewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_progress_content, parent, false);
                viewHolder = new EventProgressContentViewHolder(eventProgressContentViewRoot, mPointWidth);
                break;
            case EventProgressTypeConst.TIME_TOP_ITEM:
                View timeTopItemViewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_progress_top_item, parent, false);
                viewHolder = new TimelineTopViewHolder(timeTopItemViewRoot);
                break;
            case EventProgressTypeConst.LOAD_MORE:
                View loadMoreItemViewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_progress_load_more, parent, false);
                viewHolder = new TimelineLoadMoreHolder(loadMoreItemViewRoot);
                break;
            case EventProgressTypeConst.BOTTOM:
                View eventProgressBottomItemViewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_progress_bootom, parent, false);
                viewHolder = new EventProgressBottomViewHolder(eventProgressBottomItemViewRoot);
                break;
            default:
                break;
        }
        // Type codes not handled above fall back to the base adapter's own holder creation.
        return viewHolder == null ? super.onCreateViewHolder(parent, viewType) : viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemModel item) {
        // Each branch casts the holder and the model to the classes tied to that type code, so a
        // model whose type does not match its class throws ClassCastException.
        switch (item.getItemType()) {
            case EventProgressTypeConst.TAG:
                ((EventProgressTagViewHolder) helper).setData((TimelineEvent) item);
                break;
            case EventProgressTypeConst.CONTENT:
                EventProgressContentViewHolder contentHolder = ((EventProgressContentViewHolder) helper);
                // Set on every bind because a recycled holder may last have been bound under
                // another origin.
                contentHolder.setOrigin(mOrigin);
                if (item instanceof TimelineEventContent) {
                    TimelineEventContent content = (TimelineEventContent) item;
                    // Monitoring needs a valid video or images, an outer listener, and origin
                    // 7026.
                    boolean needMonitor = (content.imageValid() || content.videoValid());
                    if (needMonitor && mListener != null && mOrigin == 7026) {
                        // 添加视频封面以及宫格图片加载监听
                        contentHolder.setListener(new MultiResourceLoadListener() {
                            @Override
                            public void onResourceLoaded() {
                                // 添加多个加载资源的个数监听
                                if (content.videoValid()) {
                                    LogUtil.e("resload", "视频封面加载完成");
                                }

                                if (content.imageValid()) {
                                    // The logged number is capped at three, so five image URLs log
                                    // "3张图片加载完成".
                                    LogUtil.e("resload", Math.min(content.image_urls.size(), 3) + "张图片加载完成");
                                }
                                // Checked again because the callback fires later, and setListener
                                // may have set the field to null in the meantime.
                                if (mListener != null) {
                                    mListener.incrementLoadedCount();
                                }
                            }
                        });
                    }
                    contentHolder.setData(content);
                }
                break;
            case EventProgressTypeConst.TIME_TOP_ITEM:
                ((TimelineTopViewHolder) helper).setData((TimelineEvent) item);
                break;
            case EventProgressTypeConst.LOAD_MORE:
                ((TimelineLoadMoreHolder) helper).setData(item);
                break;
            case EventProgressTypeConst.BOTTOM:
                ((EventProgressBottomViewHolder) helper).setData((TimelineEvent) item);
            default:
                break;
        }
    }

    public void setPointWidth(int pointWidth) {
        this.mPointWidth = pointWidth;
    }

    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    /**
     * Read both when a bind decides whether to wrap and inside each wrapper's callback, so
     * replacing it affects later callbacks from items already bound.
     */
    public void setListener(MultiResourceLoadListener listener) {
        mListener = listener;
    }
}
