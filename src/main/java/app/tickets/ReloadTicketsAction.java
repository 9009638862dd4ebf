/*
 * Adapts the tickets view model to an RxJava Action: each run calls updateDrawsPerTicket on it, so
 * the update can be passed wherever Rx expects a completion callback.
 */
package app.tickets;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.tickets.MyTicketsViewModel;

public final class ReloadTicketsAction implements Action {

    public final MyTicketsViewModel viewModel;

    public ReloadTicketsAction(MyTicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        MyTicketsViewModel this$0 = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateDrawsPerTicket();
    }
}
