/*
 * Decodes and encodes the response of IsUserInvolvedInMatchupQuery as a chain of four adapters,
 * each handing the nested object to the next: Data reads matchup_by_pk, Matchup_by_pk reads
 * participant_groups_aggregate, Participant_groups_aggregate reads aggregate, and Aggregate reads
 * the integer count. Nullability alternates down the chain: matchup_by_pk and aggregate may be
 * JSON null, while participant_groups_aggregate and count are required and enforced with !!. For
 * example, {"matchup_by_pk":{"participant_groups_aggregate":{"aggregate":{"count":2}}}} yields a
 * Data whose count is 2, and {"matchup_by_pk":null} yields a Data with a null matchup_by_pk.
 * Writing walks the same chain in the same order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.IsUserInvolvedInMatchupQuery

object IsUserInvolvedInMatchupQuery_ResponseAdapter {
  object Data : Adapter<IsUserInvolvedInMatchupQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matchup_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserInvolvedInMatchupQuery.Data {
      var matchup_by_pk: IsUserInvolvedInMatchupQuery.Matchup_by_pk? = null
      // Fields are matched by name, not by position. Any result other than index 0 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchup_by_pk = Matchup_by_pk.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null matchup_by_pk gives a Data holding null rather than an error.
      return IsUserInvolvedInMatchupQuery.Data(
        matchup_by_pk = matchup_by_pk
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: IsUserInvolvedInMatchupQuery.Data) {
      writer.name("matchup_by_pk")
      Matchup_by_pk.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchup_by_pk)
    }
  }

  object Matchup_by_pk : Adapter<IsUserInvolvedInMatchupQuery.Matchup_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("participant_groups_aggregate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserInvolvedInMatchupQuery.Matchup_by_pk {
      var participant_groups_aggregate: IsUserInvolvedInMatchupQuery.Participant_groups_aggregate? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the levels above and below it, this object is read without nullable(), so a
          // JSON null here is not turned into a Kotlin null. Absence is caught by the !! below.
          0 -> participant_groups_aggregate = Participant_groups_aggregate.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException when participant_groups_aggregate never appeared in the
      // matchup object.
      return IsUserInvolvedInMatchupQuery.Matchup_by_pk(
        participant_groups_aggregate = participant_groups_aggregate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsUserInvolvedInMatchupQuery.Matchup_by_pk,
    ) {
      writer.name("participant_groups_aggregate")
      Participant_groups_aggregate.obj().toJson(writer, customScalarAdapters,
          value.participant_groups_aggregate)
    }
  }

  object Participant_groups_aggregate :
      Adapter<IsUserInvolvedInMatchupQuery.Participant_groups_aggregate> {
    val RESPONSE_NAMES: List<String> = listOf("aggregate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserInvolvedInMatchupQuery.Participant_groups_aggregate {
      var aggregate: IsUserInvolvedInMatchupQuery.Aggregate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // When aggregate is JSON null, Participant_groups_aggregate is built with a null
          // aggregate and count is never read.
          0 -> aggregate = Aggregate.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsUserInvolvedInMatchupQuery.Participant_groups_aggregate(
        aggregate = aggregate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsUserInvolvedInMatchupQuery.Participant_groups_aggregate,
    ) {
      writer.name("aggregate")
      Aggregate.obj().nullable().toJson(writer, customScalarAdapters,
          value.aggregate)
    }
  }

  object Aggregate : Adapter<IsUserInvolvedInMatchupQuery.Aggregate> {
    val RESPONSE_NAMES: List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsUserInvolvedInMatchupQuery.Aggregate {
      var count: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the JSON number as an Int, so {"count":3} sets count to 3.
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing count makes the !! throw, which fails the whole query read from Data down.
      return IsUserInvolvedInMatchupQuery.Aggregate(
        count = count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsUserInvolvedInMatchupQuery.Aggregate,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
