/*
 * Loads the index-setting data through MainRepo and, inside the response pipeline, writes its
 * fields to persistent storage, preloads the hot-tab icons and may start article-template,
 * brief-template and welcome-GIF downloads. checkAssets subscribes to that pipeline and runs the
 * update check and promotion fetch on success. If the call fails while offline with no cached
 * data, it registers a shared network listener that builds a new controller and calls checkAssets
 * again after reconnecting. Templates are compared by version with stored copies and fetched with
 * OkGo when needed. mHomeData and mPreLoadImageCount are per-instance state that the pipeline sets
 * and the Glide callbacks read.
 */
package com.galnera.module.user;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.galnera.base.App;
import com.galnera.component.ActivityManager;
import com.galnera.component.articletemplate.ArticleTemplateSplicer;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Advertisement;
import com.galnera.component.net.model.BriefTemplate;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.component.net.model.HomeData;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.update.CheckUpdateManager;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.db.template.Template;
import com.galnera.db.template.TemplateManager;
import com.galnera.module.brief.briefdetailtemplate.BriefTemplateSplicer;
import com.galnera.module.channel.tabcontrol.functions.ReviewFixedTabValueChangedFunc;
import com.galnera.module.evaluation.nps.ReviewNpsCase;
import com.galnera.module.main.MainRepo;
import com.galnera.module.promotion.mainprofile.manager.MainProfilePromotionManager;
import com.galnera.module.providers.Galnera;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Global;
import com.galnera.utils.HXFileUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.PrivacyPolicyStatus;
import com.galnera.utils.Settings;
import com.galnera.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CheckAssetsController {

    /**
     * 预加载的图片的个数
     */
    private int mPreLoadImageCount;

    /**
     * Set by request() from each non-null response before preImage runs; the Glide callbacks read
     * it to store the hot-tab icon URLs.
     */
    private HomeData mHomeData;


    /**
     * Static so that every controller registers and unregisters the same object, so a success in
     * any instance removes a listener another instance added. On reconnect it retries with a new
     * controller only if MainActivity is alive; otherwise nothing happens and the listener stays
     * registered.
     */
    private static final NetworkUtils.OnNetworkStatusChangedListener mOnNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            LogUtil.i("checkIndexSettingonDisconnected ");
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            LogUtil.i("checkIndexSetting 网络连接成功啦 onConnected networkType" + networkType.toString());
            MainActivity activity = ActivityManager.getInstance().getMainActivityInstance();
            if (ActivityUtils.isActivityAlive(activity)) {
                new CheckAssetsController(activity).checkAssets();
            }
        }
    };

    /**
     * Any Context works; only a MainActivity gets the init and refresh calls at the end of
     * request()'s saving step.
     */
    private final Context mContext;

    public CheckAssetsController(Context context) {
        mContext = context;
    }

    /**
     * Uses a new CheckUpdateManager per call; checkAssets passes the update block of the fetched
     * data.
     */
    public void checkUpdate(CheckUpdate mData) {
        new CheckUpdateManager(mContext).check(mData);
    }

    /**
     * All saving has already run in request()'s last map before onNext sees the response, so this
     * subscriber only handles follow-up actions and the retry-on-reconnect path.
     */
    public void checkAssets() {
        request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HomeData>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<HomeData>> response) {
                        // A response without body or data skips unregistering, the update check
                        // and the promotion fetch; only the log line runs.
                        if (response != null && response.body() != null && response.body().data != null) {
                            HomeData data = response.body().data;
                            // 请求index_setting成功,取消注册网络监听状态
                            NetworkUtils.unregisterNetworkStatusChangedListener(mOnNetworkStatusChangedListener);
                            checkUpdate(data.update);
                            // Promotion data is fetched only for a positive marketingActivityId; 0
                            // or a negative id skips it.
                            if (response.body().data.marketingActivityId > 0) {
                                MainProfilePromotionManager.getInstance().fetchDataByMarkingActivityId(response.body().data.marketingActivityId);
                            }
                        }
                        LogUtil.i("checkIndexSetting请求回来啦 homeData= " + HXCommonConfigCache.homeData);
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LogUtil.i("checkIndexSetting请求回来啦然后走 onError 啦 homeData= " + HXCommonConfigCache.homeData);
                        // Any error empties the welcome_ad_bean entry that a successful request()
                        // fills.
                        CacheUtils.putString(mContext, "welcome_ad_bean", "");
                        // A reconnect retry is armed only when HXCommonConfigCache has no data and
                        // the device is offline; with cached data or a live connection, a failure
                        // is just logged.
                        if (HXCommonConfigCache.homeData == null && !NetworkUtils.isConnected()) {
                            try {
                                registerNetWorkStatusChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * The lint suppression covers the network-state permission that listener registration needs; a
     * registration exception is printed and dropped.
     */
    @SuppressLint("MissingPermission")
    private void registerNetWorkStatusChanged() {
        try {
            NetworkUtils.registerNetworkStatusChangedListener(mOnNetworkStatusChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes only for the side effects of request(); the response itself is ignored, but the
     * last map still saves every setting.
     */
    public void requestIndexSetting() {
        request().subscribe(new ResponseSubscriber<Response<HttpResponse<HomeData>>>(true) {
            @Override
            public void onNext(Response<HttpResponse<HomeData>> response) {

            }
        });
    }

    /**
     * The first map applies ReviewFixedTabValueChangedFunc to the raw response. Because the last
     * map follows observeOn, all saving below runs on the main thread, so it can call into
     * MainActivity.
     */
    public Observable<Response<HttpResponse<HomeData>>> request() {
        return new MainRepo()
                .reqSetting()
                .map(ReviewFixedTabValueChangedFunc.newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                })
                .map(new Func1<Response<HttpResponse<HomeData>>, Response<HttpResponse<HomeData>>>() {
                    @Override
                    public Response<HttpResponse<HomeData>> call(Response<HttpResponse<HomeData>> response) {
                        // One catch covers all saving steps, so an exception in any of them skips
                        // the rest, yet the response is still returned to subscribers.
                        try {
                            if (response != null && response.body() != null && response.body().data != null) {
                                mHomeData = response.body().data;
                                // Only is_show_moment equal to 1 turns the flag on; any other
                                // value turns it off.
                                PersistenceUtils.setNewsListShow24(response.body().data.is_show_moment == 1);
                                PersistenceUtils.setApplyInvoiceUrl(response.body().data.apply_invoice_url);
                                PersistenceUtils.setProtocolUrl(response.body().data.convention_url);
                                // Without entrance, the stored contribute URLs keep their earlier
                                // values.
                                if (mHomeData.entrance != null) {
                                    PersistenceUtils.setUserContributeUrl(response.body().data.entrance.article);
                                    PersistenceUtils.setUserContributeVideoUrl(response.body().data.entrance.video_article);
                                }
                                // The no-permission text is stored as JSON; when it is absent the
                                // earlier value is kept, as is the delete reason below when it is
                                // empty.
                                if (response.body().data.deleteArticleCommentText != null) {
                                    PersistenceUtils.setNoPermissionText(new Gson().toJson(response.body().data.deleteArticleCommentText));
                                }
                                if (ObjectUtils.isNotEmpty(response.body().data.deleteCommentReason)) {
                                    PersistenceUtils.setDeleteCommentReason(response.body().data.deleteCommentReason);
                                }
                                PersistenceUtils.setUserGroupCache(response.body().data.push_deceive_group);
                                // Each template is checked only when the response carries it, and
                                // each check may start an OkGo download.
                                if (response.body().data.article != null) {
                                    initHtml(response.body().data.article);
                                }
                                if (response.body().data.brief != null) {
                                    initBriefHtml(response.body().data.brief);
                                }
                                try {
                                    // A failure saving the update block as JSON under
                                    // apk_update_json is printed and does not stop the steps after
                                    // it.
                                    SPUtils.getInstance("preferences").put("apk_update_json", new Gson().toJson(response.body().data.update));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Advertisement advertisement = response.body().data.ad;
                                // The welcome ad has three outcomes. A GIF goes through saveGif,
                                // which caches it only once the file is saved locally; any other
                                // ad is cached at once as its toString text; and no ad empties the
                                // entry.
                                if (advertisement != null) {
                                    if (Utils.isGif(response.body().data.ad.pic_path)) {
                                        saveGif(response.body().data.ad);
                                    } else {
                                        CacheUtils.putString(mContext, "welcome_ad_bean", response.body().data.ad.toString());
                                    }
                                } else {
                                    CacheUtils.putString(mContext, "welcome_ad_bean", "");
                                }
                                if (response.body().data.reportMomentReason != null) {
                                    PersistenceUtils.setReportReason(response.body().data.reportMomentReason);
                                }
                                PersistenceUtils.setEnableReadArticleShareToWechatCycle(response.body().data.share_article_switch);
                                PersistenceUtils.setMomentHotTabName(mHomeData.momentHotName);
                                // If either hot-tab icon URL is empty, both stored icons are
                                // cleared; when both are present, preImage stores them later, only
                                // after both preloads succeed.
                                if (ObjectUtils.isEmpty(mHomeData.momentHotIon) || ObjectUtils.isEmpty(mHomeData.momentHotIonNight)) {
                                    PersistenceUtils.setMomentHotTabIcon("");
                                    PersistenceUtils.setMomentHotTabIconNight("");
                                }
                                // The NPS case data is reset when the record id is empty or "0",
                                // or when it differs from the stored id; an unchanged non-zero id
                                // keeps it. Example: with "7" stored, receiving "7" keeps the
                                // data, while receiving "8" resets it and "8" becomes the stored
                                // id.
                                String reviewNpsSwitchRecordId = mHomeData.review_nps_switch_record_id;
                                if (TextUtils.isEmpty(reviewNpsSwitchRecordId) || reviewNpsSwitchRecordId.equals("0")) {
                                    PersistenceUtils.setReviewNpsCaseData(new ReviewNpsCase());
                                } else {
                                    if (!reviewNpsSwitchRecordId.equals(PersistenceUtils.getReviewNpsSwitchRecordId())) {
                                        PersistenceUtils.setReviewNpsCaseData(new ReviewNpsCase());
                                    }
                                }
                                PersistenceUtils.setReviewNpsSwitchRecordId(reviewNpsSwitchRecordId);
                                PersistenceUtils.setReviewNpsUserRegisterDay(mHomeData.user_register_nps_days);

                                // The day and night icons share mPreLoadImageCount on this
                                // instance, which preImage uses to detect that both loaded.
                                preImage(mHomeData.momentHotIon);
                                preImage(mHomeData.momentHotIonNight);

                                Global.enabledBrowserDownloadFile = mHomeData.enabledBrowserDownloadFile;
                                PersistenceUtils.setVisualRecommendSubscribeUserExpireTime(mHomeData.followRecommendExpireTime);

                                PersistenceUtils.setNewsRefreshTime(mHomeData.showRefreshTime);

                                // A missing privacy config becomes an empty string, and that
                                // string is passed to both PrivacyPolicyStatus and persistent
                                // storage.
                                String json = mHomeData.privacyPolicyConfig == null ? "" : Utils.toJson(mHomeData.privacyPolicyConfig);
                                PrivacyPolicyStatus.setPrivacyPolicyConfigJson(json);
                                // 保存隐私策略配置
                                PersistenceUtils.setPrivacyPolicyConfig(App.getInstance(), json);
                                // Only when the controller was built with MainActivity does the
                                // activity get the data; this runs on the main thread, after all
                                // the settings above are saved.
                                if (mContext instanceof MainActivity) {
                                    ((MainActivity) mContext).initAfterIndexSetting(mHomeData);
                                    ((MainActivity) mContext).refreshNewsRemindTime();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Returned unchanged even if saving failed, so subscribers always see the
                        // server result.
                        return response;
                    }
                });

    }

    /**
     * Uses the application context, so the preload is not tied to mContext's lifecycle; if Glide
     * cannot be obtained, the preload is skipped without counting.
     */
    private void preImage(String url) {

        RequestManager manager;
        try {
            manager = Glide.with(App.getInstance());
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        manager.asDrawable().apply(options).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Counts successes on this instance: with one request, the second success
                        // means both icons loaded, and only then are both URLs saved. Failures
                        // never count, so if either icon fails, neither URL is stored. Returning
                        // false lets Glide finish the load as usual.
                        mPreLoadImageCount++;
                        if (mPreLoadImageCount == 2 && mHomeData != null) {
                            PersistenceUtils.setMomentHotTabIcon(mHomeData.momentHotIon);
                            PersistenceUtils.setMomentHotTabIconNight(mHomeData.momentHotIonNight);
                        }
                        LogUtil.i("preMomentHotImageonResourceReady mPreLoadImageCount= " + mPreLoadImageCount);
                        return false;
                    }
                })
                .preload();
    }

    /**
     * 替换新的GIF
     */
    public void saveGif(Advertisement adBean) {
        // Skips the download when the cached ad matches the new one. The cached ad first takes the
        // new ad's sd_path, so only the other fields decide, compared by toString. An empty cache
        // entry gives null from Gson and the download proceeds; a parse exception reaches
        // request()'s catch and skips the steps after the ad.
        String json = CacheUtils.getString(mContext, "welcome_ad_bean", "");
        Advertisement tempAdBean = new Gson().fromJson(json, Advertisement.class);
        if (tempAdBean != null) {
            tempAdBean.sd_path = adBean.sd_path;
            if (TextUtils.equals(tempAdBean.toString(), adBean.toString())) {
                return;
            }
        }
        LogUtil.i("qcl472", "开始下载gif");
        String url = adBean.pic_path;
        // An ad without a pic_path is not downloaded and the cache entry is left as it was, as
        // also happens when no ad cache directory exists.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File dir = HXFileUtils.getADCacheDir();
        if (dir == null) {
            return;
        }
        // The file name is the MD5 of the URL, so the same URL always maps to the same file in the
        // ad directory.
        OkGo.<File>get(adBean.pic_path).tag(this).execute(new FileCallback(dir.getAbsolutePath(), Utils.md5(url)) {

            @Override
            public void onSuccess(Response<File> response) {
                // Only a non-empty file is recorded, with its absolute path as sd_path; a failed
                // download leaves the earlier cached ad in place.
                if (response != null && response.body() != null && response.body().length() > 0) {
                    File file = response.body();
                    adBean.sd_path = file.getAbsolutePath();
                    CacheUtils.putString(mContext, "welcome_ad_bean", adBean.toString());
                    LogUtil.i("qcl472", "保存gif文件完成 OkGo");
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1, so the log shows a percentage.
                LogUtil.i("qcl472", "保存gif文件进度 " + progress.fraction * 100);
            }
        });
    }

    /**
     * When IsVerisonUpdate is false, parseArticles replaces the stored row and downloads the
     * template. When it is true, a download happens only if Settings reports the stored HTML
     * empty, and a failure there is printed.
     */
    public void initHtml(CheckUpdate mData) {
        if (!Settings.IsVerisonUpdate(mContext, mData.article_version)) {
            parseArticles(mData);
        } else {
            if (Settings.isHtmlEmpty(mContext)) {
                try {
                    writeHtml(mData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the template stored under type 50, and an absent template or empty HTML means a
     * download. Otherwise the versions are compared as parsed ints: local "3" with received "4"
     * downloads, while "4" on both sides reuses the stored HTML in BriefTemplateSplicer.
     */
    public void initBriefHtml(BriefTemplate data) {
        try {
            TemplateManager templateManager = new TemplateManager(mContext);
            Template template = templateManager.getTemplate(String.valueOf(50));
            if (template == null || ObjectUtils.isEmpty(template.getHtmlText())) {
                downloadBriefTemplate(data);
                return;
            }
            int localVersion = ParseUtils.parseInt(template.getVersion());
            int newsVersion = ParseUtils.parseInt(data.getVersion());

            if (localVersion != newsVersion) {
                downloadBriefTemplate(data);
            } else {
                BriefTemplateSplicer.INSTANCE.setTemplateHtml(template.getHtmlText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseArticles(final CheckUpdate mData) {
        // Deletes every row with channel 1, then inserts one row with the version and URL, so
        // channel 1 holds just this row; saveData fills in its article_text after the download.
        App.getInstance().getContentResolver().delete(Galnera.DownLoadNewModel.CONTENT_URI, "channel=?", new String[]{Integer.toString(1)});
        List<ContentValues> values = new ArrayList<>();
        ContentValues value = new ContentValues();
        value.put("article_version", mData.article_version);
        value.put("article_url", mData.article_html);
        value.put("channel", 1);
        values.add(value);
        App.getInstance().getContentResolver().bulkInsert(Galnera.DownLoadNewModel.CONTENT_URI, values.toArray(new ContentValues[values.size()]));
        try {
            writeHtml(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeHtml(final CheckUpdate mData) {
        // The flag is cleared before downloading and set back to true only by saveData, after a
        // non-empty body, so a failed or empty download leaves it false.
        Settings.setNewVersionHtmlDel(mContext, false);
        OkGo.<String>get(mData.article_html).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String text = response.body();
                if (!TextUtils.isEmpty(text)) {
                    // The text is put on mData, cached in memory for ArticleTemplateSplicer, then
                    // written to the provider by saveData.
                    mData.article_text = text;
                    ArticleTemplateSplicer.getInstance().cacheInMemory(text);
                    saveData(mData);
                }
            }
        });
    }

    private void downloadBriefTemplate(BriefTemplate data) {
        // Empty responses are ignored. On success the HTML goes to BriefTemplateSplicer first,
        // then into the type-50 row, created if missing, with the received version and URL. An
        // exception while storing is swallowed, so memory can hold newer HTML than storage.
        OkGo.<String>get(data.getHtml()).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (ObjectUtils.isEmpty(response) || ObjectUtils.isEmpty(response.body())) {
                    return;
                }
                try {
                    String text = response.body();
                    BriefTemplateSplicer.INSTANCE.setTemplateHtml(text);
                    TemplateManager templateManager = new TemplateManager(mContext);
                    Template template = templateManager.getTemplate(String.valueOf(50));
                    if (template == null) {
                        template = new Template();
                        template.setObjectType(50);
                    }
                    template.setVersion(data.getVersion());
                    template.setHtmlText(text);
                    template.setHtml(data.getHtml());
                    templateManager.insertOrReplace(template);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Updates the row whose article_version equals mData's version, which parseArticles inserted
     * on that path; the flag below is set to true even if the update throws.
     */
    public void saveData(CheckUpdate mData) {
        ContentValues value = new ContentValues();
        value.put("article_version", mData.article_version);
        value.put("article_url", mData.article_html);
        value.put("channel", 1);
        value.put("article_text", mData.article_text);
        try {
            App.getInstance().getContentResolver().update(Galnera.DownLoadNewModel.CONTENT_URI,
                    value, "article_version=" + mData.article_version, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Settings.setNewVersionHtmlDel(mContext, true);
    }
}
