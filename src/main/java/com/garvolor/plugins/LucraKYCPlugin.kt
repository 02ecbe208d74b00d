/*
 * Connects a Capacitor web layer to the SDK behind LucraClient on Android. It sets up the client
 * lazily from the plugin's Capacitor config, configures the SDK user, and shows each SDK flow as a
 * dialog fragment on the host activity. Each present method parks its PluginCall in a per-flow
 * slot and records the fragment tag. The call is resolved later by onFlowDismissRequested, by the
 * delayed close after a tournament join, by guest-mode interception or by dismissActiveFlows. SDK
 * events are forwarded to JavaScript through notifyListeners. Before the first setup, cached Auth0
 * credentials are wiped when the stored config signature or the token issuer no longer matches the
 * configured environment.
 */
package com.garvolor.plugins

import android.app.Application
import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.getcapacitor.JSObject
import com.getcapacitor.Logger
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.events.LucraEvent
import com.vellazo.sdk.core.events.LucraEventListener
import com.vellazo.sdk.core.style_guide.ClientTheme
import com.vellazo.sdk.core.style_guide.ColorStyle
import com.vellazo.sdk.core.ui.LucraFlowListener
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.sdk.ui.LucraUi
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The registered name also keys the plugin configuration that ensureLucraClient reads. The class
 * is passed into LucraUi(this), and as a LucraFlowListener it receives the SDK's flow entry and
 * dismiss callbacks handled further down.
 */
@CapacitorPlugin(name = "LucraKYCPlugin")
class LucraKYCPlugin : Plugin(), LucraFlowListener {
    companion object {
        /**
         * These preference file and key names are read and cleared directly, so they must match
         * exactly the names the stored credentials and signature are written under.
         */
        private const val LUCRA_CONFIG_PREFS = "skillshot_lucra_native_config"
        private const val LUCRA_CONFIG_SIGNATURE_KEY = "lucra_config_signature"
        private const val AUTH0_CREDENTIALS_PREFS = "com.auth0.authentication.storage"
        private const val AUTH0_ID_TOKEN_KEY = "com.auth0.id_token"
    }

    /**
     * Coroutines run on the main thread, starting immediately when already on it. The
     * SupervisorJob keeps one failed child from cancelling the others, and handleOnDestroy cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Assigned only inside ensureLucraClient, just before LucraClient.initialize, so it is unset
     * until the first successful setup pass reaches that point.
     */
    private lateinit var lucraUi: LucraUi
    /**
     * Becomes true only after initialize, the deeplink transformer and the event listener have all
     * been set up. logoutLucraClient resets it, so the next ensureLucraClient call repeats the
     * full setup, including the credential reconciliation.
     */
    private var lucraInitialized = false
    /**
     * Read only by launchNewLucraFlowEntryPoint, where true diverts every SDK flow entry to the
     * guestAuthRequired event.
     */
    private var isGuestMode = false
    /**
     * Guards configureUser against overlapping runs. It is cleared only by resolveOnce or
     * rejectOnce.
     */
    private var isConfiguringUser = false
    /**
     * Each slot holds at most one open call for its flow. It is filled on the UI thread when the
     * flow is shown and set back to null once resolved. Showing the same flow again replaces the
     * stored call.
     */
    private var pendingAuthCall: PluginCall? = null
    private var pendingPublicFeedCall: PluginCall? = null
    private var pendingCreateGamesMatchupCall: PluginCall? = null
    private var pendingVerifyIdentityCall: PluginCall? = null
    private var pendingProfileCall: PluginCall? = null
    private var pendingWalletCall: PluginCall? = null
    private var pendingWithdrawFundsCall: PluginCall? = null
    private var pendingHomePageCall: PluginCall? = null
    private var pendingTournamentDetailsFlowCall: PluginCall? = null
    /**
     * Tags of dialog fragments shown by the present methods. sweepLucraDialogFragments uses them
     * to recognise SDK dialogs whose class is outside the SDK package, and it empties the set
     * after every sweep.
     */
    private val activeLucraDialogTags = mutableSetOf<String>()

    /**
     * Cancelling the scope keeps pending logout or getLucraUser coroutines from resuming after the
     * plugin is destroyed.
     */
    override fun handleOnDestroy() {
        super.handleOnDestroy()
        scope.cancel()
    }

    @PluginMethod
    fun initLucraClient(call: PluginCall) {
        // Any throwable from setup, such as a missing apiKey or environment or a failing
        // initialize, becomes CLIENT_INITIALIZATION_FAILED carrying the exception message.
        try {
            ensureLucraClient()
            resolveWithSuccess(call)
        } catch (error: Throwable) {
            rejectWithError(call, LucraPluginError.CLIENT_INITIALIZATION_FAILED, error.message)
        }
    }

    @PluginMethod
    fun setGuestMode(call: PluginCall) {
        // A missing or null isGuest counts as false, so calling this with no arguments leaves
        // guest mode off.
        isGuestMode = call.getBoolean("isGuest") ?: false
        Logger.debug(logTag, "setGuestMode called; isGuest=$isGuestMode")
        resolveWithSuccess(call, mapOf("success" to true))
    }

    @PluginMethod
    fun logoutLucraClient(call: PluginCall) {
        // The finally block resolves the call even when logout throws, and it clears
        // lucraInitialized. As a result the next SDK-dependent call runs ensureLucraClient's full
        // setup again.
        scope.launch {
            try {
                LucraClient().logout(context)
            } catch (_: Throwable) {
                Logger.warn(logTag, "Logout failed, continuing")
            } finally {
                lucraInitialized = false
                resolveWithSuccess(call)
            }
        }
    }

    @PluginMethod
    fun configureUser(call: PluginCall) {
        // Client setup failures reject at once with CLIENT_UNAVAILABLE, and the in-progress flag
        // is never touched.
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        // A second call while one is in flight is resolved, not rejected, with a message. Only the
        // first call receives the SDK's result.
        if (isConfiguringUser) {
            resolveWithSuccess(call, mapOf("message" to "User configuration already in progress"))
            return
        }
        val dataJson = call.getObject("metadata")
        // An empty metadata object also comes back as null from toStringMap, so it triggers the
        // same warning as absent metadata.
        val metadataMap = dataJson?.toStringMap()
        if (metadataMap == null) {
            Logger.warn(logTag, "configureUser called without metadata; external_id user linkage may fail")
        } else if (!metadataMap.containsKey("external_id")) {
            Logger.warn(logTag, "configureUser metadata missing external_id; user linkage may fail")
        }
        // Blank strings become null here and in every SDKUser field below, so the SDK never
        // receives "" or whitespace-only values.
        val phoneNumber = call.getString("phoneNumber")?.nullIfBlank()
        if (phoneNumber != null) {
            Logger.warn(logTag, "configureUser binding phone number; Lucra may require it for future login")
        }
        val address = call.getObject("address")
        // The address fields are read from the nested address object. If that object is absent,
        // all five address fields are null.
        val sdkUser = SDKUser(
            address = address?.getString("address")?.nullIfBlank(),
            addressCont = address?.getString("addressCont")?.nullIfBlank(),
            city = address?.getString("city")?.nullIfBlank(),
            email = call.getString("email")?.nullIfBlank(),
            lastName = call.getString("lastName")?.nullIfBlank(),
            firstName = call.getString("firstName")?.nullIfBlank(),
            username = call.getString("username")?.nullIfBlank(),
            phoneNumber = phoneNumber,
            state = address?.getString("state")?.nullIfBlank(),
            zip = address?.getString("zip")?.nullIfBlank(),
            avatarUrl = call.getString("avatarURL")?.nullIfBlank(),
            birthday = parseBirthday(call.getString("dateOfBirth")),
            metadata = metadataMap,
        )
        // The flag is set only after every validation step, so the early returns above never leave
        // it stuck at true.
        isConfiguringUser = true
        var didResolve = false
        // The configure callback can fire several times. For example, it may report Loading and
        // then Success. didResolve makes sure the call is settled exactly once and the in-progress
        // flag is cleared together with it.
        fun resolveOnce(message: String) {
            if (didResolve) return
            didResolve = true
            isConfiguringUser = false
            resolveWithSuccess(call, mapOf("message" to message))
        }
        fun rejectOnce(error: LucraPluginError, details: String?) {
            if (didResolve) return
            didResolve = true
            isConfiguringUser = false
            rejectWithError(call, error, details)
        }
        try {
            client.configure(sdkUser) { result ->
                when (result) {
                    is SDKUserResult.Success -> resolveOnce("User configured successfully")
                    SDKUserResult.WaitingForLogin -> resolveOnce("User configuration queued until Lucra login")
                    SDKUserResult.InvalidUsername -> rejectOnce(LucraPluginError.INVALID_USER_DATA, "Invalid username")
                    is SDKUserResult.Error -> rejectOnce(LucraPluginError.SDK_ERROR, result.error.message)
                    // These states leave the call open and isConfiguringUser set until a later
                    // callback delivers a final result.
                    SDKUserResult.Loading, SDKUserResult.NotLoggedIn -> Unit
                }
            }
        } catch (error: Throwable) {
            // A synchronous throw from configure goes through rejectOnce, so it cannot
            // double-settle with a callback that has already fired.
            rejectOnce(LucraPluginError.SDK_ERROR, error.message)
        }
    }

    @PluginMethod
    fun presentAuthFlow(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        // Showing a dialog fragment needs a FragmentActivity. A plain Activity or a missing bridge
        // is rejected without changing any state.
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        // The pending slot, the show and the tag record all run on the UI thread. The call is not
        // resolved here; it stays open until onFlowDismissRequested sees LucraFlow.Login or a
        // sweep resolves everything.
        activity.runOnUiThread {
            pendingAuthCall = call
            val fragment = client.getLucraDialogFragment(LucraFlow.Login)
            // The tag is the flow's toString(). onFlowDismissRequested later looks the fragment up
            // by the toString() of the flow the SDK reports, so the two values must match.
            fragment.show(activity.supportFragmentManager, LucraFlow.Login.toString())
            activeLucraDialogTags.add(LucraFlow.Login.toString())
        }
    }

    @PluginMethod
    fun presentProfileFlow(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        // Same pattern as the auth flow. The call waits in pendingProfileCall until a Profile
        // dismiss or a dismissActiveFlows sweep resolves it.
        activity.runOnUiThread {
            pendingProfileCall = call
            val fragment = client.getLucraDialogFragment(LucraFlow.Profile)
            fragment.show(activity.supportFragmentManager, LucraFlow.Profile.toString())
            activeLucraDialogTags.add(LucraFlow.Profile.toString())
        }
    }

    @PluginMethod
    fun presentWalletFlow(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        // Same pattern. Wallet calls are resolved only by a Wallet dismiss or by
        // dismissActiveFlows, not by a tournament join or guest interception.
        activity.runOnUiThread {
            pendingWalletCall = call
            val fragment = client.getLucraDialogFragment(LucraFlow.Wallet)
            fragment.show(activity.supportFragmentManager, LucraFlow.Wallet.toString())
            activeLucraDialogTags.add(LucraFlow.Wallet.toString())
        }
    }

    @PluginMethod
    fun presentWithdrawFundsFlow(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        // Same pattern. The call waits in pendingWithdrawFundsCall until a WithdrawFunds dismiss
        // or a full sweep.
        activity.runOnUiThread {
            pendingWithdrawFundsCall = call
            val fragment = client.getLucraDialogFragment(LucraFlow.WithdrawFunds)
            fragment.show(activity.supportFragmentManager, LucraFlow.WithdrawFunds.toString())
            activeLucraDialogTags.add(LucraFlow.WithdrawFunds.toString())
        }
    }

    @PluginMethod
    fun presentVerifyIdentity(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        // Same pattern. The call waits in pendingVerifyIdentityCall until a VerifyIdentity dismiss
        // or a full sweep.
        activity.runOnUiThread {
            pendingVerifyIdentityCall = call
            val fragment = client.getLucraDialogFragment(LucraFlow.VerifyIdentity)
            fragment.show(activity.supportFragmentManager, LucraFlow.VerifyIdentity.toString())
            activeLucraDialogTags.add(LucraFlow.VerifyIdentity.toString())
        }
    }

    @PluginMethod
    fun presentPublicFeedFlow(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        // Besides dismissal, this call is also resolved by a tournament join or by guest-mode
        // interception.
        activity.runOnUiThread {
            pendingPublicFeedCall = call
            val fragment = client.getLucraDialogFragment(LucraFlow.PublicFeed)
            fragment.show(activity.supportFragmentManager, LucraFlow.PublicFeed.toString())
            activeLucraDialogTags.add(LucraFlow.PublicFeed.toString())
        }
    }

    @PluginMethod
    fun presentCreateGamesMatchupFlow(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        activity.runOnUiThread {
            pendingCreateGamesMatchupCall = call
            // gameTypeId is passed as-is, possibly null. The tag comes from the parameterised
            // flow's toString(), so it has to equal the toString() of the flow instance the SDK
            // later reports.
            val gameTypeId = call.getString("gameTypeId")
            val flow = LucraFlow.CreateGamesMatchup(gameTypeId)
            val fragment = client.getLucraDialogFragment(flow)
            fragment.show(activity.supportFragmentManager, flow.toString())
            activeLucraDialogTags.add(flow.toString())
        }
    }

    @PluginMethod
    fun presentHomePageFlow(call: PluginCall) {
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        activity.runOnUiThread {
            pendingHomePageCall = call
            // locationId may be null and is passed unchanged. The dismiss handler matches HomePage
            // by type, so the pending call resolves whatever the locationId was.
            val locationId = call.getString("locationId")
            val flow = LucraFlow.HomePage(locationId)
            val fragment = client.getLucraDialogFragment(flow)
            fragment.show(activity.supportFragmentManager, flow.toString())
            activeLucraDialogTags.add(flow.toString())
        }
    }

    @PluginMethod
    fun presentTournamentDetailsFlow(call: PluginCall) {
        // The argument is checked before client setup, so a missing matchupId rejects with
        // INVALID_ARGUMENTS without initializing the SDK.
        val matchupId = call.getString("matchupId")
        if (matchupId == null) {
            rejectWithError(call, LucraPluginError.INVALID_ARGUMENTS, "matchupId is required")
            return
        }
        val client = runCatching { ensureLucraClient() }.getOrElse {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            rejectWithError(call, LucraPluginError.NO_ACTIVITY_AVAILABLE)
            return
        }
        activity.runOnUiThread {
            pendingTournamentDetailsFlowCall = call
            val flow = LucraFlow.MatchupDetails(matchupId)
            val fragment = client.getLucraDialogFragment(flow)
            fragment.show(activity.supportFragmentManager, flow.toString())
            activeLucraDialogTags.add(flow.toString())
        }
    }

    @PluginMethod
    fun getLucraUser(call: PluginCall) {
        // This only ensures the client exists. Any setup error rejects, but from here on the call
        // always resolves.
        val clientResult = runCatching { ensureLucraClient() }
        clientResult.exceptionOrNull()?.let {
            rejectWithError(call, LucraPluginError.CLIENT_UNAVAILABLE, it.message)
            return
        }
        scope.launch {
            // Waits for the first user state that is not Loading. Any exception from the flow
            // gives null instead of a rejection.
            val user = runCatching {
                LucraClient().observeSDKUserFlow()
                    .filterNot { it is SDKUserResult.Loading }
                    .first()
            }.getOrNull()
            val response = JSObject()
            // Only a Success result produces a user object. NotLoggedIn, WaitingForLogin, errors
            // and exceptions all resolve with user set to null.
            if (user is SDKUserResult.Success) {
                response.put("user", mapUser(user.sdkUser))
            } else {
                response.put("user", null)
            }
            resolveWithSuccess(call, response)
        }
    }

    @PluginMethod
    fun dismissActiveFlows(call: PluginCall) {
        // Without a FragmentActivity nothing is swept. The call resolves with dismissed 0, and
        // every pending flow call stays open.
        val activity = bridge?.activity as? FragmentActivity
        if (activity == null) {
            val result = JSObject()
            result.put("dismissed", 0)
            resolveWithSuccess(call, result)
            return
        }
        activity.runOnUiThread {
            // The sweep runs first, then all nine pending slots are resolved with "Flow
            // dismissed". The returned count includes only fragments actually dismissed, not the
            // calls that were resolved.
            val count = sweepLucraDialogFragments(activity, "dismissActiveFlows")
            resolveAllPendingFlowCalls("Flow dismissed")
            val result = JSObject()
            result.put("dismissed", count)
            resolveWithSuccess(call, result)
        }
    }

    /**
     * A DialogFragment counts as Lucra if its class is under com.vellazo or its tag is
     * tracked. dismissAllowingStateLoss lets this run after state is saved. The returned count
     * includes only dismissals that didn't throw.
     */
    private fun sweepLucraDialogFragments(activity: FragmentActivity, source: String): Int {
        val swept = mutableListOf<String>()
        val fm = activity.supportFragmentManager
        // Snapshot — fragments may detach as we dismiss them.
        val snapshot = fm.fragments.toList()
        for (frag in snapshot) {
            if (frag !is androidx.fragment.app.DialogFragment) continue
            val cls = frag.javaClass.name
            val tag = frag.tag
            // SDK dialogs are matched by package prefix, and host-shown ones by tracked tag. For
            // example, a com.vellazo dialog with an untracked tag still counts, while a foreign
            // dialog counts only if its tag is in the set.
            val isLucra = cls.startsWith("com.vellazo") ||
                (tag != null && activeLucraDialogTags.contains(tag))
            if (!isLucra) continue
            try {
                frag.dismissAllowingStateLoss()
                // The log records the tag, or the class name when the fragment has no tag.
                swept.add(tag ?: cls)
            } catch (error: Throwable) {
                Log.w("LucraKYC", "sweepLucraDialogFragments dismiss failed tag=$tag cls=$cls", error)
            }
        }
        // The whole tag set is cleared, including tags whose fragments were already gone. After
        // any sweep, later sweeps recognise dialogs by package prefix alone.
        activeLucraDialogTags.clear()
        Log.w("LucraKYC", "sweep[$source] dismissed=${swept.size} tags=$swept")
        return swept.size
    }

    /**
     * The Boolean tells the SDK whether the plugin took over the entry. Only guest mode returns
     * true, after it has swept the dialogs and emitted guestAuthRequired.
     */
    override fun launchNewLucraFlowEntryPoint(entryLucraFlow: LucraUiProvider.LucraFlow): Boolean {
        if (isGuestMode) {
            Log.d("LucraKYC", "Guest mode intercepted Lucra flow entry: $entryLucraFlow")
            handleGuestAuthRequired("launchNewLucraFlowEntryPoint:$entryLucraFlow")
            return true
        }
        Log.d("LucraKYC", "launchNewLucraFlowEntryPoint requested: $entryLucraFlow — returning false (host app handles)")
        return false
    }

    /**
     * The fragment removal is posted to the UI thread, while the pending call below is resolved
     * right away on the calling thread. JavaScript may therefore see the promise settle before the
     * dialog is gone.
     */
    override fun onFlowDismissRequested(entryLucraFlow: LucraUiProvider.LucraFlow) {
        Log.w("LucraKYC", "onFlowDismissRequested called for flow: $entryLucraFlow")
        Log.w("LucraKYC", "Dismiss call stack:", Throwable("dismiss trace"))

        // Dismiss the fragment
        val activity = bridge?.activity as? FragmentActivity
        if (activity != null) {
            activity.runOnUiThread {
                // The lookup uses the same toString() tag the present methods used. A fragment the
                // SDK shows under another tag is caught only by the sweep below.
                val fragment = activity.supportFragmentManager.findFragmentByTag(entryLucraFlow.toString())
                if (fragment != null) {
                    Log.w("LucraKYC", "Dismissing fragment for flow: $entryLucraFlow")
                    if (fragment is androidx.fragment.app.DialogFragment) {
                        fragment.dismissAllowingStateLoss()
                    } else {
                        // A matching fragment that is not a DialogFragment is removed with a
                        // state-loss-tolerant transaction, so this also works after
                        // onSaveInstanceState.
                        activity.supportFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
                } else {
                    Log.w("LucraKYC", "Fragment not found for flow: $entryLucraFlow (tag may differ or already dismissed)")
                }
                // The sweep dismisses every dialog from the SDK package and clears all tracked
                // tags, so a dismiss of one flow also closes any other SDK dialogs still on
                // screen.
                activeLucraDialogTags.remove(entryLucraFlow.toString())
                // Catch-all sweep for Lucra dialogs whose tag isn't tracked.
                sweepLucraDialogFragments(activity, "onFlowDismissRequested")
            }
        } else {
            Log.e("LucraKYC", "onFlowDismissRequested: bridge activity is null or not FragmentActivity")
        }

        // Resolve pending calls based on flow type
        if (entryLucraFlow == LucraUiProvider.LucraFlow.Login) {
            pendingAuthCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Onboarding auth flow completed"))
            }
            pendingAuthCall = null
            return
        }
        if (entryLucraFlow == LucraUiProvider.LucraFlow.VerifyIdentity) {
            pendingVerifyIdentityCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Verify identity flow completed"))
            }
            pendingVerifyIdentityCall = null
            return
        }
        if (entryLucraFlow == LucraUiProvider.LucraFlow.Profile) {
            pendingProfileCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Profile flow completed"))
            }
            pendingProfileCall = null
            return
        }
        if (entryLucraFlow == LucraUiProvider.LucraFlow.Wallet) {
            pendingWalletCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Wallet flow completed"))
            }
            pendingWalletCall = null
            return
        }
        if (entryLucraFlow == LucraUiProvider.LucraFlow.WithdrawFunds) {
            pendingWithdrawFundsCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Withdraw funds flow completed"))
            }
            pendingWithdrawFundsCall = null
            return
        }
        if (entryLucraFlow == LucraUiProvider.LucraFlow.PublicFeed) {
            pendingPublicFeedCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Public feed flow completed"))
            }
            pendingPublicFeedCall = null
            return
        }
        // Matching by type means that any HomePage dismiss resolves pendingHomePageCall, whatever
        // its locationId.
        if (entryLucraFlow is LucraUiProvider.LucraFlow.HomePage) {
            pendingHomePageCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Home page flow completed"))
            }
            pendingHomePageCall = null
            return
        }
        if (entryLucraFlow is LucraUiProvider.LucraFlow.CreateGamesMatchup) {
            pendingCreateGamesMatchupCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Create games matchup flow completed"))
            }
            pendingCreateGamesMatchupCall = null
            return
        }
        // MatchupDetails is the flow that presentTournamentDetailsFlow shows, so it resolves
        // pendingTournamentDetailsFlowCall.
        if (entryLucraFlow is LucraUiProvider.LucraFlow.MatchupDetails) {
            pendingTournamentDetailsFlowCall?.let { call ->
                resolveWithSuccess(call, mapOf("message" to "Tournament details flow completed"))
            }
            pendingTournamentDetailsFlowCall = null
            return
        }
    }

    /**
     * Once lucraInitialized is true, this only returns a fresh LucraClient() handle. Otherwise it
     * runs the full setup, throwing IllegalStateException for missing config or context.
     */
    private fun ensureLucraClient(): LucraClient {
        Log.w("WATCHDOG", "A.ensure ensureLucraClient called lucraInitialized=$lucraInitialized")
        if (lucraInitialized) {
            return LucraClient()
        }
        val pluginConfig = bridge?.config?.getPluginConfiguration("LucraKYCPlugin")
        val apiKey = pluginConfig?.getString("apiKey")?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("LucraKYCPlugin apiKey is missing from Capacitor config")
        // pluginConfig is non-null here, because a null config already threw on the apiKey line.
        val environmentName = pluginConfig.getString("environment")?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("LucraKYCPlugin environment is missing from Capacitor config")
        Logger.info(logTag, "LucraKYCPlugin init — env=$environmentName, apiKey=${apiKey.take(8)}...")
        // Matching ignores case, and unknown names fall back to SANDBOX. For example, "Prod"
        // selects SANDBOX, and because expectedLucraAuthIssuerHost has no entry for "prod", no
        // issuer check happens either.
        val environment = when (environmentName.lowercase()) {
            "staging" -> LucraClient.Companion.Environment.STAGING
            "development" -> LucraClient.Companion.Environment.DEVELOPMENT
            "dev2" -> LucraClient.Companion.Environment.DEVELOPMENT2
            "production" -> LucraClient.Companion.Environment.PRODUCTION
            else -> LucraClient.Companion.Environment.SANDBOX
        }
        // A new LucraUi bound to this plugin is created on every setup pass, so the flow listener
        // callbacks reach this instance.
        lucraUi = LucraUi(this)
        val app = context?.applicationContext as? Application
            ?: throw IllegalStateException("Application context unavailable")
        // Reconciliation runs before initialize, so the SDK starts without credentials left over
        // from a different environment or key.
        reconcileLucraAuthStorage(app, environmentName, apiKey)
        val clientTheme = ClientTheme(
            ColorStyle(
                background = "#1A1A1A",
                surface = "#2A2A2A",
                primary = "#4FB246",
                tertiary = "#D02128",
                onBackground = "#FFFFFF",
                onSurface = "#FFFFFF",
                onPrimary = "#FFFFFF",
                onTertiary = "#FFFFFF",
            )
        )
        try {
            // Routes the SDK's analytics events, non-fatal exceptions and breadcrumbs to logcat
            // under the LucraSDK tag. The postToLogs flag is ignored.
            val logger = object : LucraLogger.Logger {
                override fun log(event: AnalyticEvent) {
                    android.util.Log.d("LucraSDK", "Event: ${event::class.simpleName} — $event")
                }

                override fun logNonFatalException(exception: Throwable) {
                    android.util.Log.w("LucraSDK", "Non-fatal: ${exception.message}", exception)
                }

                override fun breadcrumb(event: String, postToLogs: Boolean) {
                    android.util.Log.d("LucraSDK", "Breadcrumb: $event")
                }
            }
            LucraClient.Companion.initialize(
                application = app,
                apiKey = apiKey,
                lucraUiProvider = lucraUi,
                customLogger = logger,
                clientTheme = clientTheme,
                environment = environment,
            )
            Logger.info(logTag, "LucraClient.initialize SUCCESS")
        } catch (e: IllegalStateException) {
            Logger.debug(logTag, "LucraClient already initialized, using existing instance")
        } catch (e: Exception) {
            Logger.error(logTag, "LucraClient.initialize FAILED: ${e.javaClass.simpleName} — ${e.message}", e)
            // Any other failure is rethrown before lucraInitialized is set, so the next call
            // retries the whole setup.
            throw e
        }
        // Games flows need a deeplink transformer; links go out as the SDK makes them.
        LucraClient().setDeeplinkTransformer { it }
        registerLucraEventListener()
        // This is set only after the listener is registered, so the fast path never skips listener
        // setup.
        lucraInitialized = true
        return LucraClient()
    }

    /**
     * Every LucraEvent is mapped to a JavaScript event. The id is contestId for created and
     * accepted events and matchupId for canceled and started events, and JavaScript receives it
     * under the key "id" either way. Registering again after logout replaces the listener through
     * setEventListener.
     */
    private fun registerLucraEventListener() {
        Logger.info(logTag, "Setting up LucraEventListener")
        Log.w("WATCHDOG", "A.reg setEventListener about to be called lucraInitialized=$lucraInitialized")
        LucraClient().setEventListener(object : LucraEventListener {
            override fun onEvent(lucraEvent: LucraEvent) {
                Log.w("WATCHDOG", "A.0 onEvent FIRED class=${lucraEvent::class.qualifiedName} toString=$lucraEvent")
                Log.d("LucraKYC", "onEvent received: ${lucraEvent::class.simpleName} — $lucraEvent")
                when (lucraEvent) {
                    is LucraEvent.Tournament.Joined -> {
                        Log.w("WATCHDOG", "A native Tournament.Joined emitted matchupId=${lucraEvent.tournamentId}")
                        // Emit event to JavaScript
                        val eventData = JSObject()
                        eventData.put("matchupId", lucraEvent.tournamentId)
                        notifyListeners("tournamentJoined", eventData)
                        Log.w("WATCHDOG", "A native notifyListeners(tournamentJoined) returned")

                        // Without a FragmentActivity, onEvent returns after notifying, and no
                        // close or resolution is scheduled.
                        val activity = bridge?.activity as? FragmentActivity ?: return
                        // Close the full-screen Lucra flows after a 2s delay.
                        activity.window?.decorView?.postDelayed({
                            activity.runOnUiThread {
                                Log.w("WATCHDOG", "A native closing Lucra flow after 2s delay")
                                // Only the public feed, create matchup, home page and tournament
                                // details calls are resolved. Auth, profile, wallet, withdraw and
                                // verify calls stay pending.
                                LucraClient().closeFullScreenLucraFlows(activity.supportFragmentManager)

                                // Resolve any pending flow calls
                                pendingPublicFeedCall?.let { call ->
                                    resolveWithSuccess(call, mapOf("message" to "Public feed flow completed - tournament joined"))
                                }
                                pendingPublicFeedCall = null

                                pendingCreateGamesMatchupCall?.let { call ->
                                    resolveWithSuccess(call, mapOf("message" to "Create games matchup flow completed - tournament joined"))
                                }
                                pendingCreateGamesMatchupCall = null

                                pendingHomePageCall?.let { call ->
                                    resolveWithSuccess(call, mapOf("message" to "Home page flow completed - tournament joined"))
                                }
                                pendingHomePageCall = null

                                pendingTournamentDetailsFlowCall?.let { call ->
                                    resolveWithSuccess(call, mapOf("message" to "Tournament details flow completed - tournament joined"))
                                }
                                pendingTournamentDetailsFlowCall = null

                                Log.w("WATCHDOG", "A native pending calls resolved")
                            }
                        }, 2000)
                    }
                    is LucraEvent.GamesContest.Created -> {
                        notifyListeners("gamesMatchupCreated", JSObject().apply {
                            put("id", lucraEvent.contestId)
                        })
                    }
                    is LucraEvent.GamesContest.Accepted -> {
                        notifyListeners("gamesMatchupAccepted", JSObject().apply {
                            put("id", lucraEvent.contestId)
                        })
                    }
                    is LucraEvent.GamesContest.Canceled -> {
                        notifyListeners("gamesMatchupCanceled", JSObject().apply {
                            put("id", lucraEvent.matchupId)
                        })
                    }
                    is LucraEvent.GamesContest.Started -> {
                        notifyListeners("gamesMatchupStarted", JSObject().apply {
                            put("id", lucraEvent.matchupId)
                        })
                    }
                    is LucraEvent.GamesContest.StartedActive -> {
                        notifyListeners("gamesActiveMatchupStarted", JSObject().apply {
                            put("id", lucraEvent.matchupId)
                        })
                    }
                    is LucraEvent.SportsContest.Created -> {
                        notifyListeners("sportsMatchupCreated", JSObject().apply {
                            put("id", lucraEvent.contestId)
                        })
                    }
                    is LucraEvent.SportsContest.Accepted -> {
                        notifyListeners("sportsMatchupAccepted", JSObject().apply {
                            put("id", lucraEvent.contestId)
                        })
                    }
                    is LucraEvent.SportsContest.Canceled -> {
                        notifyListeners("sportsMatchupCanceled", JSObject().apply {
                            put("id", lucraEvent.matchupId)
                        })
                    }
                    else -> {
                        Log.w("WATCHDOG", "A.else UNHANDLED event class=${lucraEvent::class.qualifiedName} — $lucraEvent")
                    }
                }
            }
        })
        Log.w("WATCHDOG", "A.reg setEventListener DONE")
    }

    /**
     * With a FragmentActivity, the SDK dialogs are swept on the UI thread before the event fires.
     * Without one, the pending calls are resolved and guestAuthRequired is emitted on the calling
     * thread with no dismissal.
     */
    private fun handleGuestAuthRequired(source: String) {
        val activity = bridge?.activity as? FragmentActivity
        val emitGuestAuth = {
            resolvePendingGuestFlowCalls()
            notifyListeners("guestAuthRequired", JSObject())
            Logger.debug(logTag, "guestAuthRequired emitted from $source")
        }
        if (activity == null) {
            emitGuestAuth()
            return
        }
        activity.runOnUiThread {
            sweepLucraDialogFragments(activity, "guestAuthRequired")
            emitGuestAuth()
        }
    }

    /**
     * Only the four game-related slots are resolved, each with the same guest message. Auth,
     * profile, wallet, withdraw and verify calls stay open.
     */
    private fun resolvePendingGuestFlowCalls() {
        val message = mapOf("message" to "Guest auth required - flow dismissed")
        pendingPublicFeedCall?.let { resolveWithSuccess(it, message) }
        pendingPublicFeedCall = null

        pendingCreateGamesMatchupCall?.let { resolveWithSuccess(it, message) }
        pendingCreateGamesMatchupCall = null

        pendingHomePageCall?.let { resolveWithSuccess(it, message) }
        pendingHomePageCall = null

        pendingTournamentDetailsFlowCall?.let { resolveWithSuccess(it, message) }
        pendingTournamentDetailsFlowCall = null
    }

    /**
     * Every non-null pending call of all nine is resolved with the same message before all slots
     * are nulled. A call stored in two slots is not possible, because each present method writes
     * only its own slot.
     */
    private fun resolveAllPendingFlowCalls(message: String) {
        val data = mapOf("message" to message)
        listOf(
            pendingAuthCall, pendingPublicFeedCall, pendingCreateGamesMatchupCall,
            pendingVerifyIdentityCall, pendingProfileCall, pendingWalletCall,
            pendingWithdrawFundsCall, pendingHomePageCall, pendingTournamentDetailsFlowCall,
        ).forEach { pending -> pending?.let { resolveWithSuccess(it, data) } }
        pendingAuthCall = null
        pendingPublicFeedCall = null
        pendingCreateGamesMatchupCall = null
        pendingVerifyIdentityCall = null
        pendingProfileCall = null
        pendingWalletCall = null
        pendingWithdrawFundsCall = null
        pendingHomePageCall = null
        pendingTournamentDetailsFlowCall = null
    }

    /**
     * These overloads forward to the PluginCall extension functions resolveWithSuccess and
     * rejectWithError. A JSObject, a plain map or no data may be passed.
     */
    private fun resolveWithSuccess(call: PluginCall, data: JSObject? = null) = call.resolveWithSuccess(data)
    private fun resolveWithSuccess(call: PluginCall, data: Map<String, Any?>) = call.resolveWithSuccess(data)
    private fun rejectWithError(call: PluginCall, error: LucraPluginError, details: String? = null) = call.rejectWithError(error, details)

    /**
     * Values are stringified, and JSON nulls are dropped. For example, {"external_id":42,"x":null}
     * becomes {"external_id":"42"}, and {} gives null because an empty map is returned as null.
     * Nested objects become their JSON text.
     */
    private fun JSONObject.toStringMap(): Map<String, String>? {
        val map = mutableMapOf<String, String>()
        val keys = keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = opt(key)
            if (value != null && value != JSONObject.NULL) {
                map[key] = value.toString()
            }
        }
        return map.takeIf { it.isNotEmpty() }
    }

    private fun String?.nullIfBlank(): String? {
        // Both null and whitespace such as "  " give null, and any other string is returned
        // unchanged.
        return if (isNullOrBlank()) null else this
    }

    /**
     * The patterns are tried in order with strict parsing in UTC. For example,
     * "1990-05-17T00:00:00Z" fails the millisecond pattern and matches the second, while
     * "1990-05-17" matches only the third and yields midnight UTC. Unparseable input logs a
     * warning and returns null, so the user is configured without a birthday.
     */
    private fun parseBirthday(dateOfBirth: String?): Calendar? {
        val normalized = dateOfBirth.nullIfBlank() ?: return null
        val timeZone = TimeZone.getTimeZone("UTC")
        val formats = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd",
        )
        for (format in formats) {
            val formatter = SimpleDateFormat(format, Locale.US).apply {
                isLenient = false
                this.timeZone = timeZone
            }
            val date = runCatching { formatter.parse(normalized) }.getOrNull()
            if (date != null) {
                val calendar = Calendar.getInstance(timeZone)
                calendar.time = date
                return calendar
            }
        }
        Logger.warn(logTag, "Unable to parse dateOfBirth for configureUser")
        return null
    }

    private fun reconcileLucraAuthStorage(app: Application, environmentName: String, apiKey: String) {
        val normalizedEnvironment = environmentName.trim().lowercase()
        // The signature combines the environment, the first 8 key characters and the key length.
        // For example, "Staging" with a 40-character key starting "abcd1234" gives
        // "staging:abcd1234:40".
        val configSignature = "${normalizedEnvironment}:${apiKey.take(8)}:${apiKey.length}"
        val prefs = app.getSharedPreferences(LUCRA_CONFIG_PREFS, Context.MODE_PRIVATE)
        val storedSignature = prefs.getString(LUCRA_CONFIG_SIGNATURE_KEY, null)
        val storedIssuer = readStoredLucraAuthIssuer(app)
        val expectedIssuerHost = expectedLucraAuthIssuerHost(normalizedEnvironment)
        val issuerMismatch = storedIssuer != null &&
            expectedIssuerHost != null &&
            !storedIssuer.contains(expectedIssuerHost, ignoreCase = true)

        // A changed signature wins, and the issuer check runs only otherwise. On first run no
        // signature is stored, so only an issuer mismatch can clear credentials.
        if (storedSignature != null && storedSignature != configSignature) {
            clearLucraAuthCredentials(app, "native config changed from $storedSignature to $configSignature")
        } else if (issuerMismatch) {
            clearLucraAuthCredentials(app, "cached Auth0 issuer $storedIssuer does not match $expectedIssuerHost")
        }

        // The current signature is always written back, so the next launch compares against it
        // whether or not anything was cleared.
        prefs.edit().putString(LUCRA_CONFIG_SIGNATURE_KEY, configSignature).apply()
    }

    private fun readStoredLucraAuthIssuer(app: Application): String? {
        val prefs = app.getSharedPreferences(AUTH0_CREDENTIALS_PREFS, Context.MODE_PRIVATE)
        // Per the JWT format, the payload is the second dot-separated segment, base64url-encoded
        // without padding. A missing or blank token, or one with fewer than two segments, returns
        // null.
        val idToken = prefs.getString(AUTH0_ID_TOKEN_KEY, null)?.takeIf { it.isNotBlank() } ?: return null
        val parts = idToken.split(".")
        if (parts.size < 2) return null

        // A decode or JSON failure, or a blank iss claim, returns null, and null skips the issuer
        // comparison in reconcileLucraAuthStorage.
        return runCatching {
            val payloadJson = String(
                Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
                Charsets.UTF_8,
            )
            JSONObject(payloadJson).optString("iss").takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    private fun expectedLucraAuthIssuerHost(normalizedEnvironment: String): String? {
        // The comparison in reconcileLucraAuthStorage uses a case-insensitive contains on the
        // whole iss value. Environments not listed here return null, which turns the issuer check
        // off.
        return when (normalizedEnvironment) {
            "staging" -> "vellazo-stg.us.auth0.com"
            "development" -> "vellazo-dev1.us.auth0.com"
            "dev2" -> "vellazo-dev2.us.auth0.com"
            "sandbox" -> "vellazo-sandbox.us.auth0.com"
            "production" -> "auth.vellazo.com"
            else -> null
        }
    }

    private fun clearLucraAuthCredentials(app: Application, reason: String) {
        val prefs = app.getSharedPreferences(AUTH0_CREDENTIALS_PREFS, Context.MODE_PRIVATE)
        // The whole credential preferences file is wiped with commit(), which writes
        // synchronously, so the wipe is finished before LucraClient.initialize runs. The Boolean
        // result is only logged.
        val cleared = prefs.edit().clear().commit()
        Logger.warn(logTag, "Cleared Lucra Auth0 credentials because $reason; cleared=$cleared")
    }

    /**
     * Each listed getter is looked up by reflection on the runtime class. A getter that does not
     * exist, or one that throws, is skipped, and null values are left out. A user with only an id
     * and an email yields just those two keys.
     */
    private fun mapUser(user: SDKUser): JSONObject {
        val payload = JSONObject()
        // Read SDK fields via reflection; only non-null values are put.
        val fieldMap = mapOf(
            "getUserId" to "id",
            "getUsername" to "username",
            "getEmail" to "email",
            "getPhoneNumber" to "phoneNumber",
            "getFirstName" to "firstName",
            "getLastName" to "lastName",
            "getBalance" to "balance",
            "getAccountStatus" to "accountStatus",
            "getMetadata" to "metadata",
        )
        for ((methodName, jsonKey) in fieldMap) {
            try {
                val value = user.javaClass.getMethod(methodName).invoke(user)
                if (value != null) {
                    payload.put(jsonKey, value)
                }
            } catch (_: Throwable) {
                // Skip fields that can't be read.
            }
        }
        return payload
    }
}
