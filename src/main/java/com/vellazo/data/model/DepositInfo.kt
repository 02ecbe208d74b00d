/*
 * Bundles a deposit amount with its method, billing address and card details.
 */
package com.vellazo.data.model

data class DepositInfo(
    val amount: Int,
    val depositMethod: DepositMethod = DepositMethod.Unknown,
    val billingAddress: Address = Address(
        isRequired = true
    ),
    val cardInfo: CardInfo = CardInfo()
) {

    /**
     * Requires a chosen method, a filled address and a filled card, whatever the method type.
     */
    fun isFilledOut(): Boolean = depositMethod != DepositMethod.Unknown && billingAddress.isFilledOut() && cardInfo.isFilledOut()
}
