package app.util

import android.content.Context
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts small secrets (the PIN) with an AES key that is made once and kept in the "encryption"
 * preferences, together with the IV of the last encryption.
 */
class EncryptionService(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val key: SecretKey
        get() {
            val stored = preferences.getString(KEY_SECRET, null)
            if (stored != null) {
                return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
            }
            val generated = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            preferences.edit().putString(KEY_SECRET, Base64.encodeToString(generated.encoded, Base64.NO_WRAP)).apply()
            return generated
        }

    /** A cipher for [mode] (Cipher.ENCRYPT_MODE or DECRYPT_MODE, the latter with the last IV). */
    fun createCipher(mode: Int): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        if (mode == Cipher.DECRYPT_MODE) {
            val iv = Base64.decode(preferences.getString(KEY_IV, "") ?: "", Base64.NO_WRAP)
            init(mode, key, GCMParameterSpec(128, iv))
        } else {
            init(mode, key)
        }
    }

    fun encrypt(cipher: Cipher, plain: String): String {
        val encrypted = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        preferences.edit().putString(KEY_IV, Base64.encodeToString(cipher.iv, Base64.NO_WRAP)).apply()
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    fun decrypt(cipher: Cipher, encrypted: String): String =
        String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)

    companion object {
        const val PREFERENCES = "encryption"
        private const val KEY_SECRET = "secret"
        private const val KEY_IV = "iv"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
