/*
 * Routes one click handler to one of four actions on the target object given at construction,
 * picked by the fixed branch value. The target must be of the type that branch casts to, or the
 * click throws ClassCastException. Value 0 may fire the shared ClickCallbackHolder callback, 1
 * shows a new HomeFragment, 2 fades out a draw result view, and any other value may request the
 * picture change dialog.
 */
package nl;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.bindingutil.ViewExtensionsKt;
import app.databinding.ImageRowBinding2;
import app.databinding.TicketDetailBinding2;
import app.pelletec.DrawResultFragment;

import gameinfo.GameInfoFragment;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.HomeActivity;
import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel;

import profile.ProfilePhotoFragment;

import utils.ContextUtils;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; any value other than 0, 1 or 2 falls through to the profile photo
     * action.
     */
    public final int branch;
    public final Object target;

    public MultiActionClickListener(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The branch selects which action this listener performs on its target.
        switch (branch) {
            case 0:
                ImageRowBinding2 binding = (ImageRowBinding2) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The callback runs only while the row's context is still available; otherwise the
                // click is dropped.
                if (ContextUtils.isAvailable(binding.contentView.getContext())) {
                    ClickCallback callback = ClickCallbackHolder.callback;
                    if (callback != null) callback.onClick();
                }
                break;
            case 1:
                GameInfoFragment gameInfoFragment = (GameInfoFragment) target;
                Intrinsics.checkNotNullParameter(gameInfoFragment, "this$0");

                FragmentActivity activity = gameInfoFragment.getActivity();
                // A detached fragment has no activity, and only a HomeActivity host can swap
                // fragments, so in either case the click does nothing.
                if (activity != null && activity instanceof HomeActivity) {
                    HomeActivity homeActivity = (HomeActivity) activity;
                    HomeFragment homeFragment = new HomeFragment();
                    homeActivity.replaceFragment(homeFragment, 2);
                }

                break;
            case 2:
                DrawResultFragment drawResultFragment = (DrawResultFragment) target;
                Intrinsics.checkNotNullParameter(drawResultFragment, "this$0");
                View root = ((TicketDetailBinding2) drawResultFragment.getBinding()).o;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                ViewExtensionsKt.fadeByVisibility(root, Boolean.FALSE);
                break;
            default:
                ProfilePhotoFragment profilePhotoFragment = (ProfilePhotoFragment) target;
                Intrinsics.checkNotNullParameter(profilePhotoFragment, "this$0");
                if (profilePhotoFragment.getViewModel().photoEditable.i()) {
                    BaseProfilePhotoViewModel viewModel = profilePhotoFragment.getViewModel();
                    // The dialog state carries whether profilePhoto.e() is non-null, and it is
                    // posted only when photoEditable.i() returns true.
                    viewModel.pictureDialogState.k(new BaseProfilePhotoViewModel.PictureDialogState.ShowPictureChangeDialog(viewModel.profilePhoto.e() != null));
                }
                break;
        }
    }
}
