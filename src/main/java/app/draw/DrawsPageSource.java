package app.draw;

import io.reactivex.p_2;
import io.reactivex.r_2;

import nl.jalsatra.android.core.openapi.apis.DrawApi;

/**
 * Subscription source for one page of draws; each subscribe call forwards page, limit, sort and
 * the emitter to allDrawsBridge unchanged.
 */
public final class DrawsPageSource implements r_2 {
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
    public final void subscribe(p_2 emitter) {
        DrawRepository.allDrawsBridge(this.page, this.api, this.limit, this.sort, emitter);
    }
}
