package com.galnera.ui.activity;
// TEMP local check skeleton - never commit
public abstract class ArticleDetailActivity extends com.galnera.base.BaseActivity {}
