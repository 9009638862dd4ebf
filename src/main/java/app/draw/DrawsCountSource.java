/*
 * An RxJava SingleOnSubscribe that keeps a count, an optional limit, a sort order and a
 * DrawRepository, and on each subscribe call hands them, together with the emitter, to
 * DrawRepository.allMsDrawsBridge.
 */
package app.draw;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import nl.jalsatra.android.core.openapi.apis.DrawApi;

public final class DrawsCountSource implements SingleOnSubscribe {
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
    public final void subscribe(SingleEmitter emitter) {
        // The bridge takes the repository before the limit, unlike the constructor; limit is an
        // Integer and is passed on even when it is null.
        DrawRepository.allMsDrawsBridge(this.count, this.api, this.limit, this.sort, emitter);
    }
}
