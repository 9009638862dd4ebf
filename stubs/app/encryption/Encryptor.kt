// Stands in for the encryption library the app uses under the name app.encryption.Encryptor (not served): only the
// builder settings EncryptionHolder makes it from.
package app.encryption

import java.security.SecureRandom
import javax.crypto.spec.IvParameterSpec

class Encryptor(val settings: Builder) {

    class Builder {
        var keyLength = 0
        var key = ""
        var salt = ""
        var iv = byteArrayOf()
        var charsetName = ""
        var iterationCount = 0
        var digestAlgorithm = ""
        var base64Mode = 0
        var algorithm = ""
        var keyAlgorithm = ""
        var secureRandom: SecureRandom? = null
        var ivParameterSpec: IvParameterSpec? = null
    }
}
