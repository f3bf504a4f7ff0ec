@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.walletconnect

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.callaria.app.data.model.ExchangeCoin

// The names the bindings call for the adapters above (same facade class ViewExtensionsKt).

fun setMark(imageView: AppCompatImageView, resourceID: Int) = setImageResourceOrClear(imageView, resourceID)

fun setPlusColor(v: AppCompatTextView, value: Int) = setSignedTextColor(v, value)

fun setSignColor(v: AppCompatTextView, value: Int) = setSignedTextColor(v, value)

fun bindCoin(v: LinearLayout, coin: ExchangeCoin?) = setCoinBackground(v, coin)

fun setVisible(view: View, visibility: Boolean?) = setVisibleOrGone(view, visibility)
