/*
 * Fragment counterpart of the dialog base. The binding type argument is inflated by reflection in
 * onCreateView, and getLayoutId returns 0 because no layout resource is used. The binding is
 * cleared in onDestroyView.
 */
package com.galnera.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBFragment<B : ViewBinding> : BaseFragment() {

    private var _binding: B? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since the field is null then.
     */
    val binding: B
        get() = _binding!!

    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val aClass = type.actualTypeArguments[0] as Class<B>
            val method = aClass.getMethod("inflate", LayoutInflater::class.java)
            _binding = method.invoke(null, layoutInflater) as B
            return binding.root
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the fragment from holding the old view tree while the fragment
        // itself outlives its view.
        _binding = null
    }
}
