/*
 * Holds four required fields; date, month and year get no range check here.
 */
package com.vellazo.type

data class SetUserTaxInformationInput(
  val date: Int,
  val month: Int,
  val year: Int,
  val ssn: String
)
