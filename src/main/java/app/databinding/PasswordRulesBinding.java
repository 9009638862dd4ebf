/*
 * Binds a password-rules layout where D() does one thing: underline titleText. Eight rule views
 * are located through sViewsWithIds, the four check icons handed to the base binding and the four
 * rule texts only cast. L() sets bit 2 and D() clears the flags under the lock, so the underline
 * is applied on the first pass after construction or after any later L().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class PasswordRulesBinding extends ChangePasswordBinding {

    /**
     * Slots 2 to 9 hold the check icons and rule texts, found by view id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.characters_check, 2);
        sViewsWithIds.put(R.id.characters_text, 3);
        sViewsWithIds.put(R.id.capital_check, 4);
        sViewsWithIds.put(R.id.capital_text, 5);
        sViewsWithIds.put(R.id.number_check, 6);
        sViewsWithIds.put(R.id.number_text, 7);
        sViewsWithIds.put(R.id.special_character_text, 8);
        sViewsWithIds.put(R.id.special_character_check, 9);
    }

    public PasswordRulesBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.N(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private PasswordRulesBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[9]);
        // The four rule text views are only cast; no field keeps them, and only the container and
        // titleText get their tags cleared.
        AppCompatTextView capitalText = (AppCompatTextView) bindings[5];
        AppCompatTextView charactersText = (AppCompatTextView) bindings[3];
        AppCompatTextView numberText = (AppCompatTextView) bindings[7];
        AppCompatTextView specialCharacterText = (AppCompatTextView) bindings[8];
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 is tested. L() is the only method here that sets it, so the underline is
        // applied only on a pass after L().
        if ((dirty & 2) != 0) {
            ViewExtensionsKt.setUnderline(this.titleText);
        }
    }

    @Override
    public final boolean J() {
        // True while any bit is pending; here only bit 2 can be.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void L() {
        // Plain assignment rather than OR, so this replaces whatever was pending.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        R();
    }

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean P(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        // The cast throws ClassCastException for any other view model type; otherwise true is
        // returned.
        ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) trackingViewModel;
        return true;
    }

    @Override
    public final void setChangePasswordViewModel(ChangePasswordViewModel changePasswordViewModel) {
    }
}
