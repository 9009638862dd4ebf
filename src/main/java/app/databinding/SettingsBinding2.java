/*
 * Binds the settings screen to a SettingsViewModel. A toolbar and five included settings rows get
 * fixed titles and row styles once after L, and D keeps switch states and row visibility in step
 * with LiveData from the view model and with the stored theme preference. setViewModel and the
 * onChange methods set bits in mDirtyFlags, and D snapshots those bits and uses masks to fetch
 * only the affected values. The pincode row depends on two LiveData values, so D sets extra bits
 * in its local copy of the flags to decide whether the second one is read at all.
 */
package app.databinding;

import android.content.Context;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.account.settings.SettingsViewModel;
import nl.jalsatra.miljoenenspel.R;
import ui.LinkStyle;

public final class SettingsBinding2 extends SettingsBinding {
  public static final ViewDataBinding.d_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Eight slots: slot 0 is the root ConstraintLayout, and slots 1 to 6 are the toolbar and five
    // settings-section includes, registered as one group. sViewsWithIds puts the toast holder at
    // slot 7.
    sIncludes = new ViewDataBinding.d_2(8);
    String[] layouts = new String[]{"include_toolbar", "include_settings_section", "include_settings_section", "include_settings_section", "include_settings_section", "include_settings_section"};
    int[] indexes = new int[]{1, 2, 3, 4, 5, 6};
    int[] layoutIds = new int[]{R.layout.include_toolbar, R.layout.include_settings_section, R.layout.include_settings_section, R.layout.include_settings_section, R.layout.include_settings_section, R.layout.include_settings_section};
    sIncludes.a(0, indexes, layoutIds, layouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toast_holder, 7);
  }

  public SettingsBinding2(androidx.databinding.c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SettingsBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ToolbarBinding6)bindings[1], (SwitchItemBinding)bindings[3], (SwitchItemBinding)bindings[5], (SwitchItemBinding)bindings[6], (SwitchItemBinding)bindings[4], (SwitchItemBinding)bindings[2], (CoordinatorLayout)bindings[7]);
    // Each included binding that is present gets its u field pointed at this binding; the step is
    // skipped when the include is null.
    ViewDataBinding binding = this.toolbarBinding;
    if (binding != null) {
      binding.u = this;
    }

    ((ConstraintLayout)bindings[0]).setTag((Object)null);
    binding = this.firstRowBinding;
    if (binding != null) {
      binding.u = this;
    }

    binding = this.secondRowBinding;
    if (binding != null) {
      binding.u = this;
    }

    binding = this.thirdRowBinding;
    if (binding != null) {
      binding.u = this;
    }

    binding = this.fourthRowBinding;
    if (binding != null) {
      binding.u = this;
    }

    binding = this.fifthRowBinding;
    if (binding != null) {
      binding.u = this;
    }

    root.setTag(R.id.dataBinding, this);
    // mDirtyFlags starts at -1; L narrows it to 8192, which is in every refresh mask, so the first
    // D pass sets the static titles and reads every value.
    this.L();
  }

  /**
   * Applies pending changes: it snapshots and clears the flags under the lock, derives texts,
   * switch states and visibilities for the dirty masks, then pushes them into the included rows.
   */
  @Override
  public final void D() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    SettingsViewModel viewModel = this.viewModel;
    String themeText;
    int darkModeVisibility;
    boolean pincodeSectionShown;
    Boolean biometricChecked;
    int biometricVisibility;
    Boolean notificationsChecked;
    Boolean mfaChecked;
    // 14770 is 8192 + 4096 + 2048 + 256 + 128 + 32 + 16 + 2, every bit a block below tests, so
    // with none of them dirty the else branch supplies defaults.
    if ((dirtyFlags & 14770L) != 0L) {
      // The theme block has no LiveData and tests only 12288 (8192 + 4096), so it reruns after L
      // or a new view model, not when the stored preference changes.
      long themeFlags = dirtyFlags & 12288L;
      if (themeFlags != 0L) {
        boolean darkModeSupported;
        if (viewModel != null) {
          Context context = this.o.getContext();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
          // theme_mode defaults to 0 when absent: 1 picks the off string, 2 the on string, and 0
          // or any other value the auto string.
          int themeMode = viewModel.preferences.sharedPreferences.getInt("theme_mode", 0);
          int themeTextRes;
          if (themeMode != 1) {
            if (themeMode != 2) {
              themeTextRes = R.string.settings_dark_mode_auto;
            } else {
              themeTextRes = R.string.settings_dark_mode_on;
            }
          } else {
            themeTextRes = R.string.settings_dark_mode_off;
          }

          themeText = context.getString(themeTextRes);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(themeText, "context.getString(\n     \u2026o\n            }\n        )");
          // The dark mode row is only shown on API 29 and higher
          darkModeSupported = Build.VERSION.SDK_INT >= 29;
        } else {
          // Without a view model, the row counts as unsupported and gets no description.
          darkModeSupported = false;
          themeText = null;
        }

        boolean showDarkMode = ViewDataBinding.T(darkModeSupported);
        if (themeFlags != 0L) {
          if (showDarkMode) {
            dirtyFlags |= 131072L;
          } else {
            dirtyFlags |= 65536L;
          }
        }

        // 0 and 8 are View.VISIBLE and View.GONE, so an unsupported device hides the dark mode row
        // instead of leaving blank space.
        if (showDarkMode) {
          darkModeVisibility = 0;
        } else {
          darkModeVisibility = 8;
        }
      } else {
        darkModeVisibility = 0;
        themeText = null;
      }

      // 12418 is 12288 + 128 + 2: bit 2 comes from slot 1 (showPincodeSection) and bit 128 from
      // slot 7 (hidePincodeSection), so a change in either reruns the pincode logic.
      long pincodeFlags = dirtyFlags & 12418L;
      if (pincodeFlags != 0L) {
        LiveData showPincodeData;
        if (viewModel != null) {
          showPincodeData = viewModel.showPincodeSection;
        } else {
          showPincodeData = null;
        }

        this.X(1, showPincodeData);
        pincodeSectionShown = ViewDataBinding.T(showPincodeData != null ? (Boolean)showPincodeData.getValue() : null);
        if (pincodeFlags != 0L) {
          // Bit 32768 or 16384 goes only into the local copy and records whether the section is
          // shown; 32768 later decides whether hidePincodeSection is read.
          if (pincodeSectionShown) {
            dirtyFlags |= 32768L;
          } else {
            dirtyFlags |= 16384L;
          }
        }
      } else {
        pincodeSectionShown = false;
      }

      // 12304 is 12288 + 16: slot 4 feeds the biometric switch, and a change there sets bit 16
      // through onChangeThemeText.
      if ((dirtyFlags & 12304L) != 0L) {
        LiveData biometricEnabledData;
        if (viewModel != null) {
          biometricEnabledData = viewModel.biometricEnabled;
        } else {
          biometricEnabledData = null;
        }

        this.X(4, biometricEnabledData);
        if (biometricEnabledData != null) {
          biometricChecked = (Boolean)biometricEnabledData.getValue();
        } else {
          biometricChecked = null;
        }
      } else {
        biometricChecked = null;
      }

      // 12320 is 12288 + 32: slot 5 sets bit 32 through onChangePincodeText, and when
      // biometricAvailable yields false the row gets 8 (GONE).
      long biometricFlags = dirtyFlags & 12320L;
      if (biometricFlags != 0L) {
        LiveData biometricAvailableData;
        if (viewModel != null) {
          biometricAvailableData = viewModel.biometricAvailable;
        } else {
          biometricAvailableData = null;
        }

        this.X(5, biometricAvailableData);
        boolean biometricAvailable = ViewDataBinding.T(biometricAvailableData != null ? (Boolean)biometricAvailableData.getValue() : null);
        if (biometricFlags != 0L) {
          if (biometricAvailable) {
            dirtyFlags |= 524288L;
          } else {
            dirtyFlags |= 262144L;
          }
        }

        if (!biometricAvailable) {
          biometricVisibility = 8;
        } else {
          biometricVisibility = 0;
        }
      } else {
        biometricVisibility = 0;
      }

      // 12544 is 12288 + 256, with slot 8 setting bit 256.
      if ((dirtyFlags & 12544L) != 0L) {
        LiveData notificationsData;
        if (viewModel != null) {
          notificationsData = viewModel.notificationsEnabled;
        } else {
          notificationsData = null;
        }

        this.X(8, notificationsData);
        if (notificationsData != null) {
          notificationsChecked = (Boolean)notificationsData.getValue();
        } else {
          notificationsChecked = null;
        }
      } else {
        notificationsChecked = null;
      }

      // 14336 is 12288 + 2048, with slot 11 setting bit 2048.
      if ((dirtyFlags & 14336L) != 0L) {
        LiveData mfaData;
        if (viewModel != null) {
          mfaData = viewModel.mfaEnabled;
        } else {
          mfaData = null;
        }

        this.X(11, mfaData);
        if (mfaData != null) {
          mfaChecked = (Boolean)mfaData.getValue();
        } else {
          mfaChecked = null;
        }
      } else {
        mfaChecked = null;
      }
    } else {
      // These are defaults for when no refresh bit is set; the null or 0 values are never applied,
      // because the setters below test the same masks.
      mfaChecked = null;
      biometricChecked = null;
      themeText = null;
      notificationsChecked = null;
      darkModeVisibility = 0;
      biometricVisibility = 0;
      pincodeSectionShown = false;
    }

    // The change-pincode row is only shown when the section is available and not hidden
    boolean showChangePincode;
    // hidePincodeSection is registered and read only when the section is shown in this pass;
    // otherwise showChangePincode starts false.
    if ((dirtyFlags & 32768L) != 0L) {
      LiveData hidePincodeData;
      if (viewModel != null) {
        hidePincodeData = viewModel.hidePincodeSection;
      } else {
        hidePincodeData = null;
      }

      this.X(7, hidePincodeData);
      showChangePincode = !ViewDataBinding.T(hidePincodeData != null ? (Boolean)hidePincodeData.getValue() : null);
    } else {
      showChangePincode = false;
    }

    long pincodeRowFlags = dirtyFlags & 12418L;
    int pincodeVisibility;
    // Worked cases: shown true and hide false gives showChangePincode true and visibility 0; shown
    // true and hide true gives 8; shown false gives 8 without reading hide. The visibility is
    // applied only when 12418 is dirty.
    if (pincodeRowFlags != 0L) {
      if (!pincodeSectionShown) {
        showChangePincode = false;
      }

      if (pincodeRowFlags != 0L) {
        if (showChangePincode) {
          dirtyFlags |= 2097152L;
        } else {
          dirtyFlags |= 1048576L;
        }
      }

      if (!showChangePincode) {
        pincodeVisibility = 8;
      } else {
        pincodeVisibility = 0;
      }
    } else {
      pincodeVisibility = 0;
    }

    // Only L sets 8192, so titles and row styles are applied once per reset: switch style for rows
    // one, four and five, a link for row two and a label for row three.
    if ((dirtyFlags & 8192L) != 0L) {
      this.toolbarBinding.setTitle(this.o.getResources().getString(R.string.settings_title));
      this.firstRowBinding.setTitleText(this.o.getResources().getString(R.string.settings_section_enable_auth0_mfa_switch));
      this.firstRowBinding.setHandler(LinkStyle.Switch);
      this.secondRowBinding.setTitleText(this.o.getResources().getString(R.string.settings_section_change_pincode));
      this.secondRowBinding.setHandler(LinkStyle.Link);
      this.thirdRowBinding.setTitleText(this.o.getResources().getString(R.string.settings_section_change_dark_mode));
      this.thirdRowBinding.setHandler(LinkStyle.Label);
      this.fourthRowBinding.setTitleText(this.o.getResources().getString(R.string.settings_section_biometric_login));
      this.fourthRowBinding.setHandler(LinkStyle.Switch);
      this.fifthRowBinding.setTitleText(this.o.getResources().getString(R.string.settings_section_notifications));
      this.fifthRowBinding.setHandler(LinkStyle.Switch);
    }

    if ((dirtyFlags & 14336L) != 0L) {
      this.firstRowBinding.setSwitchChecked(mfaChecked);
    }

    // The pincode and biometric rows change visibility through the row's o field, while the switch
    // rows get their checked state through setSwitchChecked.
    if ((dirtyFlags & 12418L) != 0L) {
      this.secondRowBinding.o.setVisibility(pincodeVisibility);
    }

    if ((12288L & dirtyFlags) != 0L) {
      this.thirdRowBinding.o.setVisibility(darkModeVisibility);
      this.thirdRowBinding.setDescriptionText(themeText);
    }

    if ((dirtyFlags & 12320L) != 0L) {
      this.fourthRowBinding.o.setVisibility(biometricVisibility);
    }

    if ((12304L & dirtyFlags) != 0L) {
      this.fourthRowBinding.setSwitchChecked(biometricChecked);
    }

    if ((dirtyFlags & 12544L) != 0L) {
      this.fifthRowBinding.setSwitchChecked(notificationsChecked);
    }

    // E runs on every included binding on every pass.
    this.toolbarBinding.E();
    this.fifthRowBinding.E();
    this.firstRowBinding.E();
    this.fourthRowBinding.E();
    this.secondRowBinding.E();
    this.thirdRowBinding.E();
  }

  /**
   * True when this binding has dirty bits or, checked in order, when any included binding's J is
   * true.
   */
  @Override
  public final boolean J() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.toolbarBinding.J()) {
      return true;
    } else if (this.fifthRowBinding.J()) {
      return true;
    } else if (this.firstRowBinding.J()) {
      return true;
    } else if (this.fourthRowBinding.J()) {
      return true;
    } else if (this.secondRowBinding.J()) {
      return true;
    } else {
      return this.thirdRowBinding.J();
    }
  }

  /**
   * Resets the flags to exactly 8192, dropping other pending bits, then resets the toolbar and the
   * five rows before calling R.
   */
  @Override
  public final void L() {
    synchronized (this) {
      this.mDirtyFlags = 8192L;
    }

    this.toolbarBinding.L();
    this.fifthRowBinding.L();
    this.firstRowBinding.L();
    this.fourthRowBinding.L();
    this.secondRowBinding.L();
    this.thirdRowBinding.L();
    this.R();
  }

  /**
   * Maps a slot from X to a dirty bit: slot n sets bit 2^n, case 0 directly and slots 1 to 11
   * through the onChange methods. Only fieldId 0 counts; any other fieldId or slot returns false
   * and leaves the flags untouched.
   */
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
          }
        }
        return changed;
      case 1:
        return this.onChangeTitleLiveData(fieldId);
      case 2:
        return this.onChangeMfaSwitchText(fieldId);
      case 3:
        return this.onChangeMfaSwitchState(fieldId);
      case 4:
        return this.onChangeThemeText(fieldId);
      case 5:
        return this.onChangePincodeText(fieldId);
      case 6:
        return this.onChangeSectionsEnabled(fieldId);
      case 7:
        return this.onChangeDarkModeState(fieldId);
      case 8:
        return this.onChangeBiometricText(fieldId);
      case 9:
        return this.onChangeBiometricState(fieldId);
      case 10:
        return this.onChangeNotificationsState(fieldId);
      case 11:
        return this.onChangeNotificationsText(fieldId);
      default:
        return false;
    }
  }

  /**
   * Hands the lifecycle owner to the superclass, then to the toolbar and each row.
   */
  @Override
  public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.U(lifecycleOwner);
    this.toolbarBinding.U(lifecycleOwner);
    this.fifthRowBinding.U(lifecycleOwner);
    this.firstRowBinding.U(lifecycleOwner);
    this.fourthRowBinding.U(lifecycleOwner);
    this.secondRowBinding.U(lifecycleOwner);
    this.thirdRowBinding.U(lifecycleOwner);
  }

  /**
   * Casts to SettingsViewModel, so another TrackingViewModel subtype throws ClassCastException;
   * always returns true.
   */
  @Override
  public final boolean W(TrackingViewModel viewModel) {
    this.setViewModel((SettingsViewModel)viewModel);
    return true;
  }

  /**
   * Bit 4096 is in every refresh mask except 8192, so a new view model rereads all LiveData and
   * the theme preference but keeps the static titles.
   */
  @Override
  public final void setViewModel(SettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 4096L;
    }

    this.o(69);
    this.R();
  }

  public final boolean onChangeBiometricState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 512L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeBiometricText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 256L;
        return true;
      }
    } else {
      return false;
    }
  }

  /**
   * Slot 7, hidePincodeSection: sets bit 128, which is part of the pincode mask 12418.
   */
  public final boolean onChangeDarkModeState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 128L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeMfaSwitchState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeMfaSwitchText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeNotificationsState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1024L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeNotificationsText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2048L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangePincodeText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 32L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeSectionsEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 64L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeThemeText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 16L;
        return true;
      }
    } else {
      return false;
    }
  }

  /**
   * Slot 1, showPincodeSection: sets bit 2 for fieldId 0 and returns false otherwise.
   */
  public final boolean onChangeTitleLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }
}
