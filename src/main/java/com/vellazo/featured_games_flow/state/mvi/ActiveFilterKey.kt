package com.vellazo.featured_games_flow.state.mvi

/** Which category a [ActiveFilterChip] controls. */
enum class ActiveFilterKey { BUY_IN, PRIZE, GAME, CUSTOM_FIELD }
