/*
 * Converts the credit_cards response between JSON and PreloadGetCreditCardsQuery.Data. Data reads
 * a required list and passes each element to Credit_card. Credit_card takes __typename, rewinds
 * the buffered element, and lets CreditCardFragment read the rest of it. toJson writes the same
 * structure back, with __typename and the fragment's fields sharing one object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.PreloadGetCreditCardsQuery
import com.vellazo.fragment.CreditCardFragmentImpl_ResponseAdapter

object PreloadGetCreditCardsQuery_ResponseAdapter {
  object Data : Adapter<PreloadGetCreditCardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("credit_cards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadGetCreditCardsQuery.Data {
      var _credit_cards: List<PreloadGetCreditCardsQuery.Credit_card>? = null

      // Any selectName result other than 0 ends the loop. A missing credit_cards field leaves
      // _credit_cards null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike bank_accounts, the elements are not wrapped in nullable(), so the resulting
          // list holds no null entries. obj(true) buffers each element for the rewind in
          // Credit_card.
          0 -> _credit_cards = Credit_card.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreloadGetCreditCardsQuery.Data(
        credit_cards = _credit_cards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetCreditCardsQuery.Data
    ) {
      writer.name("credit_cards")
      Credit_card.obj(true).list().toJson(writer, customScalarAdapters, value.credit_cards)
    }
  }

  object Credit_card : Adapter<PreloadGetCreditCardsQuery.Credit_card> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadGetCreditCardsQuery.Credit_card {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets CreditCardFragment start at the first field of the element again, including
      // __typename and anything the loop passed over.
      reader.rewind()
      val _creditCardFragment = CreditCardFragmentImpl_ResponseAdapter.CreditCardFragment.fromJson(reader, customScalarAdapters)

      return PreloadGetCreditCardsQuery.Credit_card(
        __typename = ___typename!!,
        creditCardFragment = _creditCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadGetCreditCardsQuery.Credit_card
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the object the obj wrapper already opened, so no
      // second object is nested here.
      CreditCardFragmentImpl_ResponseAdapter.CreditCardFragment.toJson(writer, customScalarAdapters, value.creditCardFragment)
    }
  }
}
