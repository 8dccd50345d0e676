package com.galnera.module.audiovisual.model

import com.galnera.component.net.model.BaseModel

/**
 * What the auto-next countdown shows: the video that ended and the one that plays next.
 */
class CountdownViewBinderResponse(
    var curVideoArticle: VideoArticle? = null,
    var nextVideoArticle: VideoArticle? = null,
) : BaseModel()
