package security

import okhttp3.CertificatePinner

/**
 * Certificate pins of the backend hosts. The backend is chosen at run time (see app.config.Environment)
 * and no pins are configured for it, so pinning is off.
 */
object CertificatePinningConfig {
    /** Host pattern to its `sha256/...` pins. */
    private val hostPins: Map<String, List<String>> = emptyMap()

    val pinningEnabled: Boolean
        get() = hostPins.isNotEmpty()

    fun builder(): CertificatePinner.Builder = CertificatePinner.Builder().apply {
        hostPins.forEach { (host, pins) -> add(host, *pins.toTypedArray()) }
    }
}
