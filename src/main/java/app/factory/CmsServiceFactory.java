package app.factory;

import app.util.EndpointService;
import app.util.SessionService;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import app.account.AccountApi;
import repository.LocalDepositRepository;
import hi.h_2;
import sh.a_2;

/**
 * Builds a LocalDepositRepository on top of an AccountApi, with a new instance on every get().
 */
public final class CmsServiceFactory implements a_2
{
    public final i1_2 module;
    public final a_2<OkHttpClient> clientProvider;
    public final a_2<Context> contextProvider;
    public final a_2<Moshi> moshiProvider;
    public final a_2<SessionService> sessionServiceProvider;
    public final a_2<EndpointService> endpointServiceProvider;
    
    public CmsServiceFactory(final i1_2 module, final a_2<OkHttpClient> clientProvider, final a_2<Context> contextProvider, final a_2<Moshi> moshiProvider, final a_2<SessionService> sessionServiceProvider, final a_2<EndpointService> endpointServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }
    
    @Override
    public final Object get() {
        final OkHttpClient client = this.clientProvider.get();
        final Context context = this.contextProvider.get();
        final Moshi moshi = this.moshiProvider.get();
        final SessionService sessionService = this.sessionServiceProvider.get();
        final EndpointService endpointService = this.endpointServiceProvider.get();
        // Throws NullPointerException if the module is null, before anything is built; the module
        // is used for nothing else.
        this.module.getClass();
        h_2.f(client, "client");
        h_2.f(context, "context");
        h_2.f(moshi, "moshi");
        h_2.f(sessionService, "sessionService");
        h_2.f(endpointService, "endpointService");
        // endpointService and client go only to AccountApi. The repository itself receives
        // context, moshi and sessionService.
        return new LocalDepositRepository(new AccountApi(endpointService, client), context, moshi, sessionService);
    }
}
