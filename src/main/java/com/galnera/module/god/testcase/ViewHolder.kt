/*
 * Binds one test-case entry into a list row, showing its title, its description and the simple
 * name of its target class; tapping the row starts that class as an activity.
 */
package com.galnera.module.god.testcase

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.galnera.arch.ext.throttleClick
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ListItemTestCaseBinding

internal class ViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<TestCaseItem, ListItemTestCaseBinding>(viewBinding = viewBinding) {

    override fun setData(item: TestCaseItem?) {
        super.setData(item)
        // After the base call, this method sets nothing for a null item.
        item ?: return
        binding.tvTitle.text = item.title
        binding.tvDesc.text = item.desc
        binding.tvClazz.text = item.clazz.simpleName
        binding.root.throttleClick {
            context.startActivity(Intent(context, item.clazz))
        }
    }

}
