package com.galnera.module.club.shorts.holder

import com.galnera.databinding.ItemClubShortsDetailBinding

/**
 * Holder of one club short on the shorts detail page; its player (ShortsVideoPlayerWidget) tells it
 * what playback does, and the page's holder answers.
 */
abstract class ClubShortsDetailViewHolder<T>(
    binding: ItemClubShortsDetailBinding
) : BaseClubShortsDetailViewHolder<T, ItemClubShortsDetailBinding>(binding) {

    /**
     * These are abstract so each holder gives its own answer; the player makes these calls, so a
     * holder with nothing to do still overrides them.
     */
    abstract fun onSeekTo(position: Long, index: Int)

    abstract fun onVideoRelease()

    abstract fun onVideoPaused(addHistory: Boolean)

    abstract fun onVideoResumed(addHistory: Boolean)

    abstract fun setSeekBarIdle(idle: Boolean)

    abstract fun onFullScreenClick(fullScreen: Boolean)

    abstract fun onProgressTipsShow()

    abstract fun onProgressTipsHide()
}
