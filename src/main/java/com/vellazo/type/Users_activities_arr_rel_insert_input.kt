/*
 * Inserts a list of user activity rows; no conflict rule can be given here.
 */
package com.vellazo.type

data class Users_activities_arr_rel_insert_input(
  val `data`: List<Users_activities_insert_input>
)
