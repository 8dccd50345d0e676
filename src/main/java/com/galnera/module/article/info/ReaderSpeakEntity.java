/*
 * A list item of view type 4007 holding the reader-talk entries that CorpusDetailInfo carries.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class ReaderSpeakEntity extends BaseMultiItemModel {
    public List<ReaderSpeakItemEntity> datalist;

    @Override
    public int getItemType() {
        return 4007;
    }
}
