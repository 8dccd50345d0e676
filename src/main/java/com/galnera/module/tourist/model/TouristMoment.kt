package com.galnera.module.tourist.model

import com.galnera.module.moment.info.Moment

/**
 * A moment of the guest mode's feed (moment-api anonymous/feed): a moment as the guest binders show it.
 */
class TouristMoment : Moment()
