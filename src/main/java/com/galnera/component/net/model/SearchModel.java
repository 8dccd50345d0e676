/*
 * Groups search results into three sections: moments, articles and authors. Each section pairs a
 * total with its items.
 */
package com.galnera.component.net.model;

import java.util.List;

public class SearchModel extends BaseModel{

    public MomentListModel moment_list;
    public ArticleListModel article_list;
    public AuthorListModel author_list;

    public class MomentListModel extends BaseModel{

        public int total;
        /**
         * Moment and article results are held as arrays, while author results use a List.
         */
        public MomentSearchResultItem[] datalist;
    }

    public class ArticleListModel extends BaseModel{

        public int total;
        public FeedItem[] datalist;
    }

    public class AuthorListModel extends BaseModel {

        public int total;
        public List<User> datalist;
    }
}
