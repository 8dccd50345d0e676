/*
 * Supplies a lambda that builds a new DiscoverClubActivity.ClubTabPage on every call.
 */
package com.galnera.module.club.pages

val clubPageFactory: () -> DiscoverClubActivity.ClubTabPage = {
    DiscoverClubActivity.ClubTabPage()
}
