package com.galnera.module.club

/**
 * The kinds of columns a club has; the server names them by the lowercased constant
 * ("brief_column", "podcast_column", "talk_column", "shorts_column").
 */
enum class ClubColumnType {
    /**
     * Renaming a constant changes the server name it stands for.
     */
    BRIEF_COLUMN,
    PODCAST_COLUMN,
    TALK_COLUMN,
    SHORTS_COLUMN
}
