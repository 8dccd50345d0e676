/*
 * Callback for showing an ad from a BCData item or finishing a page.
 */
package cn.zenvabex.bc.listeners;

import cn.zenvabex.bc.model.BCData;

public interface OnEventListener {
    public void onShowAd(BCData BCData);
    public void onFinishPage();
}
