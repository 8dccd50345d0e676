package com.galnera.module.audiovisual.videostatus

/**
 * Whether the video page's title row shows (the player's controls show and hide it).
 */
class TitleVisibility(val isVisible: Boolean)
