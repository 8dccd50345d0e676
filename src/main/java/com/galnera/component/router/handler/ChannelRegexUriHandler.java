/*
 * Routes a channel URI to one of three destinations, chosen by the numeric id that
 * RouterUtils.getRegexId and getId take from the URI's last path segment. Id 9999 opens
 * ReviewActivity. Id 10 starts no activity and instead posts an EventBus event asking for a
 * main-tab switch. Every other id, including -1 for a missing or unparsable id, opens
 * ChannelDetailActivity. Navigation flags are forwarded to whichever activity starts.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.os.Bundle;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.event.Event;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.channel.ChannelDetailActivity;
import com.galnera.module.channel.ChannelDetailLaunchParameter;
import com.galnera.module.evaluation.ReviewActivity;
import com.galnera.module.evaluation.ReviewPageParameter;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.utils.UMEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelRegexUriHandler extends DefaultRegexUriHandler {
    /**
     * getId returns this when the id is empty or not an integer. That value then falls through to
     * startChannelPage, so the channel page receives objectId "-1".
     */
    private static final int INVALID_CHANNEL_ID = -1;

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String uriStr = navigation.getUri().toString();
        String codeStr = navigation.getUri().getLastPathSegment();
        String codeId = RouterUtils.getRegexId(codeStr);
        int id = getId(codeId);
        // 特供解决逻辑
        int h5EngineChannelId = 9999;
        // This check runs before the id-10 case, and both cases return, so each URI reaches only
        // one destination.
        if (id == h5EngineChannelId) {
            ReviewPageParameter parameter = new ReviewPageParameter();
            parameter.flags = navigation.getFlags();
            parameter.objectId = String.valueOf(id);
            ReviewActivity.start(context, parameter);
            return;
        }
        // Id 10 opens no page. The event carries tab index 4 and a true flag under the main-tab
        // argument keys, and any subscriber to that action handles it. Navigation flags are not
        // used on this path.
        if (id == 10) {
            final int selected = 4;
            Bundle args = new Bundle();
            args.putInt("com.galnera.arg_tab", selected);
            args.putBoolean("com.galnera.arg_boolean", true);
            EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", args));
            return;
        }
        startChannelPage(context, navigation, uriStr);

    }

    /**
     * 跳转频道页
     */
    private void startChannelPage(Context context, Navigation navigation, String uriStr) {
        // The id is computed again from the URI rather than passed in from handleUriInternal, so
        // it matches the id already checked there.
        String codeStr = navigation.getUri().getLastPathSegment();
        // The analytics event fires for every id that reaches this method, before the page starts.
        UMEvent.eventMap(context, "app_article_content", "点击专题标签进入频道");
        String codeId = RouterUtils.getRegexId(codeStr);
        int id = getId(codeId);
        ChannelDetailLaunchParameter parameter = new ChannelDetailLaunchParameter();
        parameter.flags = navigation.getFlags();
        parameter.objectId = String.valueOf(id);
        ChannelDetailActivity.start(context, parameter);
    }

    private ChannelTab getChannelTabById(int channelId) {
        NewsTabDataRepo dataRepo = NewsTabDataRepo.getInstance();
        return dataRepo.getChannelTabByIdFromAllData(channelId);
    }

    /**
     * Returns true for a null or empty list, or for a single tab that is null or has channel type
     * 0. A list of two or more tabs returns false without any tab being inspected.
     */
    private boolean isEmptyExceptRecommendTab(List<ChannelTab> tabs) {
        if (ObjectUtils.isEmpty(tabs)) {
            return true;
        }

        // 若有多个频道, 则证明列表一定非空
        if (tabs.size() > 1) {
            return false;
        }

        ChannelTab tab = tabs.get(0);
        if (tab == null) {
            return true;
        }

        return tab.getChannelType() == 0;
    }

    /**
     * Parses the id as a decimal int. For example, "12" gives 12, while null, "" or "12a" give
     * INVALID_CHANNEL_ID; the last case throws NumberFormatException, which is logged.
     */
    private int getId(String targetID) {
        try {
            if (ObjectUtils.isEmpty(targetID)) {
                return INVALID_CHANNEL_ID;
            }
            return Integer.parseInt(targetID);
        } catch (Exception e) {
            e.printStackTrace();
            return INVALID_CHANNEL_ID;
        }
    }
}
