package com.galnera.host;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.JobIntentService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The phone's job scheduler, in place of Robolectric's (which keeps the jobs, drops the work queued with them and runs
 * none; robolectric.properties names this shadow): it keeps each job the app schedules with the work queued for it
 * ({@code JobIntentService.enqueueWork}), and {@link #run} starts the jobs as the system does: it creates the job's
 * service, binds it and starts the job through the service's binder; the service takes the work one item at a time;
 * once it has taken the last and finished it, or says the job is finished, the service is unbound and destroyed.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class Jobs {

    /**
     * Linked maps keep the order of scheduling, so run starts pending jobs in the order they were
     * first scheduled.
     */
    private final Map<Integer, JobInfo> pending = new LinkedHashMap<>();
    private final Map<Integer, Deque<JobWorkItem>> work = new LinkedHashMap<>();
    private final Map<Integer, Running> running = new LinkedHashMap<>();
    /**
     * Work ids count up from 1 across all jobs of this scheduler.
     */
    private int lastWorkId;

    /** A job started: its service, the work it has taken and not yet finished, whether it is done. */
    private final class Running extends IJobCallback.Stub {
        final int jobId;
        final Intent bind;
        final ServiceController<? extends Service> service;
        final Set<Integer> taken = new HashSet<>();
        boolean done;

        Running(int jobId, Intent bind, ServiceController<? extends Service> service) {
            this.jobId = jobId;
            this.bind = bind;
            this.service = service;
        }

        @Override
        public JobWorkItem dequeueWork(int id) {
            synchronized (Jobs.this) {
                Deque<JobWorkItem> queue = work.get(jobId);
                // The queue is null once the job is cancelled.
                JobWorkItem item = queue == null ? null : queue.poll();
                if (item != null) {
                    taken.add(item.getWorkId());
                } else if (taken.isEmpty()) {
                    done = true;
                }
                return item;
            }
        }

        @Override
        public boolean completeWork(int id, int workId) {
            synchronized (Jobs.this) {
                // False for an id that was never handed out or was already completed.
                return taken.remove(workId);
            }
        }

        @Override
        public void jobFinished(int id, boolean reschedule) {
            synchronized (Jobs.this) {
                // The reschedule flag is never used: a finished job is not scheduled again.
                done = true;
            }
        }

        @Override
        public void acknowledgeStartMessage(int id, boolean ongoing) {
            synchronized (Jobs.this) {
                // A start acknowledged as not ongoing ends the job at once.
                done |= !ongoing;
            }
        }

        @Override
        public void acknowledgeStopMessage(int id, boolean reschedule) {
        }

        @Override
        public void acknowledgeGetTransferredDownloadBytesMessage(int id, int workId, long bytes) {
        }

        @Override
        public void acknowledgeGetTransferredUploadBytesMessage(int id, int workId, long bytes) {
        }

        @Override
        public void updateEstimatedNetworkBytes(int id, JobWorkItem item, long down, long up) {
        }

        @Override
        public void updateTransferredNetworkBytes(int id, JobWorkItem item, long down, long up) {
        }

        @Override
        public void setNotification(int id, int notificationId, Notification notification, int policy) {
        }
    }

    /** The app's job scheduler; JobIntentService forgets the scheduler an earlier app of the JVM gave it. */
    static Jobs of(Application app) {
        try {
            // The static map of enqueuers by service class holds the scheduler of the first app.
            // It is cleared so new work goes through this app's scheduler.
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Shadow.extract(app.getSystemService(Context.JOB_SCHEDULER_SERVICE));
    }

    @Implementation
    public synchronized int schedule(JobInfo job) {
        // Scheduling an id again replaces its pending JobInfo. The work already queued for it is
        // kept.
        pending.put(job.getId(), job);
        return JobScheduler.RESULT_SUCCESS;
    }

    @Implementation
    public synchronized int enqueue(JobInfo job, JobWorkItem item) {
        // The id is set before the item is queued, so completeWork can match it.
        item.setWorkId(++lastWorkId);
        work.computeIfAbsent(job.getId(), id -> new ArrayDeque<>()).add(item);
        return schedule(job);
    }

    @Implementation
    public int scheduleAsPackage(JobInfo job, String packageName, int userId, String tag) {
        return schedule(job);
    }

    @Implementation
    public synchronized void cancel(int jobId) {
        // A running job is not stopped. With its work removed, its next dequeueWork returns null.
        pending.remove(jobId);
        work.remove(jobId);
    }

    @Implementation
    public synchronized void cancelAll() {
        pending.clear();
        work.clear();
    }

    @Implementation
    public synchronized List<JobInfo> getAllPendingJobs() {
        return new ArrayList<>(pending.values());
    }

    @Implementation
    public synchronized JobInfo getPendingJob(int jobId) {
        return pending.get(jobId);
    }

    /**
     * On the main thread: ends the jobs that are done (their service is unbound and destroyed) and starts the pending
     * ones; returns whether any job runs.
     */
    boolean run() {
        List<Running> ended = new ArrayList<>();
        List<JobInfo> starting = new ArrayList<>();
        // Decisions are made under the lock, but the service's own code runs outside it. The
        // service's callbacks take this lock, possibly from its worker thread.
        synchronized (this) {
            // Iterates a copy so jobs can be removed from running inside the loop.
            for (Running job : new ArrayList<>(running.values())) {
                if (job.done) {
                    running.remove(job.jobId);
                    ended.add(job);
                }
            }
            for (JobInfo job : pending.values()) {
                // A pending job whose id still runs stays pending until a later run finds it
                // ended.
                if (!running.containsKey(job.getId())) {
                    starting.add(job);
                }
            }
            // Removed after the loop, since pending cannot change while its values are iterated.
            for (JobInfo job : starting) {
                pending.remove(job.getId());
            }
        }
        for (Running job : ended) {
            // Unbound before being destroyed, the order the system uses.
            job.service.get().onUnbind(job.bind);
            job.service.destroy();
        }
        for (JobInfo job : starting) {
            start(job);
        }
        synchronized (this) {
            // Also true for a job just started, so callers can keep running the main thread until
            // none is left.
            return !running.isEmpty();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(JobInfo job) {
        Intent bind = new Intent().setComponent(job.getService());
        Class<? extends Service> cls;
        try {
            // A service class missing from the classpath drops the job: it has already left
            // pending.
            cls = (Class<? extends Service>) Class.forName(job.getService().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(not in the build: job service " + job.getService().getClassName() + ")");
            return;
        }
        ServiceController<? extends Service> service = Robolectric.buildService(cls, bind).create();
        IBinder binder = service.get().onBind(bind);
        Running started = new Running(job.getId(), bind, service);
        synchronized (this) {
            // Put in running before startJob, so a failed start marked done below is still ended
            // and destroyed by the next run.
            running.put(job.getId(), started);
        }
        // started is the callback given to the service, so its dequeueWork, completeWork and
        // jobFinished calls reach this Running.
        JobParameters params = new JobParameters(started, null, job.getId(), job.getExtras(), job.getTransientExtras(),
                job.getClipData(), job.getClipGrantFlags(), false, job.isExpedited(), job.isUserInitiated(), null, null,
                null);
        try {
            IJobService.Stub.asInterface(binder).startJob(params);
        } catch (RemoteException | RuntimeException e) {
            System.out.println("(the job of " + cls.getName() + " did not start: " + e + ")");
            synchronized (this) {
                // A failed start counts as done, so the next run unbinds and destroys its service.
                started.done = true;
            }
        }
    }
}
