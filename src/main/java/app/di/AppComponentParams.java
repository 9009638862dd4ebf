/*
 * Holds, as public mutable fields that start as null, the same inputs that AppComponent's
 * constructor takes, except its AppContext.
 */
package app.di;


import app.factory.DatabaseFactory;
import app.factory.Features;
import app.factory.HttpFactory;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import inject.ApiModule;

import modules.AppModule;

import reactive.ObservableKt;

import support.LazyKt;

public final class AppComponentParams {
	public Features component;

	public i1_2 keyProvider;

	public AppModule configFactory;

	public LazyKt sharedResources;

	public ObservableKt contextWrapper;

	public HttpFactory networkConfig;

	public ApiModule appConfig;

	/**
	 * Shares the AppModule type with configFactory, so assigning one in place of the other still
	 * compiles.
	 */
	public AppModule timeFactory;

	public DatabaseFactory storageConfig;

	public AppComponentParams() {
	}
}
