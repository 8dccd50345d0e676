// Stand-in for Umeng share (com.umeng.socialize), which is not served: turns what is being shared into the
// text the system share sheet is given.
package com.umeng.socialize.media;

import java.util.List;

public final class ShareContent {

    private ShareContent() {
    }

    /** The text, then each item's title, description and link, one per line; "" when there is nothing. */
    public static String toText(String text, List<BaseMediaObject> media) {
        StringBuilder sb = new StringBuilder();
        if (text != null && !text.isEmpty()) {
            sb.append(text);
        }
        for (BaseMediaObject item : media) {
            String part = item.toShareText();
            if (!part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
