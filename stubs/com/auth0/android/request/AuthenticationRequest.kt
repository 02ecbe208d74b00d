// Stand-in for the Auth0 Android client (com.auth0.android:auth0): a token request, carried out when awaited.
package com.auth0.android.request

import com.auth0.android.result.Credentials

/** A request that yields no body (e.g. starting a passwordless sign-in). */
class Request<T> internal constructor(private val run: () -> T) {
    suspend fun await(): T = run()
}

class AuthenticationRequest internal constructor(
    private val run: (scope: String?, audience: String?, parameters: Map<String, Any>) -> Credentials,
) {
    private var scope: String? = null
    private var audience: String? = null
    private val parameters = linkedMapOf<String, Any>()

    fun setScope(scope: String): AuthenticationRequest = apply { this.scope = scope }
    fun setAudience(audience: String): AuthenticationRequest = apply { this.audience = audience }
    fun validateClaims(): AuthenticationRequest = this
    fun addParameters(parameters: Map<String, String>): AuthenticationRequest = apply { this.parameters.putAll(parameters) }
    fun addParameter(name: String, value: Any): AuthenticationRequest = apply { parameters[name] = value }

    suspend fun await(): Credentials = run(scope, audience, parameters.toMap())
}
