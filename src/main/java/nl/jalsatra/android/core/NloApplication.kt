package nl.jalsatra.android.core

import android.app.Application
import app.behavior.BehaviorFlagStore
import app.di.AppComponent
import app.factory.AppContext
import app.factory.DatabaseFactory
import app.factory.Features
import app.factory.HttpFactory
import behavior.flags.BehaviorResolver
import behavior.flags.SharedPrefsBehaviorSource
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2
import inject.ApiModule
import modules.AppModule
import reactive.ObservableKt
import support.LazyKt

/**
 * The app's Application: registers the behaviour-flag sources, creates the app graph at start and hands it out
 * as [component] and as the system service named after AppComponent.
 */
class NloApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The behaviour flags' stored values (debug settings), before anything reads a flag.
        BehaviorResolver.sources.clear()
        BehaviorResolver.sources += listOf(SharedPrefsBehaviorSource(this), BehaviorFlagStore(this))
        component = AppComponent(
            AppContext(this), Features(), i1_2(), AppModule(), LazyKt(), ObservableKt(), HttpFactory(),
            ApiModule(), AppModule(), DatabaseFactory()
        )
    }

    override fun getSystemService(name: String): Any? =
        if (name == AppComponent::class.java.name) component else super.getSystemService(name)

    companion object {
        lateinit var component: AppComponent
    }
}
