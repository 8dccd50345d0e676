/*
 * Shows one event's detail page: a RecyclerView whose header is a WebView showing the event's H5
 * page and whose rows are comments, plus a bottom bar with buy and sponsor buttons. onViewCreated
 * reads the event id from the arguments, builds the list and calls loadEventData. That response
 * fills the share and ticket fields, styles the bottom bar and, while needLoadWeb is set, loads
 * the H5 page. When the page finishes, EventWebViewClient loads the first comment page, and later
 * pages come from the adapter's load-more callback. Login and logout bus events, and a resume flag
 * in AppConfig, reload the event data, and needLoadWeb decides whether the page is reloaded as
 * well.
 */
package com.galnera.module.choicev2.event.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.base.BaseActivity;
import com.galnera.component.browser.BrowserLauncher;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ActivityInfo;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.Ticket;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.module.article.CommentZipInfo;
import com.galnera.module.choicev2.event.controller.EventDetailEventBusController;
import com.galnera.module.menu.event.EventModel;
import com.galnera.ui.activity.FreeEntryActivity;
import com.galnera.ui.activity.TicketOrderChoseActivity;
import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.JsBridge;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppConfig;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.DispatchTouchEventWebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.component.ha.PageInfo;

import com.galnera.component.animation.ViewAnimator;

import com.galnera.component.event.Event;

public class EventDetailFragment extends BaseFragment {

    public static String TAG = "EventDetailFragment";

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.footer_share_txt)
    RelativeLayout mFooterShareAll;
    @Bind(R.id.bottom_bar)
    LinearLayout mBottomBarAll;
    @Bind(R.id.btn_dangzanzhushang)
    Button mDoSponsor;
    @Bind(R.id.btn_lijigoupiao)
    Button mBuyTicket;
    @Bind(R.id.back)
    ImageView mIvBack;
    @Bind(R.id.share_huodong)
    ImageView mIvShareEvent;

    /**
     * Inflated once in initRecycler and added as the adapter's header view; it is detached and
     * destroyed in onDestroy.
     */
    private DispatchTouchEventWebView webView;

    /**
     * Kept in a field so the positive button in showRenewDialog can dismiss it; it is replaced
     * each time that dialog is shown.
     */
    private AlertDialog dialog;

    /**
     * Created on the first refreshBottomBar call and exposed to page script under the name
     * android; onMenuItemSelected calls it directly.
     */
    private JsBridge jsBridge;
    /**
     * Latest event payload, null until loadEventData receives a response that carries data.
     */
    private ActivityInfo activityInfo;
    /**
     * This field and the string fields below it are copied from activityInfo on each successful
     * load, then read by the ticket screens, the share dialog and the comment parameters.
     */
    private String sharePic;
    private String shareUrl;
    private String title;
    private String timeText;

    private String discountTag;
    /**
     * Set to "3" in onViewCreated and parsed to an int for activityInfo and for the event-bus
     * controller.
     */
    private String objectType;
    private String picUrl;

    /**
     * Rebuilt from the payload's tickets array on each load that has one; a later payload without
     * tickets leaves the previous list in place.
     */
    public List<Ticket> tickets;

    /**
     * Finished and cleared in onMenuItemSelected when non-null; onActionModeDone also clears it.
     */
    private ActionMode actionMode;
    private LoadMoreView loadMoreView;
    private CommentAdapter commentAdapter;

    private EventDetailEventBusController eventController;
    private String eventId;
    private String h5Url;
    /**
     * Page number sent by reqCommentMore. The first-page load resets it to 1, and it goes up by
     * one after each page that returns comments.
     */
    private int pageIndex;
    /**
     * When true, the next successful loadEventData loads h5Url into the WebView and then clears
     * the flag. Login success and a tapped link accepted by Utils.isHuoDong set it again.
     */
    private boolean needLoadWeb = true;

    /**
     * Chooses the order screen from activityInfo.state_int. Value 12 opens FreeEntryActivity with
     * only the picture and the id, value 11 opens TicketOrderChoseActivity with tickets and event
     * details, and any other value opens nothing.
     */
    private void goToTicketOrder() {

        int type = activityInfo.state_int;
        if (type == 12) {//免费event
            Intent intent = new Intent(getActivity(), FreeEntryActivity.class);
            intent.putExtra("url", sharePic);
            intent.putExtra("hid", eventId);
            startActivity(intent);
        } else if (type == 11) {
            Intent intent = new Intent(getActivity(), TicketOrderChoseActivity.class);
            // The ticket list is attached only when it has entries, so the receiving screen may
            // get no list at all.
            if (tickets != null && tickets.size() > 0) {
                intent.putExtra("com.galnera.arg_list", (Serializable) tickets);
            }
            intent.putExtra("hid", eventId);
            intent.putExtra("app_discount_tag", discountTag);
            intent.putExtra("url", sharePic);
            intent.putExtra("title", title);
            intent.putExtra("start_time", timeText);
            startActivity(intent);
            // The fade-in replaces the default opening transition, and only when the host is a
            // BaseActivity.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).overridePendingTransition(R.anim.anim_enter_alpha, 0);
            }
        }

    }

    /**
     * Pushes the current comment parameters into the adapter and installs the WebView bridge once.
     * It then shows and styles the bottom bar from activityInfo, returning before that part while
     * no event data has arrived.
     */
    private void refreshBottomBar() {

        //Params object for comments
        CommentAdapter.ParamsEntity paramsEntity = new CommentAdapter.ParamsEntity();
        paramsEntity.objectType = objectType;
        paramsEntity.shareUrl = shareUrl;
        paramsEntity.contentId = eventId;
        paramsEntity.isFree = -1;
        paramsEntity.reportType = -1;
        if (commentAdapter != null) {
            commentAdapter.setParams(paramsEntity);
        }

        // Runs only on the first call because jsBridge stays non-null afterwards; webView must
        // already exist, which initRecycler ensures.
        if (null == jsBridge) {
            jsBridge = new JsBridge(getActivity(), eventId, webView, 1);
            Utils.setDefaultWebSettings(webView);
            webView.setWebViewClient(new EventWebViewClient());
            webView.addJavascriptInterface(jsBridge, "android");
        }
        if (null == activityInfo) return;
        mBottomBarAll.setVisibility(View.VISIBLE);
        // Sponsor visibility is set first; join_type 3 then hides both buttons whatever isSponsor
        // returned.
        if (activityInfo.isSponsor()) {
            mDoSponsor.setVisibility(View.VISIBLE);
            mDoSponsor.setText(activityInfo.sponsor_text);
        } else {
            mDoSponsor.setVisibility(View.GONE);
        }
        if (activityInfo.join_type == 3) {
            mDoSponsor.setVisibility(View.GONE);
            mBuyTicket.setVisibility(View.GONE);
        } else {
            mBuyTicket.setVisibility(View.VISIBLE);
            mBuyTicket.setText(activityInfo.state);
            // Enablement and background follow state_int in groups: 11 or 12 enable buy with a red
            // background, 21 or 22 disable buy but keep sponsor enabled, and 31 to 33 disable both
            // with gray backgrounds. Any other value changes only visibility and text, keeping
            // whatever an earlier call set.
            int typeInt = activityInfo.state_int;
            if (typeInt == 11 || typeInt == 12) {
                mBuyTicket.setEnabled(true);
                mDoSponsor.setEnabled(true);
                mBuyTicket.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_red_updata));
            } else if (typeInt == 21 || typeInt == 22) {
                mBuyTicket.setEnabled(false);
                mDoSponsor.setEnabled(true);
                mBuyTicket.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_black_round));
            } else if (typeInt == 31 || typeInt == 32 || typeInt == 33) {
                mBuyTicket.setEnabled(false);
                mBuyTicket.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_gray_round));
                mDoSponsor.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_gray_round));
                mDoSponsor.setEnabled(false);
            }
        }
    }


    /**
     * Subscribes one click handler per button through ViewClick; it is called from onStart, so it
     * runs on every start.
     */
    private void setupClickListeners() {
        ViewClick.clicks(mIvBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The animation is best effort: any exception is printed and the back action still
                // finishes the host activity.
                try {
                    new ViewAnimator().animate(mIvBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        ViewClick.clicks(mIvShareEvent).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    new ViewAnimator().animate(mIvShareEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showShareDialog();
            }
        });
        ViewClick.clicks(mBuyTicket).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBuyTicketClick();
            }
        });
        ViewClick.clicks(mDoSponsor).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Rewrites activityInfo.sponsor_url in place with BrowserLauncher.buildUrl before
                // launching, so later clicks start from the already built URL.
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    BrowserPageParameter intent = new BrowserPageParameter();
                    activityInfo.sponsor_url = BrowserLauncher.buildUrl(activityInfo.sponsor_url, BrowserLauncher.BrowserType.BROWSER);
                    intent.setUrl(activityInfo.sponsor_url);
                    BrowserLauncher.launch(getActivity(), intent);
                }
            }
        });
    }

    /**
     * Creates the comment adapter, wires load-more to onLoadMore and adds the WebView as the
     * header. The bottom bar is hidden until refreshBottomBar shows it.
     */
    private void initRecycler() {
        // The retry listeners are installed here, before onViewCreated sets any state.
        initStateView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentAdapter = new CommentAdapter();
        commentAdapter.addScrollListener(mRecyclerView);
        commentAdapter.setArticleId(String.valueOf(6020));
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // The load-more view is created once and kept for the life of the fragment.
        if (loadMoreView == null) {
            loadMoreView = new LoadMoreView();
            commentAdapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        }
        mRecyclerView.setAdapter(commentAdapter);

        if (null == webView) {
            // Inflated with the RecyclerView as parent so it gets matching layout params, but not
            // attached; addHeaderView attaches it.
            webView = (DispatchTouchEventWebView) LayoutInflater.from(getActivity()).inflate(R.layout.header_pullable_webview, mRecyclerView, false);
            commentAdapter.addHeaderView(webView);
        }

        mBottomBarAll.setVisibility(View.GONE);

    }

    /**
     * Called by the adapter's load-more module. With no connection it marks the load as failed and
     * sends no request; otherwise it asks for the next page with loadComments(false).
     */
    private void onLoadMore() {
        if (!NetworkUtils3.isConnected(App.getInstance())) {
            commentAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        loadComments(false);
    }

    /**
     * Handles the action-mode menu items. Both ask the page to run getValue() through the bridge:
     * id 1 with selection mode false and activityInfo passed to the bridge, id 2 with selection
     * mode true. Taps repeated within 1000 ms do nothing. Whatever the id, an open action mode is
     * finished and the WebView loses focus, and the item always counts as handled.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case 1:
                if (!Utils.isFastClick(1000L)) {
                    jsBridge.setSelectionMode(false);
                    webView.loadUrl("javascript:getValue()");
                    jsBridge.setActivityInfo(activityInfo);
                    webView.clearMatches();
                }
                break;
            case 2:
                if (!Utils.isFastClick(1000L)) {
                    jsBridge.setSelectionMode(true);
                    webView.loadUrl("javascript:getValue()");
                    webView.clearMatches();
                }
                break;
        }
        if (null != actionMode) {
            actionMode.finish();
            webView.clearFocus();
        }
        return true;
    }

    /**
     * The bundle is expected to hold an Intent under com.galnera.arg_intent whose
     * com.galnera.arg_id extra is the event id, which parseArguments reads.
     */
    public static EventDetailFragment newInstance(Bundle bundle) {
        EventDetailFragment eventDetailFragment = new EventDetailFragment();
        eventDetailFragment.setArguments(bundle);
        return eventDetailFragment;
    }

    /**
     * Leaves eventId null when the arguments or the nested intent are missing; onViewCreated then
     * shows the empty state.
     */
    private void parseArguments() {
        if (getArguments() != null) {
            Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
            if (intent == null) return;
            eventId = intent.getStringExtra("com.galnera.arg_id");
        }
    }

    /**
     * With appendLoad true it loads the first page once the H5 page finishes: pageIndex resets to
     * 1 and the whole list is replaced. With false it requests page pageIndex after the adapter's
     * last comment id and appends the rows. Both paths mark load-more as complete, ended or
     * failed.
     */
    private void loadComments(boolean appendLoad) {
        if (appendLoad) {
            pageIndex = 1;
        }
        CommentModel commentApi = CommentModel.newInstance();
        if (appendLoad) {
            // Bound to DESTROY_VIEW, so a response that arrives after the view is gone is not
            // delivered.
            commentApi.reqAllComment(eventId, String.valueOf(3), commentAdapter.getLastCommentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<CommentZipInfo>() {
                        @Override
                        public void onNext(CommentZipInfo info) {
                            if (info == null) {
                                commentAdapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            if (commentAdapter == null) {
                                initRecycler();
                            }
                            // Existing comments are cleared before the rebuilt list is added, so a
                            // reload after login does not duplicate rows.
                            commentAdapter.clearComments();
                            List<CommentItem> commentList = commentAdapter.buildCommentList(info);
                            if (!ObjectUtils.isEmpty(commentList)) {
                                commentAdapter.getData().addAll(commentList);
                            }
                            // The list was rebuilt from scratch, so the whole adapter is refreshed.
                            commentAdapter.notifyDataSetChanged();

                            // The end state comes from the newComment part of the combined
                            // response. An empty or missing datalist ends load-more; otherwise
                            // load-more completes and pageIndex moves from 1 to 2 for the first
                            // reqCommentMore. If newComment or its body is null, the load-more
                            // state is left as it was.
                            if (info.newComment != null && info.newComment.body() != null) {
                                CommentList newCommentList = info.newComment.body().data;
                                if (newCommentList == null || ObjectUtils.isEmpty(newCommentList.datalist) || newCommentList.datalist.length <= 0) {
                                    commentAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    commentAdapter.getLoadMoreModule().loadMoreComplete();
                                    pageIndex++;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request marks load-more as failed rather than ended.
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    });
        } else {
            commentApi.reqCommentMore(eventId, String.valueOf(16), String.valueOf(pageIndex), commentAdapter.getLastCommentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentList>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<CommentList>> response) {
                            // A missing response, body, data or datalist, or an empty datalist,
                            // counts as the end: the footer is switched to its end view and
                            // load-more ends.
                            if (response == null || response.body() == null || ObjectUtils.isEmpty(response.body().data)
                                    || ObjectUtils.isEmpty(response.body().data.datalist) || response.body().data.datalist.length <= 0) {
                                if (loadMoreView != null) {
                                    loadMoreView.setShowLoadEnd(true);
                                }
                                commentAdapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            CommentList commentList = response.body().data;
                            commentAdapter.getData().addAll(Arrays.asList(commentList.datalist));
                            // The start position counts header rows. With one header, 10 comments
                            // before and 5 new ones, getData().size() is 15, so the range starts
                            // at 1 + 15 - 5 = 11 and covers 5 rows.
                            commentAdapter.notifyItemRangeInserted(commentAdapter.getHeaderLayoutCount() + commentAdapter.getData().size() - commentList.datalist.length, commentList.datalist.length);
                            commentAdapter.getLoadMoreModule().loadMoreComplete();
                            pageIndex++;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same handling as the first-page error: load-more is marked failed.
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    });
        }
    }

    /**
     * Each platform tap builds a new ShareHelper2 from title, shareUrl and sharePic as they are at
     * tap time, so before the event loads these are null. The share type 3 is passed to both the
     * helper and ShareTracker, and the dialog closes after share() returns.
     */
    private void showShareDialog() {
        ShareBottomDialog shareDialog = new ShareBottomDialog(getActivity());
        shareDialog.setShareListener(new ShareListener() {

            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog shareBottomDialog, @NonNull SHARE_MEDIA shareMedia) {
                ShareHelper2 shareHelper2 = new ShareHelper2(getActivity());
                shareHelper2.setTitle(getString(R.string.event_share, title));
                shareHelper2.setContent(Utils.subString(getString(R.string.event_share_content)));
                shareHelper2.setUrl(shareUrl);
                shareHelper2.setPicUrl(sharePic);
                shareHelper2.setMedia(shareMedia);
                shareHelper2.setShareType(3);
                shareHelper2.share();
                ShareTracker.INSTANCE.track(shareMedia, 3);
                shareBottomDialog.dismissDialog();
            }

        });
        shareDialog.show();
    }

    /**
     * The button listener dismisses through the dialog field, which holds the dialog created below
     * by the time the button can be tapped.
     */
    public void showRenewDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.vip_renew)).setPositiveButton(getString(R.string.i_know),
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Clearing actionMode keeps onMenuItemSelected from finishing it again; the footer share row
     * is hidden as well.
     */
    public void onActionModeDone(ActionMode mode) {
        actionMode = null;
        webView.clearFocus();
        mFooterShareAll.setVisibility(View.GONE);
    }

    /**
     * A response with data updates the copied fields and the bottom bar, loads the H5 page if
     * needLoadWeb is set, and shows the content. A response without data leaves the layout state
     * unchanged, and an error shows the error state.
     */
    public void loadEventData() {
        EventModel eventModel = new EventModel();
        eventModel.getEventData(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ActivityInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ActivityInfo>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            activityInfo = response.body().data;
                            // objectType has to be set before the first response arrives, which
                            // onViewCreated does before it calls loadEventData.
                            activityInfo.objectType = ParseUtils.parseInt(objectType);
                            h5Url = activityInfo.h5_url;
                            picUrl = activityInfo.pic;
                            sharePic = activityInfo.share_pic;
                            shareUrl = activityInfo.share_url;
                            title = activityInfo.title;
                            timeText = activityInfo.time_text;
                            discountTag = activityInfo.app_discount_tag;
                            // Must come before loadUrl: its first call attaches
                            // EventWebViewClient, whose onPageFinished starts the comment load.
                            refreshBottomBar();
                            if (needLoadWeb) {
                                webView.loadUrl(h5Url, CommonHeaders.buildWebView(h5Url));
                                needLoadWeb = false;
                            }
                            // A payload without a tickets array keeps the previous list.
                            if (response.body().data.tickets != null) {
                                tickets = new ArrayList<>();
                                Collections.addAll(tickets, response.body().data.tickets);
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }
                });
    }

    /**
     * Removes the WebView from its parent before clearing and destroying it, so destroy runs on a
     * detached view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Forwards every bus event to an EventDetailEventBusController created on first use, giving it
     * the current adapter and RecyclerView each time. Login success also sets needLoadWeb, so the
     * page and then the comments reload; logout reloads only the event data.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (eventController == null) {
            eventController = new EventDetailEventBusController(getActivity());
        }
        eventController.setAdapter(commentAdapter);
        eventController.onEvent(event);
        eventController.mObjectType = ParseUtils.parseInt(objectType);
        eventController.setRecyclerView(mRecyclerView);
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            needLoadWeb = true;
            loadEventData();
        }
        if ("com.galnera.action.logoutsuccess".equals(event.getAction())) {
            loadEventData();
        }
    }


    /**
     * shareUrl is null until loadEventData has copied it from a response.
     */
    public PageInfo buildShareParams() {
        return new PageInfo(shareUrl, 5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_detail;
    }

    /**
     * Acts only when AppConfig.needReloadOnResume is true. The flag is cleared first, so each
     * request produces one reload. The renew dialog appears once if its own flag is set, and the
     * event reload runs through NetworkUtils3.runWithLogin.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.needReloadOnResume) {
            AppConfig.needReloadOnResume = false;
            if (AppConfig.needShowRenewDialog) {
                showRenewDialog();
                AppConfig.needShowRenewDialog = false;
            }
            NetworkUtils3.runWithLogin(this, new Runnable() {
                @Override
                public void run() {
                    loadEventData();
                }
            });
        }
    }

    /**
     * The views are already bound here, since onViewCreated runs before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        initMenuListener();
        setupClickListeners();
    }

    /**
     * Order matters: the id is parsed and the list and WebView are built before loadEventData, and
     * objectType is set before the response copies it. With no connection the network-error state
     * is shown, and with an empty id the empty state; in both cases no request is made.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseArguments();
        initRecycler();
        objectType = String.valueOf(3);
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
        if (NetworkUtils.isConnected()) {
            if (!TextUtils.isEmpty(eventId)) {
                loadEventData();
            } else {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }


    private void onBuyTicketClick() {
        goToTicketOrder();
    }


    /**
     * Sends every non-empty link to Router instead of loading it in the WebView, and starts the
     * first comment load each time a page finishes.
     */
    class EventWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The comment load is skipped once the host activity is gone or finishing.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            loadComments(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (!TextUtils.isEmpty(url)) {
                Router.openUrlWithTitle(getActivity(), url, "");
            }
            // A link that Utils.isHuoDong accepts marks the page for reload on the next
            // loadEventData.
            if ((!TextUtils.isEmpty(url)) && (Utils.isHuoDong(Uri.parse(url)))) {
                needLoadWeb = true;
            }
            // Returning true keeps the WebView on its current page for every URL, including empty
            // ones.
            return true;
        }
    }

    /**
     * Only the error and network-error state views get a click handler. With a connection it shows
     * loading and calls loadEventData again; without one it stays on network-error.
     */
    private void initStateView() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR
                        || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getActivity())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadEventData();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initMenuListener() {
        MenuItem.OnMenuItemClickListener onMenuItemClickListener = item -> onMenuItemSelected(item);
    }


}
