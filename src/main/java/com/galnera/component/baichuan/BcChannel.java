/*
 * Source-retained annotation whose string constants name three kinds of BC channel: news feed,
 * column and channel.
 */
package com.galnera.component.baichuan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe：
 * <p>
 * BC channel
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BcChannel {

    String TYPE_NEWS_FEED = "TYPE_NEWS_FEED";

    String TYPE_COLUMN = "TYPE_COLUMN";

    String TYPE_CHANNEL = "TYPE_CHANNEL";
}
