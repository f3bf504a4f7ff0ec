/*
 * Top-level binding helpers that push values into Android views: list contents, HTML text, images
 * loaded through Glide, colours, visibility and app-bar scroll state. Several return early on null
 * or blank input and leave the view as it was. JvmName together with JvmMultifileClass makes Java
 * callers see these functions as static methods of a ViewExtensionsKt facade.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.walletconnect

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.google.android.material.appbar.AppBarLayout

fun bindAdapter(recyclerView: RecyclerView, adapter: ItemListAdapter2) {
    recyclerView.adapter = adapter
}

/**
 * Does nothing until an adapter is attached, and that adapter must be an ItemListAdapter2 or the
 * cast throws. The items are replaced wholesale, and the whole list is redrawn.
 */
fun setItems(recyclerView: RecyclerView, data: FObservableArrayList<*>) {
    val adapter = recyclerView.adapter
    if (adapter != null) {
        val itemAdapter = adapter as ItemListAdapter2
        itemAdapter.items.apply {
            clear()
            addAll(data)
        }
        itemAdapter.notifyDataSetChanged()
    }
}

fun setHtmlText(v: TextView, str: String?) {
   str?.let {
       if (str.isEmpty()) return
       // This compares the raw string with the rendered text, so it only skips work when the
       // string has no markup or entities.
       if (str == v.text.toString()) return
       // Entities are turned back into characters before parsing. "&amp;" goes first, so
       // "a&amp;lt;b" ends as "a<b". Newlines become <br> because HTML parsing collapses them.
       val replacedString = str.replace("&amp;", "&")
           .replace("\n", "<br>")
           .replace("&lt;", "<")
           .replace("&gt;", ">")
           .replace("&apos;", "'")
           .replace("&quot;", "\"")
           .replace("&nbsp;", " ")
       val date = str.run {
           // FROM_HTML_MODE_LEGACY exists from API 24. Older devices use the one-argument form.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               Html.fromHtml(replacedString, Html.FROM_HTML_MODE_LEGACY)
           } else {
               Html.fromHtml(replacedString)
           }
       }
       v.text = date
   }
}

/**
 * Flashes only when lazy is set: a SELL order type gets the blue background, and anything else
 * gets red.
 */
fun setCoinBackground(v: LinearLayout, coin: ExchangeCoin?) {
    if (coin == null) return
    if (!coin.lazy) return

    v.setBackgroundResource(
        if (FConstant.OrderType.SELL.value == coin.oc_type) R.drawable.bg_blue_down
        else R.drawable.bg_red_up
    )
    // After 300 ms, lazy is cleared and the background removed, so rebinding the same coin later
    // does not flash it again.
    v.postDelayed({
        coin.lazy = false
        v.setBackgroundResource(0)
    }, 300)
}

fun loadImage(view: AppCompatImageView, imageUrl: String?) {
    // A blank URL leaves any earlier image in place, which matters when views are recycled.
    if (imageUrl.isNullOrBlank()) return
    Glide
        .with(view)
        .load(imageUrl)
        .into(view)
}

fun setSignedTextColor(v: AppCompatTextView, value: Int) {
    // Positive is red and negative blue. For example, -3 gives blue_500 and 0 gives black_700.
    val color = when {
        value > 0 -> {
            R.color.red_500
        }
        value < 0 -> {
            R.color.blue_500
        }
        else -> {
            R.color.black_700
        }
    }
    // The resource id is resolved to a colour int against the view's context.
    v.setTextColor(ContextCompat.getColor(v.context, color))
}

fun setFlagTextColor(v: AppCompatTextView, value: Boolean) {
    // true gives red and false gives blue.
    val color = if (value) {
        R.color.red_500
    } else {
        R.color.blue_500
    }
    v.setTextColor(ContextCompat.getColor(v.context, color))
}

fun loadCircleImage(view: AppCompatImageView, imageUrl: String?) {
    // As in loadImage, a blank URL keeps the current image. Otherwise Glide crops the image to a
    // circle.
    if (imageUrl.isNullOrBlank()) return
    Glide
        .with(view)
        .load(imageUrl)
        .circleCrop()
        .into(view)
}

fun setVisibleOrGone(view: View, visibility: Boolean?) {
    // null counts as false. GONE removes the view from layout, while setVisibleOrInvisible keeps
    // its space.
    view.visibility = if (visibility == true) View.VISIBLE else View.GONE
}

fun setVisibleOrInvisible(view: View, visibility: Boolean?) {
    view.visibility = if (visibility == true) View.VISIBLE else View.INVISIBLE
}

/**
 * offset is 0 when fully expanded and reaches -totalScrollRange when fully collapsed. For example,
 * a range of 200 at offset -200 gives (false, true). Each call adds another listener.
 */
fun setAutoElevation(appBarLayout: AppBarLayout, value: Function2<Boolean, Boolean, Unit>) {
    // (expanded, collapsed) on every offset change of the app bar
    appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
        value(offset == 0, -offset >= layout.totalScrollRange)
    })
}

fun loadTransformedImage(view: AppCompatImageView, imageUrl: String?) {
    if (imageUrl.isNullOrBlank()) return

    // The image is centre-cropped first, then its corners are rounded with a 16-pixel radius.
    Glide
        .with(view)
        .load(imageUrl)
        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(16))
        .into(view)
}

fun setImageResourceOrClear(imageView: AppCompatImageView, resourceID: Int) {
    imageView.setImageResource(
        when {
            // Zero or negative ids fall back to the transparent colour resource, which blanks the
            // image.
            resourceID <= 0 -> {
                R.color.transparent
            }
            else -> {
                resourceID
            }
        }
    )
}
