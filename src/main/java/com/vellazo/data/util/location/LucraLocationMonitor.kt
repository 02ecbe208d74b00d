/*
 * Turns the device location from the fused location provider into flows of Async states. Building
 * the class starts one fetchLatest collection at once, in its own scope. fetchLatest always asks
 * for a current fix. fetchLastKnownLocation reuses the cached fix unless that fix is missing or
 * older than 30 minutes. Both flows run checkPreconditions first and stop with its Fail when
 * location services are off or fine permission is missing. Client exceptions are logged and
 * emitted as Fail.
 */
package com.vellazo.data.util.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.isLocationEnabled
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.tasks.await

// Last known locations older than 30 minutes are replaced by a fresh fix
private const val LOCATION_EXPIRATION_MS = 30 * 60 * 1000

/**
 * Launches use sdkScope plus Dispatchers.IO, so cancelling sdkScope's job also cancels the fetch
 * started in init.
 */
class LucraLocationMonitor(
    private val context: Context,
    sdkScope: CoroutineScope,
    private val lucraLogger: LucraLogger
): LocationMonitor, CoroutineScope by sdkScope + Dispatchers.IO {

    private val fusedLocationClient = LocationServices
        .getFusedLocationProviderClient(context)

    init {
        fetchLatest()
            .launchIn(this)
    }

    /**
     * Emits Loading first, then exactly one more value: a precondition Fail, a Success or a Fail.
     */
    override fun fetchLatest(): Flow<Async<LatLong>> = flow {
        emit(Loading())

        checkPreconditions()?.let {
            emit(it)
            return@flow
        }

        val async = try {
            val location = fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                null
            ).await()
            lucraLogger.debug("Fetched latest location")
            // A null fix makes !! throw a NullPointerException, which the catch below turns into a
            // Fail.
            Success(location!!.toLatLong())
        } catch (exception: Exception) {
            lucraLogger.logNonFatalException(exception, "Unable to fetch latest location")
            Fail(exception)
        }

        emit(async)
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike fetchLatest, this emits no Loading state, so a collector receives a single value.
     */
    override fun fetchLastKnownLocation(): Flow<Async<LatLong>> = flow {
        checkPreconditions()?.let {
            emit(it)
            return@flow
        }

        val async = try {
            val location = getLastOrFreshLocation()
            Success(location.toLatLong())
        } catch (exception: Exception) {
            lucraLogger.logNonFatalException(exception, "Unable to fetch last known location")
            Fail(exception)
        }

        emit(async)
    }.flowOn(Dispatchers.IO)

    private suspend fun getLastOrFreshLocation(): Location {
        val lastLocation = fusedLocationClient.lastLocation.await()

        // Exceptions from either lookup reach the catch in fetchLastKnownLocation. This includes
        // the NullPointerException thrown when the fresh fix is null.
        return if (lastLocation == null) {
            lucraLogger.debug("Last location is null, fetching fresh location")
            getFreshLocation()!!
        } else if (isLocationTooOld(lastLocation)) {
            lucraLogger.debug("Last location is too old, fetching fresh location")
            getFreshLocation()!!
        } else {
            lucraLogger.debug("Using last known location")
            lastLocation
        }
    }

    private suspend fun getFreshLocation(): Location? {
        return fusedLocationClient.getCurrentLocation(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            null
        ).await()
    }

    private fun isLocationTooOld(location: Location): Boolean {
        // The comparison is strict, so a fix exactly 1,800,000 ms old is still used, while one
        // 1,860,000 ms old triggers a fresh request.
        return System.currentTimeMillis() - location.time > LOCATION_EXPIRATION_MS
    }

    private fun checkPreconditions(): Fail<LatLong>? {
        // Location services are checked before permission, so when both fail only
        // LocationServicesTurnedOff is reported. A null result means both checks passed.
        return when {
            !context.isLocationEnabled() -> Fail(LocationMonitor.LocationServicesTurnedOff())
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED -> Fail(LocationMonitor.PermissionRequired())
            else -> null
        }
    }
}
