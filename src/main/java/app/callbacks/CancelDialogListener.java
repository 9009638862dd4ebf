/*
 * Handles a dialog button press by clearing the dialog-shown flag in the activity's view model and
 * then finishing the activity, so the flag is reset while the activity is still alive.
 */
package app.callbacks;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final RationaleActivity2 activity;

    public CancelDialogListener(RationaleActivity2 rationaleActivity2) {
        this.activity = rationaleActivity2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RationaleActivity2 rationaleActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(rationaleActivity2, "this$0");
        rationaleActivity2.getViewModel().setDialogShown(false);
        rationaleActivity2.finish();
    }
}
