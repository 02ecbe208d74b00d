/*
 * Converts a matchup record between its JSON form and the generated MatchupByIdFragment model, in
 * both directions. The top adapter walks the matchup object's fields and hands nested objects to
 * the smaller adapters declared after it. The creator, participant-group, winning-group and
 * recreational-extension adapters read only __typename themselves, then rewind and pass the same
 * object to another fragment adapter, so each model carries both the type name and the embedded
 * fragment. Participant_groups_aggregate and Aggregate read plainly, without rewinding, down to a
 * single required count. Each toJson writes fields in the same order as its RESPONSE_NAMES list.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.type.adapter.matchup_reward_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_status_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_subtype_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_type_enum_ResponseAdapter
import com.vellazo.type.adapter.matchup_visibility_level_enum_enum_ResponseAdapter
import com.vellazo.type.matchup_reward_type_enum
import com.vellazo.type.matchup_status_enum
import com.vellazo.type.matchup_subtype_enum
import com.vellazo.type.matchup_type_enum
import com.vellazo.type.matchup_visibility_level_enum_enum

/**
 * Stateless holder of adapters, one per object level, so every object inside can be shared and
 * reused across reads and writes.
 */
public object MatchupByIdFragmentImpl_ResponseAdapter {
    /**
     * Entry adapter for the whole matchup object; the other adapters in this holder are reached
     * only through its nested fields.
     */
    public object MatchupByIdFragment : Adapter<com.vellazo.fragment.MatchupByIdFragment> {
        /**
         * The index of each name is the branch number in fromJson's when, so adding, removing or
         * reordering a name here means renumbering those branches to match.
         */
        public val RESPONSE_NAMES: List<String> = listOf("max_participants", "id", "updated_at",
                "created_at", "creator_id", "expires_at", "starts_at", "creator",
                "participant_groups", "winning_group", "recreational_game_extension",
                "participant_groups_aggregate", "visibility_level", "reward_type", "status",
                "subtype", "type")

        /**
         * Fields may arrive in any order: each one is stored into its local variable as it is met,
         * and the model is built only after the loop ends, with required fields checked at that
         * point.
         */
        public override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.vellazo.fragment.MatchupByIdFragment {
            // Every local starts as null so that a field absent from the JSON can be told apart
            // later; optional ones pass through as null, required ones fail on the later !!.
            var max_participants: Any? = null
            var id: Any? = null
            var updated_at: Any? = null
            var created_at: Any? = null
            var creator_id: Any? = null
            var expires_at: Any? = null
            var starts_at: Any? = null
            // The nested object types here are produced by the adapters further down in this
            // holder.
            var creator: com.vellazo.fragment.MatchupByIdFragment.Creator? = null
            // Null means the whole list was absent or JSON null; when the list is present, each
            // element goes through the Participant_group adapter.
            var participant_groups:
                    List<com.vellazo.fragment.MatchupByIdFragment.Participant_group>? = null
            var winning_group: com.vellazo.fragment.MatchupByIdFragment.Winning_group? = null
            var recreational_game_extension:
                    com.vellazo.fragment.MatchupByIdFragment.Recreational_game_extension? =
                    null
            var participant_groups_aggregate:
                    com.vellazo.fragment.MatchupByIdFragment.Participant_groups_aggregate? = null
            var visibility_level: matchup_visibility_level_enum_enum? = null
            var reward_type: matchup_reward_type_enum? = null
            var status: matchup_status_enum? = null
            var subtype: matchup_subtype_enum? = null
            var type: matchup_type_enum? = null
            // Runs once per field of the current object and stops at the first selectName result
            // that matches no branch, which ends the object.
            while(true) {
                // selectName returns the position of the next field name within RESPONSE_NAMES;
                // for example, "status" yields 14 and is decoded by the status enum adapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Scalar fields go through the Any adapters, so their values keep whatever
                    // untyped form the JSON reader produces; only id uses the non-nullable
                    // variant.
                    0 -> max_participants = NullableAnyAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> updated_at = NullableAnyAdapter.fromJson(reader,
                            customScalarAdapters)
                    3 -> created_at = NullableAnyAdapter.fromJson(reader,
                            customScalarAdapters)
                    4 -> creator_id = NullableAnyAdapter.fromJson(reader,
                            customScalarAdapters)
                    5 -> expires_at = NullableAnyAdapter.fromJson(reader,
                            customScalarAdapters)
                    6 -> starts_at = NullableAnyAdapter.fromJson(reader,
                            customScalarAdapters)
                    // obj(true) buffers the nested object so the Creator adapter can call rewind()
                    // and read it a second time; nullable() lets a JSON null become a null
                    // creator.
                    7 -> creator = Creator.obj(true).nullable().fromJson(reader,
                            customScalarAdapters)
                    // Wrapped from the inside out: each element is a buffered object, the elements
                    // form a list, and the list as a whole may be null.
                    8 -> participant_groups =
                            Participant_group.obj(true).list().nullable().fromJson(reader,
                            customScalarAdapters)
                    9 -> winning_group = Winning_group.obj(true).nullable().fromJson(reader,
                            customScalarAdapters)
                    10 -> recreational_game_extension =
                            Recreational_game_extension.obj(true).nullable().fromJson(reader,
                            customScalarAdapters)
                    // No nullable() here and no buffering, so this field must hold an object, and
                    // its adapter reads it in a single pass without rewinding.
                    11 -> participant_groups_aggregate =
                            Participant_groups_aggregate.obj().fromJson(reader,
                            customScalarAdapters)
                    // Two of the five enum fields are wrapped in nullable(): visibility_level and
                    // reward_type.
                    12 -> visibility_level = matchup_visibility_level_enum_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    13 -> reward_type = matchup_reward_type_enum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // status, subtype and type use their enum adapters with no nullable() wrapper,
                    // so the JSON must hold a value for each of them.
                    14 -> status = matchup_status_enum_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    15 -> subtype = matchup_subtype_enum_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    16 -> type = matchup_type_enum_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are unwrapped with !!: if id, participant_groups_aggregate, status,
            // subtype or type never appeared, say a response without "type", the constructor call
            // throws a NullPointerException instead of returning a model.
            return com.vellazo.fragment.MatchupByIdFragment(
                max_participants = max_participants,
                id = id!!,
                updated_at = updated_at,
                created_at = created_at,
                creator_id = creator_id,
                expires_at = expires_at,
                starts_at = starts_at,
                creator = creator,
                participant_groups = participant_groups,
                winning_group = winning_group,
                recreational_game_extension = recreational_game_extension,
                participant_groups_aggregate = participant_groups_aggregate!!,
                visibility_level = visibility_level,
                reward_type = reward_type,
                status = status!!,
                subtype = subtype!!,
                type = type!!
            )
        }

        /**
         * Mirrors fromJson: each field is written as a name followed by its value, using the same
         * adapter chain, including obj(true) and nullable(), that fromJson applies to that field.
         */
        public override
                fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.vellazo.fragment.MatchupByIdFragment
        ) {
            // Writes fields in the RESPONSE_NAMES order; a null optional value is still written
            // under its name through the nullable adapters.
            writer.name("max_participants")
            NullableAnyAdapter.toJson(writer, customScalarAdapters,
                    value.max_participants)

            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("updated_at")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updated_at)

            writer.name("created_at")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)

            writer.name("creator_id")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.creator_id)

            writer.name("expires_at")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires_at)

            writer.name("starts_at")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.starts_at)

            // Buffered writing lets the nested adapter emit __typename and then the fragment's own
            // fields into what ends up as one JSON object.
            writer.name("creator")
            Creator.obj(true).nullable().toJson(writer, customScalarAdapters, value.creator)

            writer.name("participant_groups")
            Participant_group.obj(true).list().nullable().toJson(writer, customScalarAdapters,
                    value.participant_groups)

            writer.name("winning_group")
            Winning_group.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.winning_group)

            writer.name("recreational_game_extension")
            Recreational_game_extension.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.recreational_game_extension)

            // Written without nullable(), to match the non-null participant_groups_aggregate that
            // fromJson requires.
            writer.name("participant_groups_aggregate")
            Participant_groups_aggregate.obj().toJson(writer, customScalarAdapters,
                    value.participant_groups_aggregate)

            writer.name("visibility_level")
            matchup_visibility_level_enum_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility_level)

            writer.name("reward_type")
            matchup_reward_type_enum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reward_type)

            // The last three fields use enum adapters with no null wrapper, matching the required
            // values in the model.
            writer.name("status")
            matchup_status_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("subtype")
            matchup_subtype_enum_ResponseAdapter.toJson(writer, customScalarAdapters,
                    value.subtype)

            writer.name("type")
            matchup_type_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Reads an object twice: first for __typename, then in full by the
     * RecreationalGameExtensionFragment adapter, and the two results are combined into one model.
     */
    public object Recreational_game_extension :
            Adapter<com.vellazo.fragment.MatchupByIdFragment.Recreational_game_extension> {
        /**
         * Only __typename is matched here; every other field is left to the embedded fragment
         * adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.vellazo.fragment.MatchupByIdFragment.Recreational_game_extension {
            // Null until the first pass finds __typename; it stays null if the field is missing,
            // and the later !! then throws.
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Resets the reader to the start of this object, which works only because the parent
            // read it through obj(true); without that, the fragment adapter would start after the
            // fields the first pass consumed.
            reader.rewind()
            // The fragment adapter parses the full object again, __typename included, so no field
            // is lost to the first pass.
            val recreationalGameExtensionFragment =
                    RecreationalGameExtensionFragmentImpl_ResponseAdapter.RecreationalGameExtensionFragment.fromJson(reader, customScalarAdapters)
            // A missing __typename makes __typename!! throw, even if the fragment itself parsed
            // successfully.
            return com.vellazo.fragment.MatchupByIdFragment.Recreational_game_extension(
                __typename = __typename!!,
                recreationalGameExtensionFragment = recreationalGameExtensionFragment
            )
        }

        /**
         * Writes __typename first and then lets the fragment adapter add its fields; the parent's
         * buffered writer gathers both into one object.
         */
        public override
                fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.vellazo.fragment.MatchupByIdFragment.Recreational_game_extension
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            RecreationalGameExtensionFragmentImpl_ResponseAdapter.RecreationalGameExtensionFragment.toJson(writer, customScalarAdapters, value.recreationalGameExtensionFragment)
        }
    }

    /**
     * Same two-pass shape as Recreational_game_extension, but the embedded fragment is
     * MatchupByIdParticipantGroupFragment, the same one that Participant_group uses.
     */
    public object Winning_group :
            Adapter<com.vellazo.fragment.MatchupByIdFragment.Winning_group> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters):
                com.vellazo.fragment.MatchupByIdFragment.Winning_group {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Needs the buffering from Winning_group.obj(true) in the parent adapter so the full
            // group object can be read again.
            reader.rewind()
            val matchupByIdParticipantGroupFragment =
                    MatchupByIdParticipantGroupFragmentImpl_ResponseAdapter.MatchupByIdParticipantGroupFragment.fromJson(reader, customScalarAdapters)
            return com.vellazo.fragment.MatchupByIdFragment.Winning_group(
                __typename = __typename!!,
                matchupByIdParticipantGroupFragment = matchupByIdParticipantGroupFragment
            )
        }

        /**
         * Output has the same shape as a Participant_group element: __typename followed by the
         * shared group fragment's fields.
         */
        public override
                fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.vellazo.fragment.MatchupByIdFragment.Winning_group
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchupByIdParticipantGroupFragmentImpl_ResponseAdapter.MatchupByIdParticipantGroupFragment.toJson(writer, customScalarAdapters, value.matchupByIdParticipantGroupFragment)
        }
    }

    /**
     * Gives the creator object both a required __typename and a PublicUser fragment parsed from
     * the same JSON object.
     */
    public object Creator : Adapter<com.vellazo.fragment.MatchupByIdFragment.Creator> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters):
                com.vellazo.fragment.MatchupByIdFragment.Creator {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so that PublicUser sees every field of the creator, including the ones the
            // first pass already read.
            reader.rewind()
            val publicUser =
                    PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)
            return com.vellazo.fragment.MatchupByIdFragment.Creator(
                __typename = __typename!!,
                publicUser = publicUser
            )
        }

        /**
         * Type name first, then the PublicUser adapter writes its fields into the same buffered
         * object.
         */
        public override
                fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.vellazo.fragment.MatchupByIdFragment.Creator
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters,
                    value.publicUser)
        }
    }

    /**
     * Decodes one element of the participant_groups list; the list adapter in the parent calls it
     * once per element, and each element gets its own buffer through obj(true).
     */
    public object Participant_group :
            Adapter<com.vellazo.fragment.MatchupByIdFragment.Participant_group> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters):
                com.vellazo.fragment.MatchupByIdFragment.Participant_group {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each list element is buffered separately, so this rewind returns to the start of the
            // current element only, not to the start of the list.
            reader.rewind()
            val matchupByIdParticipantGroupFragment =
                    MatchupByIdParticipantGroupFragmentImpl_ResponseAdapter.MatchupByIdParticipantGroupFragment.fromJson(reader, customScalarAdapters)
            return com.vellazo.fragment.MatchupByIdFragment.Participant_group(
                __typename = __typename!!,
                matchupByIdParticipantGroupFragment = matchupByIdParticipantGroupFragment
            )
        }

        /**
         * Writes one list element; the surrounding list adapter supplies the array brackets.
         */
        public override
                fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.vellazo.fragment.MatchupByIdFragment.Participant_group
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchupByIdParticipantGroupFragmentImpl_ResponseAdapter.MatchupByIdParticipantGroupFragment.toJson(writer, customScalarAdapters, value.matchupByIdParticipantGroupFragment)
        }
    }

    /**
     * Single-pass adapter for a wrapper object whose one field, aggregate, may be null or absent.
     */
    public object Participant_groups_aggregate :
            Adapter<com.vellazo.fragment.MatchupByIdFragment.Participant_groups_aggregate> {
        public val RESPONSE_NAMES: List<String> = listOf("aggregate")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters):
                com.vellazo.fragment.MatchupByIdFragment.Participant_groups_aggregate {
            // Stays null if "aggregate" is missing; unlike the required fields elsewhere, that is
            // not an error, because the constructor takes it as is.
            var aggregate: com.vellazo.fragment.MatchupByIdFragment.Aggregate? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Decoded with obj() and no buffering, since the Aggregate adapter never
                    // rewinds.
                    0 -> aggregate =
                            Aggregate.obj().nullable().fromJson(reader,
                                    customScalarAdapters)
                    else -> break
                }
            }
            // Succeeds even for an empty object {}, giving a wrapper whose aggregate is null.
            return com.vellazo.fragment.MatchupByIdFragment.Participant_groups_aggregate(
                aggregate = aggregate
            )
        }

        /**
         * A null aggregate is still written under its name, through the nullable adapter.
         */
        public override
                fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.vellazo.fragment.MatchupByIdFragment.Participant_groups_aggregate
        ) {
            writer.name("aggregate")
            Aggregate.obj().nullable().toJson(writer, customScalarAdapters,
                    value.aggregate)
        }
    }

    /**
     * Reads the count object, which has one required integer field.
     */
    public object Aggregate : Adapter<com.vellazo.fragment.MatchupByIdFragment.Aggregate> {
        public val RESPONSE_NAMES: List<String> = listOf("count")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters):
                com.vellazo.fragment.MatchupByIdFragment.Aggregate {
            // Read by IntAdapter, so the JSON value must be a number that fits an Int.
            var count: Int? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // count!! throws if the object had no "count", so {} fails here, while a null
            // aggregate one level up does not.
            return com.vellazo.fragment.MatchupByIdFragment.Aggregate(
                count = count!!
            )
        }

        public override
                fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.vellazo.fragment.MatchupByIdFragment.Aggregate
        ) {
            // The only field of this object; it is written as a plain integer.
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }
}
