/*
 * Converts the JSON response of the active-schedule-by-id query into its Data and Schedule models
 * and back. Data reads the "schedules" array and hands each element to Schedule. Schedule reads
 * __typename, rewinds, and lets the schedule fragment adapter parse the same object a second time.
 * Writing mirrors this, putting __typename and then the fragment's fields into one object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.ActiveScheduleByIdQuery
import com.vellazo.fragment.ScheduleFragmentImpl_ResponseAdapter

object ActiveScheduleByIdQuery_ResponseAdapter {
  object Data : Adapter<ActiveScheduleByIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveScheduleByIdQuery.Data {
      // Stays null until the "schedules" key is read, so the !! in the return throws a
      // NullPointerException if the key never appeared; the field is effectively required.
      var _schedules: List<ActiveScheduleByIdQuery.Schedule>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Schedule.fromJson can rewind it. If the key
          // appears twice, the later list overwrites the earlier one.
          0 -> _schedules =
              Schedule.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActiveScheduleByIdQuery.Data(
        schedules = _schedules!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveScheduleByIdQuery.Data) {
      writer.name("schedules")
      Schedule.obj(true).list().toJson(writer, customScalarAdapters, value.schedules)
    }

    /**
     * selectName answers with a position in this list, so 0 means "schedules" and any other result
     * ends the read loop; reordering entries means changing the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "schedules"
    )
  }

  object Schedule : Adapter<ActiveScheduleByIdQuery.Schedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveScheduleByIdQuery.Schedule {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field read directly; every other schedule field comes from the
          // fragment adapter after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _fragments =
          ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader,
          customScalarAdapters)
      return ActiveScheduleByIdQuery.Schedule(
        __typename = __typename!!,
        scheduleFragment = _fragments,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveScheduleByIdQuery.Schedule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename inside the same object, with
      // no key of their own, matching how fromJson reads them back from the rewound object.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
