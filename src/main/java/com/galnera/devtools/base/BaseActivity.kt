package com.galnera.devtools.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the dev-tools screens; each sets its own content view.
 */
open class BaseActivity : AppCompatActivity()
