/*
 * Turns iDIN issuers into verify options, skipping any issuer that lacks a description or a value.
 * A missing issuer list gives an empty list.
 */
package repository

import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse

val IdinIssuersMapper = { idinIssuersResponse: IdinIssuersResponse ->
    val list = mutableListOf<VerifyOption>()
    idinIssuersResponse.issuers?.forEach {
        if (it.description != null && it.value != null) {
            list.add(VerifyOption(it.description, it.value))
        }
    }
    list.toList()
}
