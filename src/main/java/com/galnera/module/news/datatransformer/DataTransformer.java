/*
 * A single conversion step that takes and returns the same type, so its output can be fed to
 * another transformer of that type.
 */
package com.galnera.module.news.datatransformer;

/**
 * 数据转换器
 */
public interface DataTransformer<T> {

    T transform(T data);

}
