/*
 * Dialog fragment base that inflates its view from the ViewBinding class named as its type
 * argument, found by reflection. It drops the binding when the view is destroyed.
 */
package com.galnera.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class BaseVBDialogFragment<B : ViewBinding> : DialogFragment() {

    private var _binding: B? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException from !!.
     */
    val binding: B
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val aClass = type.actualTypeArguments[0] as Class<B>
            val method = aClass.getMethod("inflate", LayoutInflater::class.java)
            // Uses the fragment's layoutInflater rather than the inflater parameter and attaches
            // to no container. If the superclass is not parameterized, the dialog gets no view.
            _binding = method.invoke(null, layoutInflater) as B
            return binding.root
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
