/*
 * Resends the phone auth code through the client graph's phone auth service.
 */
package com.vellazo.sdk.core

internal class ResendCodeAction(
    private val client: LucraClient,
) {
    suspend operator fun invoke() = client.requireGraph().phoneAuthService.resendCode()
}
