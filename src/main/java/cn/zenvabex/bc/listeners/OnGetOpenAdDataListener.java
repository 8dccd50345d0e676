/*
 * Callback that delivers a list of BCData items or reports an error.
 */
package cn.zenvabex.bc.listeners;

import cn.zenvabex.bc.model.BCData;

import java.util.List;

public interface OnGetOpenAdDataListener {
    public void onGetData(List<BCData> adInfos);
    public void onError();
}
