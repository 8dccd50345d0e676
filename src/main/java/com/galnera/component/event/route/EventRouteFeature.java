/*
 * Contract for adding and removing event routes on an implementer.
 */
package com.galnera.component.event.route;

public interface EventRouteFeature {

    void registerEventRoute(AbstractEventRoute abstractEventRoute);

    void unregisterEventRoute(AbstractEventRoute abstractEventRoute);
}
