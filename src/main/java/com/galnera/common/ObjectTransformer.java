package com.galnera.common;

/**
 * @description 对象之间的转化
 *
 * @param <R> return 类型
 * 举例 ：ObjectTransformer<String> transformer() = new ObjectTransformer<String>(){
 *      public String transform(){
 *          return "test";
 *      }
 * }
 */
public interface ObjectTransformer<R> {
    /**
     * Produces a value of type R on demand, without taking any input.
     */
    R transform();
}
