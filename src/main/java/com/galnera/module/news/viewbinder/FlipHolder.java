package com.galnera.module.news.viewbinder;

/**
 * One page of the recommendation flipper: its binder, its content type and its child index in
 * the flipper.
 */
public class FlipHolder {
    public BaseRecommendViewBinder binder;
    public int type;
    public int index;
}
