/*
 * Shows a list of recent moments as a header that displays one item at a time and rotates through
 * them with fades. onDataBinding shows the first item when the new list differs by id from the
 * last one, fades it in and posts a base-class CycleRunnable 5600 ms later. task() advances count,
 * fades the content out, fills it with the next item in setDataUI, fades it back in and posts the
 * next runnable. count, taken modulo the list size, is shared by the carousel, the click handler
 * and both tracking methods to find the shown item. fetchNewestMoment loads the list,
 * onViewClicked routes taps by view id, and destroy stops the pending rotation.
 */
package com.galnera.component.viewbinder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.moment.MomentCache;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.NewestMoment;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.transition.ScaleInPraiseViewController;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.news.NewsDataRepo;
import com.galnera.module.news.NewsMomentInfo;
import com.galnera.module.news.viewbinder.BaseNewsMomentViewBinder;
import com.galnera.module.newsv2.exposure.RegularOnceOnExposureListener;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsMomentViewBinder extends BaseNewsMomentViewBinder<List<NewestMoment>> {

    /**
     * 轮播间隔时间
     */
    private static final int DURATION_CAROUSEL = 5000;
    /**
     * 每次子View切换需要的时间
     */
    private static final int DURATION_CHANGE = 600;

    public static final int RES_ID = R.layout.header_news_24;
    LinearLayout mRootFl;
    LinearLayout mContentLl;
    RelativeLayout mContentRl;
    TextView mTimeTv;
    TextView mContentTv;
    ImageView mAvatarIv;
    ImageView mAvatarMarkIv;
    TextView mUsernameTv;
    FrameLayout mMore;
    RelativeLayout mRelUserNameALl;
    /**
     * 广告标签
     */
    TextView mAdLabel;

    private ObjectAnimator mAlphaAnimator;
    /**
     * Carousel step counter. The shown item is data.get(count % data.size()), so with three items
     * counts 1, 2, 3 show indexes 1, 2, 0. It only resets to 0 when a differing list is bound.
     */
    private int count;
    private Activity mActivity;
    /**
     * Last list that restarted the carousel. diff compares each new list against it to decide
     * whether to restart again.
     */
    private List<NewestMoment> mDataList;
    /**
     * Item currently rendered, set in setDataUI. The avatar and name click handlers and synStatus
     * read it.
     */
    private NewestMoment mNewestMoment;
    private RegularOnceOnExposureListener mOnceOnExposureListener;

    @Override
    protected void onViewCreated(View itemView) {
        // Fills the view fields and click handlers; every other method here relies on these fields
        // being set.
        ButterKnife.bind(this, itemView);
        mOnceOnExposureListener = new RegularOnceOnExposureListener();
        mActivity = (Activity) itemView.getContext();
        // The header stays hidden until onDataBinding receives a non-empty list.
        itemView.setVisibility(View.GONE);
        // 设置用户名区域宽度
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(151);
        // Fixed-width name area: on a 1080 px screen at density 3, 151 dp is 453 px, leaving 627
        // px.
        mRelUserNameALl.getLayoutParams().width = width;
        mRelUserNameALl.requestLayout();
    }

    @Override
    public void onDarkModeChange(boolean isDarkMode) {
        List<NewestMoment> data = getData();
        if (ObjectUtils.isNotEmpty(data)) {
            // Nothing is redrawn while count is 0. Otherwise the currently shown item is faded out
            // and rendered again with the current theme colors.
            if (count > 0) {
                NewestMoment newestMoment = data.get(count % data.size());
                executeHideAnimate(newestMoment);
            }
        }
    }

    /***
     * 轮播到下一条
     */
    @Override
    public void task() {
        List<NewestMoment> data = getData();
        // With a single item there is nothing to rotate, so count stays unchanged and no follow-up
        // runnable is posted from here.
        if (data != null && data.size() > 1) {
            // 切换到下一条数据
            NewestMoment newestMoment = data.get(++count % data.size());
            executeHideAnimate(newestMoment);
        }
    }

    @Override
    protected void onDataBinding(View itemView, List<NewestMoment> newsMomentList) {
        // An empty or null list hides the header and leaves count, mDataList and any pending
        // rotation unchanged.
        if (newsMomentList == null || newsMomentList.size() == 0) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // Exposure records are reset on every binding, before any item is shown.
        if (mOnceOnExposureListener != null) {
            mOnceOnExposureListener.clear();
        }
        boolean diffResult = diff(mDataList, newsMomentList);
        // The text color is reapplied on every binding, even when the list is unchanged and
        // nothing else is redrawn.
        mContentTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_1));
        // When diff finds no id change, the running carousel keeps its position and its timer.
        if (diffResult) {
            // 重置
            count = 0;
            NewestMoment newestMoment = newsMomentList.get(0);
            setDataUI(newestMoment);
            // The fade-in animator is created once and reused; a fade still running is canceled
            // before restarting from alpha 0.
            if (mAlphaAnimator == null) {
                mAlphaAnimator = ObjectAnimator.ofFloat(mContentLl, "alpha", 0f, 1f);
                mAlphaAnimator.setInterpolator(new DecelerateInterpolator());
                mAlphaAnimator.setDuration(DURATION_CHANGE);
            } else if (mAlphaAnimator.isRunning()) {
                mAlphaAnimator.cancel();
            }
            mAlphaAnimator.start();
            mContentLl.clearAnimation();
            // 移除已注册的轮播任务，避免重复轮播
            Handler handler = mContentLl.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(mAnimRunnable);
            }
            if (mContentLl != null) {
                mContentLl.removeCallbacks(mAnimRunnable);
            }
            // A fresh runnable is posted after 600 + 5000 = 5600 ms, so the first item finishes
            // its fade-in and then stays for five seconds. Its hash is stored in the inherited
            // mRunnableHashCode.
            mAnimRunnable = null;
            mAnimRunnable = new BaseNewsMomentViewBinder.CycleRunnable();
            mRunnableHashCode = mAnimRunnable.hashCode();
            mContentLl.postDelayed(mAnimRunnable, DURATION_CHANGE + DURATION_CAROUSEL);
            mNewestMoment = newestMoment;
            // mDataList is stored only on a restart, so later diffs compare against the list that
            // started the current rotation.
            mDataList = newsMomentList;
        }
    }

    private void setDataUI(NewestMoment newestMoment) {
        // Rendering is skipped while the hosting BaseActivity is finishing; other contexts always
        // proceed.
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getContext();
            if (baseActivity == null || baseActivity.isFinishing()) {
                return;
            }
        }
        // Exposure is recorded before the fields change, using the current count, which task() has
        // already advanced.
        trackOnExposureItem();
        mNewestMoment = newestMoment;
        // A moment without user_info shows an empty name and, further down, the placeholder avatar
        // with no mark.
        String userName = "";
        if (newestMoment.user_info != null) {
            userName = newestMoment.user_info.username;
        }
        mUsernameTv.setText(userName);
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        // -1 means no media mark. An image moment takes the image icon even if it is also flagged
        // as video.
        int markResId = -1;
        if (newestMoment.is_image) {
            markResId = R.drawable.ic_news_moment_image_icon;
        } else if (newestMoment.is_video) {
            markResId = R.drawable.ic_news_moment_video_icon;
        }
        // With a mark, the icon, a space and the content are combined into one spanned text, and
        // the content color is set inside the span.
        if (markResId != -1) {
            int align = 2;
            simplifySpanBuild.append(new SpecialImageUnit(mActivity, BitmapFactory.decodeResource(mActivity.getResources(), markResId), 48, 33, align).setGravity(2))
                    .append(" ")
                    .append(new SpecialTextUnit(newestMoment.content, ThemeUtils.getColor(getContext(), R.color.dn_content_1)));
            mContentTv.setText(simplifySpanBuild.build());
        } else {
            mContentTv.setText(newestMoment.content);
            mContentTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_1));
        }
        try {
            // publish_time is a numeric string. A null or non-numeric value makes parseLong throw
            // NumberFormatException, and the time is then cleared.
            mTimeTv.setText(Utils.getDateString(Long.parseLong(newestMoment.publish_time)));
        } catch (NumberFormatException e) {
            mTimeTv.setText(null);
        }
        if (newestMoment.user_info == null) {
            mAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder_150_150);
            mAvatarMarkIv.setVisibility(View.GONE);
        } else {
            ImageOptions options = new ImageOptions()
                    .scaleType(ImageOptions.SCALE_CENTER_CROP)
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            Context context = getContext();
            Activity activity = ContextUtils.getActivity(context);
            // finish is true when a live activity was found, and the avatar then loads with that
            // activity. The plain context is used only when no activity could be derived from it.
            // For a destroyed or finishing activity nothing is loaded and the previous image
            // stays.
            boolean finish = activity != null && !activity.isDestroyed() && !activity.isFinishing();
            boolean notEmpty = ObjectUtils.isNotEmpty(context) && activity == null;
            if (finish) {
                ImageLoader.displayCircleImage(activity, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(newestMoment.user_info.avatar), options);
            } else {
                if (notEmpty) {
                    ImageLoader.displayCircleImage(context, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(newestMoment.user_info.avatar), options);
                }
            }
            if (newestMoment.user_info != null && newestMoment.user_info.isExcellentAuthor()) {
                mAvatarMarkIv.setVisibility(View.VISIBLE);
            } else {
                mAvatarMarkIv.setVisibility(View.GONE);
            }
        }
        // The name limit is screen width minus 32 dp, the more button, the avatar, both content
        // paddings and 29 dp. mMore.getWidth() is 0 until it has been laid out, so early calls
        // allow a wider name.
        int maxNameWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32) - mMore.getWidth() - mAvatarIv.getLayoutParams().width - mContentLl.getPaddingRight() - mContentLl.getPaddingLeft() - ConvertUtils.dp2px(29);
        mUsernameTv.setMaxWidth(maxNameWidth);
    }

    private void executeHideAnimate(final NewestMoment newestMoment) {
        // Fades the content out over 300 ms; the swap to the new item happens only once it is
        // fully transparent.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mContentLl, "alpha", 1f, 0f);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.setDuration(300);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            // Android also calls onAnimationEnd after a cancel, so the item is still swapped and
            // faded in if the fade-out is interrupted.
            @Override
            public void onAnimationEnd(final Animator animation) {
                // 当Item隐藏的时候, 就开始设置数据到控件中
                setDataUI(newestMoment);
                // 当Item隐藏完成后, 执行显示动画
                executeShownAnimate();
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        hideAnimator.start();
    }

    private void executeShownAnimate() {
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mContentLl, "alpha", 0f, 1f);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.setDuration(300);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Once visible, the next rotation is posted. Each cycle is 300 ms out, 300 ms in,
                // then 5600 ms until the next runnable fires.
                mAnimRunnable = null;
                mAnimRunnable = new BaseNewsMomentViewBinder.CycleRunnable();
                mRunnableHashCode = mAnimRunnable.hashCode();
                mContentLl.postDelayed(mAnimRunnable, DURATION_CHANGE + DURATION_CAROUSEL);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        showAnimator.start();
    }

    /**
     * Taps on the more area, the root, the avatar and the name arrive here through the bound
     * listeners; other ids are ignored.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_more:
                // Posts the switchtotab24 action with code 7000, logs an analytics count and plays
                // a scale animation on the more button.
                Bundle args = new Bundle();
                args.putInt("com.galnera.arg_code", 7000);
                EventBus.getDefault().post(new Event("com.galnera.action.switchtotab24", args));
                UMEvent.eventMap(App.getInstance(), "app_news", "24小时-点击更多的次数");
                ScaleInPraiseViewController praiseViewController = new ScaleInPraiseViewController();
                praiseViewController.start(mMore);
                break;
            case R.id.fl_root:
                // Records the click and pushes the shown moment id to MomentCache. It then posts
                // the tab switch as a sticky event carrying the id and code 7001, so a subscriber
                // registering later still receives it, followed by a plain switch_new_moment_tab
                // event.
                trackOnClickGotoMomentDetail();
                MomentCache.get().push(getCurrentShownId());
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_id", getCurrentShownId());
                bundle.putInt("com.galnera.arg_code", 7001);
                EventBus.getDefault().postSticky(new Event("com.galnera.action.switchtotab24", bundle));
                EventBus.getDefault().post(new Event("com.galnera.switch_new_moment_tab"));
                break;
            case R.id.iv_avatar:
            case R.id.tv_name:
                // Profile taps need a shown moment whose author UserManager accepts as valid;
                // otherwise nothing happens.
                if (mNewestMoment == null || mNewestMoment.user_info == null) {
                    return;
                }
                if (!UserManager.get().isValidUser(mNewestMoment.user_info.uid)) {
                    return;
                }

                // A tap on the signed-in user's own name or avatar opens MyCreationActivity with
                // argument 2 instead of a user page.
                if (mNewestMoment.user_info.uid != null && mNewestMoment.user_info.uid.equals(UserManager.get().getUid())) {
                    mActivity.startActivity(MyCreationActivity.createIntent(mActivity, 2));
                    return;
                }
                if (mNewestMoment != null && mNewestMoment.user_info != null && !TextUtils.isEmpty(mNewestMoment.user_info.uid)) {
                    UserCenterActivity.launchActivity(mActivity, mNewestMoment.user_info.uid, 3, 6008);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 埋点
     */
    private void trackOnClickGotoMomentDetail() {
        String eventId = HaUtils.getEventNameByContext(getContext());
        String sp = HaUtils.getPreviousPageByContext(getContext());
        // The click position is 1-based: with count 4 and three items it reports 2, matching index
        // 1.
        org.json.JSONObject ep = Param.createClickParams("3", String.valueOf((count % getData().size() + 1)), String.valueOf(getCurrentShownId()));
        HaLog haLog = HaLogFactory.createClickLog(eventId, sp, ep);
        haLog.objectType = 8;
        haLog.objectId = getCurrentShownId();
        haLog.refer = 1;
        HaAgent.onEvent(haLog);
    }

    @SuppressWarnings("PointlessArithmeticExpression")
    private void trackOnExposureItem() {
        // Any failure, such as an empty list making the modulo divide by zero, is printed and that
        // exposure is not recorded.
        try {
            String eventId = HaUtils.getEventNameByContext(getContext());
            String sp = HaUtils.getPreviousPageByContext(getContext());
            int position = (count % getData().size() + 1);
            org.json.JSONObject detail = Param.createPvParams("3", String.valueOf(position), String.valueOf(getCurrentShownId()));
            HaLog log = HaLogFactory.createExposureLog(eventId, sp, detail);
            log.objectType = 8;
            log.objectId = getCurrentShownId();
            log.refer = 1;
            if (mOnceOnExposureListener != null) {
                // The listener receives the 1-based position together with the log.
                mOnceOnExposureListener.onExposure(position, log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchNewestMoment() {
        Observable<Response<HttpResponse<NewsMomentInfo>>> network = new NewsDataRepo()
                .reqNewsNewestMomentV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        network.subscribe(new ResponseSubscriber<Response<HttpResponse<NewsMomentInfo>>>() {
            @Override
            public void onNext(final Response<HttpResponse<NewsMomentInfo>> response) {

            }
        });
        // Work runs on the io scheduler and results arrive on the main thread. Inside a
        // BaseActivity the subscription ends when that activity is destroyed.
        Observable<List<NewestMoment>> data = new NewsDataRepo()
                .reqNewsNewestMoment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mActivity instanceof BaseActivity) {
            data = data.compose(((BaseActivity) mActivity).<List<NewestMoment>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        data.subscribe(new ResponseSubscriber<List<NewestMoment>>(true) {
            @Override
            public void onNext(final List<NewestMoment> response) {
                // An empty response keeps the current list; a non-empty one goes to setData.
                if (ObjectUtils.isNotEmpty(response)) {
                    setData(response);
                }
            }
        });

    }

    private boolean diff(List<NewestMoment> oldList, List<NewestMoment> newList) {
        // Returns true when the lists differ in emptiness, or in any id at the same position
        // within the shorter length; two empty lists give false. Null ids are skipped and extra
        // trailing items do not count, so old [a, b] against new [a, b, c] gives false.
        if (ObjectUtils.isEmpty(oldList) && ObjectUtils.isEmpty(newList)) {
            return false;
        }

        if (!ObjectUtils.isEmpty(oldList) && ObjectUtils.isEmpty(newList)) {
            return true;
        }

        if (ObjectUtils.isEmpty(oldList) && !ObjectUtils.isEmpty(newList)) {
            return true;
        }

        int size = Math.min(oldList.size(), newList.size());
        for (int i = 0; i < size; i++) {
            NewestMoment oldNews = oldList.get(i);
            NewestMoment newNews = newList.get(i);
            if (oldNews.id != null && newNews.id != null && !oldNews.id.equals(newNews.id)) {
                return true;
            }
        }

        return false;
    }

    private int getCurrentShownId() {
        try {
            // Returns -1 when the list is null or empty, when the shown id is null or not an
            // integer, or when any other lookup fails.
            return Integer.parseInt(getData().get(count % getData().size()).id);
        } catch (Exception e) {
            return -1;
        }
    }

    public void destroy() {
        // Returns if the views were never bound; otherwise drops the pending rotation runnable.
        if (mContentLl == null) {
            return;
        }
        mContentLl.clearAnimation();
        mContentLl.removeCallbacks(mAnimRunnable);
        mAnimRunnable = null;
    }

    public void synStatus(NewestMoment newestMoment) {
        // Re-renders only when the given moment has the same id as the one shown. mNewestMoment
        // must already be set, because its id is read once the null and empty checks pass.
        if (newestMoment == null || TextUtils.isEmpty(newestMoment.id) || !newestMoment.id.equals(mNewestMoment.id)) {
            return;
        }
        setDataUI(newestMoment);
    }

    public void darkModeChange() {
        // Re-renders the shown item directly, without the fade used by onDarkModeChange. Does
        // nothing before the first item is shown.
        if (mNewestMoment == null) {
            return;
        }
        setDataUI(mNewestMoment);
    }
}
