/*
 * Schedules video preload tasks on a four-thread pool along two paths. addTask builds a task by
 * reflection from the class given to loadTaskType and starts it at once only while the main queue
 * is empty; otherwise it parks it in a wait list. Each time a main task reports through
 * expectedCache that it failed or reached its forced cache size, the oldest waiting task moves
 * into the main queue and starts. addTaskNowExec skips that chain and runs its task immediately
 * without a listener. addTask, addTaskNowExec, expectedCache and clearMainQueue synchronize on the
 * manager, since worker threads call back into it.
 */
package com.galnera.component.video.preload;

import com.blankj.utilcode.util.ObjectUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.galnera.base.App;
import com.galnera.component.video.preload.base.BasePreloadTask;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HXMediaPreloadManger implements PreloadListener {
    public static final String TAG = "HXMediaPreloadManger";
    /**
     * Must be set through loadTaskType before tasks are added; the class needs a constructor
     * taking (HttpProxyCacheServer, Preload).
     */
    private Class<? extends BasePreloadTask> preloadTaskClass;
    /**
     * Tasks waiting for the chain to advance, in arrival order.
     */
    private List<BasePreloadTask> waitQueue = new ArrayList<>();
    /**
     * Tasks started through addTask, keyed by their Preload; entries leave only through
     * clearMainQueue, and the map is the duplicate check for addTask.
     */
    private final LinkedHashMap<Preload, BasePreloadTask> mainQueue = new LinkedHashMap<>();
    /**
     * Tasks started through addTaskNowExec, kept for the duplicate URL check and for stopping them
     * in clearNowExecQueue.
     */
    private final LinkedHashMap<Preload, BasePreloadTask> nowExecQueue = new LinkedHashMap<>();
    /**
     * Both paths share these four threads, so tasks beyond four wait inside the executor.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(4);
    /**
     * Proxy server handed to every task this manager creates.
     */
    protected HttpProxyCacheServer cacheServer = ProxyCacheManager.getProxy(App.getInstance().getApplicationContext(), null);

    private BasePreloadTask lastTask;

    public HXMediaPreloadManger loadTaskType(Class<? extends BasePreloadTask> clazz) {
        this.preloadTaskClass = clazz;
        return this;
    }

    public synchronized void addTask(Preload preload) {
        final String url = preload.getUrl();
        // A URL already present in the main queue is ignored.
        Preload targetPreload = getTaskKeyOfMain(url);
        if (targetPreload == null && mainQueue != null && mExecutorService != null) {
            // Because the main queue only grows between clears, every addTask after the first goes
            // to the wait list until clearMainQueue empties it.
            int size = mainQueue.size();
            BasePreloadTask basePreloadTask = newTask(preload);
            // Null means reflection failed, for example when loadTaskType was never called; the
            // preload is then dropped without notice.
            if (basePreloadTask == null) {
                return;
            }
            // 主队列已有任务时先放入等待队列
            if (size >= 1) {
                waitQueue.add(basePreloadTask);
            } else {
                addMainTask(basePreloadTask);
            }
        }
    }

    public synchronized void addTaskNowExec(Preload preload) {
        final String url = preload.getUrl();
        Preload targetPreload = getTaskKeyOfNowExecList(url);
        if (targetPreload == null && nowExecQueue != null && mExecutorService != null) {
            BasePreloadTask basePreloadTask = newTask(preload);
            if (basePreloadTask == null) {
                return;
            }
            // No listener is attached here, so these tasks never advance the wait-list chain.
            nowExecQueue.put(preload, basePreloadTask);
            mExecutorService.execute(basePreloadTask);
        }
    }

    /**
     * Called from worker threads, synchronized with the queue methods. Each task advances the chain only once,
     * because the listener is removed as soon as it is satisfied.
     */
    @Override
    public synchronized void expectedCache(BasePreloadTask basePreloadTask, int fileLength) {
        // Four cases advance the chain: failure (-1), no forced size, already satisfied, or enough
        // bytes. Example: forceCacheSize 500000 with fileLength 300000 returns and waits for a
        // later report; a report of 520000 moves on.
        Preload preload = basePreloadTask.getPreload();
        final double forceCacheSize = preload.getForceCacheSize();
        final boolean satisfyForceCacheSize = preload.isSatisfyForceCacheSize();
        if (fileLength == -1) {
            preload.setSatisfyForceCacheSize(true);
            basePreloadTask.removePreloadListener();
            execNextTask();
            return;
        }
        if (Double.valueOf(forceCacheSize) <= 0) {
            preload.setSatisfyForceCacheSize(true);
            basePreloadTask.removePreloadListener();
            execNextTask();
            return;
        }
        // VideoPreLoadTask sets this flag when its count reaches getCacheSize, a separate limit
        // from forceCacheSize, so either limit can advance the chain.
        if (satisfyForceCacheSize) {
            preload.setSatisfyForceCacheSize(true);
            basePreloadTask.removePreloadListener();
            execNextTask();
            return;
        }
        if (fileLength < forceCacheSize) {
            // Below the forced size the listener stays attached, so the next report is checked
            // again.
            return;
        }
        preload.setSatisfyForceCacheSize(true);
        basePreloadTask.removePreloadListener();
        execNextTask();
    }

    /**
     * Promotes the first waiting task into the main queue and starts it; with nothing waiting it
     * does nothing.
     */
    private void execNextTask() {
        try {
            BasePreloadTask nextTask = nextTask();
            if (nextTask != null) {
                waitQueue.remove(nextTask);
                addMainTask(nextTask);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void addMainTask(BasePreloadTask basePreloadTask) {
        basePreloadTask.getPreload();
        mainQueue.put(basePreloadTask.getPreload(), basePreloadTask);
        // Attaching the manager as listener is what lets this task promote the next one.
        basePreloadTask.setPreloadListener(this);
        mExecutorService.execute(basePreloadTask);
        lastTask = basePreloadTask;
    }

    private BasePreloadTask nextTask() {
        try {
            if (ObjectUtils.isEmpty(waitQueue)) {
                return null;
            }
            // Null entries are skipped, so the first real task in arrival order is chosen.
            for (int i = 0; i < waitQueue.size(); i++) {
                final BasePreloadTask basePreloadTask = waitQueue.get(i);
                if (basePreloadTask != null) {
                    return basePreloadTask;
                }
            }
        } catch (Exception exception) {

        }
        return null;
    }

    private BasePreloadTask newTask(Preload preload) {
        try {
            // Any exception, including a missing constructor or an unset task class, is swallowed
            // and yields null.
            Constructor declaredConstructor = preloadTaskClass.getDeclaredConstructor(HttpProxyCacheServer.class, Preload.class);
            BasePreloadTask basePreloadTask = (BasePreloadTask) declaredConstructor.newInstance(cacheServer, preload);
            return basePreloadTask;
        } catch (Exception exception) {

        }
        return null;
    }

    /**
     * Linear scan by URL; a null url throws NullPointerException once the map has an entry.
     */
    private Preload getTaskKeyOfNowExecList(String url) {
        for (Map.Entry<Preload, BasePreloadTask> preloadBasePreloadTaskEntry : nowExecQueue.entrySet()) {
            if (preloadBasePreloadTaskEntry != null) {
                if (preloadBasePreloadTaskEntry.getKey() != null) {
                    if (url.equals(preloadBasePreloadTaskEntry.getKey().getUrl())) {
                        return preloadBasePreloadTaskEntry.getKey();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same URL scan as getTaskKeyOfNowExecList, over the main queue.
     */
    private Preload getTaskKeyOfMain(String url) {
        for (Map.Entry<Preload, BasePreloadTask> preloadBasePreloadTaskEntry : mainQueue.entrySet()) {
            if (preloadBasePreloadTaskEntry != null) {
                if (preloadBasePreloadTaskEntry.getKey() != null) {
                    if (url.equals(preloadBasePreloadTaskEntry.getKey().getUrl())) {
                        return preloadBasePreloadTaskEntry.getKey();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Each instance has its own queues and thread pool.
     */
    public static HXMediaPreloadManger newInstance() {
        return new HXMediaPreloadManger();
    }

    public synchronized void clearMainQueue() {
        if (mainQueue == null) {
            return;
        }
        for (Map.Entry<Preload, BasePreloadTask> preloadBasePreloadTaskEntry : mainQueue.entrySet()) {
            if (preloadBasePreloadTaskEntry != null) {
                if (preloadBasePreloadTaskEntry.getKey() != null) {
                    final Preload preload = preloadBasePreloadTaskEntry.getKey();
                    if (preload == null) {
                        continue;
                    }
                    // Setting stop makes a running VideoPreLoadTask leave its read loop after its
                    // next read.
                    preload.setStop(true);
                }
            }
        }
        // The wait list is kept; a stopped task whose listener is still attached reports once more
        // on exit and may promote the next waiting task.
        mainQueue.clear();
    }

    /**
     * Same stop-and-clear as clearMainQueue, for the immediate path.
     */
    public void clearNowExecQueue() {
        if (nowExecQueue == null) {
            return;
        }
        for (Map.Entry<Preload, BasePreloadTask> preloadBasePreloadTaskEntry : nowExecQueue.entrySet()) {
            if (preloadBasePreloadTaskEntry != null) {
                if (preloadBasePreloadTaskEntry.getKey() != null) {
                    final Preload preload = preloadBasePreloadTaskEntry.getKey();
                    if (preload == null) {
                        continue;
                    }
                    preload.setStop(true);
                }
            }
        }
        nowExecQueue.clear();
    }
}
