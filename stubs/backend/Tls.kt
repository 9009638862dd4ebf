/*
 * Part of the backend stand-in (see Backend.kt): the certificate of its HTTPS side, made once per run with the
 * JDK's keytool for this machine's loopback address, and trusted by this JVM (its trust store is this key store).
 */
package backend

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object Tls {
    private const val PASSWORD = "stand-in"

    val context: SSLContext by lazy {
        val store = File.createTempFile("backend", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-dname", "CN=localhost",
            "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.path,
            "-storepass", PASSWORD).inheritIO().start().waitFor()
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD.toCharArray()) }.keyManagers, null, null)
        }
    }
}
