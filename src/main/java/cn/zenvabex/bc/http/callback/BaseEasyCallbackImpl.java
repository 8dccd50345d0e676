package cn.zenvabex.bc.http.callback;

import cn.zenvabex.bc.http.Util;
import cn.zenvabex.bc.http.core.EasyCall;

import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;

/**
 * Base of the SDK's response callbacks: it keeps the call being answered, so a reader can stop
 * once the call is cancelled, and runs the subclass callbacks on the main thread.
 */
public abstract class BaseEasyCallbackImpl implements IBaseEasyCallback {

    private EasyCall call;

    @Override
    public void onResponse(EasyCall call, HttpURLConnection response) {
        // A subclass that overrides this must call super; otherwise checkIsCancelled and safeCall
        // never see a cancel.
        this.call = call;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Throws when the call has been cancelled, ending the read in progress.
     */
    protected void checkIsCancelled() {
        if (call != null && call.isCancelled()) {
            // CancellationException is unchecked, so it leaves a reader without a throws clause.
            throw new CancellationException("request cancelled");
        }
    }

    /**
     * Runs the callback on the main thread unless the call has been cancelled; an exception it
     * throws is printed, not passed on.
     */
    protected void safeCall(Runnable callback) {
        Util.postToMain(() -> {
            // Checked when the task runs, so a cancel after posting still drops the callback.
            if (call != null && call.isCancelled()) {
                return;
            }
            try {
                callback.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
