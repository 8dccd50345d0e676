package com.galnera.common;

/**
 * What kind of content a comment list belongs to, by its origin (the object type of the content).
 */
public class ArticleTypes {

    /**
     * An exact match on the object type. Any other origin is neither an article nor a moment.
     */
    public static boolean isArticle(int origin) {
        return origin == ObjectType.ARTICLE;
    }

    public static boolean isMoment(int origin) {
        return origin == ObjectType.MOMENT;
    }
}
