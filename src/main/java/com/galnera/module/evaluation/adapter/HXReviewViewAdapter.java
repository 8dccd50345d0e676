/*
 * Adds nothing of its own: the review view runs on the article adapter's behaviour.
 */
package com.galnera.module.evaluation.adapter;

import com.galnera.module.article.adapter.HXArticleAdapter;

public class HXReviewViewAdapter extends HXArticleAdapter {

}
