/*
 * Models the two steps of phone sign-in, each fixing its title, description, input hint and
 * optional emphasis through the private sealed base constructor.
 */
package com.vellazo.login_flow.phone_number_sign_in.state.mvi

private const val ENTER_YOUR_PHONE_NUMBER = "LEVEL UP YOUR PLAY"
private const val JOIN_THE_COMPETITION = "JOIN THE COMPETITION"
private const val VERIFICATION_TITLE = "Verify your phone"
private const val VERIFICATION_COPY_TEMPLATE = "Enter the 6-digit code sent to *"
private const val CONFIRMATION_CODE_INPUT_HINT = "Confirmation Code"

sealed class ScreenContentState private constructor(
    val title: String,
    val description: String,
    val inputHint: String,
    val emphasis: String? = null,
) {

    data class EnterPhoneNumber(
        val invalidPhoneNumber: Boolean = false
    ) : ScreenContentState(
        title = ENTER_YOUR_PHONE_NUMBER,
        description = "",
        inputHint = "Phone number",
        emphasis = JOIN_THE_COMPETITION
    ) {
        fun phoneNumberInputEnabled(
            state: TopLevelState
        ) : Boolean {
            // The phone field is editable only when the top-level state has no prepopulated phone
            // number.
            return state.prepopulatedPhoneNumber == null
        }
    }

    /**
     * The description ends with only the last four characters of the entered number: 5551234567
     * gives the template followed by 4567, and an empty number leaves just the template.
     */
    data class EnterVerificationCode constructor(
        val resendCodeAffordance: String = "Resend Code",
        val verificationStarted: Boolean = false,
        val invalidCode: Boolean = false,
        val enteredPhoneNumber: String = ""
    ) : ScreenContentState(
        title = VERIFICATION_TITLE,
        description = "$VERIFICATION_COPY_TEMPLATE${enteredPhoneNumber.takeLast(4)}",
        inputHint = CONFIRMATION_CODE_INPUT_HINT
    )
}
