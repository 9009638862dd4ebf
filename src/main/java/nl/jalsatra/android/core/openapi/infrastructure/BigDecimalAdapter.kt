/*
 * Moshi adapter that carries decimals as JSON strings: toJson writes 1E+3 as "1000", and fromJson
 * parses text back.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * A decimal as its plain (non-exponent) text.
 */
class BigDecimalAdapter {
    @ToJson
    fun toJson(value: BigDecimal): String = value.toPlainString()

    @FromJson
    fun fromJson(value: String): BigDecimal = BigDecimal(value)
}
