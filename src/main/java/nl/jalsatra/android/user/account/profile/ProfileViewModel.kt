/*
 * Loads the player's account details and spreads them over one LiveData per profile field, for
 * display. onRefresh shows the cached photo at once, then fetches the details. On success, each
 * field is formatted, and a missing or empty value becomes "-". On failure, the throwable is
 * mapped and posted to errors, and retryable errors get extra handling through errorShown and
 * navigationEvents. The normalized LiveData follow their source fields. The delete-account link
 * and the age-check flag are read from config only once, at construction.
 */
package nl.jalsatra.android.user.account.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.error.RetryableError
import disposal.addDisposable
import extensions.normalize
import app.name.FullNameFormatter
import app.text.StringUtils
import io.reactivex.rxkotlin.subscribeBy
import app.bindingutil.SingleEventLiveData
import nl.jalsatra.android.core.openapi.player.models.AccountStatus
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.format.DateTimeFormatter
import logging.ReadOnlySubject
import app.util.AccountRepository
import app.util.AnalyticsService
import app.util.CacheStore
import app.util.ConfigStore
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import app.util2.mapLiveData
import app.util2.observeIoThenMainSingle

/**
 * my profile view model
 */
class ProfileViewModel(
    private val applicationContext: Context,
    analyticsService: AnalyticsService,
    private val preferenceService: CacheStore,
    val sessionService: SessionService,
    imageService: AccountRepository,
    endpointService: EndpointService,
    config: ReadOnlySubject<Config>,
    errorMapper: ErrorMapper,
    tokenService: TokenService,
    featureService: ConfigStore
) : BaseProfilePhotoViewModel(
    tokenService,
    analyticsService,
    endpointService,
    errorMapper,
    preferenceService,
    imageService,
    config) {

    /**
     * This reads the config's value at construction only, so later config emissions do not change
     * it.
     */
    val deleteAccountUrl: String? = config.value.links.deleteAccount

    /**
     * Account ID that the user has.
     */
    val accountIdLiveData = MutableLiveData<String?>()

    /**
     * A null id stays null and any other value goes through normalize. After a refresh, a missing
     * id arrives here as "-", not null, so the dash is normalized too.
     */
    val normalizedAccountId = accountIdLiveData.mapLiveData { value ->
        value?.let {
            normalize(value)
        }
    }

    /**
     * Email address the user has.
     */
    val email = MutableLiveData<String?>()

    /**
     * Fullname of the user.
     */
    @JvmField val fullName = MutableLiveData<String?>()

    /**
     * First name of the user.
     */
    val firstName = MutableLiveData<String?>()

    /**
     * Middle name of the user.
     */
    val middleName = MutableLiveData<String?>()

    /**
     * Last name of the user.
     */
    val lastName = MutableLiveData<String?>()

    /**
     * Gender of the user.
     */
    val gender = MutableLiveData<String?>()

    /**
     * Birthdate of the user.
     */
    val birthDate = MutableLiveData<String?>()

    /**
     * Phonenumber of the user.
     */
    val phoneNumber = MutableLiveData<String?>()

    /**
     * Unlike the account id mapping, this passes null straight to normalize.
     */
    val normalizedPhoneNumber = phoneNumber.mapLiveData { value ->
        normalize(value)
    }

    /**
     * Bank account number of the user.
     */
    val bankAccountNumber = MutableLiveData<String?>()

    /**
     * After a refresh, this is fed the masked number, so it derives from something like
     * "*******789", not the full number.
     */
    val normalizedBankAccountNumber = bankAccountNumber.mapLiveData { value ->
        normalize(value)
    }

    /**
     * Street of the user.
     */
    val street = MutableLiveData<String?>()

    /**
     * House number of the user.
     */
    val houseNumber = MutableLiveData<String?>()

    /**
     * Extension for house number of the user.
     */
    val houseNumberExtension = MutableLiveData<String?>()

    /**
     * PostalCode of the user.
     */
    val postalCode = MutableLiveData<String?>()

    /**
     * City of the user.
     */
    val city = MutableLiveData<String?>()

    val featureEnabled = featureService.enabled

    /**
     * Current accountstatus.
     */
    @JvmField val accountStatus = MutableLiveData<AccountStatus?>()

    /** Whether the age check is on in the config (read once), which shows the header's age-check prompt. */
    @JvmField val verifyAgeEnabled: Boolean = !config.value.features.ageVerificationFeature.disabled

    /**
     * onRefresh sets this to null only when a second or later retryable error arrives.
     */
    val navigationEvents = SingleEventLiveData<Unit?>()

    /**
     * Whether a retryable error has already occurred.
     */
    var errorShown = false

    /**
     * The forced flag is ignored. The cached photo is shown before the network call, so the header
     * is not blank while the details load.
     */
    override fun onRefresh(forced: Boolean) {
        profilePhoto.value = preferenceService.getCachedPicture()

        // The success callback sets LiveData values directly, and LiveData allows that only on the
        // main thread. That is why the result is observed back on main.
        val disposable = sessionService.fetchAccountDetails().observeIoThenMainSingle()
            .subscribeBy({ throwable ->
                val error = errorMapper.map(throwable)

                // On the first retryable error, only errorShown is set and the error is marked
                // handled. On every later one, navigationEvents and errors are cleared to null
                // before the new error is posted. Nothing here resets errorShown, even after a
                // successful load.
                if (error is RetryableError) {
                    if (errorShown) {
                        navigationEvents.value = null
                        errors.value = null
                    }
                    errorShown = true
                    // The flag is set before posting, so observers get the error already marked as
                    // handled.
                    error.handled = true
                }

                // Errors that are not retryable are posted unchanged.
                errors.value = error
            }, { playerAccountDetails ->
                fun orDash(value: String?) = value?.takeIf { it.isNotEmpty() } ?: "-"

                // orDash turns null and "" into "-" and leaves any other string as it is. For
                // example, a null email shows "-", while " " stays a space.
                accountStatus.value = playerAccountDetails.accountStatus
                profilePhoto.value = preferenceService.getCachedPicture()
                // The full name is formatted only when personal details exist. Otherwise it shows
                // "-".
                fullName.value = orDash(playerAccountDetails.personalDetails?.let { FullNameFormatter.formatFullName(it) })
                accountIdLiveData.value = orDash(playerAccountDetails.accountId)
                email.value = orDash(playerAccountDetails.contactDetails?.email)
                firstName.value = orDash(playerAccountDetails.personalDetails?.firstName)
                middleName.value = orDash(playerAccountDetails.personalDetails?.middleName)
                lastName.value = orDash(playerAccountDetails.personalDetails?.lastName)
                gender.setValue(orDash(
                    playerAccountDetails.personalDetails?.gender.toString().let {
                        when {
                            // ignoreCase is false, so only the exact uppercase word matches. For
                            // example, "Female" shows as unknown.
                            it.equals("FEMALE", false) ->
                                applicationContext.getString(R.string.general_gender_female)

                            it.equals("MALE", false) ->
                                applicationContext.getString(R.string.general_gender_male)

                            else -> applicationContext.getString(R.string.general_gender_unknown)
                        }
                    }
                ))
                // The date is formatted as day-month-year with a two-digit day and month and a
                // four-digit year. A missing birth date shows "-".
                birthDate.setValue(orDash(playerAccountDetails.personalDetails?.birthDate?.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))))
                phoneNumber.value = orDash(playerAccountDetails.contactDetails?.phoneNumber)
                bankAccountNumber.setValue(orDash(playerAccountDetails.paymentDetails?.bankAccountNumber?.let {
                    // Mask everything except the last three characters
                    val maskedLength = (it.length - 3).coerceAtLeast(0)
                    // For example, a 10-character number gives maskedLength 7, so the first 7
                    // characters become stars and the last 3 stay. A number of 3 characters or
                    // fewer gives 0 and is left unmasked. An empty one becomes "-" through orDash.
                    it.replaceRange(0, maskedLength, StringUtils.repeat(maskedLength, "*"))
                }))
                street.value = orDash(playerAccountDetails.contactDetails?.address?.street)
                // A numeric house number is turned into a string. A missing address or number
                // shows "-".
                houseNumber.value = orDash(playerAccountDetails.contactDetails?.address?.houseNumber?.toString())
                houseNumberExtension.value = orDash(playerAccountDetails.contactDetails?.address?.houseNumberExtension)
                postalCode.value = orDash(playerAccountDetails.contactDetails?.address?.postalCode)
                city.value = orDash(playerAccountDetails.contactDetails?.address?.city)
            })
        disposables.addDisposable(disposable)
    }
}
