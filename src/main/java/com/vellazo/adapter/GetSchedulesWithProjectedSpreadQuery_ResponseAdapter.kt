/*
 * Converts the JSON response of GetSchedulesWithProjectedSpreadQuery to its Data model and back,
 * with one adapter for each level of nesting. Data reads the "schedules" array and hands each
 * element to Schedule, which hands its "sport" object to Sport. Sport reads __typename and then
 * passes the same object to SportFragmentImpl_ResponseAdapter.SportFragment. Because Sport rewinds
 * the reader, Schedule wraps it with obj(true), which buffers the object first. toJson follows the
 * same chain, writing each field name before its value.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GetSchedulesWithProjectedSpreadQuery
import com.vellazo.fragment.SportFragmentImpl_ResponseAdapter

object GetSchedulesWithProjectedSpreadQuery_ResponseAdapter {
  object Data : Adapter<GetSchedulesWithProjectedSpreadQuery.Data> {
    /**
     * The position in this list is the number selectName returns, so index 0 maps to schedules;
     * keep this list and the when branches in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("schedules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSchedulesWithProjectedSpreadQuery.Data {
      var schedules: List<GetSchedulesWithProjectedSpreadQuery.Schedule>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schedules =
              Schedule.obj().list().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // If the schedules key never arrives, the variable stays null and the !! throws, so the
      // response fails rather than producing an empty Data.
      return GetSchedulesWithProjectedSpreadQuery.Data(
        schedules = schedules!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSchedulesWithProjectedSpreadQuery.Data
    ) {
      writer.name("schedules")
      Schedule.obj().list().toJson(writer,
          customScalarAdapters, value.schedules)
    }
  }

  object Schedule : Adapter<GetSchedulesWithProjectedSpreadQuery.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("sport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSchedulesWithProjectedSpreadQuery.Schedule {
      var sport: GetSchedulesWithProjectedSpreadQuery.Sport? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the sport object so the rewind inside Sport.fromJson can read it a
          // second time; Data's plain obj() for Schedule needs no buffering because Schedule never
          // rewinds.
          0 -> sport =
              Sport.obj(true).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return GetSchedulesWithProjectedSpreadQuery.Schedule(
        sport = sport!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSchedulesWithProjectedSpreadQuery.Schedule
    ) {
      writer.name("sport")
      Sport.obj(true).toJson(writer, customScalarAdapters, value.sport)
    }
  }

  object Sport : Adapter<GetSchedulesWithProjectedSpreadQuery.Sport> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSchedulesWithProjectedSpreadQuery.Sport {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Goes back to the start of the buffered sport object so the fragment adapter reads the
      // whole object again from its first field, not from where the __typename loop stopped.
      reader.rewind()
      val sportFragment = SportFragmentImpl_ResponseAdapter.SportFragment.fromJson(reader,
          customScalarAdapters)

      return GetSchedulesWithProjectedSpreadQuery.Sport(
        __typename = __typename!!,
        sportFragment = sportFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSchedulesWithProjectedSpreadQuery.Sport
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own, matching how fromJson read both from one object.
      SportFragmentImpl_ResponseAdapter.SportFragment.toJson(writer, customScalarAdapters,
          value.sportFragment)
    }
  }
}
