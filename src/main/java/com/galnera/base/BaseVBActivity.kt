/*
 * Base activity that builds its content view from the ViewBinding type named as the subclass's
 * type argument. It finds that type and its inflate method by reflection.
 */
package com.galnera.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBActivity<B : ViewBinding> : BaseActivity() {

    private lateinit var _binding: B

    val binding: B
        get() = _binding

    override fun getLayoutId(): Int = 0

    override fun enableViewBinding(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves only when the runtime class's direct superclass carries the binding type
        // argument. If the superclass is not parameterized, no view is inflated and binding stays
        // uninitialized.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val aClass = type.actualTypeArguments[0] as Class<B>
            try {
                val method = aClass.getMethod("inflate", LayoutInflater::class.java)
                // The static inflate(LayoutInflater) of the binding class is invoked with a null
                // receiver. initOnCreate runs only after setContentView, so it can already use
                // binding.
                _binding = method.invoke(null, layoutInflater) as B
                setContentView(binding.root)
                initOnCreate()
            } catch (e: NoSuchMethodException) {
                // binding class has no inflate(LayoutInflater); skip view setup
            }
        }
    }

}
