/*
 * Contract for preloaders, which load either one id or a list of ids of type T.
 */
package com.galnera.component.preloader.base;

import java.util.ArrayList;

public interface IPreLoader<T> {
    void load(T dataId);

    void load(ArrayList<T> dataList);
}
