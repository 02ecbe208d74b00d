/*
 * Maps the active-sports query response between JSON and its models through four nested adapters.
 * Data holds a list of Sports_by_tenant entries, each entry wraps one Sport, and each Sport holds
 * a list of Schedule entries. Sport and Schedule first read their own listed fields, then rewind
 * the buffered object so the sport or schedule fragment adapter reads it again from the start and
 * fills the fragment property. Every name in a RESPONSE_NAMES list here is required, because a
 * missing one reaches a !! and throws. toJson walks the same tree in the same order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.ActiveSportsQuery
import com.vellazo.fragment.ScheduleFragmentImpl_ResponseAdapter
import com.vellazo.fragment.SportFragmentImpl_ResponseAdapter

object ActiveSportsQuery_ResponseAdapter {
  object Data : Adapter<ActiveSportsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveSportsQuery.Data {
      var _sports_by_tenant: List<ActiveSportsQuery.Sports_by_tenant>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough here because Sports_by_tenant never rewinds; it only reads the
          // "sport" key.
          0 -> _sports_by_tenant =
              Sports_by_tenant.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ActiveSportsQuery.Data(
        sports_by_tenant = _sports_by_tenant!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveSportsQuery.Data) {
      writer.name("sports_by_tenant")
      Sports_by_tenant.obj(false).list().toJson(writer, customScalarAdapters,
          value.sports_by_tenant)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "sports_by_tenant"
    )
  }

  object Sports_by_tenant : Adapter<ActiveSportsQuery.Sports_by_tenant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveSportsQuery.Sports_by_tenant {
      var _sport: ActiveSportsQuery.Sport? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Sport is wrapped with obj(true) because its fromJson rewinds the object to hand it to
          // the fragment adapter, and that rewind needs a buffered copy.
          0 -> _sport = Sport.obj(true).fromJson(reader, customScalarAdapters) as ActiveSportsQuery.Sport
          else -> break
        }
      }
      return ActiveSportsQuery.Sports_by_tenant(
        sport = _sport!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveSportsQuery.Sports_by_tenant) {
      writer.name("sport")
      Sport.obj(true).toJson(writer, customScalarAdapters, value.sport)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "sport"
    )
  }

  object Sport : Adapter<ActiveSportsQuery.Sport> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveSportsQuery.Sport {
      var __typename: String? = null
      var _schedules: List<ActiveSportsQuery.Schedule>? = null
      // Fields are stored by the index selectName returns, 0 for "__typename" and 1 for
      // "schedules"; an object carrying both keys fills both variables before any other result
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each schedule element is buffered for the same reason as Sport: Schedule.fromJson
          // rewinds it for the schedule fragment.
          1 -> _schedules =
              Schedule.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _fragments =
          SportFragmentImpl_ResponseAdapter.SportFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename or schedules throws a NullPointerException here, while the fragment
      // result is used as returned.
      return ActiveSportsQuery.Sport(
        __typename = __typename!!,
        schedules = _schedules!!,
        sportFragment = _fragments,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveSportsQuery.Sport) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("schedules")
      Schedule.obj(true).list().toJson(writer, customScalarAdapters,
          value.schedules)
      // The fragment's fields follow "schedules" inside the same object, so the output has no
      // separate fragment key.
      SportFragmentImpl_ResponseAdapter.SportFragment.toJson(writer, customScalarAdapters,
          value.sportFragment)
    }

    /**
     * Positions fix the indices used above: 0 is "__typename" and 1 is "schedules".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "schedules"
    )
  }

  /**
   * Same logic as the Schedule adapter of ActiveScheduleByIdQuery_ResponseAdapter, but typed for
   * ActiveSportsQuery.Schedule; both delegate the remaining fields to ScheduleFragment.
   */
  object Schedule : Adapter<ActiveSportsQuery.Schedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveSportsQuery.Schedule {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val _fragments =
          ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader,
          customScalarAdapters)
      return ActiveSportsQuery.Schedule(
        __typename = __typename!!,
        scheduleFragment = _fragments,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveSportsQuery.Schedule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
