package com.vellazo.data.model

data class WithdrawInfo(
    val amount: Double,
    val withdrawMethod: WithdrawMethod = WithdrawMethod.Unknown,
    val checkAddress: Address = Address(),
    val achInfo: NewACHInfo = NewACHInfo(),
    var lastSelectWithdrawType: WithdrawMethod = WithdrawMethod.Unknown
){
    /**
     * True once a method is chosen and either the address or the ACH details are complete,
     * whichever matches the method.
     */
    fun isFilledOut(): Boolean {
        return withdrawMethod != WithdrawMethod.Unknown
        && (checkAddress.isFilledOut() || achInfo.isFilledOut())
    }
}
