/*
 * Converts ContestRewardFragment to and from JSON with Apollo's streaming reader and writer. The
 * outer adapter reads the matchup_tenant_reward key and passes any non-null object to the nested
 * adapter. The nested adapter collects __typename first, then rewinds so the tenant reward adapter
 * can parse the same object from its start. Writing follows the same order: the nested adapter
 * writes __typename, and then the tenant reward adapter adds its own fields to that same object.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.io.IOException

object ContestRewardFragmentImpl_ResponseAdapter {
  object ContestRewardFragment : Adapter<com.vellazo.fragment.ContestRewardFragment> {
    /**
     * selectName returns an index into this list, so index 0 stands for matchup_tenant_reward.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchup_tenant_reward")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ContestRewardFragment {
      // Stays null if the key never appears, which is allowed because the field is nullable.
      var _matchup_tenant_reward: com.vellazo.fragment.ContestRewardFragment.Matchup_tenant_reward? = null
      // Only index 0 is handled, so any other result from selectName ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the nested adapter can rewind it, and nullable() turns
          // a JSON null into Kotlin null.
          0 -> _matchup_tenant_reward = Matchup_tenant_reward.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.ContestRewardFragment(
        _matchup_tenant_reward
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ContestRewardFragment) {
      writer.name("matchup_tenant_reward")
      // A null reward is written as JSON null; otherwise obj wraps the nested adapter's output in
      // an object.
      Matchup_tenant_reward.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchup_tenant_reward)
    }
  }

  object Matchup_tenant_reward : Adapter<com.vellazo.fragment.ContestRewardFragment.Matchup_tenant_reward> {
    /**
     * Only __typename is matched here; the remaining keys are read by the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.ContestRewardFragment.Matchup_tenant_reward {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      val tenantRewardDtoFragment = TenantRewardDtoFragmentImpl_ResponseAdapter.TenantRewardDtoFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename key.
      return com.vellazo.fragment.ContestRewardFragment.Matchup_tenant_reward(
        __typename = __typename!!,
        tenantRewardDtoFragment = tenantRewardDtoFragment
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.ContestRewardFragment.Matchup_tenant_reward) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call is made here, so the fragment's fields are written into the same object
      // after __typename.
      TenantRewardDtoFragmentImpl_ResponseAdapter.TenantRewardDtoFragment.toJson(writer, customScalarAdapters, value.tenantRewardDtoFragment)
    }
  }
}
