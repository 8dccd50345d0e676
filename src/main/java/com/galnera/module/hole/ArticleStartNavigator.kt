/*
 * Static entry point, also callable as a static method from Java, that opens
 * ArticleStarListV2Activity with the given ArticleStartParameter.
 */
package com.galnera.module.hole

import android.content.Context

class ArticleStartNavigator {

    companion object {
        /**
         * context 上下文
         * param  [ArticleStartParameter]
         */
        @JvmStatic
        fun launch(context: Context, param: ArticleStartParameter) {
            ArticleStarListV2Activity.start(context, param)
        }
    }
}
