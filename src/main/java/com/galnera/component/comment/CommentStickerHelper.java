package com.galnera.component.comment;

import com.galnera.common.OriginsHelper;

/**
 * Whether a comment box opened from a page offers the sticker panel: the article and moment detail
 * pages do; the other pages open the plain text box.
 */
public class CommentStickerHelper {

    private CommentStickerHelper() {
    }

    public static boolean isSupported(int origin) {
        // The origin is passed on as its decimal text; origin 12 is checked as "12".
        String code = String.valueOf(origin);
        return OriginsHelper.isFromArticleType(code) || OriginsHelper.isFromMomentDetail(code);
    }
}
