/*
 * Integer codes for message categories; each of the three values is a distinct single bit.
 */
package com.galnera.module.messagebox;

/**
 * 消息的类型
 */
public class MessageType {

    public static final int SYSTEM_MESSAGE = 0x01;

    public static final int COMMENT_MESSAGE = 0x02;

    public static final int VIP_MESSAGE = 0x08;
}
