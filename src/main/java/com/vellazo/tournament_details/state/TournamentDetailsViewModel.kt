package com.vellazo.tournament_details.state

/**
 * Leaderboard page size; private, so visible only within this file.
 */
private const val LEADERBOARD_PAGE_SIZE = 40
