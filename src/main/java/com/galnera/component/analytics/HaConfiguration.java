/*
 * Carries the analytics SDK settings: a data version constant and a nested Builder that holds
 * every tunable value with its default. Each setter stores its argument as given, without range
 * checks, and returns the same Builder so calls can chain. The getters read the values back, so
 * the Builder instance itself is what holds the configuration.
 */
package com.galnera.component.analytics;

import com.galnera.component.net.model.BaseModel;

import com.galnera.component.ha.filter.FilterPredicate;

public class HaConfiguration extends BaseModel {

    public static final String DATA_SDK_VERSION = "1.4";

    public static class Builder extends BaseModel {

        /**
         * Default upload period is 1000 * 15 = 15000, the same value as the heartbeat default
         * below; the setter accepts any long, including zero or negative.
         */
        private long uploadPeriod           = 1000 * 15;
        /**
         * Zero unless setInitialDelay is called.
         */
        private long initialDelay           = 0;
        private long exposureIdleDuration   = 1000;
        private long heartbeatRequestPeriod = 1000 * 15;
        /**
         * Retries default to 0 and the batch size to 100; neither setter rejects zero or negative
         * values.
         */
        private int  retryCount             = 0;
        private int  batchSplitCount        = 100; // 每次分批上传的数量

        /**
         * Both stay at Java defaults until set: the predicate is null and logging is off, so
         * callers of getFilterPredicate must handle null.
         */
        private FilterPredicate filterPredicate;
        private boolean         logEnabled;

        /**
         * @return 每次上传最大的埋点信息数量
         */
        public int getBatchSplitCount() {
            return batchSplitCount;
        }

        /**
         * @return 判定静止的空闲时长
         */
        public long getExposureIdleDuration() {
            return exposureIdleDuration;
        }

        public FilterPredicate getFilterPredicate() {
            return filterPredicate;
        }

        /**
         * @return 心跳发送间隔
         */
        public long getHeartbeatRequestPeriod() {
            return heartbeatRequestPeriod;
        }

        /**
         * @return 定时任务延迟时间
         */
        public long getInitialDelay() {
            return initialDelay;
        }

        /**
         * @return 重试次数
         */
        public int getRetryCount() {
            return retryCount;
        }

        /**
         * @return 上传周期
         */
        public long getUploadPeriod() {
            return uploadPeriod;
        }

        public boolean isLogEnabled() {
            return logEnabled;
        }

        public Builder setBatchSplitCount(int batchSplitCount) {
            this.batchSplitCount = batchSplitCount;
            return this;
        }

        public Builder setExposureIdleDuration(long exposureIdleDuration) {
            this.exposureIdleDuration = exposureIdleDuration;
            return this;
        }

        public Builder setFilterPredicate(FilterPredicate filterPredicate) {
            this.filterPredicate = filterPredicate;
            return this;
        }

        public Builder setHeartbeatRequestPeriod(long heartbeatRequestPeriod) {
            this.heartbeatRequestPeriod = heartbeatRequestPeriod;
            return this;
        }

        /**
         * 设置第一次请求的延迟时间
         */
        public Builder setInitialDelay(long initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * 设置上传的周期
         */
        public Builder setUploadPeriod(long uploadPeriod) {
            this.uploadPeriod = uploadPeriod;
            return this;
        }
    }

}
