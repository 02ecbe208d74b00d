package com.caltenor.ai.mdisdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import com.caltenor.ai.mdisdk.sentry.SentryReporter
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import mdi.sdk.ActivityEventLog
import mdi.sdk.ActivityLifecycleAdapter
import mdi.sdk.BehaviorBiometrics
import mdi.sdk.BehaviorTracker
import mdi.sdk.ConfigFetchTask
import mdi.sdk.ErrorReportingConfig
import mdi.sdk.MethodTimingLog
import mdi.sdk.PageTracker
import mdi.sdk.RemoteConfig
import mdi.sdk.ScreenshotMonitor
import mdi.sdk.SdkContextHolder
import mdi.sdk.SdkUtils
import mdi.sdk.SdkLogger
import mdi.sdk.TouchChangeWrapper
import mdi.sdk.TouchSession
import mdi.sdk.WebFormStateTracker
import mdi.sdk.WrappedErrorException2
import org.json.JSONException
import org.json.JSONObject

object MobileIntelligence {
    // Main entry point for Sardine MDI SDK
    // Handles initialization of the SDK and device information collection
    // This class is the central coordinator for the SDK's functionality.

    private const val TAG = "SardineSDK"

    // Core configuration
    lateinit var options: Options
    @JvmField internal var reporter: SentryReporter? = null
    private val trackedActivities = HashSet<String>()
    private var windowStateTracker: ActivityEventLog? = null

    @JvmStatic
    var isInitialized: Boolean = false
        internal set

    // Context
    internal lateinit var context: Context
        private set

    // Timing tracking
    internal var systemTimeMillisOfLastSubmitData: Long = System.currentTimeMillis()

    /**
     * @return sessionKey
     */
    @JvmStatic
    val sessionKey: String
        get() = options.sessionKey

    /**
     * Interface for callback operations
     */
    interface Callback<T> {
        fun onSuccess(response: T)
        fun onError(e: Exception)
    }

    /**
     * Initialize the Sardine MDI SDK with a context and options
     * @param c Context
     * @param options SDK configuration options
     */
    @JvmStatic
    fun init(c: Context, options: Options) {
        init(c, options, null)
    }

    /**
     * Initialize the Sardine MDI SDK with a context, options, and optional callback
     * @param c Context
     * @param options SDK configuration options
     * @param callback Optional callback for initialization result
     * @deprecated please use {@link #init(Activity, Options, Callback)} instead.
     */
    @Deprecated("please use {@link #init(Activity, Options, Callback)} instead.")
    @JvmStatic
    fun init(
        c: Context,
        options: Options,
        callback: Callback<SubmitResponse>?
    ) {
        if (isInitialized) {
            if (SdkLogger.logLevel >= SardineLogLevel.WARN.level) {
                Log.w(TAG, "SDK already initialized. If you are re-initializing for a new session, call updateOptions instead.")
            }
            // The warning and report do not stop the call. Initialization runs again with the new
            // options.
            reportError(Exception("SDK already initialized"))
        }
        // Set before the setup below, so the flag stays true even if that setup throws.
        isInitialized = true

        val applicationContext = c.applicationContext
        // Setup session and fetch config and common options.
        try {
            val remoteConfig = RemoteConfig
            val fetchConfigTask = FutureTask(ConfigFetchTask(applicationContext, options, remoteConfig))
            // The fetch runs on its own executor, so init does not wait on it. The reporter
            // receives the pending FutureTask rather than a result.
            Executors.newSingleThreadExecutor().apply { execute(fetchConfigTask); shutdown() }
            reporter = SentryReporter(applicationContext, options, fetchConfigTask)
            if (BehaviorTracker.instance == null) {
                BehaviorTracker.instance = BehaviorTracker()
            }
            BehaviorTracker.instance!!.updateClipboardTracking(c, options)
            // This overload does not call validateOptions, initialize SdkPreferences or register
            // lifecycle callbacks.
            finishInit(c, options, fetchConfigTask, callback)
        } catch (e: Throwable) {
            callback?.onError(Exception("SDK initialization error"))
            reportError(e)
            SdkLogger.error("SDK initialization error")
        }
    }

    /**
     * Initialize the sdk with options
     * @param activity Activity
     * @param options SDK configuration options
     * @param callback Optional callback for initialization result
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        activity: Activity,
        options: Options,
        callback: Callback<SubmitResponse>? = null
    ) {
        try {
            if (isInitialized) {
                if (SdkLogger.logLevel >= SardineLogLevel.WARN.level) {
                    Log.w(TAG, "SDK already initialized. If you are re-initializing for a new session, call updateOptions instead.")
                }
                reportError(Exception("SDK already initialized"))
            }

            assertNotNull(activity, "Activity")
            assertNotNull(options, "Options")

            val context = activity.applicationContext
            // Validate options
            validateOptions(context, options)

            // Set initialized state
            isInitialized = true

            // Perform initialization
            val application = activity.application
            doInit(application, options, callback)

            // Setup touch and field tracking for this activity
            setupActivityTracking(activity)
        } catch (e: WrappedErrorException2) {
            // Null Activity or Options errors reach the callback unchanged. Other failures reach
            // it as a generic initialization error.
            callback?.onError(e)
            SdkLogger.error(e.message!!)
        } catch (e: Throwable) {
            callback?.onError(Exception("SDK initialization error"))
            reportError(e)
            SdkLogger.error("SDK initialization error")
        }
    }

    /**
     * Initialize the sdk with options
     * @param application Application
     * @param options SDK configuration options
     * @param callback Optional callback for initialization result
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        application: Application,
        options: Options,
        callback: Callback<SubmitResponse>? = null
    ) {
        try {
            if (isInitialized) {
                if (SdkLogger.logLevel >= SardineLogLevel.WARN.level) {
                    Log.w(TAG, "SDK already initialized. If you are re-initializing for a new session, call updateOptions instead.")
                }
                reportError(Exception("SDK already initialized"))
            }

            assertNotNull(application, "Application")
            assertNotNull(options, "Options")

            // Validate options
            validateOptions(application, options)

            // Set initialized state
            isInitialized = true

            doInit(application, options, callback)
        } catch (e: WrappedErrorException2) {
            e.message?.let { SdkLogger.error(it) }
        } catch (e: Throwable) {
            reportError(e)
            SdkLogger.error("sdk initialization error")
        }
    }

    /**
     * Set Log Level
     * @param sardineLogLevel LOG Level to set
     */
    @JvmStatic
    fun setLogLevel(sardineLogLevel: SardineLogLevel) {
        // Only the numeric level is stored. Warnings in this object print when logLevel is at
        // least WARN.level.
        SdkLogger.logLevel = sardineLogLevel.level
    }

    /**
     * Submit device data to Sardine services
     */
    @JvmStatic
    fun submitData(callback: Callback<SubmitResponse>) {
        try {
            // Prevent excessive submissions
            if (System.currentTimeMillis() - systemTimeMillisOfLastSubmitData < 1000) {
                if (SdkLogger.logLevel >= SardineLogLevel.WARN.level) {
                    Log.w(TAG, "SubmitData called too frequently")
                }
                callback.onSuccess(SubmitResponse())
            } else {
                // Send a pixel request in the background
                doPixel()
                doSubmitData(callback)
            }
        } catch (e: WrappedErrorException2) {
            // Errors from assertNotNull go to onError. Any other failure is turned into an empty
            // success and reported.
            callback.onError(e)
        } catch (e: Throwable) {
            // Report success even if an error occurs
            callback.onSuccess(SubmitResponse())
            reportError(e)
            SdkLogger.errorWithException("submitData error", e)
        }
    }

    /**
     * Track custom web form data
     * @param customDataObject Custom data object to track
     */
    @JvmStatic
    fun trackCustomData(customDataObject: Any) {
        try {
            // The argument is parsed from its toString, so a JSONObject or a JSON string both
            // work. Objects with both fieldName and fieldType update field state, and anything
            // else updates state values. Input that is not JSON is reported and dropped.
            JSONObject(customDataObject.toString()).let { jsonData ->
                if (jsonData.has("fieldName") && jsonData.has("fieldType")) {
                    WebFormStateTracker.updateFieldStates(jsonData)
                } else {
                    WebFormStateTracker.updateStateValues(jsonData)
                }
            }
        } catch (e: JSONException) {
            reportError(e)
        }
    }

    /**
     * Master method for track or untrack focus change of a view
     * @param viewId View identifier
     * @param isFocus True to track focus, false to untrack
     */
    @JvmStatic
    fun trackFocusChange(viewId: String, isFocus: Boolean) {
        try {
            // Any manual focus or text call switches manualFieldTracking on, and nothing in this
            // object switches it back. Before init, options is unset, and the resulting exception
            // goes to reportError.
            options.manualFieldTracking = true
            if (BehaviorTracker.instance == null) {
                BehaviorTracker.instance = BehaviorTracker()
            }
            BehaviorTracker.instance!!.recordFocus(viewId, isFocus)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    /**
     * Master method for track page entering
     * @param pageName Page identifier
     */
    @JvmStatic
    fun trackPage(pageName: String?) {
        try {
            if (PageTracker.instance == null) {
                PageTracker.instance = PageTracker()
            }
            PageTracker.instance!!.enterPage(pageName)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    /**
     * Master method for text changes of a EditText view
     * @param viewId View identifier
     * @param text Current text value
     */
    @JvmStatic
    fun trackTextChange(viewId: String, text: String) {
        try {
            options.manualFieldTracking = true
            if (BehaviorTracker.instance == null) {
                BehaviorTracker.instance = BehaviorTracker()
            }
            BehaviorTracker.instance!!.recordTextChange(viewId, text)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    /**
     * Deprecated method for backward compatibility
     * @param id Field identifier
     * @param type Field type
     * @param editText EditText view
     */
    @Deprecated("Please use {@link #trackTextChange(String, String)} instead.")
    fun trackKeys(id: String, type: TextFieldType?, editText: EditText) {
        if (BehaviorTracker.instance == null) {
            BehaviorTracker.instance = BehaviorTracker()
        }
        BehaviorTracker.instance!!.registerField("", id, editText)
    }

    /**
     * Master method for tracking touch events on a view
     * @param rootView Root view to track
     */
    @JvmStatic
    fun trackTouch(rootView: View) {
        // The shared session is read while holding the lock on TouchSession.defaultListener.
        val touchSession: TouchSession = synchronized(TouchSession.defaultListener) {
            TouchSession.instance!!
        }
        try {
            val existingListener: View.OnTouchListener? = TouchSession.findTouchListener(rootView)
            // The listener already on the view is handed to the wrapper along with the session.
            rootView.setOnTouchListener(TouchChangeWrapper(existingListener, touchSession))
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    /**
     * Update SDK options during runtime
     * @param options Updated options
     */
    @JvmStatic
    fun updateOptions(options: UpdateOptions?) {
        updateOptions(options, null)
    }

    /**
     * Update SDK options during runtime with optional callback
     * @param options Updated options
     * @param callback Optional callback for update result
     */
    @JvmStatic
    fun updateOptions(
        options: UpdateOptions?,
        callback: Callback<SubmitResponse>?
    ) {
        // Timing record order: method call, submit start, options start, options end.
        // submitStartTime stays 0 when no submit happens.
        val methodCallTime = System.currentTimeMillis()
        var submitStartTime: Long = 0
        var optionsStartTime: Long = 0

        try {
            if (options == null && callback != null) {
                callback.onError(Exception("options cannot be null"))
            }

            // Inside the 1000 ms window the update is applied at once, with no submit. Outside it,
            // data is submitted first, and the new options are applied only once submitData
            // reports back, on success or on error.
            if (System.currentTimeMillis() - systemTimeMillisOfLastSubmitData < 1000) {
                optionsStartTime = System.currentTimeMillis()
                // No submit runs here, so optionsStartTime is recorded twice: once in the
                // submit-start slot and once as the options start.
                applyOptionsUpdate(options!!, callback)
                val optionsEndTime = System.currentTimeMillis()
                MethodTimingLog.instance
                    .recordTiming("updateOptions", methodCallTime, optionsStartTime, optionsStartTime, optionsEndTime)
                callback?.onSuccess(SubmitResponse())
            } else {
                submitStartTime = System.currentTimeMillis()
                this.submitData(object : Callback<SubmitResponse> {
                    override fun onError(e: Exception) {
                        optionsStartTime = System.currentTimeMillis()
                        applyOptionsUpdate(options!!, callback)
                        val optionsEndTime = System.currentTimeMillis()
                        MethodTimingLog.instance.recordTiming(
                            "updateOptions",
                            methodCallTime,
                            submitStartTime,
                            optionsStartTime,
                            optionsEndTime
                        )
                        reportError(e)
                        callback?.onError(e)
                    }

                    override fun onSuccess(response: SubmitResponse) {
                        try {
                            optionsStartTime = System.currentTimeMillis()
                            applyOptionsUpdate(options!!, callback)
                            val optionsEndTime = System.currentTimeMillis()
                            MethodTimingLog.instance.recordTiming(
                                "updateOptions",
                                methodCallTime,
                                submitStartTime,
                                optionsStartTime,
                                optionsEndTime
                            )
                            callback?.onSuccess(response)
                        } catch (e: Throwable) {
                            reportError(e)
                        }
                    }
                })
            }
        } catch (e: Throwable) {
            callback?.onError(Exception("Failed to update options"))
            e.localizedMessage?.let { SdkLogger.error(it) }
            reportError(e)
        }
    }

    // ====================
    // Internal Helper Methods
    // ====================

    /**
     * Assert that an object is not null
     * @throws WrappedErrorException2 if object is null
     */
    internal fun assertNotNull(obj: Any?, name: String) {
        if (obj == null) {
            throw WrappedErrorException2(Error("$name should not be null"))
        }
    }

    /**
     * Send a pixel request on a background thread
     */
    internal fun doPixel() {
        // Each call starts its own thread, separate from doSubmitData. A failure in building the
        // params is reported. Exceptions from sending are dropped.
        Thread {
            flushPendingData()
        }.start()
    }

    /**
     * Process and submit device data to the server
     */
    internal fun doSubmitData(callback: Callback<SubmitResponse>?) {
        try {
            // Update state
            systemTimeMillisOfLastSubmitData = System.currentTimeMillis()

            // Process device data
            val deviceMap = HashMap<String, Any?>()

            // The biometric keys are added only when enabled. windowStateTracker must already have
            // been set by finishInit.
            if (options.enableBehaviorBiometrics) {
                if (BehaviorBiometrics.instance == null) {
                    BehaviorBiometrics.instance = BehaviorBiometrics()
                }
                val behaviorBiometrics = BehaviorBiometrics.instance!!
                deviceMap["TAIRPRESSURE"] = behaviorBiometrics.motionSensors!!.dump()
                deviceMap["TMOTION"] = behaviorBiometrics.networkSensors!!.dump()
                deviceMap["TMOTIONGRAVITY"] = behaviorBiometrics.locationSensors!!.dump()
                deviceMap["TORIENT"] = behaviorBiometrics.batterySensors!!.dump()
                deviceMap["TABSORIENT"] = behaviorBiometrics.audioSensors!!.dump()

                // Clipboard tracking
                deviceMap["TCLIP"] = SdkUtils.join(";", BehaviorTracker.monitor.getMonitor().actionEvents)

                // App focus tracking
                deviceMap["TFOCUS"] = SdkUtils.join("|", windowStateTracker!!.foregroundEvents)

                // Split screen tracking
                deviceMap["TMULTIWINDOWMODE"] = SdkUtils.join("|", windowStateTracker!!.multiWindowEvents)

                // Page duration tracking
                if (PageTracker.instance == null) {
                    PageTracker.instance = PageTracker()
                }
                deviceMap["TPAGETIME"] = PageTracker.instance!!.serializePages()
            }

            if (BehaviorBiometrics.instance == null) {
                BehaviorBiometrics.instance = BehaviorBiometrics()
            }
            // Added whether or not biometrics are enabled, as "true" or "false".
            deviceMap["isUpsideDownWhileTyping"] = BehaviorBiometrics.instance!!.enabled.toString()

            // Screenshot times if available
            val screenShotTimes = ScreenshotMonitor.screenshotTimes
            // TSCREENSHOT is left out when no screenshot time was recorded.
            if (screenShotTimes.isNotEmpty()) {
                deviceMap["TSCREENSHOT"] = screenShotTimes.toString()
            }

            // Method timing info
            val timingInfo = synchronized(MethodTimingLog.instance) {
                // Read under the MethodTimingLog.instance lock. Entries are joined with ";", so
                // "a" and "b" become "a;b". pa214 is omitted when there are none.
                val timings = MethodTimingLog.timings
                if (timings.isEmpty()) null else timings.joinToString(";")
            }
            timingInfo?.let { deviceMap["pa214"] = it }

            // Collect device data
            DeviceInfoCollector.runTask(context, deviceMap, callback)
        } catch (e: Throwable) {
            // Report success even if an error occurs
            callback?.onSuccess(SubmitResponse())
            reportError(e)
            SdkLogger.errorWithException("submitData error", e)
        }
    }

    /**
     * Validate SDK options before initialization
     */
    private fun validateOptions(context: Context, options: Options) {
        var hasError = false

        // Validate client ID
        if (options.clientID.isEmpty()) {
            SdkLogger.error("Initialization Failed. clientID should not be empty")
            hasError = true
        }

        // Validate session key
        if (options.sessionKey.isEmpty()) {
            SdkLogger.error("Initialization Failed. SessionKey should not be empty")
            hasError = true
        }

        if (hasError) {
            // Initialize with minimal options
            this.options = options
            this.context = context
            reportError(Exception("clientID or sessionKey is empty"))
        }
    }

    /**
     * Setup touch and field tracking for an activity
     */
    internal fun setupActivityTracking(activity: Activity) {
        try {
            val rootView = activity.window.decorView.rootView
            // Keyed by simple class name, so touch and field tracking is set up once per activity
            // class until onActivityDestroyed removes the entry.
            if (!trackedActivities.contains(activity.javaClass.simpleName) && rootView != null) {
                trackedActivities.add(activity.javaClass.simpleName)
                trackTouch(rootView)
                if (options.enableFieldTracking) {
                    if (BehaviorTracker.instance == null) {
                        BehaviorTracker.instance = BehaviorTracker()
                    }
                    BehaviorTracker.instance!!.scanActivityFields(activity)
                }
            }
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    /**
     * Initialize SDK with application context and options
     */
    private fun doInit(
        application: Application,
        options: Options,
        callback: Callback<SubmitResponse>?
    ) {
        // Initialize SdkPreferences with the options
        SdkPreferences.instance.initialize(application.applicationContext, options)

        // Check and fetch config
        val remoteConfig = RemoteConfig
        val fetchConfigTask = FutureTask(
            ConfigFetchTask(application, options, remoteConfig)
        )
        Executors.newSingleThreadExecutor().apply { execute(fetchConfigTask); shutdown() }

        // Initialize reporter with future task that fetches config
        reporter = SentryReporter(application, options, fetchConfigTask)

        // Initialize behavior tracker
        if (BehaviorTracker.instance == null) {
            BehaviorTracker.instance = BehaviorTracker()
        }
        BehaviorTracker.instance!!.updateClipboardTracking(application.applicationContext, options)

        // Register activity lifecycle callbacks to track activities
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            // Destroying any instance of a class clears its entry, so the next resume of that
            // class installs tracking again.
            override fun onActivityDestroyed(activity: Activity) {
                trackedActivities.remove(activity.javaClass.simpleName)
                // Unregister field so it's not tracked
                if (BehaviorTracker.instance == null) {
                    BehaviorTracker.instance = BehaviorTracker()
                }
                val behaviorTracker = BehaviorTracker.instance!!
                val activityName = activity.javaClass.name
                // Entries are removed through the iterator so the collection can be changed while
                // it is being walked without ConcurrentModificationException. Fields are matched
                // on the full class name, not the simple name used by trackedActivities.
                val iterator = behaviorTracker.monitoredFields.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().hint == activityName) {
                        iterator.remove()
                    }
                }
            }

            // Activities resumed after init get tracking through this callback. The Activity
            // overload of init also calls setupActivityTracking directly for the activity passed
            // in.
            override fun onActivityResumed(activity: Activity) {
                setupActivityTracking(activity)
            }
        })

        // Finalize initialization
        finishInit(application.applicationContext, options, fetchConfigTask, callback)
    }

    /**
     * Complete SDK initialization
     */
    private fun finishInit(
        context: Context,
        options: Options,
        fetchConfigTask: FutureTask<ErrorReportingConfig>,
        callback: Callback<SubmitResponse>?
    ) {
        try {
            // Store options and context
            this.options = options
            // Only the application context is kept here, so an Activity passed in is not held by
            // this field.
            this.context = context.applicationContext

            // Register for screenshot detection
            ScreenshotMonitor.startObserving(context)

            // Initialize sensors if enabled
            if (options.enableBehaviorBiometrics) {
                if (BehaviorBiometrics.instance == null) {
                    BehaviorBiometrics.instance = BehaviorBiometrics()
                }
                val behaviorBiometrics = BehaviorBiometrics.instance!!
                behaviorBiometrics.initSensors(context, Objects.requireNonNull(getReporter())!!)
                // Sensors are set up here but left disabled.
                behaviorBiometrics.setSensorsEnabled(false)
                // Page tracker initialization
                if (PageTracker.instance == null) {
                    PageTracker.instance = PageTracker()
                }
                val pageTracker = PageTracker.instance!!
                pageTracker.pageRecords.clear()
                pageTracker.pageStartTime = System.currentTimeMillis()
                pageTracker.currentPage = "init"
                // Each page record has the form name,start, with an empty third field. For
                // example, with start 5000 the record is "init,5000,".
                pageTracker.pageRecords.add(pageTracker.currentPage + "," + pageTracker.pageStartTime + ",")
            }

            // A new ActivityEventLog replaces any earlier one on every finishInit, including
            // finishInit called from updateOptions.
            windowStateTracker = ActivityEventLog(this.context)

            val networkClient = SdkContextHolder.networkClient
            synchronized(networkClient) {
            }

            // Share the context with the SDK context holder
            SdkContextHolder.contextHolder.context = context

            // Initialize device info collector
            DeviceInfoCollector.initialize(context, fetchConfigTask, callback)
        } catch (e: Throwable) {
            callback?.onError(Exception("SDK initialization error"))
            reportError(e)
        }
    }

    /**
     * Send a pixel through the network client
     */
    private fun flushPendingData() {
        try {
            val networkClient = SdkContextHolder.networkClient

            // Build query parameters
            val params = try {
                networkClient.buildPixelParams()
            } catch (e: Throwable) {
                reportError(e)
                // Without params no pixel is sent.
                return
            }

            networkClient.sendPixel(params)
        } catch (e: Exception) {
            // Silently handle exceptions
        }
    }

    /**
     * Apply updated options during runtime
     */
    private fun applyOptionsUpdate(
        options: UpdateOptions,
        callback: Callback<SubmitResponse>?
    ) {
        try {
            val currentOptions = this.options

            // Update options
            if (options.flow != null) {
                currentOptions.flow = options.flow!!
            }

            if (options.sessionKey != null) {
                // A changed session key resets DeviceInfoCollector state and keeps the old key as
                // parentSessionKey. Passing the current key again changes nothing.
                if (options.sessionKey != currentOptions.sessionKey) {
                    DeviceInfoCollector.resetState()
                    // Set parent session key to previous session key
                    currentOptions.parentSessionKey = currentOptions.sessionKey
                }
                currentOptions.sessionKey = options.sessionKey!!
            }

            if (options.enableClipboardTracking != null) {
                currentOptions.enableClipboardTracking = options.enableClipboardTracking!!
                if (BehaviorTracker.instance == null) {
                    BehaviorTracker.instance = BehaviorTracker()
                }
                BehaviorTracker.instance!!.updateClipboardTracking(context, currentOptions)
            }

            if (options.userId != null) {
                currentOptions.userId = options.userId
            }

            if (options.enableBehaviorBiometrics != null) {
                // Update biometric sensor status
                val wasEnable = currentOptions.enableBehaviorBiometrics
                currentOptions.enableBehaviorBiometrics = options.enableBehaviorBiometrics!!

                // Sensors change only on a transition. false to true initializes them, and true to
                // false releases them. Setting the current value again leaves them as they are.
                if (!wasEnable && options.enableBehaviorBiometrics!!) {
                    if (BehaviorBiometrics.instance == null) {
                        BehaviorBiometrics.instance = BehaviorBiometrics()
                    }
                    BehaviorBiometrics.instance!!.initSensors(context, getReporter()!!)
                    if (BehaviorBiometrics.instance == null) {
                        BehaviorBiometrics.instance = BehaviorBiometrics()
                    }
                    BehaviorBiometrics.instance!!.setSensorsEnabled(false)
                    // behavior biometric - page tracker init
                    if (PageTracker.instance == null) {
                        PageTracker.instance = PageTracker()
                    }
                    val pageTracker = PageTracker.instance!!
                    pageTracker.pageRecords.clear()
                    pageTracker.pageStartTime = System.currentTimeMillis()
                    pageTracker.currentPage = "init"
                    pageTracker.pageRecords.add(pageTracker.currentPage + "," + pageTracker.pageStartTime + ",")
                } else if (wasEnable && !options.enableBehaviorBiometrics!!) {
                    if (BehaviorBiometrics.instance == null) {
                        BehaviorBiometrics.instance = BehaviorBiometrics()
                    }
                    BehaviorBiometrics.instance!!.releaseSensors()
                }
                // Update clipboard tracking
                if (BehaviorTracker.instance == null) {
                    BehaviorTracker.instance = BehaviorTracker()
                }
                BehaviorTracker.instance!!.updateClipboardTracking(context, currentOptions)
            }

            // Applied after the session key step, so an explicit parentSessionKey wins over the
            // one derived from the previous key.
            if (options.parentSessionKey != null) {
                currentOptions.parentSessionKey = options.parentSessionKey!!
            }

            if (options.enableGooglePlayChildrenCompliance != null) {
                currentOptions.enableGooglePlayChildrenCompliance =
                    options.enableGooglePlayChildrenCompliance!!
            }

            // Fetch configuration
            val remoteConfig = RemoteConfig
            // Every options update starts a new config fetch and reruns finishInit. That
            // re-registers the screenshot monitor and replaces windowStateTracker.
            val fetchConfigTask = FutureTask(
                ConfigFetchTask(context, currentOptions, remoteConfig)
            )
            Executors.newSingleThreadExecutor().apply { execute(fetchConfigTask); shutdown() }

            finishInit(context, currentOptions, fetchConfigTask, callback)
        } catch (e: Throwable) {
            callback?.onError(Exception("Failed to update options"))
            reportError(e)
        }
    }

    // ====================
    // Reporting Methods
    // ====================

    /**
     * Get or create the error reporter
     * @return Reporter instance or null if creation fails
     */
    internal fun getReporter(): SentryReporter? {
        try {
            // Builds a reporter, with its own config fetch, when init has not created one. If
            // context or options are not yet set, the exception is logged and null is returned.
            if (reporter == null) {
                val remoteConfig = RemoteConfig
                val fetchConfigTask = FutureTask(ConfigFetchTask(context, options, remoteConfig))
                Executors.newSingleThreadExecutor().apply { execute(fetchConfigTask); shutdown() }
                reporter = SentryReporter(context, options, fetchConfigTask)
            }
        } catch (e: Throwable) {
            SdkLogger.errorWithException("Failed to access reporter", e)
        }
        return reporter
    }

    /**
     * Report an error to Sentry
     * @param e Exception to report
     */
    internal fun reportError(e: Throwable) {
        // When no reporter can be obtained, the error is dropped.
        if (getReporter() != null) {
            getReporter()!!.reportException(e)
        }
    }

    // ====================
    // Deprecated Methods
    // ====================

    /**
     * Deprecated silent authentication, always reports success
     * @deprecated This method will be removed.
     */
    @Deprecated("This method will be removed.")
    fun silentAuth(phoneNumber: String?, callback: Callback<SilentAuthResponse>) {
        // The phone number is ignored, and success is delivered at once on the caller's thread.
        callback.onSuccess(SilentAuthResponse())
    }

    // ====================
    // Response Classes
    // ====================

    /**
     * Response for data submission
     */
    class SubmitResponse

    /**
     * Response for silent authentication
     */
    class SilentAuthResponse
}
