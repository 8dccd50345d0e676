/*
 * Adjusts feed items in place by item type before display and returns the same list it was given,
 * so the caller's list is changed too.
 */
package com.galnera.module.news.datatransformer;

import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class ChannelDataTransformer implements DataTransformer<List<FeedItem>> {

    public static ChannelDataTransformer newInstance() {
        return new ChannelDataTransformer();
    }


    @Override
    public List<FeedItem> transform(List<FeedItem> data) {
        // A null or empty list is returned unchanged.
        if (data == null || data.size() == 0) {
            return data;
        }

        for (FeedItem item : data) {
            if (item == null) {
                continue;
            }

            // Types 1, 12 and 13 get show_type -2, and 12 and 13 also get column_type 0. Type 2
            // loses its retweet and type 22 loses vip_column. Any other type is left as is.
            int itemType = item.getItemType();

            switch (itemType) {
                case 1:
                    item.show_type = -2;
                    break;
                case 2:
                    // 不展示转发
                    if (item.retweet != null) {
                        item.retweet = null;
                    }
                    break;
                case 12:
                case 13:
                    item.column_type = 0;
                    item.show_type = -2;
                    break;
                case 22:
                    // 不显示 VIP 专栏
                    item.vip_column = null;
                    break;
            }
        }

        return data;
    }
}
