/*
 * Converts the ParticipantsFragment GraphQL data to and from JSON, one adapter object per nested
 * selection. The top-level adapter reads the participant's keys by index and hands each nested
 * value to the adapter below it. Tenant_reward, User and Cash_wager read their object twice, first
 * for __typename and then, after a rewind, for a shared fragment's fields, so their callers must
 * wrap them with obj(true). User_score reads plain scalar fields in a single pass. Each toJson
 * writes keys in the same order the type declares them, and writes null for absent optional
 * fields.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
public object ParticipantsFragmentImpl_ResponseAdapter {
  /**
   * Maps a whole participant object; the index of each name in RESPONSE_NAMES is the branch number
   * used in fromJson.
   */
  public object ParticipantsFragment : Adapter<com.vellazo.fragment.ParticipantsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("tenant_reward", "user", "cash_wager",
        "group_id", "user_score")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ParticipantsFragment {
      // Every field starts as null, so a key missing from the response stays null and only fails
      // later if the field is required.
      var tenant_reward: com.vellazo.fragment.ParticipantsFragment.Tenant_reward? = null
      var user: com.vellazo.fragment.ParticipantsFragment.User? = null
      var cash_wager: com.vellazo.fragment.ParticipantsFragment.Cash_wager? = null
      var group_id: Any? = null
      var user_score: com.vellazo.fragment.ParticipantsFragment.User_score? = null
      while(true) {
        // selectName gives the position of the matched key in RESPONSE_NAMES, for example
        // "cash_wager" gives 2; any other result ends the loop and the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Tenant_reward can rewind over it, and
          // nullable() lets a JSON null become a null property.
          0 -> tenant_reward = Tenant_reward.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // User has no nullable() wrapper, so this key must hold an object.
          1 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          2 -> cash_wager = Cash_wager.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // AnyAdapter keeps group_id as whatever JSON value it was, with no typed conversion.
          3 -> group_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // User_score never rewinds, so an unbuffered obj() is enough here.
          4 -> user_score = User_score.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // user and group_id are required: if either key was missing, the !! throws a
      // NullPointerException instead of building the object.
      return com.vellazo.fragment.ParticipantsFragment(
        tenant_reward = tenant_reward,
        user = user!!,
        cash_wager = cash_wager,
        group_id = group_id!!,
        user_score = user_score
      )
    }

    /**
     * Writes the same five keys in the read order; optional ones are written as null rather than
     * left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.ParticipantsFragment,
    ) {
      writer.name("tenant_reward")
      Tenant_reward.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.tenant_reward)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
      writer.name("cash_wager")
      Cash_wager.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.cash_wager)
      writer.name("group_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.group_id)
      writer.name("user_score")
      User_score.obj().nullable().toJson(writer, customScalarAdapters,
          value.user_score)
    }
  }

  /**
   * Reads a tenant_reward object in two passes so that __typename and TenantRewardFragment's
   * fields come from the same JSON object.
   */
  public object Tenant_reward : Adapter<com.vellazo.fragment.ParticipantsFragment.Tenant_reward> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ParticipantsFragment.Tenant_reward {
      var __typename: String? = null
      while (true) {
        // The first pass takes only __typename; the loop ends once selectName no longer returns
        // index 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This call parses the rewound object from its start, so its fields sit beside __typename in
      // one JSON object and not in a child object.
      val tenantRewardFragment =
          TenantRewardFragmentImpl_ResponseAdapter.TenantRewardFragment.fromJson(reader,
          customScalarAdapters)
      // A tenant_reward object without __typename throws here.
      return com.vellazo.fragment.ParticipantsFragment.Tenant_reward(
        __typename = __typename!!,
        tenantRewardFragment = tenantRewardFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object, which matches
     * the flat layout that fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.ParticipantsFragment.Tenant_reward,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TenantRewardFragmentImpl_ResponseAdapter.TenantRewardFragment.toJson(writer,
          customScalarAdapters, value.tenantRewardFragment)
    }
  }

  /**
   * Uses the same two-pass read as Tenant_reward, pairing __typename with the PublicUser fragment.
   */
  public object User : Adapter<com.vellazo.fragment.ParticipantsFragment.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ParticipantsFragment.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so an object without it throws.
      return com.vellazo.fragment.ParticipantsFragment.User(
        __typename = __typename!!,
        publicUser = publicUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.ParticipantsFragment.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PublicUser's fields are written into the same object right after __typename.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters,
          value.publicUser)
    }
  }

  /**
   * Reads the score record in one pass: six untyped values, three of which are required.
   */
  public object User_score : Adapter<com.vellazo.fragment.ParticipantsFragment.User_score> {
    public val RESPONSE_NAMES: List<String> = listOf("created_at", "group_user_id", "score",
        "score_metadata", "updated_at", "user_finished_at")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ParticipantsFragment.User_score {
      var created_at: Any? = null
      var group_user_id: Any? = null
      var score: Any? = null
      var score_metadata: Any? = null
      var updated_at: Any? = null
      var user_finished_at: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter is used for created_at, group_user_id and updated_at, which the constructor
          // below requires.
          0 -> created_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> group_user_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter lets score, score_metadata and user_finished_at be JSON null.
          2 -> score = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> score_metadata = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> updated_at = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> user_finished_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If created_at, group_user_id or updated_at was never seen, its !! throws; the three
      // nullable fields just stay null.
      return com.vellazo.fragment.ParticipantsFragment.User_score(
        created_at = created_at!!,
        group_user_id = group_user_id!!,
        score = score,
        score_metadata = score_metadata,
        updated_at = updated_at!!,
        user_finished_at = user_finished_at
      )
    }

    /**
     * All six keys are always written, and a nullable one is written as JSON null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.ParticipantsFragment.User_score,
    ) {
      writer.name("created_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("group_user_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.group_user_id)

      writer.name("score")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("score_metadata")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.score_metadata)

      writer.name("updated_at")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)

      writer.name("user_finished_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.user_finished_at)
    }
  }

  /**
   * Uses the same two-pass pattern to pair __typename with CashWagerFragment.
   */
  public object Cash_wager : Adapter<com.vellazo.fragment.ParticipantsFragment.Cash_wager> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.ParticipantsFragment.Cash_wager {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Parses the whole rewound object again for CashWagerFragment's fields.
      val cashWagerFragment =
          CashWagerFragmentImpl_ResponseAdapter.CashWagerFragment.fromJson(reader,
          customScalarAdapters)
      return com.vellazo.fragment.ParticipantsFragment.Cash_wager(
        __typename = __typename!!,
        cashWagerFragment = cashWagerFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.ParticipantsFragment.Cash_wager,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // CashWagerFragment writes its own fields into the object that __typename has already
      // opened.
      CashWagerFragmentImpl_ResponseAdapter.CashWagerFragment.toJson(writer, customScalarAdapters,
          value.cashWagerFragment)
    }
  }
}
