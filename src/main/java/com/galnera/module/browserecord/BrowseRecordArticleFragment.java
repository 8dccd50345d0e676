package com.galnera.module.browserecord;

/**
 * The article page of the browse records: the read articles that are not video articles, in the
 * same list, paging, delete and clear as the video page.
 */
public class BrowseRecordArticleFragment extends BrowseRecordVideoFragment {

    public static BrowseRecordArticleFragment newInstance() {
        return new BrowseRecordArticleFragment();
    }

    /**
     * False turns the inherited video page into the article page. Paging, delete and clear stay
     * shared.
     */
    @Override
    protected boolean isVideoRecord() {
        return false;
    }
}
