/*
 * Builds a per-second countdown as an RxJava Observable that emits the remaining seconds from time
 * down to 0.
 */
package com.galnera.component.countdown;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class Countdown {


    /**
     * 开启倒计时
     * @param time 倒计时总时长（秒）
     */
    public static Observable<Long> startCountdown(final int time) {
        if (time <= 0) {
            throw new UnsupportedOperationException("Time must be greater than 0");
        }

        // interval emits 0 at once and then 1, 2, and so on each second; take(time + 1) ends on 0,
        // so a time of 3 emits 3, 2, 1, 0 over three seconds.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1) // 初始值加上time的次数
                // 使用map操作符将次数转换为剩余秒数
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        // 剩余时间 = 总时间 - 当前秒数
                        return time - aLong;
                    }
                });
    }
}
