package secrets

/**
 * The code hides some strings behind this decoder. Nothing is decoded here: the value given is
 * handed back as it is (the first commit passes empty strings).
 */
object SecretDecoder {
    fun decode(value: String): String = value
}
