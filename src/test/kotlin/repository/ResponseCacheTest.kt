/*
 * Stores one string under a fixed key with different lifetimes and reads it straight back. It
 * expects a hit for a positive lifetime or none, and a miss for a negative one or a very long one.
 */
package repository

import nl.jalsatra.android.core.NloApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cached response is served while its lifetime lasts, forever without one, and never once expired. */
@RunWith(RobolectricTestRunner::class)
class ResponseCacheTest {
    private val cache: ResponseCache = NloApplication.component.cmsRepository2Provider.get()

    private fun storedThenLoaded(validUntil: Long?): String? {
        cache.store("key", String::class.java, "value", validUntil, userScoped = false)
        return cache.load("key", String::class.java)
    }

    @Test
    fun servesAnEntryOnlyWithinItsLifetime() {
        assertEquals("value", storedThenLoaded(60))
        assertEquals("value", storedThenLoaded(null))
        assertNull(storedThenLoaded(-1))
        // A lifetime of 2×365×24×3600 = 63,072,000 is expected to be refused like an expired one.
        assertNull(storedThenLoaded(2L * 365 * 24 * 3600))
    }
}
