/*
 * Single-method callback that hands an int index to handlePosition implementers.
 */
package com.galnera.common.iface;

public interface IHolderPositionListener {

    void handlePosition(int index);
}
