package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * backend response for updating an achievement view
 */
class MarkAchievementViewedResponse() {
  companion object {
    /**
     * Holds only this descriptor; the name string is the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("MarkAchievementViewedResponse").build()
  }
}
