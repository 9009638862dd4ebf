/*
 * Builds the profile page in code inside the root view. It adds an image bound to the view model's
 * photo, a row that starts the content picker, one title and value row for each detail, an
 * optional delete-account link and an error observer. A picked image is copied into the cache
 * store's picture file, and then the view model reloads the picture. Each resume asks the view
 * model to refresh, and the observed values update the rows in place.
 */
package up

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import observers.ErrorObserver
import accountcommon.addRow
import accountcommon.listIn
import app.util2.BrowserLauncher
import base.BaseFragment
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * The player's profile: the profile photo (a tap picks a new one, which is turned round, cropped and kept) and the
 * player's details from the player API, with the link to delete the account.
 */
class ProfilePhotoFragment : BaseFragment<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.fragment_profile

    val viewModel: ProfileViewModel by lazy {
        val factory = viewModelFactory {
            initializer {
                with(appComponent()) {
                    ProfileViewModel(
                        requireContext().applicationContext, analyticsServiceProvider.get(), cacheStoreProvider.get(),
                        sessionServiceProvider.get(), accountRepositoryProvider.get(), endpointServiceProvider.get(),
                        configCallProvider.get(), errorMapperProvider.get(), tokenServiceProvider.get(), configStoreProvider.get(),
                    )
                }
            }
        }
        ViewModelProvider(this, factory)[ProfileViewModel::class.java]
    }

    /**
     * Registered as the fragment is constructed, since the activity-result API requires
     * registration before the fragment starts. A cancelled pick gives a null uri, which is
     * ignored.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::usePicture) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = listIn(view as ViewGroup)
        val photo = ImageView(view.context)
        // The photo is added first, so it sits above every row.
        list.addView(photo)
        viewModel.profilePhoto.observe(viewLifecycleOwner) { photo.setImageBitmap(it) }
        list.addRow(getString(R.string.profile_change_picture)) { pickPicture.launch("image/*") }
        val vm = viewModel
        listOf(
            R.string.profile_name to vm.fullName, R.string.profile_account_id to vm.accountIdLiveData,
            R.string.profile_email to vm.email, R.string.profile_birth_date to vm.birthDate,
            R.string.profile_gender to vm.gender, R.string.profile_phone to vm.phoneNumber,
            R.string.profile_bank_account to vm.bankAccountNumber, R.string.profile_address to vm.street,
        ).forEach { (title, data) ->
            val value = (list.addRow(getString(title), "").getChildAt(1) as android.widget.TextView)
            // Each value shows empty until its LiveData emits, and every later emission overwrites
            // it.
            data.observe(viewLifecycleOwner) { value.text = it }
        }
        // Without a URL from the view model there is no delete row.
        vm.deleteAccountUrl?.let { url -> list.addRow(getString(R.string.profile_delete_account)) { BrowserLauncher.open(activity, url, true) } }
        vm.errors.observe(viewLifecycleOwner, ErrorObserver(this))
    }

    override fun onResume() {
        super.onResume()
        viewModel.onRefresh(false)
    }

    /** Copies the picked picture to the profile picture file and loads it from there. */
    private fun usePicture(uri: Uri) {
        // The same file is used for every pick, and the output stream overwrites it each time.
        val file = appComponent().cacheStoreProvider.get().getPictureFile()
        try {
            // If openInputStream gives null, the !! throws, and that lands in the catch below just
            // like an I/O failure. Both streams are closed before the next line.
            requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            // Loading runs only after the copy has finished and the file is closed.
            viewModel.loadProfilePicture()
        } catch (e: Exception) {
            // Any failure in the copy is reported with the titled error and its exception, and the
            // picture is not reloaded.
            viewModel.reportPictureError(getString(R.string.profile_picture_error_title), getString(R.string.profile_picture_error_message), e)
        }
    }
}
