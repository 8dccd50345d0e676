/*
 * A list item with no data whose only role is to report the fixed view type 4005.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseMultiItemModel;

public class CorpusLookMoreCorpusEntity extends BaseMultiItemModel {
    public CorpusLookMoreCorpusEntity() {
    }

    @Override
    public int getItemType() {
        return 4005;
    }

}
