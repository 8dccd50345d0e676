/*
 * Pairs an observer with the key it watches for ABTester's per-key lists.
 */
package com.galnera.android.abtester.observer

import com.galnera.android.abtester.ABValue

class ObserverWrapper(
        val key: String,
        val observer: Observer,
) {
    // 观察者最近一次收到的值，ABTester.put 时与新值比较，相同则不再通知
    var data: ABValue? = null
}
