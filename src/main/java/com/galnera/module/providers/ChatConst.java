/*
 * Send-state codes for chat messages as plain ints 0, 1 and 2, with a source-only marker
 * annotation.
 */
package com.galnera.module.providers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
/**
 * 聊天的常量
 */
public class ChatConst {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SendState {
    }

    public static final int SENDING = 0;
    public static final int COMPLETED = 1;
    public static final int SENDERROR = 2;

}
