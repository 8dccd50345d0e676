package com.galnera.component.podcast.ui

/** The order a voice show's voices are asked in (the server's sort value). */
enum class TimeSortType(val value: String) {
    /**
     * The value is sent as the "sort" parameter of the voice show request.
     */
    ORDER_DESC("desc")
}

/** Which voices of a show are listed: all, or only those not played yet. */
enum class ProgressSortType {
    ALL,
    UN_FINISHED
}
