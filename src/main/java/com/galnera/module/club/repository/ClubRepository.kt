package com.galnera.module.club.repository

import com.galnera.module.profile.subscribe.repository.ResourceRepository

/**
 * The repository the club page's view model owns (ClubDetailViewModel binds it, so a request made
 * through it is dropped when the view model is cleared). The page's own requests are in
 * TalkRepository.
 */
class ClubRepository : ResourceRepository()
