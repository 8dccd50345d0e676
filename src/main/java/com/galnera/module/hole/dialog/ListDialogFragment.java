/*
 * Shows rank reminders as horizontally swiped cards in a full-height dimmed dialog. onViewCreated
 * reads a RankRemindWrapper from the arguments and builds up to two cards: the last period's
 * remind and a ListHint of current items. It reports exposure and read state to the server,
 * centres each card with padding and a snap helper, and slides in from the top when asked. Events
 * hide or show the neighbouring card, close the dialog or refresh the theme. onStop saves which
 * card is visible, and onStart restores it. The back key slides the view up before dismissing.
 */
package com.galnera.module.hole.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.rxextension.SubscriberExtension;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.video.SimpleResponse;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.hole.adapter.ListDialogAdapter;
import com.galnera.module.hole.bean.ArticleStar;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.ListHint;
import com.galnera.module.hole.bean.RankRemindWrapper;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListDialogFragment extends BaseDialogFragment {

    private static final float DIM_AMOUNT = 0.7f; //背景遮罩透明度
    private boolean isExiting;//退出中
    private ListDialogAdapter<MultiItemEntity> adapter;
    /**
     * Holds the first fully visible card index from onStop; it is -1 (no position) when no card is
     * fully visible.
     */
    private int lastVisiblePosition;
    /**
     * Marks whether onStart has already run, so the window and key setup happens only on the first
     * start.
     */
    private boolean hasStarted;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * 首次滑到第二张卡片后置为 false
     */
    private boolean isFirstEntry = true;
    /**
     * Kept in a field so onDestroyView can detach it before the view is unbound.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * 从上向下滑动进入
     */
    private void slideInFromTop(View view) {
        if (view == null) {
            return;
        }
        // The view starts one screen height above its place, then drops in over 600 ms with a
        // slight overshoot.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY", -ScreenUtils.getScreenHeight(), 0F);
        animator.setDuration(600);
        animator.setInterpolator(new OvershootInterpolator(0.6F));
        animator.start();
    }

    /**
     * 向上滑出并消失
     */
    private void slideOutAndDismiss(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY", 0F, -ScreenUtils.getScreenHeight());
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        // Dismissing on cancel as well as on end makes the dialog close even when the animation is
        // interrupted. The state-loss variant avoids an exception if state was already saved.
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }
        });
        animator.start();
    }

    /**
     * Without flags, getBoolean later reads false for both, so there is no slide-in and the last
     * remind is never filtered out.
     */
    public static ListDialogFragment newInstance(RankRemindWrapper data) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", data);
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 带有入场动画
     */
    public static ListDialogFragment newInstanceWithFlag(RankRemindWrapper data, boolean flag) {
        // The flag becomes arg_flag, which onViewCreated checks before it slides the view in.
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", data);
        args.putSerializable("com.galnera.arg_flag", flag);
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 带有入场动画
     */
    public static ListDialogFragment newInstanceWithFlags(RankRemindWrapper data, boolean flag, boolean isClickByAllMode) {
        // isClickByAllMode becomes arg_boolean; when it is true, an already-reminded last-period
        // card is left out.
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", data);
        args.putSerializable("com.galnera.arg_flag", flag);
        args.putSerializable("com.galnera.arg_boolean", isClickByAllMode);
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 上报当前榜单提醒
     */
    private void reportRankExposure(ListHint hint) {
        // Callers pass only non-empty data; the first item's rank_id stands for the whole report.
        ListHint.Item data = hint.data.get(0);
        //请求将所有排名都提交
        StringBuilder builder = new StringBuilder();
        int objectsSize = hint.data.size();
        // Joins the object ids with commas and skips null items; for example, ids 11 and 12 give
        // "11,12".
        for (int i = 0; i < objectsSize; i++) {
            ListHint.Item item = hint.data.get(i);
            if (item == null) {
                continue;
            }
            builder.append(item.object_id);
            if (i < objectsSize - 1) {
                builder.append(",");
            } else {
                break;
            }
        }
        // Reports type 1 with the id list and no rank_r_id. The subscription ends when the view is
        // destroyed, and the reply is only logged.
        HodorDataRepo.newInstance().reportAuthorRankRemindLog(1, data.rank_id, builder.toString(),
                null)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<SimpleResponse>> response) {
                        LogUtils.d("devtag", "main thread " + (Looper.myLooper() == Looper.getMainLooper()));
                    }
                });
    }

    /**
     * 上报通知已读
     */
    private void reportRemindRead(ArticleStar articleStar) {
        // Reports type 2 for this card's rank_id and rank_r_id, with no id list.
        HodorDataRepo.newInstance().reportAuthorRankRemindLog(2, articleStar.rank_id, null,
                articleStar.rank_r_id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<SimpleResponse>> response) {
                        // The card is marked reminded in memory only when the reply carries a body
                        // with data.
                        if (response != null && response.body() != null && response.body().data != null) {
                            articleStar.is_remind = true;
                        }
                    }
                });
    }

    /**
     * 处理两张卡片的透明度
     */
    private void updateCardAlpha(int flagByAction) {
        if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        // With two cards, only indexes 0 and 1 exist. The card that is not fully visible is faded,
        // and a flag other than VISIBLE or GONE changes nothing.
        int firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletelyVisibleItemPosition == 0 && manager.findViewByPosition(1) != null) {
            if (flagByAction == View.VISIBLE) {
                fadeInView(manager.findViewByPosition(1));
            } else if (flagByAction == View.GONE) {
                fadeOutView(manager.findViewByPosition(1));
            }
        } else if (firstCompletelyVisibleItemPosition == 1 && manager.findViewByPosition(0) != null) {
            if (flagByAction == View.VISIBLE) {
                fadeInView(manager.findViewByPosition(0));
            } else if (flagByAction == View.GONE) {
                fadeOutView(manager.findViewByPosition(0));
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the day or night dialog style once, when the fragment is created.
        int style = Global.DAY_MODE ? R.style.ListFragmentDialogNoAnim : R.style.ListFragmentDialogNoAnimNight;
        setStyle(STYLE_NO_TITLE, style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, because unbind nulls mRecyclerView and the listener could no longer
        // be removed.
        if (mRecyclerView != null && scrollListener != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onEvent(Event event) {
        // Hide and show fade the neighbouring card, close dismisses without animation, and a mode
        // change redraws the list and adapter in the new theme.
        if ("com.galnera.actions_hide_other_card".equals(event.getAction())) { // 隐藏卡片
            updateCardAlpha(View.GONE);
        } else if ("com.galnera.actions_show_other_card".equals(event.getAction())) { // 显示卡片
            updateCardAlpha(View.VISIBLE);
        }

        if ("com.galnera.actions_close_rank_dialog".equals(event.getAction())) {
            dismissAllowingStateLoss();
        }

        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            ThemeUtils.refreshRecyclerView(mRecyclerView);
            ThemeUtils.refreshAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasStarted) {
            // On a later start, the list scrolls back to the first card only if that card was
            // fully visible when the fragment stopped.
            if (lastVisiblePosition == 0 && mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            // Set before the null checks, so the setup is never retried even if the dialog or
            // window is missing.
            hasStarted = true;
            Dialog dialog = getDialog();
            if (dialog == null) {
                return;
            }
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The first back key event starts the slide-out and is consumed. Once
                    // isExiting is set, later back events are no longer consumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && !isExiting) {
                        isExiting = true;
                        slideOutAndDismiss(getView());
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog spans the full width and screen height, over a 0.7 dim.
            params.dimAmount = DIM_AMOUNT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtils.getScreenHeight();
            window.setAttributes(params);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRecyclerView == null) {
            return;
        }
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // The position is saved for the next onStart; a position other than 0 means no scroll on
        // return.
        lastVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The side padding centres a 307dp card. For example, a 1080 px wide screen at density 3
        // gives (1080 − 921) / 2 = 79 px on each side.
        int sideViewWidth = ((ScreenUtils.getScreenWidth()) - ConvertUtils.dp2px(307)) / 2;
        mRecyclerView.setPadding(sideViewWidth, 0, sideViewWidth, 0);
        List<MultiItemEntity> listItems = new ArrayList<>();
        // Without data, the method returns before any adapter, layout manager or scroll listener
        // is set.
        if (getArguments() == null || getArguments().getSerializable("com.galnera.arg_data") == null) {
            return;
        }
        // The origin defaults to -1, since none of the factory methods put it.
        int origin = getArguments().getInt("com.galnera.arg_origin", -1);
        Serializable serializable = getArguments().getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof RankRemindWrapper)) {
            return;
        }
        RankRemindWrapper data = (RankRemindWrapper) serializable;
        if (data.last_rank_remind != null) {
            // In all mode, only an unreminded last-period card is shown. Otherwise the card is
            // always shown, and a read report goes out when it is still unreminded.
            if (getArguments().getBoolean("com.galnera.arg_boolean")) {
                if (!data.last_rank_remind.is_remind) {
                    listItems.add(data.last_rank_remind);
                    if (!data.last_rank_remind.is_remind) {
                        reportRemindRead(data.last_rank_remind);
                    }
                }
            } else {
                listItems.add(data.last_rank_remind);
                if (!data.last_rank_remind.is_remind) {
                    reportRemindRead(data.last_rank_remind);
                }
            }
        }
        // Current items are wrapped into one ListHint card, and their exposure is reported once
        // here.
        if (ObjectUtils.isNotEmpty(data.now_rank_remind)) {
            ListHint listHint = new ListHint();
            listHint.data = data.now_rank_remind;
            listItems.add(listHint);
            reportRankExposure(listHint);
        }
        // Two cards, or a single card whose item type is 512, switch the adapter into its
        // both-module form and allow the slide-in.
        boolean bothModule = listItems.size() > 1
                || (!listItems.isEmpty() && listItems.get(0).getItemType() == 512);
        adapter = new ListDialogAdapter<>(bothModule);
        mRecyclerView.setAdapter(adapter);
        // 将 origin 传递给 adapter
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_origin", origin);
        adapter.setBundle(bundle);
        adapter.setNewData(listItems);
        // Cards are laid out left to right as a horizontal list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        //监听 recyclerView 滑动
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only settled scrolls are checked; isFirstEntry turns false the first time card 1
                // comes to rest fully visible.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition == 1 && isFirstEntry) {
                    isFirstEntry = false;
                }
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
        // The snap helper makes each fling settle with one card centred.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        // Starts on the first card, so the last-period remind shows first when it is present.
        mRecyclerView.smoothScrollToPosition(0);
        // Adds a transparent 2-size divider with margin 20 to space the cards.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setOrientation(RecyclerView.HORIZONTAL)
                .setSize(2)
                .setColor(android.R.color.transparent)
                .setMargin(20.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);

        if (ObjectUtils.isEmpty(listItems)) {
            return;
        }
        // The slide-in runs only when the list is not empty, bothModule holds and arg_flag is
        // true.
        if (bothModule) {
            if (getArguments().getBoolean("com.galnera.arg_flag")) {
                slideInFromTop(view);
            }
        }
    }

    /**
     * 淡入
     */
    private void fadeInView(View view) {
        if (view == null) {
            return;
        }
        // Animates alpha back to fully opaque.
        view.animate().alpha(1F).start();
    }

    /**
     * 淡出
     */
    private void fadeOutView(View view) {
        if (view == null) {
            return;
        }
        // Animates alpha to 0; the view keeps its space in the layout.
        view.animate().alpha(0F).start();
    }
}
