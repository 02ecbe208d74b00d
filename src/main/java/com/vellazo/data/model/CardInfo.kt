/*
 * Holds card entry fields, each nullable and null by default.
 */
package com.vellazo.data.model

data class CardInfo(
    val cardNumber: String? = null,
    val expMonth: Int? = null,
    val expYear: Int? = null,
    val cvc: String? = null,
    val expMilli: Long? = null,
    val expMonthYear: String? = null
) {
    /**
     * Only number, CVC and expMilli are checked; expMonth, expYear and expMonthYear are ignored.
     */
    fun isFilledOut() =
            !cardNumber.isNullOrBlank() &&
            expMilli != null &&
            !cvc.isNullOrBlank()
}
