/*
 * Persists SDK state in one private SharedPreferences file: options, a device token, a config
 * string and small JSON lists. Each value is stored as a string passed through
 * CharShifter.shiftChars with 27 and read back with -27. Every access to the file takes the shared
 * lock; JVM monitors are reentrant, so methods such as appendToList can call loadList while
 * already holding it. initialize runs once per process: it migrates the stored schema, saves
 * options, then checks and records the SDK version on a background thread. Many methods catch
 * failures and pass them to MobileIntelligence.reportError instead of throwing.
 */
package com.caltenor.ai.mdisdk

import android.content.Context
import androidx.core.content.edit
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import mdi.sdk.CharShifter

/**
 * Manages internal SDK storage using SharedPreferences with content obfuscation.
 * Provides thread-safe access to options, payloads, and device token storage.
 */
internal class SdkPreferences {

    /**
     * Monitor for every access to the preferences file; internal so the companion's
     * writeSdkVersion can lock the same object.
     */
    internal val lock = Any()
    /**
     * encodeDefaults writes default-valued Options fields, explicitNulls = false omits null
     * fields, and ignoreUnknownKeys lets stored JSON with extra fields still decode.
     */
    private val json = Json {
        encodeDefaults = true
        explicitNulls = false
        ignoreUnknownKeys = true
    }

    companion object {
        private const val PREFS_FILE = "mdisdk_preferences"
        /**
         * checkSdkVersion compares this against the stored value; any difference clears payload
         * data.
         */
        private const val SDK_VERSION = "2.0.0"
        private const val KEY_VERSION = "asalksjd3212aa"

        // Preference keys
        private val KEY_PAYLOADS = "xxdrrEpp6re38"
        private val KEY_DEVICE_TOKEN = "daawerbUUmdbrhu"
        private val KEY_OPTIONS = "vviisJJl12223aa6"
        private val KEY_STORAGE_SCHEMA = "zdkJKOYRHkmkjhj"

        /**
         * Lives in the companion, so the once-only guard spans every SdkPreferences object;
         * initialize resets it when its own body fails, allowing a retry.
         */
        internal val initStarted = AtomicBoolean(false)

        /**
         * The lazy delegate's default mode is synchronized, so concurrent first access still
         * builds only one object.
         */
        val instance: SdkPreferences by lazy { SdkPreferences() }

        // Undo the legacy obfuscation: move each letter 27 places back within its alphabet
        private fun rotateLetters(input: String): String =
            input.map { c ->
                when {
                    // Using mod rather than % keeps the offset non-negative. Example: 'c' has
                    // offset 2, (2 - 27).mod(26) = 1, giving 'b'; 27 is one more than 26, so every
                    // letter moves back one place, 'a' wraps to 'z', and non-letters pass through.
                    c.isLetter() -> {
                        val base = if (c.isLowerCase()) 'a' else 'A'
                        ((c.code - base.code - 27).mod(26) + base.code).toChar()
                    }
                    else -> c
                }
            }.joinToString("")

        /**
         * A null context is a no-op, and any error is reported rather than thrown.
         */
        private fun writeSdkVersion(prefs: SdkPreferences, context: Context?) {
            try {
                if (context == null) return
                synchronized(prefs.lock) {
                    val sharedPreferences =
                        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE) ?: return
                    sharedPreferences.edit {
                        putString(KEY_VERSION, SDK_VERSION)
                    }
                }
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
        }
    }

    fun initialize(context: Context, options: Options) {
        // getAndSet lets only the first caller proceed; concurrent or later calls return at once.
        if (initStarted.getAndSet(true)) return
        try {
            // Migration must come before saveOptions, otherwise a schema-1 migration would pass
            // the freshly saved options through rotateLetters.
            instance.migrateStorage(context)
            saveOptions(context, options)

            // Check and record the SDK version on a background thread.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                try {
                    checkSdkVersion(context)
                    // Must follow checkSdkVersion; written first, the comparison would always
                    // match and old payloads would never be cleared.
                    writeSdkVersion(this, context)
                } catch (t: Throwable) {
                    MobileIntelligence.reportError(t)
                }
            }
            executor.shutdown()
        } catch (t: Throwable) {
            // Errors inside the background task are reported there and leave the flag set.
            initStarted.set(false)
            MobileIntelligence.reportError(t)
        }
    }

    fun saveOptions(context: Context, options: Options) {
        synchronized(lock) {
            try {
                val existing = loadOptions(context)
                // When no options are saved yet, or the environment differs, the device token is
                // overwritten with the shifted empty string before the new options are stored.
                if (existing == null || existing.environment != options.environment) {
                    val sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                    sharedPreferences?.edit {
                        putString(KEY_DEVICE_TOKEN, CharShifter.shiftChars("", 27))
                    }
                }
                val sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                sharedPreferences?.edit {
                    // Encoding runs inside the edit block; if it throws, the edit is never applied
                    // and the catch reports the error.
                    val encodedString = json.encodeToString(Options.serializer(), options)
                    val shiftedString = CharShifter.shiftChars(encodedString, 27)
                    putString(KEY_OPTIONS, shiftedString)
                }
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
        }
    }

    /**
     * Returns null when nothing is stored or when shifting back or decoding fails; decode failures
     * are also reported.
     */
    fun loadOptions(context: Context): Options? {
        synchronized(lock) {
            return try {
                val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE) ?: return null
                val encodedString = prefs.getString(KEY_OPTIONS, null) ?: return null
                val decodedString = CharShifter.shiftChars(encodedString, -27)
                json.decodeFromString(Options.serializer(), decodedString)
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
                null
            }
        }
    }

    /**
     * Any stored version other than SDK_VERSION, including none on a first run, clears payload
     * data and one more key; the new version is not written here.
     */
    fun checkSdkVersion(context: Context?) {
        if (context == null) return
        synchronized(lock) {
            val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE) ?: return
            val storedVersion = prefs.getString(KEY_VERSION, null)
            if (storedVersion == null || storedVersion != SDK_VERSION) {
                clearPayloads(context)
                removeKey(context, "ppxxllBBkk22091a")
            }
        }
    }

    fun clearPayloads(context: Context) {
        // removeKey runs before this lock is taken, so the two removals are separate edits and
        // another thread may act between them.
        removeKey(context, KEY_PAYLOADS)
        synchronized(lock) {
            val sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            sharedPreferences?.edit { remove("someSharedPreferences2") }
        }
    }

    /**
     * Matches the JSON string appendToList builds, so null-valued entries are ignored on both
     * sides.
     */
    fun removeFromPayload(context: Context, payload: Map<String, String?>) {
        removeFromList(context, KEY_PAYLOADS, payload)
    }

    fun getDeviceToken(context: Context): String {
        synchronized(lock) {
            val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            val encodedString = prefs?.getString(KEY_DEVICE_TOKEN, "") ?: ""
            // An absent or empty stored value yields an empty string without calling shiftChars.
            return if (encodedString.isEmpty()) "" else CharShifter.shiftChars(encodedString, -27)
        }
    }

    fun saveDeviceToken(context: Context, deviceToken: String) {
        synchronized(lock) {
            val sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            sharedPreferences?.edit {
                val encodedString = CharShifter.shiftChars(deviceToken, 27)
                putString(KEY_DEVICE_TOKEN, encodedString)
            }
        }
    }

    /**
     * The shifted config, the current time in milliseconds and the fixed integer 91 are stored in
     * one edit, applied asynchronously by the default edit mode.
     */
    fun saveConfig(context: Context, configString: String) {
        synchronized(lock) {
            val sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            sharedPreferences?.edit {
                val shiftedString = CharShifter.shiftChars(configString, 27)
                putString("ueuerfgvtgTTJHgerf", shiftedString)
                putLong("qqweyhhYYasdrNN", System.currentTimeMillis())
                putInt("447xdDDrhJJjddD", 91)
            }
        }
    }

    /**
     * Example: {a=1, b=null} is stored as the string {"a":"1"}; adding it again changes nothing,
     * and once the list holds 5 entries, new ones are dropped without a report.
     */
    fun appendToList(context: Context, key: String, map: Map<String, String?>) {
        synchronized(lock) {
            try {
                val list = loadList(context, key) ?: arrayListOf()
                // Null values are dropped so the map fits a String-to-String serializer;
                // removeFromList must filter the same way to find the entry.
                val filteredMap = map.filterValues { it != null }.mapValues { it.value!! }
                val itemString = json.encodeToString(MapSerializer(String.serializer(), String.serializer()), filteredMap)
                // Equality is on the encoded string, so the same pairs in a different iteration
                // order count as different entries.
                if (!list.contains(itemString)) {
                    if (list.size >= 5) {
                        // Leaves the synchronized block without writing anything.
                        return@synchronized
                    }
                    list.add(itemString)
                    val listString = json.encodeToString(ListSerializer(String.serializer().nullable), list)
                    val sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                    sharedPreferences?.edit {
                        val shiftedString = CharShifter.shiftChars(listString, 27)
                        putString(key, shiftedString)
                    }
                }
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
        }
    }

    /**
     * Returns null when the key is absent or unreadable; a value that fails to shift back or parse
     * is deleted, so later appends start from an empty list.
     */
    fun loadList(context: Context, key: String): ArrayList<String?>? {
        synchronized(lock) {
            try {
                val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                val encodedString = prefs?.getString(key, null) ?: return null
                return try {
                    val decodedString = CharShifter.shiftChars(encodedString, -27)
                    ArrayList(json.decodeFromString(ListSerializer(String.serializer().nullable), decodedString))
                } catch (t: Throwable) {
                    // Corrupt stored value: drop the key.
                    try {
                        // removeKey takes the lock again, which works because this thread already
                        // holds the monitor.
                        removeKey(context, key)
                    } catch (inner: Throwable) {
                        MobileIntelligence.reportError(inner)
                    }
                    null
                }
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
                return null
            }
        }
    }

    fun removeKey(context: Context, key: String) {
        synchronized(lock) {
            try {
                val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                prefs?.edit { remove(key) }
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
        }
    }

    fun removeFromList(context: Context, key: String, map: Map<String, String?>) {
        synchronized(lock) {
            try {
                val list = loadList(context, key) ?: return
                val filteredMap = map.filterValues { it != null }.mapValues { it.value!! }
                val itemString = json.encodeToString(MapSerializer(String.serializer(), String.serializer()), filteredMap)
                // remove drops only the first equal string; appendToList refuses duplicates, so
                // one copy is expected.
                if (list.remove(itemString)) {
                    val listString = json.encodeToString(ListSerializer(String.serializer().nullable), list)
                    val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                    prefs?.edit {
                        val shiftedString = CharShifter.shiftChars(listString, 27)
                        putString(key, shiftedString)
                    }
                }
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
        }
    }

    // Upgrades storage schema from legacy (version 0 or 1) to v2.
    fun migrateStorage(context: Context) {
        synchronized(lock) {
            try {
                val prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE) ?: return
                // A missing schema key reads as 0. Schema 0 is marked 2 at once, so the schema-1
                // branch is skipped; any value of 2 or more leaves storage untouched.
                var stored = prefs.getInt(KEY_STORAGE_SCHEMA, 0)

                if (stored == 0) {
                    // commit = true writes synchronously, so the schema mark is on disk before the
                    // separate "mdisdk" file is cleared.
                    prefs.edit(commit = true) {
                        remove("kdjdriMMMjdurIII")
                        remove("someSharedPreferences3")
                        putInt(KEY_STORAGE_SCHEMA, 2)
                    }
                    // Clear the legacy preferences file.
                    val legacy = context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE)
                    legacy.edit(commit = true) { clear() }
                    stored = 2
                }

                // Each present value goes through rotateLetters and is rewritten with
                // shiftChars(…, 27); absent values stay absent, and the payload list is removed
                // instead of converted. All changes and the schema mark land in one commit.
                if (stored == 1) {
                    val deviceTokenRaw = prefs.getString(KEY_DEVICE_TOKEN, null)
                    val optionsRaw = prefs.getString(KEY_OPTIONS, null)
                    val configRaw = prefs.getString("ueuerfgvtgTTJHgerf", null)

                    val deviceToken = deviceTokenRaw?.let { rotateLetters(it) }
                    val options = optionsRaw?.let { rotateLetters(it) }
                    val config = configRaw?.let { rotateLetters(it) }

                    prefs.edit(commit = true) {
                        remove("xxdrrEpp6re38")
                        deviceToken?.let { putString(KEY_DEVICE_TOKEN, CharShifter.shiftChars(it, 27)) }
                        options?.let { putString(KEY_OPTIONS, CharShifter.shiftChars(it, 27)) }
                        config?.let { putString("ueuerfgvtgTTJHgerf", CharShifter.shiftChars(it, 27)) }
                        putInt(KEY_STORAGE_SCHEMA, 2)
                    }
                }
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
        }
    }
}
