/*
 * Builds a single Encryptor when this object is first accessed. It is configured for
 * AES/CBC/PKCS5Padding with a 128-bit key. Any exception during building is logged and leaves
 * encryption null, so callers must handle null.
 */
package app.crypto

import app.encryption.Encryptor
import app.logging.Logger
import java.security.SecureRandom
import javax.crypto.spec.IvParameterSpec

/**
 * Keeps a reference to the Encryption instance.
 */
object EncryptionHolder {
    val encryption: Encryptor? = try {
        Encryptor(
            Encryptor.Builder().apply {
                keyLength = 128
                key = ""
                salt = ""
                iv = byteArrayOf()
                charsetName = "UTF8"
                iterationCount = 500
                digestAlgorithm = "SHA1"
                base64Mode = 0
                algorithm = "AES/CBC/PKCS5Padding"
                keyAlgorithm = ""
                secureRandom = SecureRandom.getInstance("")
                // Inside apply, iv is the builder's own property, so this line wraps the value
                // assigned just above. The assignment must come first.
                ivParameterSpec = IvParameterSpec(iv)
            }
        )
    } catch (e: Exception) {
        Logger.instance.error(e, "could not instantiate 'encryption'")
        null
    }
}
