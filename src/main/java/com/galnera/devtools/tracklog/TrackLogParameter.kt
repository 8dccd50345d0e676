package com.galnera.devtools.tracklog

import com.galnera.component.net.model.BaseModel

/**
 * How the track log screen is opened: the intent flags to add (none when 0).
 */
class TrackLogParameter : BaseModel() {
    /**
     * Starts at 0, so callers that need no flags may leave it unset.
     */
    var flags: Int = 0
}
