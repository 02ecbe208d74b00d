/*
 * Converts the response of the client-token mutation between JSON and its models. Unlike the other
 * adapters here it has no fragment and no rewind: the inner adapter reads __typename and
 * client_token directly by index. The outer result may be null, so Data's property is nullable
 * while the two strings inside it are required.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.BraintreeGenerateClientTokenMutation

object BraintreeGenerateClientTokenMutation_ResponseAdapter {
  object Data : Adapter<BraintreeGenerateClientTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreeGenerateClientTokenMutation.Data {
      var _braintree_generate_client_token:
          BraintreeGenerateClientTokenMutation.Braintree_generate_client_token? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come through as null without reaching the inner adapter;
          // obj(false) needs no buffering because nothing here rewinds.
          0 -> _braintree_generate_client_token =
              Braintree_generate_client_token.obj(false).nullable().fromJson(reader,
              customScalarAdapters) as
              com.vellazo.BraintreeGenerateClientTokenMutation.Braintree_generate_client_token?
          else -> break
        }
      }
      // No !! here: if the key is absent or its value is null, Data holds null.
      return BraintreeGenerateClientTokenMutation.Data(
        braintree_generate_client_token = _braintree_generate_client_token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BraintreeGenerateClientTokenMutation.Data) {
      writer.name("braintree_generate_client_token")
      // nullable() writes a JSON null when the property is null, and otherwise the wrapped object.
      Braintree_generate_client_token.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.braintree_generate_client_token)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "braintree_generate_client_token"
    )
  }

  object Braintree_generate_client_token :
      Adapter<BraintreeGenerateClientTokenMutation.Braintree_generate_client_token> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreeGenerateClientTokenMutation.Braintree_generate_client_token {
      var __typename: String? = null
      // Stays null until selectName returns 1; an object holding both keys sets both variables
      // before the loop ends, and then both !! checks below pass.
      var client_token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> client_token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key is missing, its !! throws a NullPointerException instead of building a
      // partial token object.
      return BraintreeGenerateClientTokenMutation.Braintree_generate_client_token(
        __typename = __typename!!,
        client_token = client_token!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BraintreeGenerateClientTokenMutation.Braintree_generate_client_token) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("client_token")
      StringAdapter.toJson(writer, customScalarAdapters, value.client_token)
    }

    /**
     * The order fixes the indices used in fromJson: 0 is "__typename" and 1 is "client_token".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "client_token"
    )
  }
}
