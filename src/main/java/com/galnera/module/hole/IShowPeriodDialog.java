package com.galnera.module.hole;

/**
 * Generic single-method handler that receives one value of type T.
 */
public interface IShowPeriodDialog<T> {
    void handle(T t);
}
