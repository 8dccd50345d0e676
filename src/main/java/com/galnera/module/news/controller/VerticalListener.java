/*
 * Lets a caller supply and edit the items a vertical cycler rotates through, and set its step
 * duration.
 */
package com.galnera.module.news.controller;

import java.util.List;

public interface VerticalListener<T> {
    void setNewItems(List<T> items);

    void addItem(T item);

    void removeItem(T item);

    void removeItem(int index);

    void setDuration(long duration);
}
