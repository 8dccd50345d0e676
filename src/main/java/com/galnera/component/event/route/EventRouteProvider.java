/*
 * Single callback a route implements to receive an Event.
 */
package com.galnera.component.event.route;

import com.galnera.component.event.Event;

public interface EventRouteProvider {

    void onEvent(Event event);
}
