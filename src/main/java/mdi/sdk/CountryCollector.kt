/*
 * Reports the default locale's country code under the "country" key.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import java.util.Locale

object CountryCollector {

    fun collect() {
        DeviceInfoCollector.report(Locale.getDefault().country, "country")
    }
}
