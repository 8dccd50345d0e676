/*
 * Shows a ranked comment list in a RecyclerView under a custom title bar whose title, icons and
 * status bar holder fade in as the list header scrolls away. onViewCreated builds the list and its
 * scroll listener, then loadComments fetches the data. onCommentsLoaded or showErrorState then
 * replaces the rows and calls resetHeader, so the bar starts transparent. The scroll listener
 * switches the title text and drives updateHeaderOnScroll, which uses scrollThreshold, titleFaded,
 * wasAtTop and statusBarLight to avoid repeating tint and status bar calls. Sharing works only
 * after a successful load has filled shareInfo.
 */
package com.galnera.module.hole.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.ExcellentCommentListActivity;
import com.galnera.module.hole.adapter.ExcellentCommentAdapter;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.module.hole.bean.ExcellentCommentWrapper;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.share.HxShareInfo;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Check;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.ColorEvaluator;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;

public class ExcellentCommentListFragment extends BaseFragment {

    @Bind(R.id.iv_back)
    ImageView mBackIv;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.view_status_bar_holder)
    View mStatusBarHolderView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    DnMultiStateLayout mMultiStateLayout;

    /**
     * These are the two ends of the icon tint blend, read from resources in onViewCreated;
     * tintIcons passes a fraction between them to the color evaluator.
     */
    @ColorInt
    private int iconDarkColor;
    @ColorInt
    private int iconLightColor;

    /**
     * This is the scroll distance in pixels over which the header fades from alpha 0 to 1,
     * computed in updateStatusBarHeight.
     */
    private int scrollThreshold;
    private boolean argFlag;
    /**
     * This is set once fadeHeader has applied the full fade, so later scroll events skip repeating
     * it; a partial fade or a return to the top clears it.
     */
    private boolean titleFaded;
    /**
     * This holds the last value passed to the activity's setStatusBarDarkFont, and is used to skip
     * calls that would change nothing.
     */
    private boolean statusBarLight;
    private boolean wasAtTop;

    private ExcellentCommentAdapter<ExcellentComment> adapter;
    /**
     * The same list instance is handed to the adapter each time; it is cleared and refilled on
     * every load or error rather than replaced.
     */
    private List<ExcellentComment> comments;
    /**
     * This is set from each successful response; the share click does nothing while it is null.
     */
    private HxShareInfo shareInfo;

    private ColorEvaluator colorEvaluator = ColorEvaluator.getInstance();

    /**
     * The flag is stored under the key that onViewCreated and scrollToRankIfNeeded read; when
     * true, the list jumps to the second ranking once the data loads.
     */
    public static ExcellentCommentListFragment newInstance(boolean flag) {
        ExcellentCommentListFragment fragment = new ExcellentCommentListFragment();
        Bundle args = new Bundle();
        args.putBoolean("com.galnera.arg_flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_excellent_comment_list;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
        applyThemeStyle();
    }

    /**
     * Day mode tints the icons with fraction 0 and passes true to the status bar font call; night
     * mode uses fraction 1 and false.
     */
    private void applyThemeStyle() {
        if (Global.DAY_MODE) {
            tintIcons(0.0f);
            setActivityStatusBarLight(true);
        } else {
            tintIcons(1.0f);
            setActivityStatusBarLight(false);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // The status bar height can differ in multi-window mode, so the holder height and
        // scrollThreshold are recomputed.
        updateStatusBarHeight();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is set up when the fragment has no context.
        if (getContext() == null) return;

        if (getArguments() != null) {
            argFlag = getArguments().getBoolean("com.galnera.arg_flag", false);
        }

        // setupStateLayout runs before the first setState call, so a state view created by that
        // call already has the retry click handler.
        setupStateLayout();
        initRecyclerView();
        updateStatusBarHeight();
        // Without a connection only the no-network state is shown, and clicking it retries through
        // the setupStateLayout handler.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadComments();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

        iconDarkColor = ContextCompat.getColor(getContext(), R.color.black_303030);
        iconLightColor = ContextCompat.getColor(getContext(), R.color.white);
        // The icons start at fraction 1, the same tint that resetHeader applies.
        tintIcons(1f);

        bindClickListeners();
    }

    private void bindClickListeners() {
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                getActivity().finish();
            }
        });

        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Only onCommentsLoaded fills shareInfo, so share clicks are ignored until a load
                // succeeds.
                if (shareInfo == null) {
                    return;
                }
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                showShareDialog();
            }
        });
    }

    private void applyHeaderFade(float phase) {
        ViewUtils.setAlpha(phase, mTitleTv, mStatusBarHolderView);
    }

    /**
     * One header view is added, so adapter positions are data indexes plus getHeaderLayoutCount;
     * both the scroll listener and scrollToRankIfNeeded apply that offset.
     */
    private void initRecyclerView() {
        adapter = new ExcellentCommentAdapter<>(true);
        mRecyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getContext());
        // A transparent divider of size 12 spaces the rows apart without drawing a visible line.
        builder.setColor(R.color.tranparnt)
                .setSize(12f);

        builder.setLeftMargin(0);
        mRecyclerView.addItemDecoration(builder.build());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (Check.isNull(mTitleTv, adapter, layoutManager)) {
                    return;
                }
                // Example: with one header and the last-marked type 259 row at data index 4, first
                // fully visible adapter position 6 gives 6 - 1 = 5 > 4, so the title switches to
                // the last-ranking text. NO_POSITION (-1) gives -2, which keeps the regular title.
                int firstNormalPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        - adapter.getHeaderLayoutCount();
                int lastPosition = findLastRankPosition();
                boolean showLastRank = firstNormalPosition > lastPosition;
                mTitleTv.setText(showLastRank
                        ? R.string.excellent_comment_day_last
                        : R.string.excellent_comment_day);
                updateHeaderOnScroll();
            }
        });

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_excellent_coment_list_header, mRecyclerView, false);
        adapter.setHeaderView(view);
    }

    /**
     * Rebuilds the rows in this order. First comes a type 259 row. If time_limit is non-empty, a
     * type 256 row carrying it as waitText follows; otherwise the latest_rank items follow as type
     * 258 numbered from 1, or a single type 257 row when that list is empty. Next comes a type 259
     * row with last set, then last_rank handled the same way with last set, then a type 260 row.
     * With three latest and two last items this makes eight rows, with the last-marked 259 row at
     * index 4.
     */
    private void onCommentsLoaded(Response<HttpResponse<ExcellentCommentWrapper>> response) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.clear();
        // The caller, onNext, has already checked that the body and data are non-null.
        ExcellentCommentWrapper wrapper = response.body().data;
        shareInfo = wrapper.share_info;
        ExcellentComment title = new ExcellentComment();
        title.type = 259;
        title.rank_type = 1;
        comments.add(title);
        List<ExcellentComment> latestRanks = wrapper.latest_rank;
        if (ObjectUtils.isEmpty(wrapper.time_limit)) {
            if (ObjectUtils.isEmpty(latestRanks)) {
                ExcellentComment comment = new ExcellentComment();
                comment.type = 257;
                comment.rank_type = 1;
                comments.add(comment);
            } else {
                int i = 0;
                for (ExcellentComment comment : latestRanks) {
                    // Ranks start at 1 and follow the response order; these response objects are
                    // modified in place and then added to the list.
                    comment.top = ++i;
                    comment.rank_type = 1;
                    comment.type = 258;
                }
                comments.addAll(latestRanks);
            }
        } else {
            ExcellentComment comment = new ExcellentComment();
            comment.type = 256;
            comment.waitText = wrapper.time_limit;
            comment.rank_type = 1;
            comments.add(comment);
        }
        ExcellentComment secondTitle = new ExcellentComment();
        secondTitle.type = 259;
        secondTitle.rank_type = 1;
        secondTitle.last = true;
        comments.add(secondTitle);
        List<ExcellentComment> lastRanks = wrapper.last_rank;
        if (ObjectUtils.isEmpty(lastRanks)) {
            ExcellentComment comment = new ExcellentComment();
            comment.type = 257;
            comment.rank_type = 1;
            comments.add(comment);
        } else {
            int i = 0;
            for (ExcellentComment comment : lastRanks) {
                comment.last = true;
                comment.top = ++i;
                comment.rank_type = 1;
                comment.type = 258;
            }
            comments.addAll(lastRanks);
        }
        ExcellentComment emptyFooter = new ExcellentComment();
        emptyFooter.type = 260;
        emptyFooter.rank_type = 1;
        comments.add(emptyFooter);
        // resetHeader runs after every data swap so the bar starts transparent, and only then may
        // scrollToRankIfNeeded move the list.
        adapter.setNewData(comments);
        resetHeader();
        scrollToRankIfNeeded();
    }

    /**
     * The subscription is tied to DESTROY_VIEW, so results that arrive after the view is gone do
     * not reach these callbacks.
     */
    private void loadComments() {
        HodorDataRepo.newInstance()
                .fetchCommentList(1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExcellentCommentWrapper>>>(true) {
                    // A failure shows an error row inside the list and switches to the content
                    // state, so the multi-state error view is not used here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorState();
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExcellentCommentWrapper>> response) {
                        // A missing body or data is treated like a failed request, and the content
                        // state is shown so the error row appears.
                        if (response == null || response.body() == null || response.body().data == null) {
                            showErrorState();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            return;
                        }
                        onCommentsLoaded(response);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }

    /**
     * Replaces all rows with a single type 261 row and resets the bar, leaving shareInfo as it
     * was.
     */
    private void showErrorState() {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.clear();
        ExcellentComment comment = new ExcellentComment();
        comment.type = 261;
        comments.add(comment);
        adapter.setNewData(comments);
        resetHeader();
    }

    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            // Retry loading when the error or no-network view is clicked
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                // Connectivity is checked again on each click; without a connection the no-network
                // state is shown again instead of loading.
                view.setOnClickListener(v -> {
                    if (NetworkUtils.isConnected()) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                        loadComments();
                    } else {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    }
                });
            }
        });
    }

    /**
     * Puts the bar into its at-top look: icons at fraction 1, title and status bar holder fully
     * transparent, status bar flag false, and wasAtTop set.
     */
    private void resetHeader() {
        wasAtTop = true;
        tintIcons(1f);
        applyHeaderFade(0f);
        setActivityStatusBarLight(false);
    }

    /**
     * Applies the full fade once, until a partial fade or a return to the top clears titleFaded.
     * Icons are tinted only in day mode, and the status bar flag is set to DAY_MODE only while it
     * is false.
     */
    private void fadeHeader(float alpha, float iconAlpha) {
        if (!titleFaded) {
            if (Global.DAY_MODE) {
                tintIcons(iconAlpha);
            }
            applyHeaderFade(alpha);
            if (!statusBarLight) {
                setActivityStatusBarLight(Global.DAY_MODE);
            }
            titleFaded = true;
        }
    }

    /**
     * Does nothing, and leaves statusBarLight unchanged, unless the activity is alive and is an
     * ExcellentCommentListActivity; otherwise it passes the value to setStatusBarDarkFont and
     * records it.
     */
    private void setActivityStatusBarLight(boolean dark) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (!(getActivity() instanceof ExcellentCommentListActivity)) {
            return;
        }
        ExcellentCommentListActivity activity = (ExcellentCommentListActivity) getActivity();
        activity.setStatusBarDarkFont(dark);
        this.statusBarLight = dark;
    }

    /**
     * Runs only when the argument flag is true and rows exist. It scrolls to the last-marked type
     * 259 row, adding the header count to its index, with a -85dp offset so the row's top sits
     * 85dp past the start edge. It then sets the status bar flag to true.
     */
    public void scrollToRankIfNeeded() {
        if (getArguments() == null || !getArguments().getBoolean("com.galnera.arg_flag")) {
            return;
        }
        if (mRecyclerView == null || ObjectUtils.isEmpty(comments)) {
            return;
        }
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int rankPosition = findLastRankPosition();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(rankPosition + adapter.getHeaderLayoutCount(), -ConvertUtils.dp2px(85));
        setActivityStatusBarLight(true);
    }

    /**
     * Returns the data index, without the header offset, of the first row whose item type is 259
     * and whose last flag is set; it returns 0 when the list is empty or has no such row.
     */
    private int findLastRankPosition() {
        if (ObjectUtils.isEmpty(comments)) {
            return 0;
        }
        int position = 0;
        for (ExcellentComment comment : comments) {
            if (comment.getItemType() == 259 && comment.last) {
                return position;
            }
            position++;
        }
        return 0;
    }

    /**
     * Returns without tinting if the evaluator or either icon view is null. Both icons' drawables
     * get the same blended color and are then set back on their views.
     */
    private void tintIcons(float alpha) {
        if (Check.isNull(colorEvaluator, mBackIv, mShareIv)) {
            return;
        }
        int color = (int) colorEvaluator.evaluate(alpha, iconDarkColor, iconLightColor);
        Drawable backIcon = mBackIv.getDrawable();
        backIcon.setTint(color);
        mBackIv.setImageDrawable(backIcon);
        Drawable shareIcon = mShareIv.getDrawable();
        shareIcon.setTint(color);
        mShareIv.setImageDrawable(shareIcon);
    }

    private void updateStatusBarHeight() {
        int height = AppUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mStatusBarHolderView.getLayoutParams();
        params.height = height;
        mStatusBarHolderView.setLayoutParams(params);
        // Example: a 1080 px screen width, a 72 px status bar and 16dp = 48 px give round(475.2) -
        // 72 - 48 = 355 px of scroll for the full fade. The cast above requires the holder's
        // parent to be a LinearLayout.
        scrollThreshold = Math.round(11f * ScreenUtils.getScreenWidth() / 25f) - height - ConvertUtils.dp2px(16f);
    }

    private void showShareDialog() {
        new ShareBottomDialog(getActivity())
                .setShareListener(this::onShareTargetSelected)
                .show();
        // One analytics event is recorded each time the share dialog opens.
        BaseUMTracker.track("comment_award", "在洞洞-榜单，点击分享的次数（仅指分享榜单）");
    }

    /**
     * The progress indicator covers only the synchronous share call, after which the dialog
     * closes.
     */
    private void onShareTargetSelected(ShareBottomDialog dialog, SHARE_MEDIA shareMedia) {
        dialog.showProgress();
        shareToPlatform(shareMedia);
        dialog.hideProgress();
        dialog.dismissDialog();
    }

    /**
     * Reads shareInfo without a null check, relying on the share click guard, which opens the
     * dialog only when shareInfo is set.
     */
    private void shareToPlatform(SHARE_MEDIA media) {
        ShareHelper2 helper = new ShareHelper2(getActivity());
        helper.setTitle(shareInfo.share_title);
        helper.setDesc(shareInfo.share_desc);
        helper.setUrl(shareInfo.share_url);
        helper.setImage(shareInfo.share_img);
        helper.setMedia(media);
        helper.share();
    }

    // Fades the title bar in while the list header scrolls out of view
    private void updateHeaderOnScroll() {
        if (mRecyclerView == null) {
            return;
        }
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // getChildAt(0) is the topmost laid-out child; if it is not adapter position 0, the header
        // has scrolled off and the full fade applies.
        View firstItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).getChildAt(0);
        if (firstItem == null) {
            return;
        }
        if (mRecyclerView.getChildAdapterPosition(firstItem) != 0) {
            fadeHeader(1f, 0f);
            return;
        }
        // This is how far, in pixels, the header has moved up past the list's top.
        int scrollY = Math.abs(firstItem.getTop());
        // Back at the very top, the fade is undone and titleFaded is cleared so that fadeHeader
        // can run again.
        if (scrollY == 0 && wasAtTop) {
            if (Global.DAY_MODE) {
                tintIcons(1f);
            }
            applyHeaderFade(0f);
            if (statusBarLight) {
                setActivityStatusBarLight(false);
            }
            titleFaded = false;
        }
        if (scrollY > 0 && scrollY < scrollThreshold) {
            // Example with scrollThreshold 355: scrollY 177 gives an alpha of about 0.5, so the
            // title and status bar holder are half visible and, in day mode, the icons use
            // fraction 0.5.
            float alpha = 1f * scrollY / scrollThreshold;
            if (Global.DAY_MODE) {
                tintIcons(1 - alpha);
            }
            applyHeaderFade(alpha);
            if (!statusBarLight) {
                setActivityStatusBarLight(Global.DAY_MODE);
            }
            titleFaded = false;
        }
        // At or past the threshold the full fade applies, and the titleFaded guard makes it run
        // once.
        if (scrollY >= scrollThreshold) {
            fadeHeader(1f, 0f);
        }
    }
}
