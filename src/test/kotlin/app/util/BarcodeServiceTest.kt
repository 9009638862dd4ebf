/*
 * Inserts rows straight into the DAO of the service the app graph provides, then reads them
 * through getCachedOrders. That call returns a pair of the parsed results and their validity time.
 */
package app.util

import kotlinx.coroutines.runBlocking
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's draw results cached in the app's database are read back with their expiry; a new one replaces the old. */
@RunWith(RobolectricTestRunner::class)
class BarcodeServiceTest {
    private val database = NloApplication.component.barcodeServiceProvider.get()

    @Test
    fun cachedResultsAreReadBackUnderTheirKey() = runBlocking {
        // Before anything is inserted, the results for the key are null.
        assertNull(database.getCachedOrders("player").first)
        database.dao.insert(CachedMyCombinedRetailDrawResultsResponse(100L, "player", """{"retailTicketResults":[]}"""))
        // A second row for the same player has one empty ticket result and expiry 200. The read
        // then gives 1 result and 200, so this row replaced the first.
        database.dao.insert(CachedMyCombinedRetailDrawResultsResponse(200L, "player", """{"retailTicketResults":[{}]}"""))
        val (results, validUntil) = database.getCachedOrders("player")
        assertEquals(1, results?.retailTicketResults?.size)
        assertEquals(200L, validUntil)
    }
}
