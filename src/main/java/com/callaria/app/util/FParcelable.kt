/*
 * A marker interface that adds no members to Android's Parcelable.
 */
package com.callaria.app.util

import android.os.Parcelable

interface FParcelable : Parcelable
