package com.galnera.module.search.viewbinder

import com.galnera.module.search.adapter2.ChatV2Adapter

/**
 * Chat adapter factory.
 * Returns a new ChatV2Adapter for each call.
 */
internal object AdapterFactory : () -> ChatV2Adapter {
    /**
     * Callers get a fresh instance each time, so adapters are never shared between lists.
     */
    override fun invoke(): ChatV2Adapter = ChatV2Adapter()
}
