/*
 * Writes a Leagues_bool_exp filter as JSON object fields, one per Present property, in the order
 * the checks appear. Nested conditions recurse: _and and _or write arrays of further
 * Leagues_bool_exp values and _not writes a single one, each through this same adapter wrapped in
 * obj(), so the depth of the output matches the depth of the value. Column properties hand off to
 * the comparison-expression adapters, and schedules and schedules_aggregate go to the schedules
 * adapters. With every property Absent the body is empty, so obj() yields {}.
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
import com.vellazo.type.Leagues_bool_exp

public object Leagues_bool_exp_InputAdapter : Adapter<Leagues_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leagues_bool_exp {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Leagues_bool_exp
  ) {
    // Example: _and = Present(listOf(a, b)) writes "_and": [ {…a}, {…b} ], with each element
    // opened and closed by obj(); Present(null) writes "_and": null, and Absent writes nothing.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Leagues_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and as Optional.Present)
    }
    // _not takes a single nested expression rather than a list, so it uses obj() without list().
    if (value._not is Optional.Present) {
      writer.name("_not")
      Leagues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not as Optional.Present)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Leagues_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or as Optional.Present)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.active as Optional.Present)
    }
    // id, logo_url, name, provider_id and sport_id all share String_comparison_exp_InputAdapter,
    // while active and priority use the Boolean and Int comparison adapters.
    if (value.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id as Optional.Present)
    }
    if (value.logo_url is Optional.Present) {
      writer.name("logo_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.logo_url as Optional.Present)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.name as Optional.Present)
    }
    if (value.priority is Optional.Present) {
      writer.name("priority")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.priority as Optional.Present)
    }
    if (value.provider_id is Optional.Present) {
      writer.name("provider_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.provider_id as Optional.Present)
    }
    if (value.schedules is Optional.Present) {
      writer.name("schedules")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedules as Optional.Present)
    }
    if (value.schedules_aggregate is Optional.Present) {
      writer.name("schedules_aggregate")
      Schedules_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedules_aggregate as
          Optional.Present)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sport_id as Optional.Present)
    }
  }
}
