/*
 * Builds one of two service objects depending on switchId: 0 yields a BarcodeService from a
 * PaymentDao, a DrawDao and a Moshi, and any other value yields an AccountService from a
 * CmsRepository2, a CacheStore and a FileLoadService. The same three provider fields feed both
 * branches, so what each provider must return depends on switchId, and a mismatch fails with a
 * ClassCastException at the cast in get(). Each call asks every provider again and constructs a
 * new object.
 */
package app.factory;

import app.util.BarcodeService;
import app.util.CacheStore;
import app.util.FileLoadService;

import reactive.ObservableKt;

import com.squareup.moshi.Moshi;

import data.cache.DrawDao;
import data.cache.PaymentDao;

import nl.jalsatra.android.core.data.service.AccountService;

import repository.CmsRepository2;
import modules.AppModule;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class AccountServiceFactory implements Provider
{
    /**
     * Either an ObservableKt when switchId is 0 or an AppModule for any other value; get() only
     * checks that it is non-null.
     */
    public final Object module;
    public final Provider daoProvider;
    public final Provider subscriptionsDaoProvider;
    public final Provider moshiProvider;
    /**
     * Selects the branch in get(): 0 builds a BarcodeService, and every other value, negatives
     * included, builds an AccountService.
     */
    public final int switchId;
    
    public AccountServiceFactory(final Object module, final Provider daoProvider, final Provider subscriptionsDaoProvider, final Provider moshiProvider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.daoProvider = daoProvider;
        this.subscriptionsDaoProvider = subscriptionsDaoProvider;
        this.moshiProvider = moshiProvider;
    }
    
    @Override
    public final Object get() {
        switch (this.switchId) {
            default: {
                // In this branch daoProvider must yield a CmsRepository2, subscriptionsDaoProvider
                // a CacheStore and moshiProvider a FileLoadService.
                final AppModule appModule = (AppModule)this.module;
                final CmsRepository2 cmsRepository = (CmsRepository2)this.daoProvider.get();
                final CacheStore preferenceService = (CacheStore)this.subscriptionsDaoProvider.get();
                final FileLoadService fileLoadService = (FileLoadService)this.moshiProvider.get();
                // getClass() throws a NullPointerException when the module is null, so a missing
                // module fails here, after the providers have already been called.
                appModule.getClass();
                // Each check throws with the given parameter name if a provider returned null, so
                // the constructor never receives a null argument.
                Intrinsics.checkNotNullParameter((Object)cmsRepository, "cmsRepository");
                Intrinsics.checkNotNullParameter((Object)preferenceService, "preferenceService");
                Intrinsics.checkNotNullParameter((Object)fileLoadService, "fileLoadService");
                return new AccountService(cmsRepository, preferenceService, fileLoadService);
            }
            case 0: {
                // Here the same providers carry other types: daoProvider must yield a PaymentDao,
                // subscriptionsDaoProvider a DrawDao and moshiProvider a Moshi.
                final ObservableKt observableKt = (ObservableKt)this.module;
                final PaymentDao dao = (PaymentDao)this.daoProvider.get();
                final DrawDao myParticipatingSubscriptionsDao = (DrawDao)this.subscriptionsDaoProvider.get();
                final Moshi moshi = (Moshi)this.moshiProvider.get();
                observableKt.getClass();
                Intrinsics.checkNotNullParameter((Object)dao, "dao");
                Intrinsics.checkNotNullParameter((Object)myParticipatingSubscriptionsDao, "myParticipatingSubscriptionsDao");
                Intrinsics.checkNotNullParameter((Object)moshi, "moshi");
                return new BarcodeService(dao, myParticipatingSubscriptionsDao, moshi);
            }
        }
    }
}
