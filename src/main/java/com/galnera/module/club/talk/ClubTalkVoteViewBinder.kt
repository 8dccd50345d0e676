package com.galnera.module.club.talk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnera.R
import com.galnera.component.viewbinder.base.BaseViewBinder
import com.galnera.module.moment.info.MomentVoteEntity
import com.galnera.module.moment2.model.Moment
import com.galnera.module.moment2.viewbinder.MomentVoteBinder

/**
 * The vote of a club talk, in the talk's header: the app's vote card (item_moment_vote_layout) put
 * into the header's vote frame and run by MomentVoteBinder, which shows the options and results
 * and votes by the vote's id.
 */
class ClubTalkVoteViewBinder : BaseViewBinder<MomentVoteEntity>() {

    private val voteBinder = MomentVoteBinder()

    override fun onViewCreated(view: View) {
        val frame = view as ViewGroup
        // The frame is cleared first, so a second creation does not stack two vote cards.
        frame.removeAllViews()
        val card = LayoutInflater.from(view.context).inflate(R.layout.item_moment_vote_layout, frame, false)
        frame.addView(card)
        voteBinder.attachView(card)
    }

    override fun onDataBinding(view: View, data: MomentVoteEntity?) {
        // MomentVoteBinder reads the vote from a Moment, so a fresh one wraps it, and null data
        // leaves it without a vote.
        voteBinder.setData(Moment().apply { vote_info = data })
    }
}
