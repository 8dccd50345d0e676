/*
 * Fetches the A/B test configuration from the server and copies it into the ABTester store.
 * getConfig subscribes to the request built by getRemoteConfig, which runs on an IO thread and
 * delivers on the main thread. A response with no body or an empty data list leaves the store
 * unchanged. Otherwise updateConfig first prunes stored keys, then writes each entry as an ABValue
 * made from its type and data.
 */
package com.galnera.component.abtest.tester

import com.galnera.android.abtester.ABTester
import com.galnera.android.abtester.ABValue
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ABTestTriggerMachine {
     @JvmStatic
     fun getConfig() {
         getRemoteConfig().subscribe(object : ResponseSubscriber<Response<HttpResponse<List<ABTestConfig>>>>(true) {
             override fun onNext(t: Response<HttpResponse<List<ABTestConfig>>>?) {
                 if (t?.body()==null) return
                 if (t.body()?.data.isNullOrEmpty()) return
                 t.body()?.data?.let { updateConfig(it) }
             }

             override fun onError(e: Throwable) {
                 super.onError(e)
             }
         })
    }

    private fun updateConfig(dataList: List<ABTestConfig>){
        removeExpiredKeys(dataList)
        dataList.forEach {
            if (it.key.isEmpty()) return
            ABTester.put(it.key, ABValue(it.type, it.data))
        }
    }


    /**
     * Removal pass that runs before new values are written. Example: stored keys are a, b, c and
     * incoming keys are a, d. If ABTester.get("a") is non-null, a stays, b and c are removed, and
     * d is left for updateConfig to add.
     */
    private fun removeExpiredKeys(dataList: List<ABTestConfig>) {
        val allKeys = ABTester.getAllKeys()
        // With nothing stored there is nothing to prune.
        if (allKeys.isEmpty()) {
            return
        }
        if (dataList.isEmpty()) {
            ABTester.removeAll()
            return
        }
        val cacheKeys = mutableListOf<String>()
        cacheKeys.addAll(allKeys)
        for (it in dataList) {
            if (ABTester.get(it.key) != null) {
                cacheKeys.remove(it.key)
            }
        }
        for (key in cacheKeys) {
            ABTester.remove(key)
        }
    }

    private fun getRemoteConfig(): Observable<Response<HttpResponse<List<ABTestConfig>>>> {
        val listType = object : JsonConverter<HttpResponse<List<ABTestConfig>>>(true) {}
        // POSTs the common request params to the config URL and turns the response into an Rx
        // Observable.
        return OkGo.post<HttpResponse<List<ABTestConfig>>>(UrlLoader.load(NetworkConstants.getABTestConfigUrl()))
                .params(CommonParams.build())
                .converter(listType)
                .adapt(ObservableResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
