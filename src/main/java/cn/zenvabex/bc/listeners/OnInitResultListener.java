/*
 * Callback that reports whether initialisation succeeded, with an info string.
 */
package cn.zenvabex.bc.listeners;

public interface OnInitResultListener {
    public abstract void onResult(boolean result, String info);
}
