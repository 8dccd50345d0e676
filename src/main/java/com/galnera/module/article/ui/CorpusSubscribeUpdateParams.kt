package com.galnera.module.article.ui

import java.io.Serializable

/**
 * The argument the corpus subscribe and unsubscribe sheets are opened with; a sheet opened
 * without it closes at once.
 */
class CorpusSubscribeUpdateParams : Serializable
