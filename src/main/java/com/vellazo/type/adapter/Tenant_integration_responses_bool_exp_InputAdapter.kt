/*
 * Serializes a filter expression over tenant integration responses into GraphQL variables JSON and
 * never reads one back. toJson walks the fields in a fixed order and writes a key only for fields
 * wrapped in Optional.Present. An Absent field therefore leaves no key, while Present(null) writes
 * an explicit null. The _and, _or and _not keys recurse into this same adapter, and each column
 * key hands its value to a comparison or nested filter adapter from the same package.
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
import com.vellazo.type.Tenant_integration_responses_bool_exp

object Tenant_integration_responses_bool_exp_InputAdapter : Adapter<Tenant_integration_responses_bool_exp> {
  /**
   * Decoding is not supported for an input type, so any call fails with IllegalStateException
   * instead of returning a partly built value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_integration_responses_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name and value pairs and never opens or closes an object, so the caller must
   * already have begun the enclosing object. When this adapter is nested, obj() does that, as in
   * the _and and _not branches.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Tenant_integration_responses_bool_exp) {
    // The Present check has to come first because present() unwraps the Optional and cannot handle
    // an Absent value; the check also keeps the key out of the output.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() makes each element a non-null nested filter object, and nullable() lets the whole
      // list be null. For example, Present(listOf(a, b)) writes "_and": [{...}, {...}], with each
      // object filled by a recursive toJson call.
      Tenant_integration_responses_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds a single nested filter and has no list() step, so
      // Present(null) writes "_not": null.
      Tenant_integration_responses_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Tenant_integration_responses_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.data is Optional.Present) {
      writer.name("data")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.data)
    }
    if (value.details is Optional.Present) {
      writer.name("details")
      // details filters through the related transaction rows' own filter adapter, while
      // details_aggregate below uses an aggregate filter adapter.
      C2c_transaction_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.details)
    }
    if (value.details_aggregate is Optional.Present) {
      writer.name("details_aggregate")
      C2c_transaction_aggregate_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.details_aggregate)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.message)
    }
    if (value.request is Optional.Present) {
      writer.name("request")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.request)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.status)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // type goes through an enum comparison adapter rather than the string comparison used for
      // status and tenant_id.
      Tenant_integration_enum_enum_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
