package com.galnera.module.club.pages.fragment

import android.os.Bundle
import android.view.View
import com.galnera.R
import com.galnera.base.BaseVBFragment
import com.galnera.databinding.FragmentClubContainerBinding
import com.galnera.module.club.pages.clubFragmentFactory

/**
 * The club home: its page of the joined clubs' updates (ClubListFragment), which the rows ask
 * for its tab name when they report a tap.
 */
class ClubMainFragment : BaseVBFragment<FragmentClubContainerBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the restored child already fills fl_container, so adding again would stack
        // a second list.
        if (childFragmentManager.findFragmentById(R.id.fl_container) == null) {
            val tabName = getString(R.string.update)
            val page = clubFragmentFactory().apply {
                arguments = Bundle().apply { putString("com.galnera.arg_tab_name", tabName) }
            }
            // This does not throw after state is saved, and an add dropped then is redone when the
            // view is next created.
            childFragmentManager.beginTransaction().add(R.id.fl_container, page).commitAllowingStateLoss()
        }
    }
}
