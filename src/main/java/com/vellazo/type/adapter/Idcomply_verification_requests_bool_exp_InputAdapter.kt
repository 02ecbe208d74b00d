/*
 * Serializes a boolean filter over verification request records into the fields of a GraphQL input
 * object. Reading is not supported, so fromJson always throws. toJson visits the fields in a fixed
 * order and writes a key only when that field holds Optional.Present. Absent fields are left out,
 * while Present(null) is written as an explicit null. The _and, _or and _not keys recurse into
 * this same adapter, and each column key hands its value to the comparison adapter for that
 * column's type.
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
import com.vellazo.type.Idcomply_verification_requests_bool_exp

object Idcomply_verification_requests_bool_exp_InputAdapter :
    Adapter<Idcomply_verification_requests_bool_exp> {
  /**
   * Input objects only travel from client to server, so any attempt to decode one fails at once
   * with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Idcomply_verification_requests_bool_exp = throw
      IllegalStateException("Input type used in output position")

  /**
   * Writes only the name/value pairs. The enclosing braces come from the obj() wrapper that
   * callers put around this adapter, and the recursive calls below do the same.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Idcomply_verification_requests_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element is itself a full expression, so nesting depth follows the expression
      // tree. For example, _and = Present(listOf(a, b)) writes "_and": [{...a...}, {...b...}],
      // while Present(null) writes "_and": null.
      this@Idcomply_verification_requests_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not takes a single expression, so there is no list() step.
      this.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.kyc_id is Optional.Present) {
      writer.name("kyc_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.kyc_id)
    }
    if (value.kyc_id_scan_token is Optional.Present) {
      writer.name("kyc_id_scan_token")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.kyc_id_scan_token)
    }
    if (value.request_body is Optional.Present) {
      writer.name("request_body")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.request_body)
    }
    if (value.response_body is Optional.Present) {
      writer.name("response_body")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.response_body)
    }
    if (value.result is Optional.Present) {
      writer.name("result")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.result)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      // The user key nests a filter on the related user, written by that type's own bool
      // expression adapter inside its own braces.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
  }
}
