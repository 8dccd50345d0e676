/*
 * Collects analytics logs into an in-memory queue that is backed by a database, and uploads them
 * in batches on a repeating timer. Each event is filtered by the configured predicate and saved on
 * a single database thread, then appended to the queue on the main thread. Each timer tick first
 * sends a heartbeat. When the heartbeat returns data, the session fields are stored and a snapshot
 * of the queue is split into batches that upload one after another. A batch leaves the queue when
 * its upload starts, is deleted from the database on success, and goes back to the queue head on
 * failure.
 */
package com.galnera.component.ha;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.common.collect.Lists;
import com.galnera.component.analytics.GalneraAnalytics;
import com.galnera.component.analytics.HaConfig;
import com.galnera.component.analytics.HaConfiguration;
import com.galnera.component.analytics.bean.HeartBeatResult;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.db.HaDatabaseManager;
import com.galnera.component.ha.filter.FilterPredicate;
import com.galnera.component.ha.http.HaLogHttpUploader;
import com.galnera.component.ha.interval.HaInterval;
import com.galnera.component.ha.utils.HaLogUtils;
import com.galnera.component.interval.OnNextEventListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 日志采集、上报
 */
public class HaAgent {

    private final static String TAG                   = HaAgent.class.getSimpleName();

    /**
     * Read only when the database manager is first built; if the context has been collected by
     * then, get() passes null to the manager constructor.
     */
    private static WeakReference<Context> mContextWeakReference;
    /**
     * Pending logs in upload order; failed batches return to the front, and uploads work from a
     * copied snapshot.
     */
    private static CopyOnWriteArrayList<HaLog> mEventList = new CopyOnWriteArrayList<HaLog>();
    /**
     * Created lazily by whichever database helper runs first, then shared by all of them.
     */
    private static HaDatabaseManager          mDatabaseManager;

    /**
     * Created by the first startCycleUpload call and reused afterwards.
     */
    private static HaInterval                 mInterval;

    // Startup reload and event inserts run in order on one thread, so each log joins the queue once.
    private static final Scheduler            mDbScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Set by startCycleUpload and cleared after the first heartbeat that returns data, so only
     * that heartbeat queues a boot log.
     */
    private static boolean                    mIsAppBoot;// 是否是APP启动事件

    /**
     * Without init the context reference is null, and every database helper fails inside its try
     * block; events then reach the memory queue only and nothing is reloaded.
     */
    public static void init(Context context) {
        // 初始化变量参数
        mContextWeakReference = new WeakReference<Context>(context);

        // 从数据库读取日志加入队列
        readDBToEventQueue();
    }

    public static void onEvent(HaLog haLog) {
        // A null single log is dropped here; the two-argument overloads do not check, and their
        // nulls are stripped later instead.
        if (haLog == null) return;
        onEvent(haLog, false);
    }

    public static void onEvent(List<HaLog> haLogList) {
        // Null or empty lists return before any thread hop.
        if (haLogList == null || haLogList.size() == 0) return;
        onEvent(haLogList, false);
    }

    /**
     * Wraps the log in a new mutable list, so a null argument becomes a null element that
     * onEventInternal strips.
     */
    public static void onEvent(HaLog haLog, boolean isImmediately) {
        List<HaLog> haLogList = new ArrayList<HaLog>();
        haLogList.add(haLog);
        onEvent(haLogList, isImmediately);
    }

    public static void onEvent(List<HaLog> haLogList, boolean isImmediately) {
        onEventInternal(haLogList, isImmediately);

    }

    /**
     * isImmediately does not upload directly; it only restarts the timer once the logs are queued.
     */
    private static void onEventInternal(final List<HaLog> haLogList, final boolean isImmediately) {
        // 数据打点
        final List<HaLog> filterHaLogList = new ArrayList<HaLog>();
        // Removes nulls from the caller's own list in place, so the caller sees its list change,
        // and a list that does not support removal may throw here.
        haLogList.removeAll(Collections.singleton(null));
        final HaConfiguration.Builder configuration = HaConfig.getInstance();
        // A log is kept when apply returns true, and every log is kept when no predicate is set;
        // for example, three logs with one rejected leave two to save.
        FilterPredicate filterPredicate = configuration.getFilterPredicate();
        if (filterPredicate == null) {
            filterHaLogList.addAll(haLogList);
        } else {
            for (HaLog haLog : haLogList) {
                if (filterPredicate.apply(haLog)) {
                    filterHaLogList.add(haLog);
                }
            }
        }
        // Computed now on the caller's thread, so the printed auxiliary data reflects the moment
        // of the event, not the later main-thread step.
        final String auxiliaryData = HaLogUtils.generateAuxiliaryData();
        Observable.just(filterHaLogList)// 缓存成功的日志信息
                  .map(new Func1<List<HaLog>, List<HaLog>>() {
                      @Override
                      public List<HaLog> call(List<HaLog> haLogList) {
                          // Runs on the single database thread; the list returned here, not the
                          // filtered input, is what enters the queue.
                          return insertToDatabaseSync(haLogList);
                      }
                  })
                  .subscribeOn(mDbScheduler)
                  .observeOn(AndroidSchedulers.mainThread())
                  .map(new Func1<List<HaLog>, List<HaLog>>() {
                      @Override
                      public List<HaLog> call(List<HaLog> savedHaLogList) {
                          // 日志记录
                          if (HaConfig.getInstance().isLogEnabled()) {
                              // Iterates the caller's list, so logs the predicate rejected are
                              // printed as well, even though they are never saved.
                              for (HaLog haLog : haLogList) {
                                  if (haLog != null && !ObjectUtils.isEmpty(haLog.param)) {
                                      HaLogUtils.json(haLog.toJSONObject(), auxiliaryData);
                                  }
                              }
                          }

                          // The returned queue goes to an empty onNext; only completion is acted
                          // on.
                          mEventList.addAll(savedHaLogList);
                          return mEventList;
                      }
                  })
                  .subscribe(new Subscriber<List<HaLog>>() {
                      @Override
                      public void onCompleted() {
                          // 重新计时进入计时队列
                          if (isImmediately) {
                              // Runs after the insert and the append have finished, so the
                              // restarted timer's next tick already sees these logs.
                              reSubscribe();
                          }
                      }

                      @Override
                      public void onNext(List<HaLog> haLogList) {

                      }

                      @Override
                      public void onError(Throwable throwable) {

                      }
                  });
    }

    /**
     * 启动周期性上传任务
     */
    public static void startCycleUpload() {
        startCycleUpload(false);
    }

    public static void setAppBoot(boolean isAppBoot) {
        mIsAppBoot = isAppBoot;
    }

    public static boolean isAppBoot() {
        return mIsAppBoot;
    }

    /**
     * 启动周期性上传任务
     */
    public static void startCycleUpload(boolean isAppBoot) {
        setAppBoot(isAppBoot);
        // Later calls reuse the first interval, so initial delay or upload period changes made
        // after that are not picked up.
        if (mInterval == null) {
            HaConfiguration.Builder configuration = HaConfig.getInstance();
            mInterval = new HaInterval(configuration.getInitialDelay(),
                                       configuration.getUploadPeriod(),
                                       TimeUnit.MILLISECONDS);
            mInterval.addOnNextEventListener(new OnNextEventListener() {
                @Override
                public void onNext() {
                    // Reads the flag at each tick instead of capturing the argument, so clearing
                    // it after a successful heartbeat stops later boot logs.
                    combineHeartBeatAndUploadLog(isAppBoot());
                }
            });
        }
        // Runs on every call, including the one that just built the interval.
        mInterval.subscribe();
    }

    /**
     * 停止周期性上传任务
     */
    public static void stopCycleUpload() {
        // Does nothing before the first startCycleUpload.
        if (mInterval != null) mInterval.unSubscribe();
    }

    /**
     * 重新启动周期性上传任务
     */
    public static void restartCycleUpload() {
        reSubscribe();
    }

    /**
     * 重新开始计时
     */
    private static void reSubscribe() {
        if (mInterval != null) mInterval.reSubscribe();
    }

    /**
     * Returns whatever the manager reports as saved; on any exception, including a missing
     * context, it returns the input so the logs still reach the queue, though not the database.
     */
    private static List<HaLog> insertToDatabaseSync(List<HaLog> haLogList) {
        try {
            if (mDatabaseManager == null) {
                mDatabaseManager = new HaDatabaseManager(mContextWeakReference.get());
            }
            return mDatabaseManager.insertOrReplace(haLogList);
        } catch (Exception e) {
            HaLogUtils.d(TAG, "insertToDatabaseSync() caught Exception");
        }

        // 若数据库出现问题，防止没有打点的可能，返回原始数据
        return haLogList;
    }

    /**
     * Same lazy setup as the other helpers; a failure is only logged and nothing is returned.
     */
    private static void insertToDatabaseAsync(List<HaLog> haLogList) {
        try {
            if (mDatabaseManager == null) {
                mDatabaseManager = new HaDatabaseManager(mContextWeakReference.get());
            }
            mDatabaseManager.insertOrReplaceTx(haLogList);
        } catch (Exception e) {
            HaLogUtils.d(TAG, "insertToDatabaseAsync() caught Exception");
        }
    }

    /**
     * Runs after a batch uploads; if it fails the rows stay in the database, are reloaded by the
     * next init and can be sent again.
     */
    private static void deleteFromDatabaseAsync(List<HaLog> haLogList) {
        try {
            if (mDatabaseManager == null) {
                mDatabaseManager = new HaDatabaseManager(mContextWeakReference.get());
            }
            mDatabaseManager.deleteInTx(haLogList);
        } catch (Exception e) {
            HaLogUtils.d(TAG, "deleteFromDatabaseAsync() caught Exception");
        }
    }

    /**
     * 从数据库读取日志进队
     */
    private static void readDBToEventQueue() {
        // Both steps run on the single database thread, ahead of any insert scheduled after this
        // call, and the result is appended on the main thread.
        Observable.just(true)
                  .map(new Func1<Boolean, Boolean>() {
                      @Override
                      public Boolean call(Boolean result) {
                          // 每次读取就检测
                          checkLargeTableRecord();
                          return result;
                      }
                  })
                  .map(new Func1<Boolean, List<HaLog>>() {
                      @Override
                      public List<HaLog> call(Boolean result) {
                          // 按当前用户读取
                          String strUid = UserManager.get().getUid();
                          // An empty uid reads the logs stored under user id 0.
                          return queryLogListByUid(TextUtils.isEmpty(strUid) ? 0 : Utils.stringToInt(strUid));
                      }
                  })
                  .subscribeOn(mDbScheduler)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new SubscriberExtension<List<HaLog>>() {
                      @Override
                      public void onCall(List<HaLog> haLogs) {
                          // A null result from a failed query and an empty result both leave the
                          // queue unchanged.
                          if (ObjectUtils.isNotEmpty(haLogs)) {
                              mEventList.addAll(haLogs);
                          }
                      }
                  });
    }

    private static List<HaLog> queryLogListByUid(int userid) {
        try {
            if (mDatabaseManager == null) {
                mDatabaseManager = new HaDatabaseManager(mContextWeakReference.get());
            }
            return mDatabaseManager.queryLogListByUid(userid);
        } catch (Exception e) {
            HaLogUtils.d(TAG, "queryLogListByUid() caught Exception");
        }
        // Null marks a failed query; the reload subscriber skips it.
        return null;
    }

    private static void checkLargeTableRecord() {
        try {
            if (mDatabaseManager == null) {
                mDatabaseManager = new HaDatabaseManager(mContextWeakReference.get());
            }
            mDatabaseManager.checkLargeTableRecord();
        } catch (Exception e) {
            HaLogUtils.d(TAG, "checkLargeTableRecord() caught Exception");
        }
    }


    private static void checkBatchUpload() {
        HaLogUtils.d("fuckerman" , "checkUpload: " + TimeUtils.getNowString());
        // 若日志列表不为空，直接上传
        if (checkNeedUpload()) {
            // Uploads a copy, so logs queued while the upload runs are not part of this round and
            // wait for the next tick.
            requestBatchUpload(new CopyOnWriteArrayList<HaLog>(mEventList));
        }
    }

    /**
     * Receives the boot flag as read at tick time; the request and both operators run on an io
     * thread, the subscriber on the main thread.
     */
    private static void combineHeartBeatAndUploadLog(boolean isAppBoot) {
        HaLogUtils.d("fuckerman" , "combineHeartBeatAndUploadLog: " + TimeUtils.getNowString());
        final Observable<Response<HttpResponse<HeartBeatResult>>>  sessionIDStartTime = GalneraAnalytics.getInstance()
                                                                         .getLogHeartBeatRequestObservable()
                                                                         .filter(new Func1<Response<HttpResponse<HeartBeatResult>>, Boolean>() {
                                                                             @Override
                                                                             public Boolean call(Response<HttpResponse<HeartBeatResult>> result) {
                                                                                 // Drops responses with no body, so onNext sees only
                                                                                 // bodied responses; a body whose data is null still
                                                                                 // passes.
                                                                                 return result != null && result.body() != null;
                                                                             }
                                                                         }).map(new Func1<Response<HttpResponse<HeartBeatResult>>, Response<HttpResponse<HeartBeatResult>>>() {
                    @Override
                    public Response<HttpResponse<HeartBeatResult>> call(Response<HttpResponse<HeartBeatResult>> result) {
                          if (result != null && result.body() != null && result.body().data != null) {
                                    HeartBeatResult data = result.body().data;
                                    // Stores the heartbeat's session id and start time on the
                                    // shared device environment; the boot log below uses the same
                                    // start time.
                                    HaDeviceEnv.getInstance().setSessionID(data.session_id);
                                    HaDeviceEnv.getInstance().setStartTime(data.start_time);
                                    if (isAppBoot) {
                                        HaAgent.onEvent(HaLogFactory.createAppBootLog(data.start_time));
                                    }
                                }
                        return result;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        sessionIDStartTime.subscribe(new ResponseSubscriber<Response<HttpResponse<HeartBeatResult>>>(true) {
            @Override
            public void onNext(Response<HttpResponse<HeartBeatResult>> result) {
                // Uploads only when the heartbeat returned data; otherwise the queue waits for a
                // later tick and the boot flag stays set, so that tick retries the boot log.
                if (result != null && result.body() != null &&  result.body().data != null) {
                    checkBatchUpload();
                    if (isAppBoot) {
                        setAppBoot(false);
                    }
                }
            }
        });
    }

    private static boolean checkNeedUpload() {
        return mEventList != null && mEventList.size() > 0;
    }

    /**
     * For example, 250 queued logs with a batch count of 100 give batches of 100, 100 and 50;
     * Guava's partition rejects a size below 1 with IllegalArgumentException.
     */
    private static void requestBatchUpload(List<HaLog> haLogList) {

        // 将事件上报进行分批
        Observable.from(Lists.partition(haLogList, HaConfig.getInstance().getBatchSplitCount()))
                  .concatMap(new Func1<List<HaLog>, Observable<List<HaLog>>>() {
                      @Override
                      public Observable<List<HaLog>> call(List<HaLog> haLogList) {
                          // concatMap subscribes to the next batch only after the previous one
                          // completes, so at most one upload is in flight.
                          return getBatchUploadObservable(haLogList);
                      }
                  })
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new SubscriberExtension<List<HaLog>>() {
                      @Override
                      public void onCall(List<HaLog> result) {
                          // Deletes the logs reported back by the uploader's success callback.
                          deleteFromDatabaseAsync(result);
                      }
                  });
    }

    /**
     * 上传数据，并返回上传结果
     */
    private static Observable<List<HaLog>> getBatchUploadObservable(final List<HaLog> dataList) {
        // Nothing is uploaded until concatMap subscribes, which delays each batch's removal from
        // the queue until its turn.
        return Observable.unsafeCreate(new Observable.OnSubscribe<List<HaLog>>() {
            @Override
            public void call(Subscriber<? super List<HaLog>> subscriber) {
                requestUploadObservable(dataList, subscriber);
            }
        });
    }

    private static void requestUploadObservable(List<HaLog> haLogList,
                                                final Subscriber<? super List<HaLog>> subscriber) {
        // The batch leaves the queue before the request, so a snapshot taken by a tick that runs
        // meanwhile does not include it again.
        mEventList.removeAll(haLogList);
        HaLogHttpUploader.newInstance().upload(haLogList, new HaLogHttpUploader.OnUploadResultListener() {
            @Override
            public void onSuccess(List<HaLog> data) {
                subscriber.onNext(data);
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable err, List<HaLog> data) {
                // 返回到队列头
                mEventList.addAll(0, data);
                // The error ends the concatMap chain. Later batches were never subscribed and are
                // still in the queue, and no database rows are deleted for this batch.
                subscriber.onError(err);
            }
        });
    }

}
