/*
 * A contract for holders that fill themselves from one data item.
 */
package com.galnera.component.viewholder;

public interface IViewHolder<T> {

    void bind(T data);

}
