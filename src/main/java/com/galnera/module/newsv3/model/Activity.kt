package com.galnera.module.newsv3.model

/**
 * An activity card: a Special with the status label it shows (e.g. ongoing, ended).
 */
class Activity : Special() {
    /**
     * Null when the card has no status to show.
     */
    var status_label: String? = null
}
