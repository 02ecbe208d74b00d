/*
 * Converts the ClearNotificationsMutation response between JSON and Kotlin in both directions.
 * Data reads the single update_notification_feed field and hands it to the
 * Update_notification_feed adapter, which reads affected_rows. Both adapters fill local variables
 * in a selectName loop, then build the result once the object has no more fields. In toJson the
 * order is reversed, with Data writing the feed through the same nested adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.ClearNotificationsMutation

object ClearNotificationsMutation_ResponseAdapter {
  object Update_notification_feed : Adapter<ClearNotificationsMutation.Update_notification_feed> {
    /**
     * The position of each name in this list is the index that selectName returns, so index 0 must
     * stay "affected_rows" to match the when branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("affected_rows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClearNotificationsMutation.Update_notification_feed {
      var _affected_rows: Int? = null

      // selectName returns the index of the next known field and skips fields not in
      // RESPONSE_NAMES. It returns -1 once the object is exhausted, which falls to else and ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _affected_rows = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // affected_rows is required. If the field never appeared, the !! throws NullPointerException
      // and the whole response fails to parse.
      return ClearNotificationsMutation.Update_notification_feed(
        affected_rows = _affected_rows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClearNotificationsMutation.Update_notification_feed
    ) {
      writer.name("affected_rows")
      IntAdapter.toJson(writer, customScalarAdapters, value.affected_rows)
    }
  }

  object Data : Adapter<ClearNotificationsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("update_notification_feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClearNotificationsMutation.Data {
      var _update_notification_feed: ClearNotificationsMutation.Update_notification_feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come through as Kotlin null. obj() reads a present value
          // as a nested object, so a null feed produces Data with a null field rather than an
          // error.
          0 -> _update_notification_feed = Update_notification_feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClearNotificationsMutation.Data(
        update_notification_feed = _update_notification_feed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClearNotificationsMutation.Data
    ) {
      // Writes into an object the caller has already opened. A null feed is written as a JSON
      // null.
      writer.name("update_notification_feed")
      Update_notification_feed.obj().nullable().toJson(writer, customScalarAdapters, value.update_notification_feed)
    }
  }
}
