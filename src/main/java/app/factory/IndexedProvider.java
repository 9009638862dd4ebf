/*
 * Builds one of two objects on demand, chosen by the index given at construction: index 0 yields
 * an ErrorMapper made from a Context, a Moshi instance and an AnalyticsService, and any other
 * index yields a DrawResultsHolder wrapping either a mock or a real DrawService. The three wrapped
 * providers feed the constructor arguments in order, and argument is cast to the type each branch
 * expects.
 */
package app.factory;

import android.content.Context;
import app.error.ErrorMapper;
import app.util.AnalyticsService;
import app.util.EndpointService;
import app.util.SessionService;
import behavior.flags.BehaviorResolver;
import behavior.flags.GlobalFlag;
import com.squareup.moshi.Moshi;
import inject.ApiModule;
import java.util.ArrayList;
import network.DrawService;
import network.MockDrawService;
import okhttp3.OkHttpClient;
import repository.DrawResultsHolder;
import javax.inject.Provider;

public final class IndexedProvider implements Provider {
    public final int index;
    public final Object argument;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public IndexedProvider(Object argument, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.argument = argument;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        Object argument = this.argument;
        // Each get() call asks the wrapped providers again and constructs a new object, so whether
        // dependencies are shared depends on those providers.
        switch (index) {

            case 0:
                {
                    AppContext appContext = (AppContext) argument;
                    // first, second and third must return a Context, a Moshi and an
                    // AnalyticsService in that order; a mismatch throws ClassCastException here,
                    // not when this provider is constructed.
                    Context context = (Context) first.get();

                    Moshi moshi = (Moshi) second.get();
                    AnalyticsService analyticsService = (AnalyticsService) third.get();
                    return new ErrorMapper(context, moshi, analyticsService);

                }
            // Reached for every index except 0, negative values included, and argument must then
            // be an ApiModule.
            default:
                {
                    ApiModule module = (ApiModule) argument;
                    OkHttpClient client = (OkHttpClient) first.get();
                    EndpointService endpointService = (EndpointService) second.get();
                    SessionService sessionService = (SessionService) third.get();
                    DrawService service;

                    // Uses the mock implementation when the mock-data flag is set
                    ArrayList sources = BehaviorResolver.sources;
                    // The flag is resolved on each get(), so changing it affects only holders
                    // built afterwards; both implementations receive the same three dependencies
                    // unchanged.
                    if (BehaviorResolver.resolveFlag(GlobalFlag.USE_MOCK_DATA)) {
                        service = new MockDrawService(client, endpointService, sessionService);
                    } else {
                        // Return the real DrawService implementation
                        service = new DrawService(client, endpointService, sessionService);
                    }

                    return new DrawResultsHolder(service);
                }
        }
    }
}
