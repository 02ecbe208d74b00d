/*
 * One configuration entry: an untyped id, a name and its string value.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class ConfigurationDataFragment(
  val id: Any,
  val name: String,
  val value: String
) : Fragment.Data
