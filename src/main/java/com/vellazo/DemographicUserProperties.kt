/*
 * Holds three boolean switches and a message string, each with a default.
 */
package com.vellazo

data class DemographicUserProperties (
  val firstAndLastName: Boolean = false,
  val zip: Boolean = true,
  val formMessage: String = "",
  val deferKycUntilWithdrawal: Boolean = false
)
