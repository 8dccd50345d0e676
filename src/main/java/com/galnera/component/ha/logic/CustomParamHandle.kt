/*
 * Gathers key-value parameters in insertion order through chained calls and hands out a fresh copy
 * holding only the entries whose value is neither null nor empty.
 */
package com.galnera.component.ha.logic

/**
 * 自定义参数处理者
 */
class CustomParamHandle {
    private val customParams: MutableMap<String, String?> = LinkedHashMap<String, String?>()

    /**
     * 添加自定义参数
     * @return this
     */
    fun addParams(key: String, value: String?): CustomParamHandle {
        customParams[key] = value
        return this
    }

    /**
     * 获取有效自定义参数
     * @return Map
     */
    val validMap: Map<String, String>
        get() {
            // This map is rebuilt on every read, so adding a→"1", b→null and c→"" yields only
            // a→"1".
            val validCustomParams: MutableMap<String, String> = LinkedHashMap<String, String>()
            for ((key, value) in customParams) {
                if (!value.isNullOrEmpty()) {
                    validCustomParams[key] = value
                }
            }
            return validCustomParams
        }
}
