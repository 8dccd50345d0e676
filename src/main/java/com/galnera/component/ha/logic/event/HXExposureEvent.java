/*
 * Exposure events take exactly the click event setters, adding none.
 */
package com.galnera.component.ha.logic.event;

public interface HXExposureEvent<T> extends HXClickEvent<T> {

}
