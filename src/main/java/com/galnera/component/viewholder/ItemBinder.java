package com.galnera.component.viewholder;

/**
 * A list item holder that shows one data item.
 */
public interface ItemBinder<T> {

    /**
     * Takes the item the row is to show.
     */
    void setData(T data);
}
