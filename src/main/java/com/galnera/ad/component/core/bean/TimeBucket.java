/*
 * Holds one ad slot's start and end times with value equality, so two buckets with the same bounds
 * match in sets, maps and list searches.
 */
package com.galnera.ad.component.core.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 广告投放时间段（毫秒，起止都含）
 */
public class TimeBucket implements Serializable {

    public long startTime;

    public long endTime;

    public TimeBucket(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes instead of using instanceof keeps a subclass instance from equalling a
        // plain TimeBucket.
        if (o == null || getClass() != o.getClass()) return false;
        TimeBucket that = (TimeBucket) o;
        return startTime == that.startTime && endTime == that.endTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime);
    }

    @Override
    public String toString() {
        return "TimeBucket{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
