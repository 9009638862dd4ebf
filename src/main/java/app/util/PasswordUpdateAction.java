/*
 * RxJava Action that, when run, asks SessionService to change the password of the current player
 * account, using the stored token and new password. Nothing is sent when the token is null.
 */
package app.util;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails;

public final class PasswordUpdateAction implements Action {
    public final String token;
    public final SessionService sessionService;
    public final String newPassword;

    public PasswordUpdateAction(String token, String newPassword, SessionService sessionService) {
        this.token = token;
        this.sessionService = sessionService;
        this.newPassword = newPassword;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        SessionService sessionService = this.sessionService;
        Intrinsics.checkNotNullParameter(sessionService, "this$0");
        String newPassword = this.newPassword;
        Intrinsics.checkNotNullParameter(newPassword, "$newPassword");
        String token = this.token;
        // A null token skips the update silently, with no error.
        if (token != null) {
            Object details = sessionService.playerAccount.getValue();
            // The player account value must already be set when run is called; a null value makes
            // this check throw.
            Intrinsics.checkNotNull(details);
            String accountName = ((PlayerAccountDetails) details).getAccountName();
            // An account without a name is sent as an empty string. subscribe() is called with no
            // callbacks, so the result is not observed here.
            sessionService.updatePassword(accountName == null ? "" : accountName, newPassword, token).subscribe();
        }
    }
}
