/*
 * Builds one of two repositories chosen by switchId: 0 yields a ProductOrderRepository and any
 * other value a CmsRepository. The four provider fields carry different types per branch, so a
 * factory made with a given switchId needs providers matching that branch, or the casts fail with
 * a ClassCastException. The product-order branch picks mock or regular product and upsell APIs
 * from the USE_MOCK_DATA flag, while the order API is the same in both modes; the CMS branch
 * builds its API with Retrofit.
 */
package app.factory;

import app.util.BarcodeService;
import app.util.EndpointService;
import app.util.SessionService;
import behavior.flags.BehaviorResolver;
import behavior.flags.GlobalFlag;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.cms.CmsApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import order.OrderApi;
import productorder.MockProductOrderApi;
import productorder.MockUpsellProductOrderApi;
import productorder.ProductOrderApi2;
import productorder.UpsellProductOrderApi;
import repository.CmsRepository;
import repository.ProductOrderRepository;
import inject.ApiModule;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider
{
    /**
     * An ApiModule when switchId is 0 and an i1_2 otherwise; it is only checked for null.
     */
    public final Object module;
    public final Provider clientProvider;
    public final Provider sessionServiceProvider;
    public final Provider endpointServiceProvider;
    public final Provider databaseServiceProvider;
    /**
     * 0 selects createProductOrderRepository(); every other value, negatives included, selects
     * createCmsRepository().
     */
    public final int switchId;
    
    public RepositoryFactory(final Object module, final Provider clientProvider, final Provider sessionServiceProvider, final Provider endpointServiceProvider, final Provider databaseServiceProvider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.clientProvider = clientProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.databaseServiceProvider = databaseServiceProvider;
    }
    
    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                return this.createProductOrderRepository();
            }
            default: {
                return this.createCmsRepository();
            }
        }
    }
    
    /**
     * In this branch the providers yield an OkHttpClient, a SessionService, an EndpointService
     * and, from databaseServiceProvider, a BarcodeService.
     */
    private final ProductOrderRepository createProductOrderRepository() {
        final ApiModule apiModule = (ApiModule)this.module;
        final OkHttpClient client = (OkHttpClient)this.clientProvider.get();
        final SessionService sessionService = (SessionService)this.sessionServiceProvider.get();
        final EndpointService endpointService = (EndpointService)this.endpointServiceProvider.get();
        final BarcodeService barcodeService = (BarcodeService)this.databaseServiceProvider.get();
        apiModule.getClass();
        Intrinsics.checkNotNullParameter((Object)client, "client");
        Intrinsics.checkNotNullParameter((Object)sessionService, "sessionService");
        Intrinsics.checkNotNullParameter((Object)endpointService, "endpointService");
        // The check uses the name databaseService, which is what its failure message shows for a
        // null BarcodeService.
        Intrinsics.checkNotNullParameter((Object)barcodeService, "databaseService");
        // OrderApi is built before the flag is read and used in both branches, so mock mode does
        // not replace it.
        final OrderApi orderApi = new OrderApi(endpointService, client);
        // Loads the flag registry before a flag is resolved.
        final ArrayList flags = BehaviorResolver.sources;
        ProductOrderRepository productOrderRepository;
        // The product and upsell APIs are switched together, so a repository never mixes a mock
        // product API with a regular upsell API.
        if (BehaviorResolver.resolveFlag(GlobalFlag.USE_MOCK_DATA)) {
            final MockProductOrderApi mockProductOrderApi = new MockProductOrderApi(endpointService, client);
            final MockUpsellProductOrderApi mockUpsellProductOrderApi = new MockUpsellProductOrderApi(endpointService, client);
            // Constructor argument order is product API, order API, session, barcode service,
            // upsell API; the else branch keeps the same order.
            productOrderRepository = new ProductOrderRepository(mockProductOrderApi, orderApi, sessionService, barcodeService, mockUpsellProductOrderApi);
        }
        else {
            final ProductOrderApi2 productOrderApi2 = new ProductOrderApi2(endpointService, client);
            final UpsellProductOrderApi upsellProductOrderApi = new UpsellProductOrderApi(endpointService, client);
            productOrderRepository = new ProductOrderRepository(productOrderApi2, orderApi, sessionService, barcodeService, upsellProductOrderApi);
        }
        return productOrderRepository;
    }
    
    /**
     * Here clientProvider yields a Retrofit, sessionServiceProvider a Context, endpointServiceProvider
     * a Moshi and databaseServiceProvider a SessionService.
     */
    private final CmsRepository createCmsRepository() {
        final i1_2 cmsModule = (i1_2)this.module;
        final Retrofit retrofit = (Retrofit)this.clientProvider.get();
        final Context context = (Context)this.sessionServiceProvider.get();
        final Moshi moshi = (Moshi)this.endpointServiceProvider.get();
        final SessionService sessionService = (SessionService)this.databaseServiceProvider.get();
        cmsModule.getClass();
        Intrinsics.checkNotNullParameter((Object)retrofit, "retrofit");
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)moshi, "moshi");
        Intrinsics.checkNotNullParameter((Object)sessionService, "sessionService");
        // Retrofit.create returns a proxy implementing CmsApi; a new one is made on every call.
        final Object create = retrofit.create(CmsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CmsApi::class.java)");
        // Unlike CmsRepositoryFactory's CmsRepository2, this CmsRepository receives no
        // ConfigStore.
        return new CmsRepository((CmsApi)create, context, moshi, sessionService);
    }
}
