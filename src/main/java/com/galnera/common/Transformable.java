package com.galnera.common;

/**
 * An item that can give another form of itself, e.g. the video a moment carries.
 */
public interface Transformable<T> {

    /**
     * The other form, or null when the item has none.
     */
    T transform();
}
