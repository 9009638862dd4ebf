/*
 * Converts an iDEAL issuers response into a read-only list of payment options. Each issuer with
 * both a description and a value becomes an IDEAL option, and two fixed credit card options are
 * appended after them.
 */
package repository

import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse

object IdealIssuersMapper : Function1<Any?, Any?> {
    override fun invoke(idealIssuersResponse: Any?): Any {
        idealIssuersResponse as IdealIssuersResponse

        return mutableListOf<PaymentOption>().apply {
            idealIssuersResponse.issuers?.forEach {
                // Issuers missing either field are skipped, so a null issuers list yields only the
                // two card options.
                if (it.description != null && it.value != null) {
                    add(
                        PaymentOption(
                            it.description,
                            it.value,
                            PaymentOption.Type.IDEAL
                        )
                    )
                }
            }

            addAll(arrayOf(
                PaymentOption(
                    "VISA",
                    "VISA",
                    PaymentOption.Type.CREDITCARD
                ),
                PaymentOption(
                    "Mastercard",
                    "MASTERCARD",
                    PaymentOption.Type.CREDITCARD
                )
            ))

            // Returns from invoke inside apply with a List copy, so callers never get the mutable
            // builder.
            return toList()
        }
    }
}
