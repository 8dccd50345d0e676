/* Stand-in for MMKV's log level (com.tencent.mmkv): the levels the app chooses between. */
package com.tencent.mmkv;

/**
 * MMKV also has LevelInfo, LevelWarning and LevelError.
 */
public enum MMKVLogLevel {
    LevelDebug,
    LevelNone
}
