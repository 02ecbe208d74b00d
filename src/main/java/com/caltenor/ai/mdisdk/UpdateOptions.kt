/*
 * Holds optional option changes, where null means the value is not set. Instances come only from
 * Builder, because the constructor is private. Builder setters store values and return the same
 * Builder for chaining, and build copies them into a new UpdateOptions. The user id has two
 * setters and ends up in two fields, userIDHash and userId, which start with the same value.
 */
package com.caltenor.ai.mdisdk

class UpdateOptions private constructor(
    flow: String?,
    sessionKey: String?,
    userIDHash: String?,
    parentSessionKey: String?,
    enableBehaviorBiometrics: Boolean?,
    enableClipboardTracking: Boolean?,
    enableGooglePlayChildrenCompliance: Boolean?
) {
    class Builder {
        private var flow: String? = null
        private var sessionKey: String? = null
        /**
         * This one field backs both setUserId and setUserIDHash, so whichever is called last wins.
         */
        private var userId: String? = null
        private var parentSessionKey: String? = null
        private var enableBehaviorBiometrics: Boolean? = null
        private var enableClipboardTracking: Boolean? = null
        private var enableGooglePlayChildrenCompliance: Boolean? = null

        fun build(): UpdateOptions {
            return UpdateOptions(
                flow, sessionKey, userId, parentSessionKey,
                enableBehaviorBiometrics, enableClipboardTracking,
                enableGooglePlayChildrenCompliance
            )
        }

        fun setEnableBehaviorBiometrics(enableBehaviorBiometrics: Boolean?): Builder {
            this.enableBehaviorBiometrics = enableBehaviorBiometrics
            return this
        }

        fun setEnableClipboardTracking(enableClipboardTracking: Boolean?): Builder {
            this.enableClipboardTracking = enableClipboardTracking
            return this
        }

        fun setEnableGooglePlayChildrenCompliance(enableGooglePlayChildrenCompliance: Boolean?): Builder {
            this.enableGooglePlayChildrenCompliance = enableGooglePlayChildrenCompliance
            return this
        }

        fun setFlow(flow: String?): Builder {
            this.flow = flow
            return this
        }

        fun setParentSessionKey(parentSessionKey: String?): Builder {
            this.parentSessionKey = parentSessionKey
            return this
        }

        fun setSessionKey(sessionKey: String?): Builder {
            this.sessionKey = sessionKey
            return this
        }

        @Deprecated("Please use {@link UpdateOptions.Builder#setUserId(String)} instead")
        fun setUserIDHash(userIDHash: String?): Builder {
            // This deprecated setter writes the same field as setUserId, so the two calls are
            // interchangeable.
            userId = userIDHash
            return this
        }

        fun setUserId(userId: String?): Builder {
            this.userId = userId
            return this
        }
    }

    @JvmField
    var flow: String?
    @JvmField
    var sessionKey: String?
    var userIDHash: String?
    @JvmField
    var parentSessionKey: String?
    @JvmField
    var enableBehaviorBiometrics: Boolean?
    @JvmField
    var enableClipboardTracking: Boolean?
    @JvmField
    var enableGooglePlayChildrenCompliance: Boolean?

    @JvmField
    var userId: String? = null

    init {
        this.flow = flow
        this.sessionKey = sessionKey
        this.userIDHash = userIDHash
        this.parentSessionKey = parentSessionKey
        this.enableBehaviorBiometrics = enableBehaviorBiometrics
        this.enableClipboardTracking = enableClipboardTracking
        this.enableGooglePlayChildrenCompliance = enableGooglePlayChildrenCompliance
        // userId copies userIDHash only at construction. Both are var, so a later assignment to
        // one does not update the other.
        userId = userIDHash
    }
}
