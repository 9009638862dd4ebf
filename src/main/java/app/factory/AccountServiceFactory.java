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
import hi.h_2;
import sh.a_2;

/**
 * Builds an AccountService or a BarcodeService depending on switchId. The provider names fit only
 * the BarcodeService case.
 */
public final class AccountServiceFactory implements a_2
{
    public final Object module;
    public final a_2 daoProvider;
    public final a_2 subscriptionsDaoProvider;
    public final a_2 moshiProvider;
    public final int switchId;
    
    public AccountServiceFactory(final Object module, final a_2 daoProvider, final a_2 subscriptionsDaoProvider, final a_2 moshiProvider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.daoProvider = daoProvider;
        this.subscriptionsDaoProvider = subscriptionsDaoProvider;
        this.moshiProvider = moshiProvider;
    }
    
    @Override
    public final Object get() {
        // The default label comes first, but case 0 is still matched by value; every other
        // switchId reaches the default branch.
        switch (this.switchId) {
            default: {
                final AppModule appModule = (AppModule)this.module;
                // In this branch the module is an AppModule, daoProvider yields a CmsRepository2,
                // subscriptionsDaoProvider a CacheStore and moshiProvider a FileLoadService.
                final CmsRepository2 cmsRepository = (CmsRepository2)this.daoProvider.get();
                final CacheStore preferenceService = (CacheStore)this.subscriptionsDaoProvider.get();
                final FileLoadService fileLoadService = (FileLoadService)this.moshiProvider.get();
                appModule.getClass();
                h_2.f((Object)cmsRepository, "cmsRepository");
                h_2.f((Object)preferenceService, "preferenceService");
                h_2.f((Object)fileLoadService, "fileLoadService");
                return new AccountService(cmsRepository, preferenceService, fileLoadService);
            }
            case 0: {
                // switchId 0 expects an ObservableKt module, a PaymentDao, a DrawDao and a Moshi.
                // A wrong type throws ClassCastException.
                final ObservableKt observableKt = (ObservableKt)this.module;
                final PaymentDao dao = (PaymentDao)this.daoProvider.get();
                final DrawDao myParticipatingSubscriptionsDao = (DrawDao)this.subscriptionsDaoProvider.get();
                final Moshi moshi = (Moshi)this.moshiProvider.get();
                observableKt.getClass();
                h_2.f((Object)dao, "dao");
                h_2.f((Object)myParticipatingSubscriptionsDao, "myParticipatingSubscriptionsDao");
                h_2.f((Object)moshi, "moshi");
                return new BarcodeService(dao, myParticipatingSubscriptionsDao, moshi);
            }
        }
    }
}
