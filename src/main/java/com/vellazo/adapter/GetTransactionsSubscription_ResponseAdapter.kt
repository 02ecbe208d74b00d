/*
 * Decodes and encodes the data of GetTransactionsSubscription. Data holds a required list of
 * Transaction entries. Each Transaction reads its __typename, then rewinds so TransactionFragment
 * can parse the same JSON object again. The rewind works only because Data wraps Transaction with
 * obj(true), which buffers each list element first. toJson mirrors this by writing __typename and
 * then the fragment's fields into one object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GetTransactionsSubscription
import com.vellazo.fragment.TransactionFragmentImpl_ResponseAdapter

object GetTransactionsSubscription_ResponseAdapter {
  object Data : Adapter<GetTransactionsSubscription.Data> {
    /**
     * The index in this list is what selectName returns for a matching key, so 0 means
     * transactions.
     */
    val RESPONSE_NAMES: List<String> = listOf("transactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransactionsSubscription.Data {
      var _transactions: List<GetTransactionsSubscription.Transaction>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactions = Transaction.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the response had no transactions key, since the
      // list is required.
      return GetTransactionsSubscription.Data(
        transactions = _transactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTransactionsSubscription.Data
    ) {
      writer.name("transactions")
      Transaction.obj(true).list().toJson(writer, customScalarAdapters, value.transactions)
    }
  }

  object Transaction : Adapter<GetTransactionsSubscription.Transaction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransactionsSubscription.Transaction {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every key, including __typename, from the beginning.
      reader.rewind()
      val _transactionFragment = TransactionFragmentImpl_ResponseAdapter.TransactionFragment.fromJson(reader, customScalarAdapters)

      return GetTransactionsSubscription.Transaction(
        __typename = ___typename!!,
        transactionFragment = _transactionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTransactionsSubscription.Transaction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields straight into the current object, so the output is flat
      // rather than nested under a fragment key.
      TransactionFragmentImpl_ResponseAdapter.TransactionFragment.toJson(writer, customScalarAdapters, value.transactionFragment)
    }
  }
}
