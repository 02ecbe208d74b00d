/*
 * Converts the JSON response of UserRewardsQuery into its Kotlin model and back, with one adapter
 * object per nesting level. Data reads get_user_tournament_rewards, which holds a list of rewards;
 * each Reward carries its own scalars plus a nested reward object that Reward1 reads. Every
 * fromJson loops over selectName, stores each listed field in a local, and builds the model once
 * the object's names run out, while toJson writes the same fields in a fixed order. Reward1 reads
 * its object twice, once for __typename and again after a rewind through the fragment adapter, so
 * Reward wraps it with obj(true).
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UserRewardsQuery
import com.vellazo.fragment.UserTournamentRewardItemFieldsImpl_ResponseAdapter

object UserRewardsQuery_ResponseAdapter {

  object Data : Adapter<UserRewardsQuery.Data> {
    /**
     * Index i here maps to branch i of the when in fromJson, so adding a field means adding both
     * the name and a matching branch.
     */
    val RESPONSE_NAMES = listOf("get_user_tournament_rewards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRewardsQuery.Data {
      var get_user_tournament_rewards: UserRewardsQuery.Get_user_tournament_rewards? = null
      while (true) {
        // Names may arrive in any order; the else branch ends the loop once selectName has no more
        // listed names to report.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> get_user_tournament_rewards = Get_user_tournament_rewards.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserRewardsQuery.Data(
        get_user_tournament_rewards = get_user_tournament_rewards
      )
    }

    /**
     * There is no beginObject here, because the obj() wrapper around this adapter opens and closes
     * the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRewardsQuery.Data) {
      writer.name("get_user_tournament_rewards")
      Get_user_tournament_rewards.obj().nullable().toJson(writer, customScalarAdapters, value.get_user_tournament_rewards)
    }
  }

  object Get_user_tournament_rewards : Adapter<UserRewardsQuery.Get_user_tournament_rewards> {
    val RESPONSE_NAMES = listOf("rewards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRewardsQuery.Get_user_tournament_rewards {
      var rewards: List<UserRewardsQuery.Reward>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rewards = Reward.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer object, the list itself is required: if rewards never appeared, rewards!!
      // throws a NullPointerException.
      return UserRewardsQuery.Get_user_tournament_rewards(
        rewards = rewards!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRewardsQuery.Get_user_tournament_rewards) {
      writer.name("rewards")
      Reward.obj().list().toJson(writer, customScalarAdapters, value.rewards)
    }
  }

  object Reward : Adapter<UserRewardsQuery.Reward> {
    val RESPONSE_NAMES = listOf("claimedAt", "viewedAt", "matchupId", "matchupTitle", "place", "rewardId", "reward")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRewardsQuery.Reward {
      var claimedAt: Any? = null
      var viewedAt: Any? = null
      var matchupId: Any? = null
      var matchupTitle: String? = null
      var place: Int? = null
      var rewardId: Any? = null
      var reward: UserRewardsQuery.Reward1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // claimedAt and viewedAt go through NullableAnyAdapter and may stay null, whereas
          // matchupId and rewardId use AnyAdapter and are required below.
          0 -> claimedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> viewedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchupId = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> matchupTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> place = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> rewardId = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Reward1.fromJson can rewind it and read it
          // a second time.
          6 -> reward = Reward1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an item lacking place leaves place null, so place!! throws and the whole rewards
      // list fails to parse; a missing claimedAt just yields null.
      return UserRewardsQuery.Reward(
        claimedAt = claimedAt,
        viewedAt = viewedAt,
        matchupId = matchupId!!,
        matchupTitle = matchupTitle!!,
        place = place!!,
        rewardId = rewardId!!,
        reward = reward!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRewardsQuery.Reward) {
      writer.name("claimedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.claimedAt)

      writer.name("viewedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.viewedAt)

      writer.name("matchupId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.matchupId)

      writer.name("matchupTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchupTitle)

      writer.name("place")
      IntAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("rewardId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.rewardId)

      writer.name("reward")
      Reward1.obj(true).toJson(writer, customScalarAdapters, value.reward)
    }
  }

  object Reward1 : Adapter<UserRewardsQuery.Reward1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRewardsQuery.Reward1 {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out on this first pass; the fragment's fields are passed over
        // because they are not in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // The fragment adapter scans the rewound object from its start with its own name list, so it
      // sees every field wherever it sits relative to __typename.
      val rewardFields = UserTournamentRewardItemFieldsImpl_ResponseAdapter.UserTournamentRewardItemFields.fromJson(reader, customScalarAdapters)
      return UserRewardsQuery.Reward1(
        __typename = __typename!!,
        userTournamentRewardItemFields = rewardFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRewardsQuery.Reward1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename.
      UserTournamentRewardItemFieldsImpl_ResponseAdapter.UserTournamentRewardItemFields.toJson(writer, customScalarAdapters, value.userTournamentRewardItemFields)
    }
  }
}
