package com.galnera.module.god.testcase

import android.app.Activity

/**
 * One entry of the test-case list: its title, what it checks, and the screen that runs it.
 */
internal data class TestCaseItem(
    val title: String?,
    val desc: String?,
    val clazz: Class<out Activity>
)
