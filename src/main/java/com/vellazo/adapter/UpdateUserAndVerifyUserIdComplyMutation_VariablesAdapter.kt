/*
 * Writes the mutation's variables into the JSON object sent with the request, and refuses to read
 * them back. Required variables are always written, while verification_procedure is included only
 * when the caller set it.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.UpdateUserAndVerifyUserIdComplyMutation
import com.vellazo.type.adapter.UpdateUsersPrivateBoolExp_InputAdapter
import com.vellazo.type.adapter.UpdateUsersPrivateSetInput_InputAdapter
import com.vellazo.type.adapter.VerificationProcedure_ResponseAdapter

public object UpdateUserAndVerifyUserIdComplyMutation_VariablesAdapter :
    Adapter<UpdateUserAndVerifyUserIdComplyMutation> {
  /**
   * Always throws IllegalStateException, because variables are only ever written, never parsed
   * from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserAndVerifyUserIdComplyMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserAndVerifyUserIdComplyMutation,
  ) {
    // The input object goes through obj(), so its value is written as its own nested JSON object.
    writer.name("updateUsersPrivateInput")
    UpdateUsersPrivateSetInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.updateUsersPrivateInput)

    // The three date-of-birth parts are written as separate non-null ints rather than as one
    // combined value.
    writer.name("dob_day")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_day)

    writer.name("dob_month")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_month)

    writer.name("dob_year")
    IntAdapter.toJson(writer, customScalarAdapters, value.dob_year)

    // With Optional.Absent the key is left out entirely. With Optional.Present(null) the key is
    // still written, carrying a JSON null through nullable(), after present() unwraps the Present
    // wrapper.
    if (value.verification_procedure is Optional.Present) {
      writer.name("verification_procedure")
      VerificationProcedure_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.verification_procedure)
    }

    // Written unconditionally as a nested object, in the same way as updateUsersPrivateInput.
    writer.name("where")
    UpdateUsersPrivateBoolExp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.where)
  }
}
