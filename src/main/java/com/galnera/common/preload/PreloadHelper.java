/*
 * Warms Glide's caches for pairs of image URLs held in MomentIcon items and records on each item
 * whether its before and after URL has loaded. load keeps the list and starts one combined request
 * per item, with beforeUrl as a thumbnail of afterUrl. isPreload answers true only for a matching
 * item that reports itself preloaded; otherwise it restarts that item's missing URLs or appends a
 * new item and starts its pair request. Failed URLs are requested again 60 seconds later on the
 * main handler through loadSingleUrl, which uses mLoadingList to skip a URL that is already
 * loading or waiting. reset clears every flag and runs load again on the stored list.
 */
package com.galnera.common.preload;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galnera.base.App;

import java.util.ArrayList;
import java.util.List;

public class PreloadHelper {

    /**
     * Created lazily by the double-checked lock in getInstance; volatile makes the fully built
     * instance visible to the second check in other threads.
     */
    private static volatile PreloadHelper sInstance;

    private static final String TAG = "PreloadHelper";
    public static final String TAG_RESOURCE = "resource";
    public static final String TAG_PRELOAD = "preload";
    /**
     * Shared list: load replaces it, isPreload appends to it and reset reloads it. It stays null
     * until load gets a non-empty list, and until then isPreload and reset do nothing.
     */
    private List<MomentIcon> mMomentIconList;

    /**
     * Retry delay in milliseconds: 60000 ms is 60 seconds between a failed load and the next
     * attempt at the same URL.
     */
    private static final int PERIOD = 60000;

    /**
     * URLs with a single load running or a retry pending. A failed URL stays here through the
     * 60-second wait, so calls made during the wait return early.
     */
    private List<String> mLoadingList = new ArrayList<>();

    private PreloadHelper() {
    }

    public static PreloadHelper getInstance() {
        if (sInstance == null) {
            synchronized (PreloadHelper.class) {
                if (sInstance == null) {
                    sInstance = new PreloadHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 重置预加载状态
     */
    public void reset() {
        // With no stored list there is nothing to reset. Otherwise every flag is cleared before
        // the whole list is requested again.
        if (ObjectUtils.isNotEmpty(mMomentIconList)) {
            for (MomentIcon momentIcon : mMomentIconList) {
                momentIcon.beforePreload = false;
                momentIcon.afterPreLoad = false;
            }
            load(mMomentIconList);
        }
    }

    /**
     * 查看给出的路径是否已预加载
     *
     * @param beforeUrl
     * @param afterUrl
     * @return
     */
    public boolean isPreload(String beforeUrl, String afterUrl, String tagBefore, String tagAfter) {
        // An empty URL or a list that load never set gives false without adding an item.
        if (ObjectUtils.isNotEmpty(beforeUrl) && ObjectUtils.isNotEmpty(afterUrl) && ObjectUtils.isNotEmpty(mMomentIconList)) {
            boolean hasUrl = false;
            //任一匹配的icon已预加载即返回true
            for (MomentIcon item : mMomentIconList) {
                // Several items can match. The loop stops at the first one that reports itself
                // preloaded; every other match has its missing URLs started.
                if (item.exists(beforeUrl, afterUrl, tagBefore, tagAfter)) {
                    if (item.isPreload()) {
                        return true;
                    }

                    //是否已经加载了afterUrl
                    if (!item.afterPreLoad) {
                        // loadSingleUrl returns early for a URL already in mLoadingList, so
                        // repeated isPreload calls don't pile up requests for the same URL.
                        loadSingleUrl(item.afterUrl, item);
                    }

                    //是否已经加载了beforeUrl
                    if (!item.beforePreload) {
                        loadSingleUrl(item.beforeUrl, item);
                    }
                    //至少找到一个了
                    hasUrl = true;
                }
            }
            //没有找到，也要添加一份到preload中
            if (!hasUrl) {
                // No stored item matched, so a new one is built from the two URLs. It is added to
                // the list so that later calls can find it.
                MomentIcon item = new MomentIcon(beforeUrl, afterUrl);
                // The tags are the night URLs, in exists' order, so the next call finds this item.
                item.afterNightUrl = tagBefore;
                item.beforeNightUrl = tagAfter;
                mMomentIconList.add(item);
                // The flags are set later by the Glide listeners, so this call still returns false
                // even though loading has started.
                loadPairUrl(item);
            }
        }
        // Also reached when the inputs are empty and when matches were found but none was fully
        // loaded.
        return false;
    }

    /**
     * 开始预加载
     *
     * @param list
     */
    public void load(List<MomentIcon> list) {
        // A null or empty list is ignored, and the list stored earlier stays in place.
        if (ObjectUtils.isNotEmpty(list)) {
            mMomentIconList = list;
            for (MomentIcon item : list) {
                loadPairUrl(item);
            }
        }
    }

    private void loadPairUrl(MomentIcon momentIcon) {
        RequestManager rm;
        try {
            // If Glide can't be obtained, the pair is not requested and its flags stay as they
            // are.
            rm = Glide.with(App.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // This request is not started by itself. It becomes the thumbnail of the afterUrl request
        // below, so the single into() call runs both, and its listener sets only beforePreload.
        RequestBuilder<Drawable> thumbnail =
                rm.asDrawable()
                        .apply(options)
                        .load(momentIcon.beforeUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                momentIcon.beforePreload = false;
                                // Only the before URL is retried, through loadSingleUrl, so its
                                // duplicate check applies.
                                App.getMainHandler().postDelayed(() -> {
                                    loadSingleUrl(momentIcon.beforeUrl, momentIcon);
                                }, PERIOD);
                                // Returning false lets Glide go on with its normal failure
                                // handling for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                    dataSource, boolean isFirstResource) {
                                momentIcon.beforePreload = true;
                                return false;
                            }
                        });

        // The target's callback is empty and the drawable is dropped. The request is only there so
        // that Glide fetches the image and caches it under the AUTOMATIC disk strategy.
        rm.asDrawable()
                .load(momentIcon.afterUrl)
                .thumbnail(thumbnail)//thumbnail是缩略图
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        momentIcon.afterPreLoad = false;
                        App.getMainHandler().postDelayed(() -> {
                            loadSingleUrl(momentIcon.afterUrl, momentIcon);
                        }, PERIOD);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        momentIcon.afterPreLoad = true;
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    }
                });
    }

    /**
     * A URL already in mLoadingList is skipped. A second caller's MomentIcon is then not updated
     * by the load that is already running.
     */
    private void loadSingleUrl(String url, MomentIcon momentIcon) {
        if (!mLoadingList.contains(url)) {
            mLoadingList.add(url);
        } else {
            return;
        }
        RequestManager rm;
        try {
            rm = Glide.with(App.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        rm.asDrawable()
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The URL stays in mLoadingList until the delayed runnable runs.
                        setPreLoad(url, momentIcon, false);

                        App.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The URL has to be removed before the call, or loadSingleUrl
                                // would find it still listed and return without loading.
                                mLoadingList.remove(url);
                                loadSingleUrl(url, momentIcon);
                            }
                        }, PERIOD);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        setPreLoad(url, momentIcon, true);
                        // Once the URL is removed, a later isPreload call can request it again if
                        // its flag gets cleared.
                        mLoadingList.remove(url);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    }
                });
    }

    //成功置为true，失败置为false
    private void setPreLoad(String url, MomentIcon momentIcon, boolean b) {
        // afterUrl is checked first. If both URLs are equal, only afterPreLoad changes. A URL that
        // matches neither, or an empty URL, changes nothing.
        if (ObjectUtils.isNotEmpty(url) && ObjectUtils.equals(url, momentIcon.afterUrl)) {
            momentIcon.afterPreLoad = b;
        } else if (ObjectUtils.isNotEmpty(url) && ObjectUtils.equals(url, momentIcon.beforeUrl)) {
            momentIcon.beforePreload = b;
        }
    }
}
