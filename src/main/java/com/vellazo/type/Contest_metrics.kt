/*
 * Holds the schema object type contest_metrics for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Contest_metrics {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "contest_metrics").build()
  }
}
