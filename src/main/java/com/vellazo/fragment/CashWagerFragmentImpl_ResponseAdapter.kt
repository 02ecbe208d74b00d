/*
 * Converts CashWagerFragment to and from JSON through its single amount_to_reward field. fromJson
 * reads names inside an object the caller has already opened, until selectName returns anything
 * other than 0. toJson writes the one name and value into an object the caller has opened. Because
 * the field is read with NullableAnyAdapter and has no !! check, both a JSON null and an absent
 * key give a fragment whose amount_to_reward is null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CashWagerFragmentImpl_ResponseAdapter {
  public object CashWagerFragment : Adapter<com.vellazo.fragment.CashWagerFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount_to_reward"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.CashWagerFragment {
      var amount_to_reward: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount_to_reward = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.CashWagerFragment(
        amount_to_reward = amount_to_reward
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.CashWagerFragment,
    ) {
      writer.name("amount_to_reward")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount_to_reward)
    }
  }
}
