/*
 * Converts the JSON result of the recommended-matchups query to and from its Kotlin model through
 * Apollo's Adapter interface. Data reads the top-level list and hands each element to
 * Get_recommended_matchup, which reads thirteen fields and passes the six nested objects to their
 * own adapters. Each nested adapter reads only __typename, rewinds the reader and gives the same
 * object to a fragment adapter, so those objects are wrapped with obj(true) to buffer them.
 * Writing mirrors reading: each toJson emits names and values into an object its caller has
 * opened.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedMatchupsQuery
import com.vellazo.fragment.MetricFragmentImpl_ResponseAdapter
import com.vellazo.fragment.PlayerFragmentImpl_ResponseAdapter
import com.vellazo.fragment.ScheduleFragmentImpl_ResponseAdapter

/**
 * Data reaches every other adapter here only through Get_recommended_matchup, which in turn
 * reaches the six nested adapters.
 */
object GetRecommendedMatchupsQuery_ResponseAdapter {
  object Data : Adapter<GetRecommendedMatchupsQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, and the when branch
     * keys on that number, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("get_recommended_matchups")

    /**
     * Reads the fields of the top-level object until selectName stops matching; if the key never
     * appears, the result holds a null list instead of failing, because this field is not checked
     * with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Data {
      var _get_recommended_matchups: List<GetRecommendedMatchupsQuery.Get_recommended_matchup?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the wrapper chain from the inside out: obj() opens and closes each element
          // object, the inner nullable() lets an element be JSON null, list() walks the array, and
          // the outer nullable() lets the whole array be null. For example, [null, {...}] becomes
          // a two-element list whose first entry is null.
          0 -> _get_recommended_matchups =
              Get_recommended_matchup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedMatchupsQuery.Data(
        get_recommended_matchups = _get_recommended_matchups
      )
    }

    /**
     * Writes only a name and its value, so the caller must already have begun the enclosing JSON
     * object and must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Data
    ) {
      writer.name("get_recommended_matchups")
      // Uses the same wrapper chain as fromJson, so a null list or null elements are written back
      // as JSON null.
      Get_recommended_matchup.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.get_recommended_matchups)
    }
  }

  /**
   * Handles one matchup element; the obj() wrapper applied in Data supplies the begin and end of
   * the surrounding object.
   */
  object Get_recommended_matchup : Adapter<GetRecommendedMatchupsQuery.Get_recommended_matchup> {
    /**
     * Indices 0 to 12 match the when branches in fromJson; reordering this list without
     * renumbering those branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "description",
        "is_available", "opponent_metric", "opponent_player", "opponent_schedule", "owner_metric",
        "owner_player", "owner_schedule", "title", "updated_at", "created_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Get_recommended_matchup {
      // Every field starts as null, so after the loop the code can tell which keys were present.
      var __typename: String? = null
      var id: Any? = null
      var description: String? = null
      var _is_available: Boolean? = null
      var opponent_metric: GetRecommendedMatchupsQuery.Opponent_metric? = null
      var opponent_player: GetRecommendedMatchupsQuery.Opponent_player? = null
      var opponent_schedule: GetRecommendedMatchupsQuery.Opponent_schedule? = null
      var owner_metric: GetRecommendedMatchupsQuery.Owner_metric? = null
      var owner_player: GetRecommendedMatchupsQuery.Owner_player? = null
      var owner_schedule: GetRecommendedMatchupsQuery.Owner_schedule? = null
      var title: String? = null
      var updated_at: Any? = null
      var created_at: Any? = null
      // Keys may arrive in any order; each matched index stores its value, and the first
      // selectName result outside 0 to 12 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps id as whatever Kotlin value the JSON held, without converting it to a
          // specific type; updated_at and created_at are read the same way.
          1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so the nested adapter can rewind and read it a second
          // time for its fragment; nullable() accepts JSON null and leaves the field null.
          4 -> opponent_metric = Opponent_metric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> opponent_player = Opponent_player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> opponent_schedule = Opponent_schedule.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> owner_metric = Owner_metric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> owner_player = Owner_player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> owner_schedule = Owner_schedule.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> created_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are required: if __typename, id, description, is_available, title, updated_at
      // or created_at was absent, the !! here throws NullPointerException, while the six nested
      // objects may stay null.
      return GetRecommendedMatchupsQuery.Get_recommended_matchup(
        __typename = __typename!!,
        id = id!!,
        description = description!!,
        is_available = _is_available!!,
        opponent_metric = opponent_metric,
        opponent_player = opponent_player,
        opponent_schedule = opponent_schedule,
        owner_metric = owner_metric,
        owner_player = owner_player,
        owner_schedule = owner_schedule,
        title = title!!,
        updated_at = updated_at!!,
        created_at = created_at!!
      )
    }

    /**
     * Emits all thirteen keys in RESPONSE_NAMES order, including nested keys whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Get_recommended_matchup
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("is_available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_available)
      writer.name("opponent_metric")
      // nullable() writes JSON null for a missing nested object, so the key always carries a
      // value.
      Opponent_metric.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.opponent_metric)
      writer.name("opponent_player")
      Opponent_player.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.opponent_player)
      writer.name("opponent_schedule")
      Opponent_schedule.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.opponent_schedule)
      writer.name("owner_metric")
      Owner_metric.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.owner_metric)
      writer.name("owner_player")
      Owner_player.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.owner_player)
      writer.name("owner_schedule")
      Owner_schedule.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.owner_schedule)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)
      writer.name("created_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
    }
  }

  /**
   * Reads a nested metric object in two passes: first only __typename, then the whole object again
   * through the metric fragment adapter, and keeps both results.
   */
  object Opponent_metric : Adapter<GetRecommendedMatchupsQuery.Opponent_metric> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The rewind below depends on the object having been buffered by obj(true) in
     * Get_recommended_matchup.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Opponent_metric {
      var __typename: String? = null
      // Only __typename is stored here; the remaining keys are read by the fragment pass after the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind must come before this call; otherwise the fragment adapter would start after
      // the keys the loop has already consumed.
      val metricFragment = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader, customScalarAdapters)
      return GetRecommendedMatchupsQuery.Opponent_metric(
        __typename = __typename!!,
        metricFragment = metricFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Opponent_metric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, as siblings
      // of it rather than under a separate key.
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters, value.metricFragment)
    }
  }

  /**
   * Uses the same two-pass read as Opponent_metric, with the player fragment adapter instead of
   * the metric one.
   */
  object Opponent_player : Adapter<GetRecommendedMatchupsQuery.Opponent_player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Opponent_player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment receives the whole object, including __typename, so it sees
      // the same keys as the first pass.
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return GetRecommendedMatchupsQuery.Opponent_player(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Opponent_player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land flat in this object after __typename, matching how fromJson
      // reads them from that object.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * Uses the same two-pass read as the other nested adapters, delegating to the schedule fragment
   * adapter.
   */
  object Opponent_schedule : Adapter<GetRecommendedMatchupsQuery.Opponent_schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Opponent_schedule {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // No error is caught here, so a failure inside the fragment adapter propagates up through
      // Get_recommended_matchup and Data.
      val scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)
      return GetRecommendedMatchupsQuery.Opponent_schedule(
        __typename = __typename!!,
        scheduleFragment = scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Opponent_schedule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }
  }

  /**
   * Reads the owner's metric with the same fragment adapter as Opponent_metric; only the model
   * type produced differs.
   */
  object Owner_metric : Adapter<GetRecommendedMatchupsQuery.Owner_metric> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Owner_metric {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Owner and opponent metrics share this fragment adapter, so a change to its shape affects
      // both.
      val metricFragment = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader, customScalarAdapters)
      return GetRecommendedMatchupsQuery.Owner_metric(
        __typename = __typename!!,
        metricFragment = metricFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Owner_metric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters, value.metricFragment)
    }
  }

  /**
   * Owner counterpart of Opponent_player, sharing its fragment adapter and its
   * __typename-then-rewind order.
   */
  object Owner_player : Adapter<GetRecommendedMatchupsQuery.Owner_player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Owner_player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return GetRecommendedMatchupsQuery.Owner_player(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Owner_player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * Owner counterpart of Opponent_schedule; the same order of __typename read, rewind and fragment
   * read applies.
   */
  object Owner_schedule : Adapter<GetRecommendedMatchupsQuery.Owner_schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendedMatchupsQuery.Owner_schedule {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)
      return GetRecommendedMatchupsQuery.Owner_schedule(
        __typename = __typename!!,
        scheduleFragment = scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecommendedMatchupsQuery.Owner_schedule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for the fragment itself; its fields follow __typename inside the object
      // that obj(true) opened.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }
  }
}
