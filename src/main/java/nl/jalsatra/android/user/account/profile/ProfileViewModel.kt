package nl.jalsatra.android.user.account.profile

import android.content.Context
import androidx.lifecycle.u_2
import app.config.Config
import app.error.ErrorMapper
import app.error.RetryableError
import extensions.addDisposable
import extensions.normalize
import format.formatFullName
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
import text.StringUtils
import util.mapLiveData
import util.observeIoThenMainSingle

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
     * Read once at construction; later config values do not change it.
     */
    val deleteAccountUrl: String = config.value.links.deleteAccount

    /**
     * Account ID that the user has.
     */
    val accountIdLiveData = u_2<String?>()

    /**
     * A null id stays null without calling normalize, whereas the phone and bank mappings below
     * hand null to normalize.
     */
    val normalizedAccountId = mapLiveData(accountIdLiveData) { value ->
        value?.let {
            normalize(value)
        }
    }

    /**
     * Email address the user has.
     */
    val email = u_2<String?>()

    /**
     * Fullname of the user.
     */
    val fullName = u_2<String?>()

    /**
     * First name of the user.
     */
    val firstName = u_2<String?>()

    /**
     * Middle name of the user.
     */
    val middleName = u_2<String?>()

    /**
     * Last name of the user.
     */
    val lastName = u_2<String?>()

    /**
     * Gender of the user.
     */
    val gender = u_2<String?>()

    /**
     * Birthdate of the user.
     */
    val birthDate = u_2<String?>()

    /**
     * Phonenumber of the user.
     */
    val phoneNumber = u_2<String?>()

    val normalizedPhoneNumber = mapLiveData(phoneNumber) { value ->
        normalize(value)
    }

    /**
     * Bank account number of the user.
     */
    val bankAccountNumber = u_2<String?>()

    val normalizedBankAccountNumber = mapLiveData(bankAccountNumber) { value ->
        normalize(value)
    }

    /**
     * Street of the user.
     */
    val street = u_2<String?>()

    /**
     * House number of the user.
     */
    val houseNumber = u_2<String?>()

    /**
     * Extension for house number of the user.
     */
    val houseNumberExtension = u_2<String?>()

    /**
     * PostalCode of the user.
     */
    val postalCode = u_2<String?>()

    /**
     * City of the user.
     */
    val city = u_2<String?>()

    val featureEnabled = featureService.enabled

    /**
     * Current accountstatus.
     */
    val accountStatus = u_2<AccountStatus?>()

    val navigationEvents = SingleEventLiveData<Unit?>()

    /**
     * Whether a retryable error has already occurred.
     */
    var errorShown = false

    /**
     * forced is not read; every call fetches the account details again.
     */
    override fun refresh(forced: Boolean) {
        profilePhoto.k(preferenceService.getProfilePhoto())

        val disposable = observeIoThenMainSingle(sessionService.getAccountDetails())
            .subscribeBy({ throwable ->
                val error = errorMapper.mapError(throwable)

                if (error is RetryableError) {
                    // Only a retryable error after an earlier one sends null to navigationEvents
                    // and errors before the new error is posted below; nothing in refresh resets
                    // errorShown.
                    if (errorShown) {
                        navigationEvents.k(null)
                        errors.k(null)
                    }
                    errorShown = true
                    // Retryable errors are marked handled before reaching errors; other errors
                    // pass on unchanged.
                    error.handled = true
                }

                errors.k(error)
            }, { playerAccountDetails ->
                fun orDash(value: String?) = value?.takeIf { it.isNotEmpty() } ?: "-"

                // orDash turns null and empty strings into "-", so each field gets a placeholder
                // rather than a blank.
                accountStatus.k(playerAccountDetails.accountStatus)
                profilePhoto.k(preferenceService.getProfilePhoto())
                fullName.k(orDash(playerAccountDetails.personalDetails?.formatFullName()))
                accountIdLiveData.k(orDash(playerAccountDetails.accountId))
                email.k(orDash(playerAccountDetails.contactDetails?.email))
                firstName.k(orDash(playerAccountDetails.personalDetails?.firstName))
                middleName.k(orDash(playerAccountDetails.personalDetails?.middleName))
                lastName.k(orDash(playerAccountDetails.personalDetails?.lastName))
                gender.k(orDash(
                    playerAccountDetails.personalDetails?.gender.toString().let {
                        when {
                            // Keep FEMALE ahead of MALE, since "MALE" is the tail of "FEMALE".
                            StringUtils.matches(it, "FEMALE", false) ->
                                applicationContext.getString(R.string.general_gender_female)

                            StringUtils.matches(it, "MALE", false) ->
                                applicationContext.getString(R.string.general_gender_male)

                            else -> applicationContext.getString(R.string.general_gender_unknown)
                        }
                    }
                ))
                // Day-month-year, with a two-digit day and month and a four-digit year.
                birthDate.k(orDash(playerAccountDetails.personalDetails?.birthDate?.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))))
                phoneNumber.k(orDash(playerAccountDetails.contactDetails?.phoneNumber))
                bankAccountNumber.k(orDash(playerAccountDetails.paymentDetails?.bankAccountNumber?.let {
                    // Mask everything except the last three characters
                    val maskedLength = it.length - 3
                    // For a 10-character value maskedLength is 7, giving seven '*' followed by the
                    // last three characters; the length is kept.
                    it.replaceRange(0, maskedLength, StringUtils.repeat(maskedLength, "*"))
                }))
                street.k(orDash(playerAccountDetails.contactDetails?.address?.street))
                houseNumber.k(orDash((playerAccountDetails.contactDetails?.address?.houseNumber).toString()))
                houseNumberExtension.k(orDash(playerAccountDetails.contactDetails?.address?.houseNumberExtension))
                postalCode.k(orDash(playerAccountDetails.contactDetails?.address?.postalCode))
                city.k(orDash(playerAccountDetails.contactDetails?.address?.city))
            })
        addDisposable(disposables, disposable)
    }
}
