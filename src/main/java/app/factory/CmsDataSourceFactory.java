/*
 * Builds a DepositRedirectRepository: a WalletRepository is made from the EndpointService and
 * OkHttpClient, then wrapped together with the Context, Moshi, SessionService and the same
 * EndpointService. All five dependencies come from providers and are checked for null before
 * anything is constructed, and each get() creates a new WalletRepository and a new
 * DepositRedirectRepository.
 */
package app.factory;

import app.util.EndpointService;
import app.util.SessionService;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import app.account.WalletRepository;
import repository.DepositRedirectRepository;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CmsDataSourceFactory implements Provider
{
    /**
     * Of type i1_2; get() only checks it for null through getClass().
     */
    public final i1_2 module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<SessionService> sessionServiceProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    
    public CmsDataSourceFactory(final i1_2 module, final Provider<OkHttpClient> clientProvider, final Provider<Context> contextProvider, final Provider<Moshi> moshiProvider, final Provider<SessionService> sessionServiceProvider, final Provider<EndpointService> endpointServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }
    
    @Override
    public final Object get() {
        // Providers are called in field order; an exception from one stops the later ones from
        // being called.
        final OkHttpClient client = this.clientProvider.get();
        final Context context = this.contextProvider.get();
        final Moshi moshi = this.moshiProvider.get();
        final SessionService sessionService = this.sessionServiceProvider.get();
        final EndpointService endpointService = this.endpointServiceProvider.get();
        // getClass() throws a NullPointerException for a null module.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        // The EndpointService instance is passed twice, once to the WalletRepository and once to
        // the outer repository, so both hold the same object.
        return new DepositRedirectRepository(new WalletRepository(endpointService, client), context, moshi, sessionService, endpointService);
    }
}
