/*
 * Holds the verification screen's whole UI state: nav bar title, current content state, loading
 * overlay, post-success navigation flags and the KYC reason. Headline, subcopy and hero icon are
 * recomputed from kycReason on each read, so a copy with a new reason changes all three.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

import androidx.annotation.DrawableRes
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.login_flow.verify_identity.navigation.KycReason
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState.Loading

internal data class TopLevelVerificationState(
    val navBarTitle: String = "VERIFICATION",
    val screenContentState: ScreenContentState = Loading,
    val showLoadingOverlay: Boolean = false,
    val navigateToAddFundsAfterSuccess: Boolean = false,
    val navigateToWithdrawFundsAfterSuccess: Boolean = false,
    val kycReason: KycReason = KycReason.Default,
) {
    /**
     * The when has no else, so it must cover every KycReason case to compile.
     */
    val headline: String get() = when(kycReason) {
        KycReason.Deposit -> "Adding funds for the win"
        KycReason.Withdrawal -> "Pay day is coming your way"
        KycReason.Default -> "Get Ready to Win"
    }

    /**
     * Deposit and Withdrawal share the send-or-receive-money wording; only Default speaks of
     * playing.
     */
    val subcopy: String get() = when(kycReason) {
        KycReason.Deposit,
        KycReason.Withdrawal -> "To comply with federal and state regulations and ensure a secure experience, we need to verify your identity before allowing you to send or receive money."
        KycReason.Default-> "To comply with federal and state regulations and ensure a secure experience, we need to verify your identity before you can play."
    }

    val heroIcon : Int
        @DrawableRes get() = when(kycReason) {
            KycReason.Deposit,
            KycReason.Withdrawal -> LucraIcons.moneyMedium

            KycReason.Default -> LucraIcons.demoCollectionHero
        }
}
