package com.vellazo.featured_games_flow.state.mvi

/** Marker interface with no members. */
interface CanReturnToFeaturedGamesScreen
