package com.galnera.module.news;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.net.model.ChannelWrapper;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.channel.tabcontrol.ReviewFixedTabHandler;
import com.galnera.module.menu.MenuDataRepo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The channel tabs of the news page: the user's channels (shown as tabs, recommend first) and the
 * more-channels list, kept in the saved channel lists and fetched from the channel list endpoint.
 */
public class NewsTabDataRepo {

    /**
     * Only ever set to true, and the repo is a single instance for the process, so once set it
     * stays set.
     */
    private boolean updatedWithCurrentTabData;

    private NewsTabDataRepo() {
    }

    public static NewsTabDataRepo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * INSTANCE is created on the first getInstance call; the JVM's class initialisation makes that
     * creation thread-safe.
     */
    private static class SingletonHolder {
        private static final NewsTabDataRepo INSTANCE = new NewsTabDataRepo();
    }

    /**
     * The tabs to show; with nothing saved yet, only the recommend channel.
     */
    public List<ChannelTab> getNewsTabData() {
        List<ChannelTab> list = PersistenceUtils.getMyChannelList();
        // The fallback list is built on each call and not saved, so the saved list stays empty
        // until updateCurrentTabData or a fetch writes one.
        if (ObjectUtils.isEmpty(list)) {
            list = new ArrayList<>();
            list.add(ChannelTab.getRecommendChannel());
        }
        return list;
    }

    /**
     * Saves the tab order the pager now shows.
     */
    public void updateCurrentTabData(List<ChannelTab> tabs) {
        // Copies the tabs, so later changes to the caller's list do not reach what is saved; a
        // null list throws here before anything is saved.
        PersistenceUtils.setMyChannelList(new ArrayList<>(tabs));
        updatedWithCurrentTabData = true;
    }

    public boolean hasBeenUpdatedWithCurrentTabData() {
        return updatedWithCurrentTabData;
    }

    /**
     * Position of the channel among the tabs, -1 when it is not one of them.
     */
    public int indexOfTabData(int channelId) {
        List<ChannelTab> tabs = getNewsTabData();
        for (int i = 0; i < tabs.size(); i++) {
            // Null entries are skipped and the first match wins: with tabs [R, A, B], B's id gives
            // 2.
            if (tabs.get(i) != null && tabs.get(i).getChannelId() == channelId) {
                return i;
            }
        }
        return -1;
    }

    public ChannelTab getChannelTabById(int channelId) {
        return find(getNewsTabData(), channelId);
    }

    /**
     * Looks in the user's channels first, then in the more-channels list.
     */
    public ChannelTab getChannelTabByIdFromAllData(int channelId) {
        ChannelTab tab = getChannelTabById(channelId);
        // A channel in both lists is taken from the user's channels.
        return tab != null ? tab : find(PersistenceUtils.getMoreChannelList(), channelId);
    }

    /**
     * The first of the user's tabs with the given channel type, or null.
     */
    public ChannelTab getMyChannelTabOfType(int channelType) {
        for (ChannelTab tab : getNewsTabData()) {
            // Null entries are skipped; with several tabs of the type, the earliest one is
            // returned.
            if (tab != null && tab.channel_type == channelType) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Posts the user's channel ids (a JSON array) as the new channel order.
     */
    public Observable<Response<HttpResponse<ChannelWrapper>>> setChannelList(String channelIds) {
        // The request runs on the IO scheduler and results arrive on the main thread; channelIds
        // is sent exactly as given.
        return OkGo.<HttpResponse<ChannelWrapper>>post(UrlLoader.load(NetworkConstants.setChannelList()))
                .params(CommonParams.build())
                .params("channel_ids", channelIds)
                .converter(new JsonConverter<HttpResponse<ChannelWrapper>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ChannelWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reloads the channel lists (after login or logout), saves them and tells the news page to
     * rebuild its tabs.
     */
    public void fetchNewsTabDataFromServer(RxAppCompatActivity activity) {
        // Bound to the activity's DESTROY, so a response arriving after it is dropped and nothing
        // is saved or posted.
        MenuDataRepo.newInstance().getMenuChannelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<Response<HttpResponse<ChannelWrapper>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChannelWrapper>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ChannelWrapper>> response) {
                        // Any missing layer leaves both saved lists untouched and posts no event.
                        if (response == null || response.body() == null || response.body().data == null
                                || response.body().data.my_channel_list == null) {
                            return;
                        }
                        ChannelWrapper wrapper = response.body().data;
                        // Works on a copy, so the response's list is not changed.
                        List<ChannelTab> myChannels = new ArrayList<>(wrapper.my_channel_list);
                        // Removing before inserting keeps one recommend entry, at index 0: with R
                        // equal to the recommend channel, [A, R, B] becomes [R, A, B], and [A, B]
                        // also becomes [R, A, B].
                        myChannels.remove(ChannelTab.getRecommendChannel());
                        myChannels.add(0, ChannelTab.getRecommendChannel());
                        ChannelTab reviewTab = ReviewFixedTabHandler.getInstance().getReviewFixedTab();
                        // The review tab goes second, and only when some channel besides recommend
                        // exists: [R, A, B] becomes [R, T, A, B], while [R] stays [R].
                        if (reviewTab != null && myChannels.size() > 1) {
                            myChannels.add(1, reviewTab);
                        }
                        PersistenceUtils.setMyChannelList(myChannels);
                        PersistenceUtils.setMoreChannelList(wrapper.more_channel_list);
                        // Posted only after both lists are saved, so receivers rebuilding their
                        // tabs read the new lists.
                        EventBus.getDefault().post(new Event("com.galnera.actions_update_tab_channel"));
                    }
                });
    }

    private static ChannelTab find(List<ChannelTab> tabs, int channelId) {
        // A null list finds nothing.
        if (tabs == null) {
            return null;
        }
        for (ChannelTab tab : tabs) {
            if (tab != null && tab.getChannelId() == channelId) {
                return tab;
            }
        }
        return null;
    }
}
