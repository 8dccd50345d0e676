/*
 * Boot event builder contract, adding only a start time to set.
 */
package com.galnera.component.ha.logic.event;

public interface HXBootEvent<T> extends LogBuild<T> {

    T setStartTime(String startTime);

}
