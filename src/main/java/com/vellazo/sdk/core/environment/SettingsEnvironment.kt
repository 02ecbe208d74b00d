/*
 * Resolves each environment setting by name, reading a system property first and the bundled
 * properties file second. The subclasses differ only in the key that prefixes their entries. The
 * file is loaded once for all of them, and only when a lookup first falls through to it.
 */
package com.vellazo.sdk.core.environment

import com.vellazo.common.environment.LucraInstance
import java.util.Properties

/**
 * An environment whose values come from environments.properties, shipped with the SDK beside this
 * class, under `<key>.<setting>`. A system property `lucra.environment.<setting>` takes precedence,
 * so a run on a development machine can point every environment at a local backend.
 */
abstract class SettingsEnvironment(private val key: String) : LucraInstance.Environment {

    /**
     * For Staging, apiBaseUrl checks "lucra.environment.apiBaseUrl" first and then
     * "staging.apiBaseUrl". A setting missing from both gives an empty string, not null. The
     * system property carries no environment key, so it overrides that setting for every
     * environment.
     */
    private fun setting(name: String): String =
        System.getProperty("lucra.environment.$name") ?: settings.getProperty("$key.$name", "")

    /**
     * Each getter runs the lookup again on every read, so a system property set later takes effect
     * on the next access.
     */
    override val name: String get() = setting("name")
    override val apiBaseUrl: String get() = setting("apiBaseUrl")
    override val webSocketBaseUrl: String get() = setting("webSocketBaseUrl")
    override val forgeBaseUrl: String get() = setting("forgeBaseUrl")
    override val trackmanAuthBaseUrl: String get() = setting("trackmanAuthBaseUrl")
    override val avatarUploadBaseUrl: String get() = setting("avatarUploadBaseUrl")
    override val authDomain: String get() = setting("authDomain")
    override val authClientId: String get() = setting("authClientId")
    override val authScheme: String get() = setting("authScheme")
    override val audience: String get() = setting("audience")
    override val urlScheme: String get() = setting("urlScheme")
    override val mixpanelToken: String get() = setting("mixpanelToken")
    override val sentryDsn: String get() = setting("sentryDsn")
    override val featureFlagsApiUrl: String get() = setting("featureFlagsApiUrl")
    override val featureFlagsClientKey: String get() = setting("featureFlagsClientKey")

    private companion object {
        // Because of the elvis in setting, this is read only when a system property is absent. If
        // every setting read is overridden, the file is never opened.
        val settings: Properties by lazy {
            Properties().apply {
                // The relative name resolves against this class's package, and use closes the
                // stream. A missing file throws IllegalStateException, and since the lazy value
                // then stays uninitialized, the next lookup tries again.
                SettingsEnvironment::class.java.getResourceAsStream("environments.properties")
                    ?.use { load(it) }
                    ?: error("environments.properties is missing from the SDK")
            }
        }
    }
}
