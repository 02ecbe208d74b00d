/*
 * Converts the notification_feed response between JSON and PreloadGetNotificationsQuery.Data. Data
 * reads a required list of non-null entries. Each entry goes to Notification_feed, which reads
 * __typename and then rewinds the buffered entry so NotificationFragment can read all of its
 * fields. In toJson, __typename is written first, and the fragment's fields follow inside the same
 * object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.PreloadGetNotificationsQuery
import com.vellazo.fragment.NotificationFragmentImpl_ResponseAdapter

object PreloadGetNotificationsQuery_ResponseAdapter {
  object Data : Adapter<PreloadGetNotificationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notification_feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadGetNotificationsQuery.Data {
      var _notification_feed: List<PreloadGetNotificationsQuery.Notification_feed>? = null

      // Stops at the first selectName result other than 0, which includes the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every entry, which Notification_feed needs for its rewind. Neither
          // the list nor its entries are wrapped in nullable().
          0 -> _notification_feed = Notification_feed.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreloadGetNotificationsQuery.Data(
        notification_feed = _notification_feed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetNotificationsQuery.Data
    ) {
      writer.name("notification_feed")
      Notification_feed.obj(true).list().toJson(writer, customScalarAdapters, value.notification_feed)
    }
  }

  object Notification_feed : Adapter<PreloadGetNotificationsQuery.Notification_feed> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadGetNotificationsQuery.Notification_feed {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the buffered entry to its first field. Without this step, NotificationFragment
      // would start after the fields the loop consumed.
      reader.rewind()
      val _notificationFragment = NotificationFragmentImpl_ResponseAdapter.NotificationFragment.fromJson(reader, customScalarAdapters)

      return PreloadGetNotificationsQuery.Notification_feed(
        __typename = ___typename!!,
        notificationFragment = _notificationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetNotificationsQuery.Notification_feed
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's fields after __typename in the already-open entry object.
      NotificationFragmentImpl_ResponseAdapter.NotificationFragment.toJson(writer, customScalarAdapters, value.notificationFragment)
    }
  }
}
