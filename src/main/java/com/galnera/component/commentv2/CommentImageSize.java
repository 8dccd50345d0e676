/*
 * Each overload reduces a comment or reply to its first sticker or picture and hands it to fit
 * with the box size; a null comment or an empty list reaches fit as a null item.
 */
package com.galnera.component.commentv2;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.Sticker;

import java.util.List;

/**
 * The size a comment's first sticker or picture is shown at: its own aspect ratio, fitted into a
 * square box (smaller for stickers), never below a minimum side. Answers {width, height} in pixels.
 */
public class CommentImageSize {

    private static final float STICKER_BOX_DP = 100f;
    private static final float IMAGE_BOX_DP = 150f;
    private static final float MIN_SIDE_DP = 40f;

    private CommentImageSize() {
    }

    public static float[] stickerSize(CommentItem comment) {
        return stickerSize(comment == null ? null : comment.stickerList);
    }

    public static float[] stickerSize(CommentItem.ReplyComment comment) {
        return stickerSize(comment == null ? null : comment.stickerList);
    }

    public static float[] stickerSize(List<Sticker> stickers) {
        return fit(first(stickers), STICKER_BOX_DP);
    }

    public static float[] imageSize(CommentItem comment) {
        return imageSize(comment == null ? null : comment.imageList);
    }

    public static float[] imageSize(CommentItem.ReplyComment comment) {
        return imageSize(comment == null ? null : comment.imageList);
    }

    public static float[] imageSize(List<Sticker> images) {
        return fit(first(images), IMAGE_BOX_DP);
    }

    private static Sticker first(List<Sticker> list) {
        return ObjectUtils.isEmpty(list) ? null : list.get(0);
    }

    private static float[] fit(Sticker sticker, float boxDp) {
        float box = ConvertUtils.dp2px(boxDp);
        float min = ConvertUtils.dp2px(MIN_SIDE_DP);
        // No item, or a side that is zero or negative, gives the whole square box.
        if (sticker == null || sticker.getWidth() <= 0 || sticker.getHeight() <= 0) {
            return new float[]{box, box};
        }
        float width = sticker.getWidth();
        float height = sticker.getHeight();
        // The smaller ratio keeps the aspect ratio with both sides inside the box, and it exceeds
        // 1 for small items, which grow: a 300x150 sticker in a 100 dp box, at 1 px per dp, scales
        // by 1/3 to 100x50.
        float scale = Math.min(box / width, box / height);
        // The floor can bend the ratio: 400x40 scales to 100x10, then the height rises to 40.
        width = Math.max(min, width * scale);
        height = Math.max(min, height * scale);
        return new float[]{width, height};
    }
}
