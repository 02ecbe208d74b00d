/*
 * Holds the ObjectType descriptor, whose schema name starts lowercase, unlike the Kotlin class
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Get_recommended_matchups_ActionType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "get_recommended_matchups_ActionType").build()
  }
}
