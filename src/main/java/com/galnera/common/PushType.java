/*
 * Holds one push type code, 7, as a shared constant.
 */
package com.galnera.common;

public class PushType {
    public static final int SUBSCRIBE_NEW = 7;                //订阅新大V内容

}
