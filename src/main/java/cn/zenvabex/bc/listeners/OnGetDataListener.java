/*
 * Callback that hands a single BCData result to its caller.
 */
package cn.zenvabex.bc.listeners;

import cn.zenvabex.bc.model.BCData;

public interface OnGetDataListener {
    public void onGetData(BCData BCData);
}
