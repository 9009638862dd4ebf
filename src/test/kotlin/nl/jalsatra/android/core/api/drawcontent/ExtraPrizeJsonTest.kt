/*
 * Parses a full extra-prize JSON with an adapter from a Moshi that has KotlinJsonAdapterFactory
 * and checks each field. It also checks that writing and reading again gives an equal object.
 * Finally it checks the errors for a required field that is absent or null.
 */
package nl.jalsatra.android.core.api.drawcontent

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The draw content's extra prize, read through the app's own generated Moshi adapter. */
class ExtraPrizeJsonTest {
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ExtraPrize::class.java)

    @Test
    fun readsEveryFieldSkipsUnknownNamesAndWritesBack() {
        // The `unknown` object has to be skipped. `visualDark` is absent and `xlCategory` is
        // explicitly null, and both read as null.
        val json = """{"title":"Extra prijs","category":"A","xlCategory":null,"message":"Gefeliciteerd",
            "footnote":"*","showResults":true,"unknown":{"x":[1,2]},"visualLight":{"id":"light","alt":"licht"},
            "link":{"title":"Meer","url":"https://example.org/x"}}"""

        val prize = adapter.fromJson(json)!!

        assertEquals("Extra prijs", prize.title)
        assertEquals("A", prize.category)
        assertNull(prize.xlCategory)
        assertEquals("Gefeliciteerd", prize.message)
        assertEquals("*", prize.footnote)
        assertTrue(prize.showResults)
        assertEquals(Visual("light", "licht"), prize.visualLight)
        assertNull(prize.visualDark)
        assertEquals(Link("Meer", "https://example.org/x"), prize.link)
        // Equality after toJson and fromJson relies on ExtraPrize, Visual and Link comparing by
        // value, as the Visual and Link checks above already do.
        assertEquals(prize, adapter.fromJson(adapter.toJson(prize)))
    }

    @Test
    fun refusesAbsentOrNullRequiredFields() {
        // Without title, the read fails and the message names 'title' in quotes. A showResults
        // given as null fails too, even though the name is present.
        val absent = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"showResults":false}""") }
        assertTrue(absent.message!!.contains("'title'"))
        val nulled = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"title":"t","showResults":null}""")
        }
        assertTrue(nulled.message!!.contains("showResults"))
    }
}
