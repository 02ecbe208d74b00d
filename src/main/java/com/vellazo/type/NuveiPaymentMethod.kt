/*
 * Maps the server's payment-method strings to constants, with UNKNOWN__ absorbing any value not
 * listed here.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class NuveiPaymentMethod(val rawValue: String) {
  apmgw_Venmo("apmgw_Venmo"),
  apmgw_eCheckSelect("apmgw_eCheckSelect"),
  apmgw_expresscheckout("apmgw_expresscheckout"),
  cc_card("cc_card"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
    	name = "NuveiPaymentMethod",
    	values = listOf("apmgw_Venmo", "apmgw_eCheckSelect", "apmgw_expresscheckout", "cc_card")
    )

    /**
     * "cc_card" yields cc_card; an unrecognized string returns UNKNOWN__ instead of throwing as
     * valueOf would.
     */
    fun safeValueOf(rawValue: String) = NuveiPaymentMethod.values()
    	.firstOrNull { it.rawValue == rawValue}
    	?: UNKNOWN__

    /**
     * Drops UNKNOWN__, leaving the four names listed in type.
     */
    fun knownValues(): Array<NuveiPaymentMethod> {
      return NuveiPaymentMethod.values()
        .filter { it != UNKNOWN__ }
        .toTypedArray()
    }
  }
}
