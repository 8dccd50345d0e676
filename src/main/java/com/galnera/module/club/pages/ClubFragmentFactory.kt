/*
 * Supplies a lambda that builds a fresh ClubListFragment each time it is invoked.
 */
package com.galnera.module.club.pages

import com.galnera.module.club.pages.fragment.ClubListFragment

val clubFragmentFactory: () -> ClubListFragment = {
    ClubListFragment()
}
