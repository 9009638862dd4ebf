/*
 * Bridges an RxJava Single to a coroutine. On each subscription it checks that the repository,
 * draw id and emitter are non-null. It then launches GetMyProductOrdersCoroutine in a new scope on
 * the Default dispatcher and hands it the emitter, so the coroutine completes the Single.
 * subscribe returns without waiting, and every new subscriber starts its own coroutine.
 */
package repository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final /* synthetic */ class DrawSubscriber implements io.reactivex.SingleOnSubscribe<productorder.MyProductOrdersResult> {
    public final /* synthetic */ ProductOrderRepository repository;
    public final /* synthetic */ String drawId;
    /**
     * Is passed to the coroutine without a null check, unlike the draw id.
     */
    public final /* synthetic */ String extra;

    public /* synthetic */ DrawSubscriber(ProductOrderRepository productOrderRepository, String drawId, String extra) {
        this.repository = productOrderRepository;
        this.drawId = drawId;
        this.extra = extra;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(io.reactivex.SingleEmitter<productorder.MyProductOrdersResult> emitter) {
        ProductOrderRepository this$0 = this.repository;
        String str = this.extra;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String drawId = this.drawId;
        Intrinsics.checkNotNullParameter(drawId, "$drawId");
        // These checks run on the subscribing thread before the launch, so a null argument fails
        // there and not inside the coroutine.
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Starts the coroutine that delivers its result to the emitter.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetMyProductOrdersCoroutine(this$0, drawId, emitter, str).run(continuation));
    }
}
