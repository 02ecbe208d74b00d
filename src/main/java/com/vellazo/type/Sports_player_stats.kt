package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * columns and relationships of "sports.player_stats"
 */
class Sports_player_stats {
    companion object {
        /**
         * The name must match the schema's type name, not this class's.
         */
        val type = ObjectType.Builder("sports_player_stats").build()
    }
}
