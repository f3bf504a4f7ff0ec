/*
 * Binds a Board to one image view and loads its thumbnail through Glide with center crop and
 * rounded corners. Pending work is kept in dirtyFlags under a lock: setBoard and invalidateAll set
 * bits and then call executePendingBindings, which leads to executeBindings taking and clearing
 * the flags before it redraws.
 */
package com.walletconnect

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.callaria.app.R
import com.callaria.app.data.model.Board
import kotlin.math.roundToInt

class BoardItemBinding private constructor(root: View, bindings: Array<Any?>) :
    ItemExchangeBannerBinding(null, root, bindings[1] as AppCompatImageView) {

    /**
     * Bit 1 means the board changed and bit 2 means a full invalidation; it starts with every bit
     * set until init replaces it with 2.
     */
    var dirtyFlags: Long = -1L

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 2, null, null))

    init {
        image.tag = null
        (bindings[0] as FrameLayout).tag = null
        root.setTag(R.id.dataBinding, this)
        // Construction therefore already runs one binding pass.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when {
            1 == variableId -> {
                setBoard(value as Board?)
                true
            }
            else -> false
        }
    }

    override fun setBoard(board: Board?) {
        this.board = board
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        executePendingBindings()
    }

    override fun executeBindings() {
        val flags: Long
        val imageUrl: String?
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val targetBoard = board
        // Mask 3 covers both bits: after invalidateAll alone flags is 2, and 2 and 3 gives 2, so a
        // non-null board's thumbnail is still read.
        imageUrl = if ((3L and flags) != 0L && targetBoard != null) {
            targetBoard.thumbnail
        } else {
            null
        }
        if ((flags and 3L) != 0L) {
            val view = image
            // A null or blank URL leaves the view's size and current image unchanged.
            if (!imageUrl.isNullOrBlank()) {
                // Width -1 is match parent; the height is 110 dp in pixels, for example 220 at
                // density 2.0.
                view.layoutParams = FrameLayout.LayoutParams(-1, (110 * view.resources.displayMetrics.density).roundToInt())
                Glide.with(view).load(imageUrl)
                    .transform(CenterCrop(), RoundedCorners(16))
                    .into(view)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        executePendingBindings()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

}
