package com.vellazo.data.model

data class WithdrawInfo(
    val amount: Double,
    val withdrawMethod: WithdrawMethod = WithdrawMethod.Unknown,
    val checkAddress: Address = Address(),
    val achInfo: NewACHInfo = NewACHInfo(),
    var lastSelectWithdrawType: WithdrawMethod = WithdrawMethod.Unknown
){
    /**
     * True once a method is chosen and the details it needs are complete: the address for a
     * physical check, the ACH details for a bank deposit; other methods need neither.
     */
    fun isFilledOut(): Boolean {
        return when (withdrawMethod) {
            is WithdrawMethod.PhysicalCheck -> checkAddress.isFilledOut()
            is WithdrawMethod.ACHDeposit -> achInfo.isFilledOut()
            WithdrawMethod.Unknown -> false
            else -> true
        }
    }
}
