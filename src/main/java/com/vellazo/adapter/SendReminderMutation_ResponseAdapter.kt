/*
 * Decodes and re-encodes the response of SendReminderMutation. Data reads the send_reminder field
 * and hands its object to Send_reminder, which reads the success flag. Both readers loop over
 * field names and keep the last value seen for each. Both fields may be null, so an empty
 * top-level object yields Data(send_reminder = null) rather than an error.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.SendReminderMutation

object SendReminderMutation_ResponseAdapter {
  object Data : Adapter<SendReminderMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("send_reminder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendReminderMutation.Data {
      var _send_reminder: SendReminderMutation.Send_reminder? = null

      while (true) {
        // Index 0 is the only listed name, and any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _send_reminder = Send_reminder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendReminderMutation.Data(
        send_reminder = _send_reminder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendReminderMutation.Data
    ) {
      writer.name("send_reminder")
      // nullable() writes JSON null when send_reminder is null instead of calling Send_reminder.
      Send_reminder.obj().nullable().toJson(writer, customScalarAdapters, value.send_reminder)
    }
  }

  object Send_reminder : Adapter<SendReminderMutation.Send_reminder> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendReminderMutation.Send_reminder {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, so a missing or null success is kept as null
          // and never throws here.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendReminderMutation.Send_reminder(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendReminderMutation.Send_reminder
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
