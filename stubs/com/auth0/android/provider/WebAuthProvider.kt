// Stand-in for the Auth0 Android client (com.auth0.android:auth0): browser sign-in and sign-out. It opens the tenant's page in a browser app; with no browser app installed it fails as the real client does, and no redirect back is handled here, so a started browser sign-in ends as cancelled.
package com.auth0.android.provider

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials

object WebAuthProvider {
    @JvmStatic fun login(account: Auth0): LoginBuilder = LoginBuilder(account)
    @JvmStatic fun logout(account: Auth0): LogoutBuilder = LogoutBuilder(account)

    class LoginBuilder internal constructor(private val account: Auth0) {
        private val parameters = linkedMapOf<String, String>()
        fun withRedirectUri(redirectUri: String) = apply { parameters["redirect_uri"] = redirectUri }
        fun withScope(scope: String) = apply { parameters["scope"] = scope }
        fun withAudience(audience: String) = apply { parameters["audience"] = audience }
        fun withParameters(parameters: Map<String, Any?>) = apply {
            parameters.forEach { (k, v) -> if (v != null) this.parameters[k] = v.toString() }
        }
        fun withConnection(connection: String) = apply { parameters["connection"] = connection }

        suspend fun await(context: Context): Credentials {
            // Only client_id, response_type and the builder's parameters go into the URL; the
            // Auth0 client also adds a state, a nonce, a PKCE code challenge and a default scope,
            // and none of these is sent here.
            val uri = Uri.parse("https://${account.domain}/authorize").buildUpon()
                .appendQueryParameter("client_id", account.clientId)
                .appendQueryParameter("response_type", "code")
                .apply { parameters.forEach { (k, v) -> appendQueryParameter(k, v) } }
                .build()
            openBrowser(context, uri)
            throw AuthenticationException(AuthenticationException.CANCELED, "The user closed the browser app and the authentication was canceled.")
        }
    }

    class LogoutBuilder internal constructor(private val account: Auth0) {
        private var returnTo: String? = null
        fun withReturnToUrl(returnToUrl: String) = apply { returnTo = returnToUrl }

        /**
         * Returns once the browser is opened, while the Auth0 client suspends until the browser
         * redirects back to the app.
         */
        suspend fun await(context: Context) {
            val uri = Uri.parse("https://${account.domain}/v2/logout").buildUpon()
                .appendQueryParameter("client_id", account.clientId)
                .apply { returnTo?.let { appendQueryParameter("returnTo", it) } }
                .build()
            openBrowser(context, uri)
        }
    }

    private fun openBrowser(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (context.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            throw AuthenticationException(AuthenticationException.BROWSER_NOT_AVAILABLE, "Error, don't have any browser app installed to handle this request.")
        }
        context.startActivity(intent)
    }
}
