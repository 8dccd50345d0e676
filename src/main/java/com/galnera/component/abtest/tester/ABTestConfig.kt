package com.galnera.component.abtest.tester

/**
 * One experiment of the server's A/B test list: its key, the plan type (an ABTestType value) and
 * the plan's data.
 */
data class ABTestConfig(
    val key: String = "",
    val type: Int = 0,
    val data: String? = null
)
