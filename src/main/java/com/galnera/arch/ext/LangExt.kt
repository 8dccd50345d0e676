package com.galnera.arch.ext

import com.galnera.utils.LogUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.Subscriber

/**
 * Rounds to the nearest int; NaN gives 0 instead of an exception.
 */
fun Float.safeRoundToInt(): Int = if (isNaN()) 0 else roundToInt()

/**
 * Runs the block; an exception is logged and goes no further.
 */
inline fun safety(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // Only Exception is caught; Errors such as OutOfMemoryError still go up.
        LogUtil.e("safety", e.toString())
    }
}

/**
 * Waits for the first value of the observable; its error is thrown here, and cancelling the
 * coroutine unsubscribes.
 */
suspend fun <T> Observable<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val subscription = first().subscribe(object : Subscriber<T>() {
        // An empty observable makes first() fail with NoSuchElementException, which arrives
        // through onError.
        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            // After cancellation or an earlier resume, a late signal is dropped; resuming twice
            // would throw.
            if (continuation.isActive) continuation.resumeWithException(e)
        }

        override fun onNext(t: T) {
            if (continuation.isActive) continuation.resume(t)
        }
    })
    continuation.invokeOnCancellation { subscription.unsubscribe() }
}
