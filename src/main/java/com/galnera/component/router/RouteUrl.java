/*
 * Fixed web addresses of the contribute pages: one for articles, one for video articles.
 */
package com.galnera.component.router;

public class RouteUrl {

    public static final String CONTRIBUTE = "https://m.newsapp.example/contribute/article"; // 投稿
    public static final String CONTRIBUTE_VIDEO_ARTICLE = "https://m.newsapp.example/contribute/video_article";  // 直接打开投稿视频

}
