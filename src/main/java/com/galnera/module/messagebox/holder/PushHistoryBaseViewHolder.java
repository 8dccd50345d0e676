/*
 * Shared base for push-history rows. The constructor subscribes to clicks on the whole item view,
 * opens the entry's detail page and then records the click with two trackers. The url falls back
 * to one built from object_id and gets type 7 and page detail appended, plus a visit source for
 * objectType 1. reportClick turns the entry into an analytics event whose id fields are picked by
 * objectType.
 */
package com.galnera.module.messagebox.holder;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.messagebox.bean.PushHistory;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlParams;
import com.galnera.common.router.UrlBuilder;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.ha.logic.v2.EventParams;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class PushHistoryBaseViewHolder<T> extends BaseAdvancedViewHolder<PushHistory> {

    public PushHistoryBaseViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Navigation is skipped for an unbound row, but the tracking calls below
                        // still run; reportClick returns early when the item is null.
                        if (getData() != null) {
                            if (ObjectUtils.isEmpty(getData().url)) {
                                getData().url = UrlBuilder.buildArticleUrl(getData().object_id);
                            }
                            UrlParams urlParams = UrlParams.create();
                            urlParams.type = String.valueOf(7);
                            urlParams.page = "detail";
                            Router.Args args = new Router.Args();
                            // Only objectType 1 gets the visit_source extra.
                            if (getData().objectType == 1) {
                                args.getBundle().putString("visit_source", "推送历史");
                            }
                            args.url = UrlBuilder.appendParams(getData().url, urlParams);
                            Router.openWithArgs(getContext(), args);
                        }
                        BaseUMTracker.track("push_history", "点击推送历史内容的次数");
                        reportClick();
                    }
                });
    }


    /**
     * Exceptions thrown while building or sending the event are caught and printed, so they do not
     * reach the click handler.
     */
    private void reportClick() {
        try {
            PushHistory data = getData();
            if (data == null) {
                return;
            }
            int objectType = data.objectType;
            // At most one of these ids gets object_id, chosen by objectType. For example, type 34
            // fills audio_id and leaves the rest empty, while type 16 fills none.
            String aid = objectType == 1 ? data.object_id : "";
            String audioId = objectType == 34 ? data.object_id : "";
            String liveId = objectType == 24 ? data.object_id : "";
            String momentId = objectType == 8 ? data.object_id : "";
            VideoInfo video = data.video;
            // video_id comes from the video payload, not objectType, so it can be set alongside
            // one of the other ids.
            String videoId = video != null ? video.object_id : "";
            String briefId = objectType == 50 ? data.object_id : "";
            // The adapter position starts at zero, so the first row reports subscribe as 1.
            int position = getAdapterPosition();
            EventParams eventParams = new EventParams();
            eventParams.put("aid", aid)
                    .put("audio_id", audioId)
                    .put("live_id", liveId)
                    .put("moment_id", momentId)
                    .put("page_position", "内容点击")
                    .put("subscribe", String.valueOf(position + 1))
                    .put("tab_name", "推送历史")
                    .put("video_id", videoId)
                    .put("brief_id", briefId)
                    .put("tracking_id", "c7b0a60ba5b1a33c3c86d25fed83cc70");
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(eventParams.build())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
