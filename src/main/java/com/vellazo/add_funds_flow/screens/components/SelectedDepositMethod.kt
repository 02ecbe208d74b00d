package com.vellazo.add_funds_flow.screens.components

import com.vellazo.data.model.DepositMethod

/**
 * Equality compares both id and depositMethod, as data classes use every constructor field.
 */
data class SelectedDepositMethod(
    val id: Any,
    val depositMethod: DepositMethod,
) {
    // A Nuvei method without an upoId stands for the "add new" entry rather than a saved one.
    val isAddNuveiBank get() = depositMethod is DepositMethod.NuveiBankAccount && depositMethod.upoId == null
    val isAddNuveiCreditCard get() = depositMethod is DepositMethod.NuveiCreditDebit && depositMethod.upoId == null
}
