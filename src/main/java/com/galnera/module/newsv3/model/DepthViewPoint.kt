package com.galnera.module.newsv3.model

import com.galnera.component.net.model.BaseModel

/**
 * One entry of a depth-feed section (Section.list when section_type names it); nothing reads its
 * fields yet.
 */
class DepthViewPoint : BaseModel()
