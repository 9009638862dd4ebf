package repository;

/**
 * Builds a new GetMyProductOrdersCoroutine on every subscription and hands it this emitter, drawId
 * and extra.
 */
public final /* synthetic */ class DrawSubscriber implements io.reactivex.r_2 {
    public final /* synthetic */ ProductOrderRepository repository;
    public final /* synthetic */ String drawId;
    public final /* synthetic */ String extra;

    public /* synthetic */ DrawSubscriber(ProductOrderRepository productOrderRepository, String drawId, String extra) {
        this.repository = productOrderRepository;
        this.drawId = drawId;
        this.extra = extra;
    }

    @Override // io.reactivex.r_2
    public final void subscribe(io.reactivex.p_2 emitter) {
        ProductOrderRepository this$0 = this.repository;
        // Unlike the repository and drawId, extra gets no '$' call, so it reaches the coroutine
        // exactly as given.
        String str = this.extra;
        hi.h_2.f(this$0, "this$0");
        String drawId = this.drawId;
        hi.h_2.f(drawId, "$drawId");
        hi.h_2.f(emitter, "emitter");
        // Starts the coroutine that delivers its result to the emitter.
        al.e_2.b(al.d0_2.a(al.q0_2.a), null, 0, new ProductOrderRepository.GetMyProductOrdersCoroutine(this$0, drawId, emitter, str, null), 3);
    }
}
