package nl.jalsatra.android.core.openapi.player.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

/**
 * A big integer as its decimal text.
 */
class BigIntegerAdapter {
    @ToJson
    fun toJson(value: BigInteger): String = value.toString()

    @FromJson
    fun fromJson(value: String): BigInteger = BigInteger(value)
}
