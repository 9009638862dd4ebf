package app.draw;

import io.reactivex.p_2;
import io.reactivex.r_2;

import nl.jalsatra.android.core.openapi.apis.DrawApi;

/**
 * Subscription source keyed by a count; each subscribe call forwards count, limit, sort and the
 * emitter to allMsDrawsBridge unchanged.
 */
public final class DrawsCountSource implements r_2 {
    public final DrawRepository api;
    public final int count;
    public final Integer limit;
    public final DrawApi.Sort_draws sort;

    public DrawsCountSource(int count, Integer limit, DrawRepository api, DrawApi.Sort_draws sort) {
        this.api = api;
        this.count = count;
        this.limit = limit;
        this.sort = sort;
    }

    @Override
    public final void subscribe(p_2 emitter) {
        DrawRepository.allMsDrawsBridge(this.count, this.api, this.limit, this.sort, emitter);
    }
}
