/*
 * Holds Umeng event ids for article-detail tracking, passed as the eventId argument of
 * BaseUMTracker.track.
 */
package com.galnera.component.umtrack.articledetail;

public class ArticleEventId {
    /*精选会员解锁文章*/
    public static final String CHOICE_PAY_ARTICLE_DETAIL = "featured_timelimit_free_articler_details";
    /*虎跑团会员访问只有虎跑团会员才可以访问的笔记*/
    public static final String TIGER_RUN_MEMBER_JOIN_NOTE= "hupaotuan_visit_notes";

}
