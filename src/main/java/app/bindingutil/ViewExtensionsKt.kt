/*
 * Data-binding adapters that turn layout attributes into view changes. They cover error display,
 * visibility with alpha fades and delays, Glide image loading by URL, Markwon markdown, tints and
 * ConstraintLayout ratios. The visibility adapters share two view tags. R.id.final_visibility
 * holds the target of a running fade, so binding the same value again during that fade is ignored.
 * R.id.delayed_visibility_runnable holds a pending delayed show, so a later call can cancel it.
 * setVisibilityDelayed passes through animateVisibility, so both follow the same tag rules.
 */
@file:JvmName("ViewExtensionsKt")

package app.bindingutil

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import app.viewmodel.LoadState

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.error.RetryableError

import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin

import app.logging.Logger

import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.widget.ErrorView
import nl.jalsatra.android.core.widget.ViewStateAnimator
import nl.jalsatra.miljoenenspel.R

/**
 * The R.id.errorview_current_error tag decides which calls get through. A non-null error is
 * dropped while the tag is set, and a null is dropped while it is unset. An omitted showAlways
 * binds as false because requireAll is false.
 */
@BindingAdapter("showError", "showAlways", requireAll = false)
@Synchronized fun ErrorView.showError(error: Error?, showAlways: Boolean) {
    @Suppress("RedundantIf") if (error != null && getTag(R.id.errorview_current_error) != null)
        return

    @Suppress("RedundantIf") if (error == null && getTag(R.id.errorview_current_error) == null)
        return

    val showErrorForServerErrors: Boolean? = null
    if (showErrorForServerErrors == true && error is RetryableError)
        return

    setCurrentError(error)

    handleError(error, showAlways)
}

/**
 * Blank means null, empty or only whitespace; for example "  " gives GONE. GONE, unlike INVISIBLE,
 * also frees the view's layout space.
 */
@BindingAdapter("android:setVisibleIfNotBlank")
fun View.setVisibleIfNotBlank(text: CharSequence?){
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("android:src_bitmap", "replaceWithDefaultImage", "android:default_src")
fun ImageView.setBitmapOrDrawable(bmp: Bitmap?, replaceWithDefaultImage: Boolean?, drawable: Drawable?) {
    // The condition reduces to replaceWithDefaultImage != true. A bitmap is therefore shown unless
    // the flag is true. If the bitmap is null or the flag is true, the drawable is used instead,
    // and a null drawable clears the image.
    if (bmp != null && (replaceWithDefaultImage != true || replaceWithDefaultImage == null)) {
        setImageBitmap(bmp)
    } else {
        setImageDrawable(drawable)
    }
}

/**
 * Asks accountRepository().getImageUrl for a sized URL and loads it with Glide. "width" or
 * "height" passes the view's measured size in that dimension and "original" passes neither. Any
 * other value, including null, logs a warning and falls back to "original".
 */
@BindingAdapter("android:src_url", "loadSize")
fun ImageView.loadImageBySize(url: String?, loadSize: String?) {
    // Clearing the image keeps a reused view from showing its previous picture when the URL is
    // missing.
    if (url == null || url.isBlank()) {
        setImageBitmap(null)
        return
    }
    val imageUrlSettings = NloApplication.component.accountRepository()
    val resourceId = when (loadSize) {
        "width" -> {
            // Before layout the width is 0. The adapter re-runs itself just before the first draw,
            // when the size is known, and returns now so no unsized URL is requested.
            if (width < 1) {
                doOnPreDraw { loadImageBySize(url, loadSize) }
                return
            }
            imageUrlSettings.getImageUrl(url, width)
        }
        "height" -> {
            if (height < 1) {
                doOnPreDraw { loadImageBySize(url, loadSize) }
                return
            }
            // Passed by name, so only the height argument is set for this size.
            imageUrlSettings.getImageUrl(url, height = height)
        }
        "original" -> {
            imageUrlSettings.getImageUrl(url)
        }
        else -> {
            Logger.warn("Load size '" + loadSize + "' does not exist. Falling back to original.")
            imageUrlSettings.getImageUrl(url)
        }
    }

    Logger.debug("Load image $resourceId")

    // dontAnimate skips Glide's transition, and SIZE_ORIGINAL stops Glide from resizing the
    // decoded image to the view's bounds.
    Glide.with(context)
        .load(resourceId)
        .dontAnimate()
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Logger.error(e, "Error loading image url: $resourceId")
                // Returning false lets Glide go on with its usual failure handling after the error
                // is logged.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide set the drawable on the view as usual.
                return false
            }
        })
        .into(this)
}

/**
 * A new Markwon instance is built on each bind. A null TextView is skipped, and null markdown
 * renders as an empty string, which clears the old content. A null textColor leaves paragraphs
 * uncolored.
 */
@BindingAdapter("android:markdown", "textColor")
fun TextView?.setMarkdownWithColor(markdown: String?, textColor: Int?) {
    this?.let {
        Markwon.builder(it.context)
            .usePlugin(CorePlugin.create())
            .usePlugin(TextColorMarkwonPlugin(it, textColor))
            .build()
            .setMarkdown(it, markdown ?: "")
    }
}

/**
 * A null handler becomes a no-op lambda. Links then do nothing when tapped, because this plugin's
 * resolver never falls back to default handling.
 */
@BindingAdapter("android:markdown", "linkClickHandler")
fun TextView?.setMarkdownWithClick(markdown: String?, linkClickHandler: ((String, String) -> Unit)?) {
    this?.let {
        Markwon.builder(it.context)
            .usePlugin(CorePlugin.create())
            .usePlugin(ClickableLinkMarkwonPlugin(linkClickHandler ?: { _, _ -> }, it))
            .build()
            .setMarkdown(it, markdown ?: "")
    }
}

@BindingAdapter("android:set_onClickUrl")
fun setOnClickUrl(view: View, url: String?) {
    // A null url leaves any click listener already on the view in place.
    if (url == null)
        return

    view.setOnClickListener {
    }
}

/**
 * Fades alpha toward the requested visibility. The current state comes from the
 * R.id.final_visibility tag while a fade is running, otherwise from the view itself. This makes a
 * second call with the same target a no-op. Example: a VISIBLE view at alpha 1 told GONE fades
 * from 1 to 0, then its alpha goes back to 1 and it becomes GONE.
 */
@BindingAdapter("android:animateVisibility")
fun View.animateVisibility(visibility: Int) {
    val finalVisibility = getTag(R.id.final_visibility) as Int?
    val v = finalVisibility ?: getVisibility()
    if (v == visibility) return

    val currentIsVisible = v == View.VISIBLE
    val shouldBeVisible = visibility == View.VISIBLE

    // The view has to be VISIBLE for the fade to show in either direction; the requested
    // visibility is applied only when the fade ends.
    setVisibility(View.VISIBLE)
    // A fade-in starts from 0 rather than the stored alpha, which may still be 1 because every
    // completed fade resets alpha to 1.
    val startAlpha = if (currentIsVisible) getAlpha() else 0f
    val endAlpha = if (shouldBeVisible) 1f else 0f

    ObjectAnimator.ofFloat(this, View.ALPHA, startAlpha, endAlpha).apply {
        addListener(object: AnimatorListenerAdapter() {
            var cancelled = false

            override fun onAnimationStart(anim: Animator) {
                super.onAnimationStart(anim)

                // From here until the fade ends, the tag stands for the view's state, so new calls
                // are compared against this target.
                setTag(R.id.final_visibility, visibility)
            }

            override fun onAnimationCancel(anim: Animator) {
                super.onAnimationCancel(anim)

                cancelled = true
            }

            override fun onAnimationEnd(anim: Animator) {
                super.onAnimationEnd(anim)

                // in case we were cancelled, the view should be in the state
                // expected by the latest animation, not this one.
                setTag(R.id.final_visibility, null)

                // A cancelled fade leaves alpha and visibility to the animation that replaced it.
                // A completed one resets alpha to 1, so a later plain VISIBLE shows the view fully
                // opaque.
                if (!cancelled) {
                    setAlpha(1f)
                    setVisibility(visibility)
                }
            }
        })
        // With auto-cancel on, starting another alpha ObjectAnimator on this view cancels this
        // one, which takes the cancelled path above.
        setAutoCancel(true)
        start()
    }
}

/**
 * Uses the same tag rules as animateVisibility, but only a change from visible to hidden is
 * animated, over duration milliseconds. Every other change applies at once with alpha 1. Example:
 * a GONE view told VISIBLE appears immediately, without a fade.
 */
@BindingAdapter("android:animateVisibility", "duration")
fun View.animateVisibilityWithDuration(visibility: Int, duration: Long) {
    val finalVisibility = getTag(R.id.final_visibility) as Int?
    val v = finalVisibility ?: getVisibility()
    if (v == visibility) return

    val currentIsVisible = v == View.VISIBLE
    val shouldBeVisible = visibility == View.VISIBLE

    setVisibility(View.VISIBLE)
    if (currentIsVisible && !shouldBeVisible) {
        val startAlpha = if (currentIsVisible) getAlpha() else 0f
        val endAlpha = if (shouldBeVisible) 1f else 0f

        ObjectAnimator.ofFloat(this, View.ALPHA, startAlpha, endAlpha).apply {
            // this.duration is the animator's own property; it is set from the parameter of the
            // same name.
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                var cancelled = false

                override fun onAnimationStart(anim: Animator) {
                    super.onAnimationStart(anim)

                    setTag(R.id.final_visibility, visibility)
                }

                override fun onAnimationCancel(anim: Animator) {
                    super.onAnimationCancel(anim)

                    cancelled = true
                }

                override fun onAnimationEnd(anim: Animator) {
                    super.onAnimationEnd(anim)

                    // in case we were cancelled, the view should be in the state
                    // expected by the latest animation, not this one.
                    setTag(R.id.final_visibility, null)

                    if (!cancelled) {
                        setAlpha(1f)
                        setVisibility(visibility)
                    }
                }
            })
            setAutoCancel(true)
            start()
        }
    } else {
        // Alpha is reset so a view left at 0 by an earlier fade is fully seen when shown.
        alpha = 1f
        setVisibility(visibility)
    }
}

/**
 * Only showing is delayed. VISIBLE with a positive startDelay posts one runnable that fades in
 * after that many milliseconds. Every other call cancels that runnable and updates at once.
 * Example: VISIBLE with 300, then GONE within 300 ms, removes the pending show, so the view never
 * appears.
 */
@BindingAdapter(value = ["setVisibility", "startDelay"])
fun View.setVisibilityDelayed(visibility: Int, startDelay: Int) {
    if (startDelay > 0 && visibility == View.VISIBLE) {
        val delayedVisibilityRunnable = getTag(R.id.delayed_visibility_runnable) as? Runnable
        // If a show is already pending, it is kept with its original delay, so repeated binds do
        // not queue extra fades.
        if (delayedVisibilityRunnable == null) {
            val runnable = Runnable { animateVisibility(visibility) }
            setTag(R.id.delayed_visibility_runnable, runnable)

            postDelayed(runnable, startDelay.toLong())
        }

    } else {
        //clear delayed runnable (if present)
        val delayedVisibilityRunnable = getTag(R.id.delayed_visibility_runnable) as? Runnable
        if (delayedVisibilityRunnable != null) {

            setTag(R.id.delayed_visibility_runnable, null)
            // Both the tag and the posted callback are removed, so the stored runnable cannot fire
            // after this call.
            removeCallbacks(delayedVisibilityRunnable)
        }

        //collapse/expand immediately
        animateVisibility(visibility)
    }
}

@BindingAdapter("android:set_imageResourceOrClear")
fun ImageView.setImageResourceOrClear(@DrawableRes id: Int?) {
    // A null id clears the image, so the view does not keep an earlier resource.
    if (id != null) {
        setImageResource(id)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("set_imageTint")
fun ImageView.setImageTint(color: Int) {
    when (color) {
        // Color.TRANSPARENT (0) acts as "no tint" and leaves any existing tint as it is. Any other
        // color becomes a single-color tint list that applies to every state.
        Color.TRANSPARENT -> return
        else -> {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
        }
    }
}

@BindingAdapter("app:setDimensionRatio")
fun View.setDimensionRatio(string: String?) {
    // The cast throws ClassCastException unless the view's parent is a ConstraintLayout. Setting
    // the params back requests a new layout, so a ratio such as "16:9" takes effect.
    val params = this.getLayoutParams() as ConstraintLayout.LayoutParams
    params.dimensionRatio = string
    this.setLayoutParams(params)
}

@BindingAdapter("setViewState")
fun ViewStateAnimator.setViewState(state: LoadState?) {
    // A null state leaves the animator in its current state.
    if (state != null)
        setViewState(state)
}

/**
 * Fades over 400 ms with the view's property animator. true makes the view visible and fades it to
 * alpha 1, false fades it to 0 and then sets it GONE, and null changes nothing.
 */
@BindingAdapter("fadeByVisibility")
fun View.fadeByVisibility(visible: Boolean?) {
    val duration = 400L

    when (visible) {
        true -> animate().apply {
            setDuration(duration)
            alpha(1f)
            setListener(FadeInListener(this@fadeByVisibility))
            start()
        }
        false -> animate().apply {
            setDuration(duration)
            alpha(0f)
            setListener(FadeOutListener(this@fadeByVisibility))
            start()
        }
        null -> {}
    }
}

/**
 * The flag is added with a bitwise or, so other paint flags on the view stay set. This function
 * carries no binding adapter annotation, so layouts cannot use it as an attribute.
 */
fun setUnderline(view: TextView) {
    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
