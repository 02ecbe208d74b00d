/*
 * Decodes each notification subscription payload into GetNotificationsSubscription.Data and
 * encodes it back. Data reads the required "notification_feed" array, and Notification_feed turns
 * every element into a required id and updated_at, both taken through AnyAdapter so each keeps
 * whatever plain value the reader returns.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GetNotificationsSubscription

object GetNotificationsSubscription_ResponseAdapter {
  object Data : Adapter<GetNotificationsSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notification_feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationsSubscription.Data {
      var _notification_feed: List<GetNotificationsSubscription.Notification_feed>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped in obj() so its braces are consumed around Notification_feed's
          // field loop; an empty array yields an empty list.
          0 -> _notification_feed = Notification_feed.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! makes the feed key mandatory: a payload without "notification_feed" throws
      // NullPointerException.
      return GetNotificationsSubscription.Data(
        notification_feed = _notification_feed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSubscription.Data
    ) {
      writer.name("notification_feed")
      Notification_feed.obj().list().toJson(writer, customScalarAdapters, value.notification_feed)
    }
  }

  object Notification_feed : Adapter<GetNotificationsSubscription.Notification_feed> {
    val RESPONSE_NAMES: List<String> = listOf("id", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationsSubscription.Notification_feed {
      var _id: Any? = null
      var _updated_at: Any? = null

      // The loop assigns by index, so the keys may arrive in any order, and keys outside
      // RESPONSE_NAMES never reach either local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both !! checks require every element to carry id and updated_at; one missing key aborts
      // the whole payload with NullPointerException.
      return GetNotificationsSubscription.Notification_feed(
        id = _id!!,
        updated_at = _updated_at!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNotificationsSubscription.Notification_feed
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
