/*
 * Holds a login mode string and answers whether Auth0 is enabled by comparing its lowercase form,
 * made with Locale.ROOT, against two fixed values. The string is parcelled as a single value and
 * restored by the nested creator.
 */
package nl.jalsatra.android.core.api.config

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Auth0Flag(
    private val login: String
) : Parcelable {
    fun isAuth0Enabled(): Boolean {
        return isAuth0EnabledViaAuth0() || isAuth0EnabledViaOps()
    }

    fun isAuth0EnabledViaAuth0(): Boolean =
        login.lowercase(Locale.ROOT) == "enabledviaauth0"

    /**
     * "enabledviaauth0" also satisfies this check, so isAuth0Enabled gives the same result as this
     * method alone.
     */
    fun isAuth0EnabledViaOps(): Boolean =
        (login.lowercase(Locale.ROOT) == "enabledviaops" || login.lowercase(Locale.ROOT) == "enabledviaauth0")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(login)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val defaultValue: Boolean = false

        /**
         * creator for parceling
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Auth0Flag> =
            Auth0FlagCreator()
    }

    /**
     * This reads back the one string that writeToParcel wrote; a null string throws through the !!
     * operator.
     */
    class Auth0FlagCreator : Parcelable.Creator<Auth0Flag> {
        /**
         * create a [Auth0Flag] from a parcel
         */
        override fun createFromParcel(source: Parcel): Auth0Flag = Auth0Flag(source.readString()!!)

        /**
         * create a new [Array] of [Auth0Flag]
         */
        override fun newArray(size: Int): Array<Auth0Flag?> = arrayOfNulls(size)
    }
}
