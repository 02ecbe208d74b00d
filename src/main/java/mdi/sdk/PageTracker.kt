package mdi.sdk

/**
 * Pages the host app reports through trackPage, with the time spent on each. A record reads
 * "name,start,end"; the current page's record has an empty end until the next page starts.
 */
internal class PageTracker {
    val pageRecords = ArrayList<String>()
    var pageStartTime: Long = 0
    var currentPage: String? = null

    @Synchronized
    fun enterPage(pageName: String?) {
        val now = System.currentTimeMillis()
        if (pageRecords.isNotEmpty()) {
            // Close the open record of the page being left.
            pageRecords[pageRecords.size - 1] = "$currentPage,$pageStartTime,$now"
        }
        currentPage = pageName
        pageStartTime = now
        pageRecords.add("$currentPage,$pageStartTime,")
    }

    /** Records joined by "|", e.g. "init,5000,6200|login,6200,". */
    @Synchronized
    fun serializePages(): String = SdkUtils.join("|", pageRecords)

    companion object {
        var instance: PageTracker? = null
    }
}
