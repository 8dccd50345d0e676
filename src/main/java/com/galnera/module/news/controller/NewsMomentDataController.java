/*
 * Requests the newest news moment data and shows one of three header views at the top of a list
 * adapter. A moment_live of type 3 gets a video live header, any other moment_live gets an
 * image-text header, and a non-empty moment list with no moment_live gets a moment list header.
 * Each binder and its view are built on first use and reused after that. checkHeadView removes the
 * other binders' views and sets mAddHead, so handleData then inserts the chosen view at
 * mAddHeaderViewIndex. mBaseViewBinder holds the active binder, which receives the forwarded
 * lifecycle and dark-mode calls.
 */
package com.galnera.module.news.controller;

import android.view.View;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewbinder.NewsMomentViewBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.news.NewsDataRepo;
import com.galnera.module.news.NewsMomentInfo;
import com.galnera.module.news.viewbinder.BaseNewsMomentViewBinder;
import com.galnera.module.news.viewbinder.NewsMomentImageTextViewBinder;
import com.galnera.module.news.viewbinder.NewsVideoLiveViewBinder;
import com.galnera.ui.adapter.NewsListAdapter;
import com.galnera.utils.LogUtil;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsMomentDataController {

    private BaseActivity mActivity;
    private NewsListAdapter mAdapter;
    private boolean mAddHead;
    private BaseNewsMomentViewBinder mBaseViewBinder;
    private View mNewsMomentHeadView;
    private NewsMomentImageTextViewBinder mImageTextViewBinder;
    private NewsVideoLiveViewBinder mVideoLiveViewBinder;
    private NewsMomentViewBinder mViewBinder;
    private int mAddHeaderViewIndex;


    public NewsMomentDataController(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns this so calls can be chained. addHead decides whether the next handled response
     * inserts the header into the adapter.
     */
    public NewsMomentDataController setNewsListAdapter(NewsListAdapter adapter, boolean addHead) {
        mAdapter = adapter;
        mAddHead = addHead;
        return this;
    }

    /**
     * Position passed to addHeaderView when the header is inserted. It defaults to 0 until set.
     */
    public void setAddHeaderViewIndex(int index) {
        this.mAddHeaderViewIndex = index;
    }


    public void req() {
        reqNewsMoment();
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. The
     * subscription ends on the activity's DESTROY event, so handleData is not called after that.
     * On error the header is left as it was.
     */
    private void reqNewsMoment() {
        new NewsDataRepo().reqNewsNewestMomentV2().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.<Response<HttpResponse<NewsMomentInfo>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<NewsMomentInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<NewsMomentInfo>> httpBeanResponse) {
                        handleData(httpBeanResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.i("", "");
                    }
                });
    }

    /**
     * Reuses the existing view on later calls. checkHeadView clears the other headers before this
     * binder becomes the active one.
     */
    private void switchVideoLiveViewBinder(Moment momentLive) {
        if (mVideoLiveViewBinder == null) {
            mVideoLiveViewBinder = new NewsVideoLiveViewBinder();
            mNewsMomentHeadView = mVideoLiveViewBinder.createView(mActivity, R.layout.layout_news_live_view_binder, null);
        } else {
            mNewsMomentHeadView = mVideoLiveViewBinder.getView();
        }
        checkHeadView(mVideoLiveViewBinder);
        mBaseViewBinder = mVideoLiveViewBinder;
        mVideoLiveViewBinder.setData(momentLive);
    }

    private void switchNewsMomentImageTextBinder(NewsMomentInfo data) {
        if (mImageTextViewBinder == null) {
            mImageTextViewBinder = new NewsMomentImageTextViewBinder();
            mNewsMomentHeadView = mImageTextViewBinder.createView(mActivity, R.layout.news_moment_v2_layout, null);
        } else {
            mNewsMomentHeadView = mImageTextViewBinder.getView();
        }
        checkHeadView(mImageTextViewBinder);
        mBaseViewBinder = mImageTextViewBinder;
        // Only moment_live is handed to the image-text binder, not the whole info object.
        mImageTextViewBinder.setData(data.moment_live);
    }

    /**
     * Picks a binder from the response, updates its data, then inserts its view if mAddHead is
     * set. Each step depends on the checks before it.
     */
    private void handleData(Response<HttpResponse<NewsMomentInfo>> httpBeanResponse) {
        // When this preference is off, the current header is removed and nothing else changes,
        // including mAddHead.
        if (!PersistenceUtils.isNewsListShow24()) {
            if (mAdapter != null && mNewsMomentHeadView != null) {
                mAdapter.removeHeaderView(mNewsMomentHeadView);
            }
            return;
        }
        // A missing response, body or data leaves the header and the active binder untouched.
        if (httpBeanResponse == null || httpBeanResponse.body() == null || httpBeanResponse.body().data == null) {
            return;
        }
        // moment_live takes precedence over the moment list. For example, type 3 selects the video
        // binder, while type 1 selects the image-text binder.
        if (httpBeanResponse.body().data.moment_live != null) {
            Moment momentLive = httpBeanResponse.body().data.moment_live;
            //视频直播
            if (momentLive.type == 3) {
                switchVideoLiveViewBinder(momentLive);
            } else {
                //图文直播
                switchNewsMomentImageTextBinder(httpBeanResponse.body().data);
            }
        } else if (httpBeanResponse.body().data.moment != null && httpBeanResponse.body().data.moment.size() > 0) {

            // Reached only when moment_live is null and the moment list is non-empty. A null
            // moment_live with an empty list changes nothing.
            if (mViewBinder == null) {
                mViewBinder = new NewsMomentViewBinder();
                mNewsMomentHeadView = mViewBinder.createView(mActivity, R.layout.header_news_24, null);
            } else {
                mNewsMomentHeadView = mViewBinder.getView();
            }

            checkHeadView(mViewBinder);
            mBaseViewBinder = mViewBinder;

            mViewBinder.setData(httpBeanResponse.body().data.moment);
        }

        // The flag is cleared before insertion, so later responses of the same kind only refresh
        // data. Example: setData sets the flag, the view is added, and the flag becomes false. A
        // later video response then makes checkHeadView remove the old header and set the flag
        // again, so the video view is added.
        if (mAddHead && mNewsMomentHeadView != null && mAdapter != null) {
            mAddHead = false;
            try {
                // Removes any header with the same id as the view before re-adding it. Exceptions
                // here are caught, and addHeaderView still runs.
                int headerLayoutCount = mAdapter.getHeaderLayout().getChildCount();
                for (int i = 0; i < headerLayoutCount; i++) {
                    if (mAdapter.getHeaderLayout().getChildAt(i).getId() == mNewsMomentHeadView.getId()) {
                        mAdapter.removeHeaderView(mNewsMomentHeadView);
                        headerLayoutCount--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdapter.addHeaderView(mNewsMomentHeadView, mAddHeaderViewIndex);
        }
    }

    /**
     * Removes the views of the two binders other than the given one, and any removal sets
     * mAddHead. A null binder does nothing.
     */
    private void checkHeadView(BaseNewsMomentViewBinder viewBinder) {
        if (viewBinder == null) {
            return;
        }
        if (viewBinder instanceof NewsMomentImageTextViewBinder) {//把其他的业务移除
            if (mVideoLiveViewBinder != null && mVideoLiveViewBinder.getView() != null) {
                mAdapter.removeHeaderView(mVideoLiveViewBinder.getView());
                mAddHead = true;
            }
            if (mViewBinder != null && mViewBinder.getView() != null) {
                mAdapter.removeHeaderView(mViewBinder.getView());
                mAddHead = true;
            }
        }

        if (viewBinder instanceof NewsVideoLiveViewBinder) {//把其他的业务移除
            if (mImageTextViewBinder != null && mImageTextViewBinder.getView() != null) {
                mAdapter.removeHeaderView(mImageTextViewBinder.getView());
                mAddHead = true;
            }
            if (mViewBinder != null && mViewBinder.getView() != null) {
                mAdapter.removeHeaderView(mViewBinder.getView());
                mAddHead = true;
            }
        }

        if (viewBinder instanceof NewsMomentViewBinder) {
            if (mImageTextViewBinder != null && mImageTextViewBinder.getView() != null) {
                mAdapter.removeHeaderView(mImageTextViewBinder.getView());
                mAddHead = true;
            }
            if (mVideoLiveViewBinder != null && mVideoLiveViewBinder.getView() != null) {
                mAdapter.removeHeaderView(mVideoLiveViewBinder.getView());
                mAddHead = true;
            }
        }
    }

    /**
     * This call and the pause, destroy and dark-mode calls below reach only the active binder.
     * They do nothing before the first response selects one.
     */
    public void onResume() {
        if (mBaseViewBinder != null) {
            mBaseViewBinder.onResume();
        }
    }

    /**
     * head decides whether this fetch's response inserts the header.
     */
    public void fetchNewestMoment(boolean head) {
        mAddHead = head;
        reqNewsMoment();
    }

    public void onPause() {
        if (mBaseViewBinder != null) {
            mBaseViewBinder.onPause();
        }
    }

    public void onDestroy() {
        if (mBaseViewBinder != null) {
            mBaseViewBinder.onDestroy();
        }
    }

    /**
     * Forces insertion for a response supplied from outside this controller.
     */
    public void setData(Response<HttpResponse<NewsMomentInfo>> data) {
        mAddHead = true;
        handleData(data);
    }

    /**
     * Returns null until a response has selected a binder.
     */
    public View getView() {
        return mBaseViewBinder == null ? null : mBaseViewBinder.getView();
    }

    public void darkModeChange(boolean isDarkMode) {
        if (mBaseViewBinder != null) {
            mBaseViewBinder.onDarkModeChange(isDarkMode);
        }
    }
}
