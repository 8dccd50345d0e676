package com.galnera.module.home.ai

import com.galnera.module.home.ai.viewbinder.BaseAiHelperViewBinder

/**
 * One page of the AI helper (the default one, what is happening, the timeline): its view binder and
 * whether it has been shown yet.
 */
class AiHelperEntry(var isShow: Boolean, val vb: BaseAiHelperViewBinder<AiHelperLaunchParameter, *>?)
