package com.vellazo.profile.matchups

/**
 * The kinds of matchups a profile lists. label is a section's default heading; the declaration
 * order is the section order when the server sends none.
 */
enum class ProfileMatchupType(val label: String) {
    GAMES("Games"),
    TOURNAMENTS("Tournaments"),
    SPORTS("Sports"),
}
