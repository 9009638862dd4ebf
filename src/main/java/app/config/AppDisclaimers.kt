/*
 * Contract exposing license text, disclaimer text and wallet deposit option values.
 */
package app.config

interface AppDisclaimers {

    val license: String

    val walletDepositOptions: Array<Int>

    val disclaimer: String
}
