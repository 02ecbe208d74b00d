/*
 * Names the GraphQL object type sports_team_stats through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Sports_team_stats(
  
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("sports_team_stats").build()
    }
}
