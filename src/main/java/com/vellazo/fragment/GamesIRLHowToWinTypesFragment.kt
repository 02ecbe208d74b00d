package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

// @generated

data class GamesIRLHowToWinTypesFragment(
  val id: String,
  val description: String,
  val instructions: Any?,
  val name: String,
) : Fragment.Data
