/*
 * Callback that reports a web view's title and loading progress.
 */
package cn.zenvabex.bc.listeners;

public interface OnWebviewLoadListener {
    void onReceivedTitle(String title);
    void onProgressChanged(int newProgress);
}
