package auth

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps the login secret under the player's PIN: AES-GCM with a key derived from the PIN (PBKDF2, own random salt
 * per encryption). A wrong PIN fails the decryption instead of giving another secret.
 */
object PinCipher {

    private const val ITERATIONS = 10_000
    private const val SALT_BYTES = 16
    private const val IV_BYTES = 12

    private val random = SecureRandom()

    private fun randomBytes(size: Int) = ByteArray(size).also { random.nextBytes(it) }

    private fun key(pin: String, salt: ByteArray) = SecretKeySpec(
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, 256)).encoded,
        "AES"
    )

    /** A new random secret (the "salt" the server keeps as the player's next login secret). */
    fun generateSalt(): String = Base64.encodeToString(randomBytes(32), Base64.NO_WRAP)

    /** [secret] encrypted under [pin]: salt, IV and cipher text, Base64. */
    fun encrypt(secret: String, pin: String): String {
        val salt = randomBytes(SALT_BYTES)
        val iv = randomBytes(IV_BYTES)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, key(pin, salt), GCMParameterSpec(128, iv))
        }
        return Base64.encodeToString(salt + iv + cipher.doFinal(secret.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** The secret [encrypted] holds; throws when [pin] is not the one it was encrypted under. */
    fun decrypt(encrypted: String, pin: String): String {
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val salt = bytes.copyOfRange(0, SALT_BYTES)
        val iv = bytes.copyOfRange(SALT_BYTES, SALT_BYTES + IV_BYTES)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, key(pin, salt), GCMParameterSpec(128, iv))
        }
        return String(cipher.doFinal(bytes.copyOfRange(SALT_BYTES + IV_BYTES, bytes.size)), Charsets.UTF_8)
    }
}
