/*
 * Negates a calculating flag, turning true into false and false into true.
 */
package com.vellazo.withdraw_funds_flow.view_models

private class WithdrawFundsViewModelIsCalculatingInverter {

    internal fun invoke(isCalculating: Boolean): Boolean {
        return !isCalculating
    }
}
