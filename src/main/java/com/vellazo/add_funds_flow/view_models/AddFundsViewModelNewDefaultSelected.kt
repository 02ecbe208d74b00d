/*
 * Marks one deposit method as the user's default. The local account or card lists and
 * defaultDepositMethod are updated first, then the choice goes to fundsRepository.setDefault, and
 * NewDefaultSelectedCollector collects that flow's result.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.data.model.BankAccountType
import com.vellazo.data.model.CreditCardType
import com.vellazo.data.model.DepositMethod

internal suspend fun AddFundsViewModel.newDefaultSelected(depositMethod: DepositMethod, id: Any) {
    when (depositMethod) {
        is BankAccountType -> {
            // The copies clear every flag first, so the in-place set below marks only the accounts
            // whose id equals id.
            userBankAccounts = userBankAccounts.map { it.copy(isDefaultAccount = false) }
            userBankAccounts.forEach { if (it.id == id) it.isDefaultAccount = true }
            defaultDepositMethod = depositMethod
        }
        is CreditCardType -> {
            userCreditCards = userCreditCards.map { it.copy(defaultCard = it.id == id) }
            defaultDepositMethod = depositMethod
        }
        DepositMethod.PayPal -> {
            defaultDepositMethod = DepositMethod.PayPal
        }
        DepositMethod.Venmo -> {
            defaultDepositMethod = DepositMethod.Venmo
        }
        // Unknown leaves local state unchanged but is still passed to the repository call below.
        DepositMethod.Unknown -> {
            logger.breadcrumb("AddFundsViewModel: Unknown deposit method selected as default")
        }
    }

    fundsRepository.setDefault(depositMethod, id)
        .collect(NewDefaultSelectedCollector<Unit>(this))
}
