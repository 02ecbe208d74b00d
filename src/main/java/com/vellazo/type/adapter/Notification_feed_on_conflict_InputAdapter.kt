/*
 * Serializes the on-conflict clause of a notification-feed insert as JSON; reading is unsupported
 * and throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Notification_feed_on_conflict

public object Notification_feed_on_conflict_InputAdapter : Adapter<Notification_feed_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_feed_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Notification_feed_on_conflict
  ) {
    // constraint is not Optional, so its key is always written through the enum's adapter, before
    // either optional field.
    writer.name("constraint")
    notification_feed_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() in this chain, so update_columns can be absent or a list but not
      // null; Present(emptyList()) writes an empty array [].
      notification_feed_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the feed's boolean-expression adapter, and Present(null) writes an explicit
      // null.
      Notification_feed_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
