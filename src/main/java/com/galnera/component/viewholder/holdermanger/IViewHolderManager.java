/*
 * A contract for holders that react to broadcast Events and report an identifier.
 */
package com.galnera.component.viewholder.holdermanger;

import com.galnera.component.event.Event;

public interface IViewHolderManager {

    void onEvent(Event event);

    String getHolderId();
}
