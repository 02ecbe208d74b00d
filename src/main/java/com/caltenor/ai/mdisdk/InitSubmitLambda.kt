/*
 * Runs the collection task under the shared init mutex, then submits collected data only when
 * auto-submit on init is enabled.
 */
package com.caltenor.ai.mdisdk

import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock
import mdi.sdk.IsolatedCheckResult

internal suspend fun initSubmit(applicationContext: Context, job: Deferred<IsolatedCheckResult?>, callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?) {
    DeviceInfoCollector.initMutex.withLock {
        DeviceInfoCollector.runTask(applicationContext, job)
        if (MobileIntelligence.options.shouldAutoSubmitOnInit) {
            MobileIntelligence.doSubmitData(callback)
        } else {
            // Callers still get a success callback, with an empty response, when nothing is
            // submitted.
            callback?.onSuccess(MobileIntelligence.SubmitResponse())
        }
    }
}
