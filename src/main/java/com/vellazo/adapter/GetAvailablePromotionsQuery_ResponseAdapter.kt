/*
 * Maps the available-promotions query response between JSON and GetAvailablePromotionsQuery
 * models. Data holds an optional get_available_promotions object, which in turn holds a required
 * list of Promotion objects. Promotion reads four required fields and four optional ones. The
 * required fields are checked with !! only after the whole object has been read, so a missing key
 * fails when the model is built rather than during parsing. Writing walks the same chain and emits
 * keys in RESPONSE_NAMES order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetAvailablePromotionsQuery

object GetAvailablePromotionsQuery_ResponseAdapter {
  object Data : Adapter<GetAvailablePromotionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("get_available_promotions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvailablePromotionsQuery.Data {
      var _get_available_promotions: GetAvailablePromotionsQuery.Get_available_promotions? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key yields a null get_available_promotions, which Data
          // accepts.
          0 -> _get_available_promotions =
              Get_available_promotions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAvailablePromotionsQuery.Data(get_available_promotions = _get_available_promotions)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAvailablePromotionsQuery.Data,
    ) {
      writer.name("get_available_promotions")
      Get_available_promotions.obj().nullable().toJson(writer, customScalarAdapters,
          value.get_available_promotions)
    }
  }

  object Get_available_promotions : Adapter<GetAvailablePromotionsQuery.Get_available_promotions> {
    val RESPONSE_NAMES: List<String> = listOf("promotions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvailablePromotionsQuery.Get_available_promotions {
      var _promotions: List<GetAvailablePromotionsQuery.Promotion>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unlike the outer field, neither this list nor its elements are wrapped in nullable().
          0 -> _promotions = Promotion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with a NullPointerException when the promotions key is missing, even though the
      // enclosing object itself is optional.
      return GetAvailablePromotionsQuery.Get_available_promotions(promotions = _promotions!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAvailablePromotionsQuery.Get_available_promotions,
    ) {
      writer.name("promotions")
      Promotion.obj().list().toJson(writer, customScalarAdapters, value.promotions)
    }
  }

  object Promotion : Adapter<GetAvailablePromotionsQuery.Promotion> {
    /**
     * Indices 0 to 3 are the required fields and 4 to 7 are the optional ones; the branch numbers
     * in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "promotionId",
      "name",
      "triggerType",
      "rewardAmountType",
      "amount",
      "matchPercentage",
      "maxAmount",
      "minDepositAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvailablePromotionsQuery.Promotion {
      // The four Any-typed fields receive the decoded JSON value as it is, for instance a number
      // or a string, with no conversion to a specific numeric type.
      var _promotionId: Any? = null
      var _name: String? = null
      var _triggerType: String? = null
      var _rewardAmountType: String? = null
      var _amount: Any? = null
      var _matchPercentage: Any? = null
      var _maxAmount: Any? = null
      var _minDepositAmount: Any? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter is the non-null form, so promotionId is typed non-null, unlike amount and
          // the later fields, which are read through NullableAnyAdapter.
          0 -> _promotionId = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _triggerType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rewardAmountType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _matchPercentage = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _maxAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _minDepositAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a promotion object that carries only promotionId, name and triggerType
      // reaches this line with _rewardAmountType still null, so its !! throws and no Promotion is
      // built.
      return GetAvailablePromotionsQuery.Promotion(promotionId = _promotionId!!, name = _name!!,
          triggerType = _triggerType!!, rewardAmountType = _rewardAmountType!!, amount = _amount,
          matchPercentage = _matchPercentage, maxAmount = _maxAmount, minDepositAmount =
          _minDepositAmount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAvailablePromotionsQuery.Promotion,
    ) {
      // The four required fields are written first, matching their indices in RESPONSE_NAMES, and
      // null optional amounts are written as JSON null.
      writer.name("promotionId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.promotionId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("triggerType")
      StringAdapter.toJson(writer, customScalarAdapters, value.triggerType)
      writer.name("rewardAmountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardAmountType)
      writer.name("amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("matchPercentage")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.matchPercentage)
      writer.name("maxAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("minDepositAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minDepositAmount)
    }
  }
}
