/*
 * Shows an animated new-message entry using two PAG animations, a white and a black variant loaded
 * from assets. Both views are built once and added to flMessage, and from then on only their alpha
 * decides which one is visible. setProgress moves both animations to the same point, so a switch
 * or a crossfade between them stays in step.
 */
package com.galnera.module.home.manager

import android.content.Context
import com.galnera.databinding.FragmentNewsHomeBinding
import com.galnera.utils.Global
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 首页新消息入口动效
 */
class NewsMessageManager(
    val binding: FragmentNewsHomeBinding
) {
    private var context: Context = binding.root.context
    private var whitePag = "pag/news_brief_message_white.pag"
    private var blackPag = "pag/news_brief_message_black.pag"
    private var whitePagFile: PAGFile
    private var blackPagFile: PAGFile
    private var whitePageView: PAGView
    private var blackPageView: PAGView

    /**
     * Adds both views and then calls switch(true), so the white variant is visible first.
     */
    init {
        whitePagFile = loadPageFile(whitePag);
        blackPagFile = loadPageFile(blackPag);
        whitePageView = PAGView(context);
        blackPageView = PAGView(context);
        whitePageView.setComposition(whitePagFile)
        blackPageView.setComposition(blackPagFile)
        binding.flMessage.addView(whitePageView)
        binding.flMessage.addView(blackPageView)
        switch(true);
    }

    /**
     * Black shows only when DAY_MODE is set and isWihite is false. In every other case white
     * shows, so outside day mode the argument has no effect.
     */
    fun switch(isWihite: Boolean) {
        // 夜间模式始终显示白色
        if (Global.DAY_MODE && !isWihite) {
            whitePageView.alpha = 0f
            blackPageView.alpha = 1f
        } else {
            whitePageView.alpha = 1f
            blackPageView.alpha = 0f
        }

    }

    /**
     * Sets the white view's alpha, not its animation progress; values outside 0 to 1 are ignored
     * without error.
     */
    fun setWhitePageViewProgress(value: Float) {
        if (0f <= value && value <= 1f) {
            whitePageView.alpha = value
        }
    }

    /**
     * Same as the white setter, applied to the black view's alpha.
     */
    fun setBlackPageViewProgress(value: Float) {
        if (0f <= value && value <= 1f) {
            blackPageView.alpha = value
        }
    }

    /**
     * Each view is guarded on its own, so a failure in one still updates the other, and exceptions
     * are discarded; flush redraws at the new position.
     */
    fun setProgress(value: Double) {
        try {
            whitePageView.setProgress(value);
            whitePageView.flush();
        } catch (e: Exception) {
        }
        try {
            blackPageView.setProgress(value);
            blackPageView.flush();
        } catch (e: Exception) {
        }
    }

    private fun loadPageFile(filePath: String): PAGFile {
        val file = PAGFile.Load(context.assets, filePath)
        return file;
    }
}
