/*
 * Serializes the boolean filter expression for integration requests as GraphQL input JSON, writing
 * a key only for fields that are Optional.Present. The logical operators recurse through this same
 * adapter, so nested trees are written by repeated calls to toJson, each wrapped in obj(). Column
 * filters go to comparison adapters picked by column kind (timestamp, JSON, UUID, string), and the
 * games_matchup relation goes to its own expression adapter. Keys come out in a fixed alphabetical
 * order, whatever order the value was built in.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Tenant_integration_requests_bool_exp

object Tenant_integration_requests_bool_exp_InputAdapter : Adapter<Tenant_integration_requests_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_integration_requests_bool_exp {
    // Parsing is unsupported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_integration_requests_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // this.obj() makes the adapter recursive. For example, _and = Present(listOf(x, y)) writes
      // "_and": [{...x}, {...y}], where obj() opens and closes each element and this toJson fills
      // it, so the nesting depth follows the value.
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression, not a list, and Present(null) writes "_not": null.
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.data is Optional.Present) {
      writer.name("data")
      // data, req_body and req_query all use the Jsonb comparison adapter.
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.data)
    }
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      // This is a relation filter, so the whole nested matchup expression is delegated rather than
      // a single comparison operator.
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      // games_matchup_id, id and matchup_id share the UUID comparison adapter.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.games_matchup_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.matchup_id)
    }
    if (value.req_body is Optional.Present) {
      writer.name("req_body")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.req_body)
    }
    if (value.req_query is Optional.Present) {
      writer.name("req_query")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.req_query)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      // tenant_id and type are both compared with the string comparison adapter.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.tenant_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
  }
}
