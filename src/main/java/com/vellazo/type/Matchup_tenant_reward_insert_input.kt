package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/** input type for inserting data into table "matchup.tenant_reward" */
data class Matchup_tenant_reward_insert_input(

  val banner_icon_url: Optional<String?> = Optional.Absent,

  val contest_reward: Optional<Contest_reward_obj_rel_insert_input?> = Optional.Absent,

  val contest_reward_id: Optional<Any?> = Optional.Absent,

  val descriptor: Optional<String?> = Optional.Absent,

  val disclaimer: Optional<String?> = Optional.Absent,

  val icon_url: Optional<String?> = Optional.Absent,

  val id: Optional<Any?> = Optional.Absent,

  val intent_id: Optional<String?> = Optional.Absent,

  val matchup_participant_group_user_id: Optional<Any?> = Optional.Absent,

  val metadata: Optional<String?> = Optional.Absent,

  val participant: Optional<Matchup_participant_group_user_obj_rel_insert_input?> = Optional.Absent,

  val title: Optional<String?> = Optional.Absent
)
