/*
 * Routes several callback interfaces through one object: each callback casts target to the class
 * it expects. In onActivityResult and invoke, type picks the branch, while then, attachCompleter
 * and apply ignore it. The profile-photo branch opens the picked image's URI twice, once to decode
 * a bitmap and once for a fresh stream to pass with it. Each failed step is reported through the
 * view model.
 */
package app.events

import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.miljoenenspel.R
import profile.ProfilePhotoFragment
import results.HomeResultFragment
import java.io.InputStream

/**
 * Shared callback object; [type] selects which handler runs for [target].
 */
internal class ActionDispatcher(val target: Any?, val type: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, i8.u_2.a_2<Any?, Any?>, ListenerSet.Event<Any?>, Continuation<Any?, Any?>, ActivityResultCallback<Any?> {

    /**
     * Only types 6 and 7 are matched here; every other value, including 2 and 3 used by invoke,
     * falls to the HomeResultFragment branch and casts target to that class.
     */
    override fun onActivityResult(o: Any?) {
        when (type) {
            6 -> {
                val activity = target as RationaleActivity
                RationaleActivity.handleActivityResult(activity)
            }
            7 -> {
                val fragment = target as ProfilePhotoFragment
                val result = o as ActivityResult
                // -1 is Activity.RESULT_OK; any other code, such as a cancelled picker, returns
                // without showing an error.
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data == null) {
                        BaseProfilePhotoViewModel.showError(
                            fragment.viewModel,
                            fragment.getString(R.string.profile_picture_error_title),
                            fragment.getString(R.string.profile_picture_error_message)
                        )
                    }
                    var stream: InputStream? = null
                    // Any exception from opening or decoding the streams, or from the view-model
                    // calls, is caught below and reported through showException.
                    try {
                        val uri: Uri? = if (data?.data == null) null else data.data
                        if (uri == null) {
                            BaseProfilePhotoViewModel.showError(
                                fragment.viewModel,
                                fragment.getString(R.string.profile_picture_error_title),
                                fragment.getString(R.string.profile_picture_error_message)
                            )
                        } else {
                            val firstStream: InputStream? = if (data?.data != null) {
                                // The safe calls yield null when the fragment has no context or
                                // resolver, which leads to the error branch below instead of a
                                // throw.
                                fragment.context?.contentResolver?.openInputStream(uri)
                            } else {
                                null
                            }
                            if (firstStream == null) {
                                BaseProfilePhotoViewModel.showError(
                                    fragment.viewModel,
                                    fragment.getString(R.string.profile_picture_error_title),
                                    fragment.getString(R.string.profile_picture_error_message)
                                )
                            } else {
                                // use closes the first stream once decoding returns or throws;
                                // decodeStream returns null for data it cannot decode, such as a
                                // non-image file.
                                val bitmap = firstStream.use { BitmapFactory.decodeStream(it) }
                                if (bitmap == null) {
                                    BaseProfilePhotoViewModel.showError(
                                        fragment.viewModel,
                                        fragment.getString(R.string.profile_picture_error_title),
                                        fragment.getString(R.string.profile_picture_error_message)
                                    )
                                } else {
                                    // A second stream is opened because the first one was consumed by decoding
                                    if (data?.data != null) {
                                        stream = fragment.context?.contentResolver?.openInputStream(uri)
                                    }
                                    // Null here means the reopen failed after a successful decode,
                                    // so the decoded bitmap is dropped and the error is shown.
                                    if (stream == null) {
                                        BaseProfilePhotoViewModel.showError(
                                            fragment.viewModel,
                                            fragment.getString(R.string.profile_picture_error_title),
                                            fragment.getString(R.string.profile_picture_error_message)
                                        )
                                    } else {
                                        val model = fragment.viewModel
                                        val metadata = rh.c_2()
                                        // The second stream stays open until onPhotoSelected
                                        // returns and is closed afterwards; the rh.c_2 object is
                                        // given the stream before both go to the view model.
                                        stream.use {
                                            metadata.d(it)
                                            model.onPhotoSelected(bitmap, metadata)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Unlike showError, this call also receives the caught exception.
                        fragment.viewModel.showException(
                            fragment.getString(R.string.profile_picture_error_title),
                            fragment.getString(R.string.profile_picture_error_message),
                            e
                        )
                    }
                }
            }
            else -> {
                val fragment = target as HomeResultFragment
                val result = o as ActivityResult
                if (result.resultCode == 50100) {
                    // Runs only for result code 50100, with the state call before the activity is
                    // notified; requireActivity throws if the fragment is detached, and the cast
                    // fails if the host is not HomeActivity.
                    an.m0_2.k(fragment.viewModel.state, true, false, 2)
                    (fragment.requireActivity() as HomeActivity).onResultReceived()
                }
            }
        }
    }

    /**
     * On success the result is passed to trySetResult; otherwise a non-null exception is passed to
     * trySetException. If neither holds, target is left untouched.
     */
    override fun then(task: Task<Any?>): Any? {
        val tcs = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            tcs.trySetResult(task.result)
        } else if (task.exception != null) {
            tcs.trySetException(task.exception!!)
        }
        // Always returns null, so a Task chained through this continuation completes with null;
        // the real outcome reaches callers only through target.
        return null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val session = target as w.m2_2
        // The completer is stored on the session so that whoever holds the session can complete
        // the future later; the returned string only labels the future in its toString.
        session.r = completer
        return "StartStreamingFuture[session=" + session + "]"
    }

    override fun apply(o: Any?): Any? {
        val store = target as i8.u_2
        val db = o as SQLiteDatabase
        // Neither statement has a WHERE clause: the first empties log_event_dropped, then the
        // second updates every row of global_log_event_state; no transaction is opened here.
        val deleteStatement = db.compileStatement("DELETE FROM log_event_dropped")
        deleteStatement.execute()
        val updateStatement = db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.a())
        updateStatement.execute()
        return null
    }

    /**
     * Only types 2 and 3 read target; every other type, including 6 and 7, ignores it and just
     * calls b0 on the listener o.
     */
    override fun invoke(o: Any) {
        when (type) {
            2 -> {
                val item = target as m8.o1_2
                (o as m8.q1_2.c_2).n0(m8.i0_2.e0(item))
            }
            3 -> {
                val metadata = target as e9.a_2
                (o as m8.q1_2.c_2).y(metadata)
            }
            else -> {
                (o as n8.b_2).b0()
            }
        }
    }
}
