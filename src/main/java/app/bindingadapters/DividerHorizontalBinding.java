package app.bindingadapters;

import android.widget.CompoundButton;

/** Checked-state setter of the binding classes: changes the state only when it differs, so no listener fires for nothing. */
public final class DividerHorizontalBinding {
    private DividerHorizontalBinding() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
