/*
 * Declares no members; subclasses supply onEvent from EventRouteProvider.
 */
package com.galnera.component.event.route;

public abstract class AbstractEventRoute implements EventRouteProvider {

}
