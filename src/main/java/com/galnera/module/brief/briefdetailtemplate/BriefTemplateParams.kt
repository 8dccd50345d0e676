/*
 * Carries the template text and brief into BriefTemplateHandler; briefDetail must be set first.
 */
package com.galnera.module.brief.briefdetailtemplate

import com.galnera.module.brief.model.BriefDetail

class BriefTemplateParams {

    lateinit var briefDetail: BriefDetail
    var templateHtml = ""
}
