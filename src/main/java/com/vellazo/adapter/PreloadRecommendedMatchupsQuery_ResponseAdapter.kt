/*
 * Converts the recommended_matchups response between JSON and
 * PreloadRecommendedMatchupsQuery.Data. Data reads an optional list of matchups.
 * Recommended_matchup reads twelve named fields in whatever order they arrive, keeping each in a
 * local until the object ends, then checking that the required ones were present. Six of those
 * fields are nested objects whose adapters read __typename, rewind the buffered object and pass it
 * to a fragment adapter. The metric, player and schedule fragments are each shared by an opponent
 * and an owner adapter. Writing walks the same tree, emitting fields in the fixed order of toJson.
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
import com.vellazo.PreloadRecommendedMatchupsQuery
import com.vellazo.fragment.MetricFragmentImpl_ResponseAdapter
import com.vellazo.fragment.PlayerFragmentImpl_ResponseAdapter
import com.vellazo.fragment.ScheduleFragmentImpl_ResponseAdapter

object PreloadRecommendedMatchupsQuery_ResponseAdapter {
  object Data : Adapter<PreloadRecommendedMatchupsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("recommended_matchups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Data {
      var _recommended_matchups: List<PreloadRecommendedMatchupsQuery.Recommended_matchup>? = null

      // Reads until selectName returns something other than 0. If recommended_matchups never
      // appears, the result is null rather than an error, because this field has no !! check.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper order gives a nullable list of non-null matchups: JSON null yields null,
          // and [] yields an empty list. obj() is unbuffered here because Recommended_matchup
          // reads each field once and never rewinds.
          0 -> _recommended_matchups = Recommended_matchup.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreloadRecommendedMatchupsQuery.Data(
        recommended_matchups = _recommended_matchups
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Data
    ) {
      writer.name("recommended_matchups")
      // This must mirror the fromJson wrapper chain so that a null list is written back as JSON
      // null.
      Recommended_matchup.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommended_matchups)
    }
  }

  object Recommended_matchup : Adapter<PreloadRecommendedMatchupsQuery.Recommended_matchup> {
    /**
     * Each name's position in this list is the number selectName returns and the when branch that
     * handles it; for example, "owner_player" is index 7. Adding or reordering names means
     * renumbering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "is_available", "opponent_metric", "opponent_player", "opponent_schedule", "owner_metric", "owner_player", "owner_schedule", "title", "updated_at", "created_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Recommended_matchup {
      // Every local starts null. After the loop, a null means the field was absent or JSON null,
      // and the constructor call below decides whether that is allowed.
      var _id: Any? = null
      var _description: String? = null
      var _is_available: Boolean? = null
      var _opponent_metric: PreloadRecommendedMatchupsQuery.Opponent_metric? = null
      var _opponent_player: PreloadRecommendedMatchupsQuery.Opponent_player? = null
      var _opponent_schedule: PreloadRecommendedMatchupsQuery.Opponent_schedule? = null
      var _owner_metric: PreloadRecommendedMatchupsQuery.Owner_metric? = null
      var _owner_player: PreloadRecommendedMatchupsQuery.Owner_player? = null
      var _owner_schedule: PreloadRecommendedMatchupsQuery.Owner_schedule? = null
      var _title: String? = null
      var _updated_at: Any? = null
      var _created_at: Any? = null

      // Fields may arrive in any order, and the loop ends on any selectName result outside 0..11.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and the two timestamps are typed Any, so AnyAdapter keeps whatever JSON value
          // arrives for them.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each nested object is read through obj(true) so that it is buffered and its own
          // adapter can rewind it for the fragment.
          3 -> _opponent_metric = Opponent_metric.obj(true).fromJson(reader, customScalarAdapters)
          // Only the two player objects are wrapped in nullable(). The other four nested objects
          // are not.
          4 -> _opponent_player = Opponent_player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _opponent_schedule = Opponent_schedule.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _owner_metric = Owner_metric.obj(true).fromJson(reader, customScalarAdapters)
          7 -> _owner_player = Owner_player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _owner_schedule = Owner_schedule.obj(true).fromJson(reader, customScalarAdapters)
          9 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> _created_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Ten fields use !!, so a missing or null id, description, is_available, title, either
      // timestamp, or any metric or schedule object throws NullPointerException here.
      // opponent_player and owner_player pass through as null.
      return PreloadRecommendedMatchupsQuery.Recommended_matchup(
        id = _id!!,
        description = _description!!,
        is_available = _is_available!!,
        opponent_metric = _opponent_metric!!,
        opponent_player = _opponent_player,
        opponent_schedule = _opponent_schedule!!,
        owner_metric = _owner_metric!!,
        owner_player = _owner_player,
        owner_schedule = _owner_schedule!!,
        title = _title!!,
        updated_at = _updated_at!!,
        created_at = _created_at!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Recommended_matchup
    ) {
      // Writes all twelve fields in RESPONSE_NAMES order. A null player is written as JSON null
      // rather than omitted.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("is_available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_available)

      writer.name("opponent_metric")
      // The obj wrapper opens and closes the nested object around the fields that Opponent_metric
      // writes.
      Opponent_metric.obj(true).toJson(writer, customScalarAdapters, value.opponent_metric)

      writer.name("opponent_player")
      Opponent_player.obj(true).nullable().toJson(writer, customScalarAdapters, value.opponent_player)

      writer.name("opponent_schedule")
      Opponent_schedule.obj(true).toJson(writer, customScalarAdapters, value.opponent_schedule)

      writer.name("owner_metric")
      Owner_metric.obj(true).toJson(writer, customScalarAdapters, value.owner_metric)

      writer.name("owner_player")
      Owner_player.obj(true).nullable().toJson(writer, customScalarAdapters, value.owner_player)

      writer.name("owner_schedule")
      Owner_schedule.obj(true).toJson(writer, customScalarAdapters, value.owner_schedule)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)

      writer.name("created_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
    }
  }

  object Opponent_metric : Adapter<PreloadRecommendedMatchupsQuery.Opponent_metric> {
    /**
     * Only __typename is read directly. Every other field of the metric object is left to
     * MetricFragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Opponent_metric {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the buffered object to its first field, so MetricFragment sees every
      // field, including those the loop passed over.
      reader.rewind()
      val _metricFragment = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader, customScalarAdapters)

      return PreloadRecommendedMatchupsQuery.Opponent_metric(
        __typename = ___typename!!,
        metricFragment = _metricFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Opponent_metric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's fields to the object already opened by the obj wrapper, beside
      // __typename.
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters, value.metricFragment)
    }
  }

  /**
   * Reached only through nullable(), so fromJson runs only when opponent_player holds an object,
   * and a null opponent skips it.
   */
  object Opponent_player : Adapter<PreloadRecommendedMatchupsQuery.Opponent_player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Opponent_player {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the buffered player object so PlayerFragment reads it from the start.
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      return PreloadRecommendedMatchupsQuery.Opponent_player(
        __typename = ___typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Opponent_player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The player fragment's fields follow __typename inside the same object.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * Has the same typename-then-fragment shape as the metric adapter, with ScheduleFragment
   * supplying the remaining fields.
   */
  object Opponent_schedule : Adapter<PreloadRecommendedMatchupsQuery.Opponent_schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Opponent_schedule {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, ScheduleFragment would begin where the __typename loop stopped
      // instead of at the first field.
      reader.rewind()
      val _scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)

      return PreloadRecommendedMatchupsQuery.Opponent_schedule(
        __typename = ___typename!!,
        scheduleFragment = _scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Opponent_schedule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the schedule fragment's fields into the open object after __typename.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }
  }

  /**
   * Identical in shape to Opponent_metric and uses the same fragment adapter; only the class it
   * builds differs.
   */
  object Owner_metric : Adapter<PreloadRecommendedMatchupsQuery.Owner_metric> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Owner_metric {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed for the same reason as in Opponent_metric: the loop above has already
      // consumed fields the fragment reads.
      reader.rewind()
      val _metricFragment = MetricFragmentImpl_ResponseAdapter.MetricFragment.fromJson(reader, customScalarAdapters)

      return PreloadRecommendedMatchupsQuery.Owner_metric(
        __typename = ___typename!!,
        metricFragment = _metricFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Owner_metric
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same object as __typename, not into a nested one.
      MetricFragmentImpl_ResponseAdapter.MetricFragment.toJson(writer, customScalarAdapters, value.metricFragment)
    }
  }

  /**
   * Like Opponent_player, this adapter is reached only through nullable(), so a null owner_player
   * never calls it.
   */
  object Owner_player : Adapter<PreloadRecommendedMatchupsQuery.Owner_player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Owner_player {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field of the buffered owner object before PlayerFragment reads it.
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      return PreloadRecommendedMatchupsQuery.Owner_player(
        __typename = ___typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Owner_player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds PlayerFragment's fields to the already-open object after __typename.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * Mirrors Opponent_schedule and feeds the same ScheduleFragment adapter, producing an
   * Owner_schedule instead.
   */
  object Owner_schedule : Adapter<PreloadRecommendedMatchupsQuery.Owner_schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadRecommendedMatchupsQuery.Owner_schedule {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so ScheduleFragment sees the whole owner schedule object, including __typename.
      reader.rewind()
      val _scheduleFragment = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.fromJson(reader, customScalarAdapters)

      return PreloadRecommendedMatchupsQuery.Owner_schedule(
        __typename = ___typename!!,
        scheduleFragment = _scheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadRecommendedMatchupsQuery.Owner_schedule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The schedule fragment's fields complete the object the obj wrapper opened for
      // owner_schedule.
      ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.toJson(writer, customScalarAdapters, value.scheduleFragment)
    }
  }
}
