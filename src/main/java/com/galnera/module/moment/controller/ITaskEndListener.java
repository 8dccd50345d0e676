/*
 * Callback through which a task reports that it has finished by passing itself.
 */
package com.galnera.module.moment.controller;

/**
 * 任务结束回调监听
 */
public interface ITaskEndListener {
    void taskFinish(Runnable task);
}
