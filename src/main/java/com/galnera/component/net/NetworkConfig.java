/*
 * Fixed network settings: connect, write and read timeouts of 15000 each, and a retry count of 3.
 */
package com.galnera.component.net;

public class NetworkConfig {
    /**
     * 链接超时配置
     */
    public static final long CONNECT_TIMEOUT_MILLISECONDS = 15000;

    /**
     * 写入/写出超时配置
     */
    public static final long WRITE_TIMEOUT_MILLISECONDS = 15000;
    public static final long READ_TIMEOUT_MILLISECONDS = 15000;

    public static final int RETRY_COUNT = 3;
}
