/*
 * Keeps a stack of live BaseActivity instances that callers push and pop, and answers lookups for
 * the top entry, the second-from-top entry and entries by class name. push also hands the stored
 * VideoTrackListener to full-screen video player activities. setVideoTrackListener must therefore
 * be called before such an activity is pushed for that activity to get the listener.
 * popAllActivityExceptThis only takes entries off the stack. The other clearing methods call
 * onBackPressed or finish on activities, and finishAllActivity then ends the process.
 */
package com.galnera.component;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.listener.VideoTrackListener;
import com.galnera.ui.activity.MainActivity;

import java.util.Stack;

/**
 * 文件描述：Activity栈管理
 *
 */
public class ActivityManager {
    private final static String TAG_ACTIVITY_MANAGER = "HX_TAG_ACTIVITY_MANAGER";
    private static ActivityManager mInstance;
    /**
     * Entries are kept in push order, and the most recent one is the last element.
     */
    private Stack<BaseActivity> mActivityStack;
    private VideoTrackListener mVideoTrackListener;

    private ActivityManager() {
        mActivityStack = new Stack<>();
    }

    public static ActivityManager getInstance() {
        if (mInstance == null) {
            synchronized (ActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new ActivityManager();
                }
            }
        }
        return mInstance;
    }

    public void push(BaseActivity activity) {
        mActivityStack.push(activity);
        // Reads the listener at push time; it is null if setVideoTrackListener was never called.
        initVideoTrackListener(activity);
    }

    public void pop(BaseActivity activity) {
        if (activity != null) {
            // Removes the first equal entry wherever it sits, not only at the top. An activity
            // that is not in the stack is ignored.
            mActivityStack.remove(activity);
        }

    }

    public BaseActivity getStackTopActivity() {
        BaseActivity activity = null;
        if (!mActivityStack.empty()) {
            activity = mActivityStack.lastElement();
        }
        return activity;
    }

    /**
     * 获取倒数第二个Activity，可能为空，如果只启动了一个Activity
     *
     * @return
     */
    public BaseActivity getStackSecondActivity() {
        if (!mActivityStack.empty() && mActivityStack.size() >= 2) {
            // With the stack [A, B, C], index size - 2 = 1 returns B. With fewer than two entries
            // the result is null.
            return mActivityStack.get(mActivityStack.size() - 2);
        }
        return null;
    }

    /**
     * 移除所有除了 activityClass 的 Activity
     *
     * @param activityClass
     */
    public void popAllActivityExceptThis(Class activityClass) {

        BaseActivity activity = null;
        // Pops from the top until the top entry's class equals activityClass exactly. Only stack
        // entries are removed, and no activity is finished. For [Main, X, Y] with Main, Y and then
        // X are popped. If no entry matches, the stack ends up empty.
        while ((activity = getStackTopActivity()) != null && !activity.getClass().equals(activityClass)) {
            pop(activity);
        }
    }

    /**
     * 判断指定 Activity 是否运行
     *
     * @param activityClassName
     * @return
     */
    public boolean isRunning(String activityClassName) {
        for (BaseActivity activity : mActivityStack) {
            // Compares full class names exactly, so a subclass of the named class does not count.
            if (activity.getClass().getName().equals(activityClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * MainActivity 是否运行
     *
     * @return
     */
    public boolean isMainActivityPushed() {
        return isRunning(MainActivity.class.getName());
    }

    /**
     * 通过类名获取 Activity 对象
     *
     * @param activityClassName
     * @return
     */
    public BaseActivity getActivityInstanceByClassName(String activityClassName) {
        // Scans from the bottom, so the earliest pushed match is returned.
        for (BaseActivity activity : mActivityStack) {
            if (activity.getClass().getName().equals(activityClassName)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 获取 MainActivity 的对象
     *
     * @return
     */
    public MainActivity getMainActivityInstance() {
        BaseActivity activity = getActivityInstanceByClassName(MainActivity.class.getName());
        // instanceof is also false for null, so no match gives null.
        if (activity instanceof MainActivity) {
            return (MainActivity) activity;
        }
        return null;
    }

    public Stack<BaseActivity> getActivityStack() {
        // Returns the live stack itself, so any change a caller makes also changes this manager's
        // state.
        return mActivityStack;
    }

    public int getActivityStackSize() {
        return mActivityStack == null ? 0 : mActivityStack.size();
    }

    /**
     * 设置视频跟踪监听
     *
     * @param trackListener
     */
    public void setVideoTrackListener(VideoTrackListener trackListener) {
        mVideoTrackListener = trackListener;
    }

    private void initVideoTrackListener(BaseActivity activity) {
        if (activity instanceof VideoPlayer24FullActivity) {
            VideoPlayer24FullActivity videoPlayer24FullActivity = (VideoPlayer24FullActivity) activity;
            videoPlayer24FullActivity.setVideoTrackListener(mVideoTrackListener);
        }
        if (activity instanceof VideoPlayerFullActivity) {
            VideoPlayerFullActivity videoPlayerFullActivity = (VideoPlayerFullActivity) activity;
            videoPlayerFullActivity.setVideoTrackListener(mVideoTrackListener);
        }
    }

    /**
     * 清空MainActivity以外的页面
     */
    public void clearAllActivityRuledOutMain() {
        Stack<BaseActivity> stack = getActivityStack();
        if (ObjectUtils.isNotEmpty(stack)) {
            for (int i = 0; i < stack.size(); i++) {
                BaseActivity activity = stack.get(i);
                if (activity != null) {
                    // Compares class names, so MainActivity is left alone and every other entry,
                    // subclasses included, gets onBackPressed.
                    if (!activity.getClass().getName().equals(MainActivity.class.getName())) {
                        activity.onBackPressed();
                    }
                }
            }
        }
    }

    public void finishAllActivity() {
        if (mActivityStack == null) {
            return;
        }
        for (BaseActivity activity : mActivityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Terminates the process right after calling finish on each activity, so nothing runs
        // after this call.
        System.exit(0);
    }
}
