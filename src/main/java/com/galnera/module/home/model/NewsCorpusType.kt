/*
 * Source-only int annotation that limits a corpus news item's state to content or empty.
 */
package com.galnera.module.home.model

import androidx.annotation.IntDef

@IntDef(NewsCorpusType.CONTENT, NewsCorpusType.EMPTY)
@Retention(AnnotationRetention.SOURCE)
internal annotation class NewsCorpusType {
    companion object {
        const val CONTENT = 1001
        const val EMPTY = 1002

    }
}
