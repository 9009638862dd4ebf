/*
 * Caches API responses as Moshi JSON in a private SharedPreferences file, with an optional UTC
 * expiry and optional binding to the current account. store writes the value plus companion keys
 * ending in _valid_until and _current_user_id. load reads them back and returns null when the
 * cache flag is off, or on a miss, an expired entry, a changed user or a parse failure.
 * cacheSingle stores each successful emission of a Single, and getContent defers a read into a
 * Single of a CacheResult.
 */
package repository

import android.content.Context
import android.os.Parcelable
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import com.squareup.moshi.Moshi
import app.util.SessionService
import io.reactivex.Single
import app.logging.Logger
import optional.CacheResult
import optional.EmptyResult
import optional.toCacheResult
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import reactive.asObservable
import java.lang.reflect.Type

abstract class ResponseCache(
    val context: Context,
    val moshi: Moshi,
    val repositoryComponents: SessionService
) {
    val expiry: Expiry = UtcExpiry()

    fun <T : Any> store(key: String, valueType: Type, value: T, validUntil: Long?, userScoped: Boolean) {
        // This suffix is reserved for expiry companion keys, so such a key would clash with
        // another entry's expiry.
        if(key.endsWith("_valid_until")) throw RuntimeException("Keys are not allowed to end with _valid_until!")

        val newCacheEntryTimestamp = System.currentTimeMillis()

        val rawJson = moshi.adapter<T>(valueType).toJson(value)

        val editor = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
            .edit()

        editor.putString(key, rawJson)

        if (validUntil != null) {
            // validUntil is a duration in seconds turned into an absolute epoch second; null
            // removes any earlier expiry, so the entry never expires.
            editor.putLong("${key}_valid_until", expiry.expiresAt(validUntil))
        } else {
            editor.remove("${key}_valid_until")
        }

        if (userScoped) {
            // Blocks until the account details observable emits its first element.
            editor.putString(
                "${key}_current_user_id",
                repositoryComponents.accountDetails.asObservable().firstElement().blockingGet().accountId
            )
        } else {
            editor.remove("${key}_current_user_id")
        }

        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    fun <T : Any?> load(key: String, type: Type): T? {
        if(!BehaviorResolver.isEnabled(GlobalFlag.USE_CACHE)) return null
        val currentTimestamp = System.currentTimeMillis()

        val rawJson = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
            .getString(key, null) ?: return null

        // A missing expiry reads as -1, which UtcExpiry treats as never expiring.
        val entryValidUntil = context.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE)
            .getLong("${key}_valid_until", -1)

        if (expiry.isExpired(entryValidUntil)) {
            return null
        }

        val cacheEntryUserId = context.getSharedPreferences(
            "cache_preferences",
            Context.MODE_PRIVATE
        ).getString("${key}_current_user_id", null)

        // Only user-scoped entries carry an owner id, and failing to read the current user counts
        // as a miss.
        if (cacheEntryUserId != null) {
            try {
                val currentUserId = repositoryComponents.accountDetails.asObservable().blockingFirst().accountId

                if(currentUserId != cacheEntryUserId) {
                    Logger.info("Not returning cached item because user has changed.")
                    return null
                }
            } catch (e: Exception) {
                Logger.warn(e, "Unable to determine current user!")
                return null
            }
        }

        return try {
            moshi.adapter<T>(type).fromJson(rawJson)
        } catch (e: Exception) {
            Logger.error(e,"Could not parse cached object at key $key!")
            null
        }
    }

    fun getContent(key: String, type: Class<*>): Single<CacheResult<Any>> {
        // When the flag is off, an empty result is returned without creating a deferred read.
        if(!BehaviorResolver.isEnabled(GlobalFlag.USE_CACHE)) return Single.just<CacheResult<Any>>(EmptyResult)

        // fromCallable defers the SharedPreferences read until subscription.
        return Single.fromCallable {
            load<Any>(key, type).toCacheResult()
        }
    }

    interface Expiry {
        fun isExpired(validUntil: Long): Boolean
        fun expiresAt(seconds: Long): Long
    }

    class UtcExpiry : Expiry {
        override fun isExpired(validUntil: Long): Boolean {
            if (validUntil < 0) { // A negative value means the entry never expires.
                return false
            }

            // Timestamps more than a year in the future are treated as expired.
            if (ZonedDateTime.now(ZoneOffset.UTC).plusYears(1).isBefore(Instant.ofEpochSecond(validUntil).atZone(ZoneOffset.UTC))) {
                return true
            }

            // For example, a value one second in the past returns true, while a value equal to now
            // is not before now and stays valid.
            return Instant.ofEpochSecond(validUntil).atZone(ZoneOffset.UTC).isBefore(ZonedDateTime.now(ZoneOffset.UTC))
        }

        override fun expiresAt(seconds: Long): Long {
            // Returns an absolute epoch second, e.g. now plus 120.
            return ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(seconds).toEpochSecond()
        }
    }

    companion object {
        @JvmStatic
        fun storeWithoutUser(
            cache: ResponseCache,
            key: String,
            valueType: Class<*>,
            value: Parcelable,
            validUntil: Long?,
        ) {
            cache.store(key, valueType, value, validUntil, userScoped = false)
        }

        @JvmStatic
        fun <T : Any> cacheSingle(cache: ResponseCache, single: Single<T>, key: String, valueType: Class<*>, validUntil: Long?): Single<T> {
            // The value is stored before it reaches subscribers, and an error skips storing.
            return single.compose<T> {
                single.doOnSuccess { cache.store(key, valueType, it, validUntil, userScoped = false) }
            }
        }
    }
}
