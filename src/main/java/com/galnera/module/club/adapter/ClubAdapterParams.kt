package com.galnera.module.club.adapter

/**
 * What a club list's adapter hands its rows about the list they are in.
 */
class ClubAdapterParams
