/*
 * Same shape as DrawsCountSource but keyed by page: each subscribe call forwards the page,
 * repository, optional limit and sort, together with the emitter, to
 * DrawRepository.allDrawsBridge.
 */
package app.draw;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import nl.jalsatra.android.core.openapi.apis.DrawApi;

public final class DrawsPageSource implements SingleOnSubscribe {
    public final int page;
    public final DrawRepository api;
    public final Integer limit;
    public final DrawApi.Sort_draws sort;

    public DrawsPageSource(int page, Integer limit, DrawRepository api, DrawApi.Sort_draws sort) {
        this.page = page;
        this.api = api;
        this.limit = limit;
        this.sort = sort;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Nothing is fetched when the source is constructed; the bridge runs only when subscribe
        // is called, once per call.
        DrawRepository.allDrawsBridge(this.page, this.api, this.limit, this.sort, emitter);
    }
}
