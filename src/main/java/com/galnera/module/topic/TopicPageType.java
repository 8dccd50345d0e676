/*
 * Three int constants, 0 to 2, that IntDef lets lint accept for annotated ints.
 */
package com.galnera.module.topic;

import androidx.annotation.IntDef;

@IntDef({
        TopicPageType.ARTICLE,
        TopicPageType.VIDEO,
        TopicPageType.REVIEW
})
public @interface TopicPageType {
    int ARTICLE = 0;
    int VIDEO = 1;
    int REVIEW = 2;
}
