package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * response returned for mark score as viewed
 */
class MarkScoreAsViewedOutput() {
  companion object {
    /**
     * Holds only this descriptor; the name string is the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("MarkScoreAsViewedOutput").build()
  }
}
