/*
 * A list item of fixed view type 4003 that holds a corpus's authors, together with flags for more
 * data, load-more and load-error state.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class CorpusDetailAuthorEntity extends BaseMultiItemModel {
    public List<CorpusAuthorInfo> author_list;
    public boolean isExistMoreData;
    public boolean loadMore;
    public boolean loadError;

    @Override
    public int getItemType() {
        return 4003;
    }


}
