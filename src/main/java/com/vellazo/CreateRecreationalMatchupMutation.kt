/*
 * Defines the CreateRecreationalMatchup GraphQL mutation, which sends one required input object
 * and reads back the matchup_id of the new recreational-game matchup. serializeVariables writes
 * input through the generated variables adapter. adapter() parses the reply into Data, and
 * rootField() gives the same selections rooted at "data" on Mutation_root. Because it is a data
 * class, instances with equal input are equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.adapter.CreateRecreationalMatchupMutation_ResponseAdapter
import com.vellazo.adapter.CreateRecreationalMatchupMutation_VariablesAdapter
import com.vellazo.selections.CreateRecreationalMatchupMutationSelections
import com.vellazo.type.CreateMatchupRecreationalGameInput
import com.vellazo.type.Mutation_root

data class CreateRecreationalMatchupMutation(
  val input: CreateMatchupRecreationalGameInput
) : Mutation<CreateRecreationalMatchupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance to the variables adapter, which reads the input property and
    // writes it as the request's variables.
    CreateRecreationalMatchupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreateRecreationalMatchupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation_root.type
  ).selections(CreateRecreationalMatchupMutationSelections.__root
  ).build()

  /**
   * The field is not nullable, so a parsed Data always carries the created matchup and its
   * matchup_id.
   */
  data class Data(
    val create_matchup__recreational_game: Create_matchup__recreational_game
  ) : Mutation.Data

  data class Create_matchup__recreational_game(
    val matchup_id: String
  )

  companion object {
    const val OPERATION_ID: String = "16ea1b7ddae37ed8a4b86acc1178180aa2f6844efb24a8080e61bb675b6c5719"
    const val OPERATION_NAME: String = "CreateRecreationalMatchup"
    /**
     * The operation declares its variable as $input but passes it to the field's params argument.
     * The variable name and the argument name therefore differ here, and the backslashes stop
     * Kotlin templating so the text keeps a literal $input.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateRecreationalMatchup(\$input: CreateMatchupRecreationalGameInput!) { create_matchup__recreational_game(params: \$input) { matchup_id } }"
  }
}
