// Stand-in for the Auth0 Android client (com.auth0.android:auth0) and the Auth0 tenant behind it, which can't be reached here: users, passwordless codes, token exchange and refresh are kept in this process, and the tokens are JWTs in the form jwtdecode reads, carrying the Hasura claims the SDK reads.
package com.auth0.android.authentication

import android.util.Base64
import com.auth0.android.Auth0
import com.auth0.android.jwt.JWT
import com.auth0.android.request.AuthenticationRequest
import com.auth0.android.request.Request
import com.auth0.android.result.Credentials
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class AuthenticationAPIClient(private val auth0: Auth0) {

    fun passwordlessWithSMS(phoneNumber: String, passwordlessType: PasswordlessType): Request<Void?> = Request {
        if (!phoneNumber.matches(Regex("^\\+[1-9][0-9]{6,14}$"))) {
            throw AuthenticationException("bad.phone_number", "The phone number is not valid.", 400)
        }
        // No SMS leaves the process, unlike the library, which asks the tenant to send one: a
        // six-digit code (100000 to 999999) is only kept here for lastSmsCode, and a new request
        // for the same number replaces it. passwordlessType is ignored, so link types also get a
        // code.
        Tenant.smsOutbox[phoneNumber] = (SecureRandom().nextInt(900_000) + 100_000).toString()
        null
    }

    fun loginWithPhoneNumber(phoneNumber: String, verificationCode: String): AuthenticationRequest =
        AuthenticationRequest { scope, audience, parameters ->
            if (Tenant.smsOutbox[phoneNumber] != verificationCode) {
                throw AuthenticationException("invalid_grant", "Wrong phone number or verification code.", 403)
            }
            Tenant.smsOutbox.remove(phoneNumber)
            issue("sms|$phoneNumber", email = null, scope, audience, parameters)
        }

    /** The first sign-in with an email creates the user; later ones must give the same password. */
    fun login(usernameOrEmail: String, password: String, realmOrConnection: String): AuthenticationRequest =
        AuthenticationRequest { scope, audience, parameters ->
            val key = "$realmOrConnection|${usernameOrEmail.lowercase()}"
            val hash = sha256(password)
            val stored = Tenant.passwords.putIfAbsent(key, hash)
            if (password.isEmpty() || (stored != null && stored != hash)) {
                throw AuthenticationException("invalid_grant", "Wrong email or password.", 403)
            }
            issue("auth0|$key", usernameOrEmail, scope, audience, parameters)
        }

    /**
     * Exchanges a partner's token for credentials. A user who has not accepted the terms of
     * service is refused with TOS_NOT_ACCEPTED until the exchange says tos_accepted.
     */
    fun customTokenExchange(subjectTokenType: String, subjectToken: String): AuthenticationRequest =
        AuthenticationRequest { scope, audience, parameters ->
            val subject = try {
                JWT(subjectToken).subject
            } catch (e: Exception) {
                null
            } ?: throw AuthenticationException("invalid_request", "The subject token could not be read.", 400)
            val userKey = "exchange|$subjectTokenType|$subject"
            if (parameters["tos_accepted"] == true) Tenant.tosAccepted.add(userKey)
            if (userKey !in Tenant.tosAccepted) {
                throw AuthenticationException("access_denied", "TOS_NOT_ACCEPTED", 403)
            }
            issue(userKey, email = null, scope, audience, parameters)
        }

    /** New credentials for the user a refresh token was issued to. */
    fun renewAuth(refreshToken: String, parameters: Map<String, String>): Credentials {
        val grant = Tenant.refreshTokens[refreshToken]
            ?: throw AuthenticationException("invalid_grant", "Unknown or invalid refresh token.", 403)
        return issue(grant.userKey, grant.email, grant.scope, grant.audience, grant.parameters + parameters, refreshToken)
    }

    private fun issue(
        userKey: String,
        email: String?,
        scope: String?,
        audience: String?,
        parameters: Map<String, Any>,
        reuseRefreshToken: String? = null,
    ): Credentials {
        val tenantId = parameters["tenant_id"]?.toString().orEmpty()
        val now = System.currentTimeMillis() / 1000
        val expiresAt = now + TOKEN_LIFETIME_SECONDS
        val userId = UUID.nameUUIDFromBytes("$tenantId|$userKey".toByteArray()).toString()
        val claims = JSONObject()
            .put("iss", "https://${auth0.domain}/")
            .put("sub", userKey)
            .put("aud", audience ?: auth0.clientId)
            .put("iat", now)
            .put("exp", expiresAt)
            .put(
                HASURA_CLAIMS,
                JSONObject()
                    .put("x-hasura-user-id", userId)
                    .put("x-hasura-tenant-id", tenantId)
                    .put("x-hasura-session-token", UUID.randomUUID().toString())
            )
        if (email != null) claims.put("email", email)
        val idToken = sign(claims)
        val accessToken = sign(JSONObject(claims.toString()).put("scope", scope.orEmpty()))
        val refreshToken = if (scope?.split(' ')?.contains("offline_access") == true) {
            (reuseRefreshToken ?: UUID.randomUUID().toString()).also {
                Tenant.refreshTokens[it] = Grant(userKey, email, scope, audience, parameters)
            }
        } else {
            null
        }
        return Credentials(idToken, accessToken, "Bearer", refreshToken, Date(expiresAt * 1000), scope)
    }

    private fun sign(payload: JSONObject): String {
        val header = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = encode(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(Tenant.signingKey, "HmacSHA256")) }
        return "$header.$body.${encode(mac.doFinal("$header.$body".toByteArray()))}"
    }

    private fun encode(bytes: ByteArray) =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private class Grant(
        val userKey: String,
        val email: String?,
        val scope: String?,
        val audience: String?,
        val parameters: Map<String, Any>,
    )

    /** The tenant's state, shared by every client in this process. */
    private object Tenant {
        /**
         * A fresh random key for each process signs every token with HS256, so the tokens check
         * only against this key and against nothing the real tenant publishes.
         */
        val signingKey: ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val smsOutbox = ConcurrentHashMap<String, String>()
        val passwords = ConcurrentHashMap<String, String>()
        val tosAccepted: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val refreshTokens = ConcurrentHashMap<String, Grant>()
    }

    companion object {
        private const val HASURA_CLAIMS = "https://hasura.io/jwt/claims"
        private const val TOKEN_LIFETIME_SECONDS = 3600L

        /** The code the tenant "sent" by SMS to this number, as a phone would show it. */
        @JvmStatic
        fun lastSmsCode(phoneNumber: String): String? = Tenant.smsOutbox[phoneNumber]
    }
}
