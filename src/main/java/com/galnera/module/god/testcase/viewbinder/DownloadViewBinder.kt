/*
 * Shows an Int download progress on a bar and gates the download button, which asks the
 * CaseViewModel taken from the context to start a download.
 */
package com.galnera.module.god.testcase.viewbinder

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.galnera.R
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.arch.ext.throttleClick
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder

class DownloadViewBinder : BaseLifeCycleViewBinder<Int>() {

    private lateinit var progressBar: ProgressBar

    private lateinit var downloadBtn: Button

    private val viewModel by lazy {
        getViewModelFromContext(
            context = context,
            viewModelClazz = CaseViewModel::class.java,
        )
    }

    override fun onViewCreated(view: View) {

        // onDataBinding reads these lateinit views, so it relies on this method running first.
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!

        downloadBtn = view.findViewById<Button>(R.id.btn_download)!!

        downloadBtn.throttleClick {
            viewModel.requestDownloadFile()
        }
    }

    override fun onDataBinding(view: View, data: Int?) {

        progressBar.progress = data ?: 0

        // The button is enabled only when idle or finished. For example, 45 disables it, and null
        // also disables it while the bar shows 0.
        downloadBtn.isEnabled = data == 0 || data == 100

    }


}
