/*
 * Serializes and parses the GetRecommendedTeamsQuery response through three stacked adapters. Data
 * reads the outer array, and Get_recommended_team reads each entry's schedule. Schedule reads
 * __typename and then rewinds so ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment can parse
 * the same object. The rewind works because Get_recommended_team wraps Schedule with obj(true),
 * which buffers the schedule object. Writing goes through the same adapters in the same order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedTeamsQuery
import com.vellazo.fragment.ScheduleFragmentImpl_ResponseAdapter

object GetRecommendedTeamsQuery_ResponseAdapter {
  object Data : Adapter<GetRecommendedTeamsQuery.Data> {
    /**
     * Only index 0 is handled, so any other result from selectName ends the read loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("get_recommended_teams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedTeamsQuery.Data {
      var _get_recommended_teams: List<GetRecommendedTeamsQuery.Get_recommended_team?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the array and each element are nullable: a JSON null yields a null list, and null
          // items are kept in position.
          0 -> _get_recommended_teams = Get_recommended_team.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedTeamsQuery.Data(
        get_recommended_teams = _get_recommended_teams
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedTeamsQuery.Data) {
      writer.name("get_recommended_teams")
      Get_recommended_team.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.get_recommended_teams)
    }
  }

  object Get_recommended_team : Adapter<GetRecommendedTeamsQuery.Get_recommended_team> {
    /**
     * The single entry means each team element carries only a schedule; a team without that key
     * still parses, with schedule left null.
     */
    val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedTeamsQuery.Get_recommended_team {
      var _schedule: GetRecommendedTeamsQuery.Schedule? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the schedule object so Schedule.fromJson can rewind over it for the
          // fragment pass.
          0 -> _schedule = Schedule.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedTeamsQuery.Get_recommended_team(
        schedule = _schedule
      )
    }

    /**
     * Writes schedule even when it is null; the nullable wrapper writes a JSON null in that case.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedTeamsQuery.Get_recommended_team) {
      writer.name("schedule")
      Schedule.obj(true).nullable().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  object Schedule : Adapter<GetRecommendedTeamsQuery.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedTeamsQuery.Schedule {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename is found, rewind moves back to the start of the buffered object so the
      // fragment adapter reads every field of the schedule.
      reader.rewind()
      val scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)
      // !! throws if __typename never appeared, even though the fragment parse above has already
      // run.
      return GetRecommendedTeamsQuery.Schedule(
        __typename = _typename!!,
        scheduleFragment = scheduleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedTeamsQuery.Schedule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written next to __typename in the same object, which mirrors how
      // fromJson reads both from one object.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters,
          value.scheduleFragment)
    }
  }
}
