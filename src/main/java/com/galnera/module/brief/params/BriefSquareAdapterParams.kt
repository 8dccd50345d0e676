package com.galnera.module.brief.params

/**
 * What the brief square list is shown in: origin 8703 (the brief square page) or 8704 (search),
 * which chooses the corner badge and the tracking ids.
 */
class BriefSquareAdapterParams {
    /**
     * Defaults to 0, which is neither 8703 nor 8704.
     */
    var origin: Int = 0
}
