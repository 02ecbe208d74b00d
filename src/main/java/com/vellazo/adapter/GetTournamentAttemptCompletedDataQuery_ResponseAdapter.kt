/*
 * Converts the JSON response of the tournament-attempt-completed query to and from its Kotlin data
 * classes, with one adapter object per nesting level. Reading starts at Data, which passes the
 * nested object to Get_tournament_attempt_completed_data. That adapter passes details to Details,
 * which reads each element of score_attempts with Score_attempt. Each fromJson keeps one local per
 * field, fills those locals as selectName matches keys against RESPONSE_NAMES, and builds the
 * result only once the object has no more names; fields the type requires are asserted with !!.
 * Each toJson writes the same names in RESPONSE_NAMES order.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "REDUNDANT_NULLABLE",
  "USELESS_CAST",
)

package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetTournamentAttemptCompletedDataQuery
import com.vellazo.type.TournamentPositionIconType
import com.vellazo.type.adapter.TournamentPositionIconType_ResponseAdapter

public object GetTournamentAttemptCompletedDataQuery_ResponseAdapter {
  public object Data : Adapter<GetTournamentAttemptCompletedDataQuery.Data> {
    /**
     * The position of a name in this list is the branch number used in fromJson, so reordering
     * entries means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("get_tournament_attempt_completed_data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTournamentAttemptCompletedDataQuery.Data {
      var get_tournament_attempt_completed_data:
          GetTournamentAttemptCompletedDataQuery.Get_tournament_attempt_completed_data? = null
      // Loops until selectName returns something other than a listed index, which ends this
      // object; a key that appears twice simply overwrites the earlier value.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces and nullable() maps a JSON null to a Kotlin
          // null; if the key never appears, the field also stays null.
          0 -> get_tournament_attempt_completed_data =
              Get_tournament_attempt_completed_data.obj(
              ).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
      return GetTournamentAttemptCompletedDataQuery.Data(
        get_tournament_attempt_completed_data = get_tournament_attempt_completed_data)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentAttemptCompletedDataQuery.Data,
    ) {
      // Each name is written just before its value, inside the object that the caller's obj()
      // wrapper has already opened.
      writer.name("get_tournament_attempt_completed_data")
      Get_tournament_attempt_completed_data.obj().nullable().toJson(writer, customScalarAdapters,
          value.get_tournament_attempt_completed_data)
    }
  }

  public object Get_tournament_attempt_completed_data :
      Adapter<GetTournamentAttemptCompletedDataQuery.Get_tournament_attempt_completed_data> {
    /**
     * The order here fixes the indexes 0 to 4 used below; for example, the key "present_to_user"
     * selects branch 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "can_join_tournament",
      "is_user_present",
      "matchupId",
      "present_to_user",
      "details",
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentAttemptCompletedDataQuery.Get_tournament_attempt_completed_data {
      var can_join_tournament: Boolean? = null
      var is_user_present: Boolean? = null
      // matchupId is read with NullableAnyAdapter, so it keeps whatever untyped JSON value arrives
      // instead of being converted to a fixed Kotlin type.
      var matchupId: Any? = null
      var present_to_user: Boolean? = null
      var details: GetTournamentAttemptCompletedDataQuery.Details? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> can_join_tournament = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> is_user_present = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> matchupId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> present_to_user = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field of this type is nullable, so a response missing any of these keys still builds
      // an object, with nulls in place of the absent values.
      @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
      return GetTournamentAttemptCompletedDataQuery.Get_tournament_attempt_completed_data(
        can_join_tournament = can_join_tournament,
        is_user_present = is_user_present,
        matchupId = matchupId,
        present_to_user = present_to_user,
        details = details
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentAttemptCompletedDataQuery.Get_tournament_attempt_completed_data,
    ) {
      // Fields are emitted in RESPONSE_NAMES order, and null values go through the nullable
      // adapters, so the output can be read back by fromJson into the same object.
      writer.name("can_join_tournament")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.can_join_tournament)
      writer.name("is_user_present")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.is_user_present)
      writer.name("matchupId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.matchupId)
      writer.name("present_to_user")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.present_to_user)
      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  public object Details : Adapter<GetTournamentAttemptCompletedDataQuery.Details> {
    /**
     * Indexes 0 to 7 map to the when branches in fromJson; attempts_remaining, position and
     * score_attempts are the only fields this adapter requires.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "rank_variation",
      "attempts_remaining",
      "icon_type",
      "modal_title_text",
      "play_again_recommendation_text",
      "play_again_recommendation_title",
      "position",
      "score_attempts",
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentAttemptCompletedDataQuery.Details {
      var rank_variation: Int? = null
      var attempts_remaining: Int? = null
      var icon_type: TournamentPositionIconType? = null
      var modal_title_text: String? = null
      var play_again_recommendation_text: String? = null
      var play_again_recommendation_title: String? = null
      var position: Int? = null
      var score_attempts: List<GetTournamentAttemptCompletedDataQuery.Score_attempt>? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> rank_variation = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // Read with the non-null IntAdapter, unlike rank_variation, because attempts_remaining
          // is a non-null field of Details.
          1 -> attempts_remaining = IntAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable() so that a JSON null leaves icon_type null.
          2 -> icon_type = TournamentPositionIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> modal_title_text = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> play_again_recommendation_text = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> play_again_recommendation_title = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element as a Score_attempt object; neither
          // the list nor its elements are wrapped in nullable().
          7 -> score_attempts = Score_attempt.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! checks turn a missing required key into a NullPointerException. For example, if the
      // response omits "position", position is still null after the loop, and this call throws
      // before any Details is built.
      @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
      return GetTournamentAttemptCompletedDataQuery.Details(
        rank_variation = rank_variation,
        attempts_remaining = attempts_remaining!!,
        icon_type = icon_type,
        modal_title_text = modal_title_text,
        play_again_recommendation_text = play_again_recommendation_text,
        play_again_recommendation_title = play_again_recommendation_title,
        position = position!!,
        score_attempts = score_attempts!!
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentAttemptCompletedDataQuery.Details,
    ) {
      writer.name("rank_variation")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank_variation)
      writer.name("attempts_remaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.attempts_remaining)
      writer.name("icon_type")
      TournamentPositionIconType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.icon_type)
      writer.name("modal_title_text")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.modal_title_text)
      writer.name("play_again_recommendation_text")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.play_again_recommendation_text)
      writer.name("play_again_recommendation_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.play_again_recommendation_title)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("score_attempts")
      // Writes an array in which each element passes through Score_attempt.toJson inside its own
      // obj() wrapper.
      Score_attempt.obj().list().toJson(writer, customScalarAdapters, value.score_attempts)
    }
  }

  public object Score_attempt :
      Adapter<GetTournamentAttemptCompletedDataQuery.Score_attempt> {
    /**
     * Four names give indexes 0 to 3; attempt and is_best are required, while closed_at and score
     * are nullable strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "attempt",
      "closed_at",
      "is_best",
      "score",
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentAttemptCompletedDataQuery.Score_attempt {
      var attempt: Int? = null
      var closed_at: String? = null
      var is_best: Boolean? = null
      var score: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> attempt = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> closed_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_best = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // attempt!! and is_best!! fail the parse if either key is absent. One incomplete element
      // therefore fails the whole score_attempts list and, through it, the enclosing Details.
      @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
      return GetTournamentAttemptCompletedDataQuery.Score_attempt(
        attempt = attempt!!,
        closed_at = closed_at,
        is_best = is_best!!,
        score = score
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentAttemptCompletedDataQuery.Score_attempt,
    ) {
      writer.name("attempt")
      IntAdapter.toJson(writer, customScalarAdapters, value.attempt)
      writer.name("closed_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.closed_at)
      writer.name("is_best")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_best)
      writer.name("score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
