package com.callaria.app.util

import androidx.appcompat.widget.AppCompatEditText

/** The search box's debounced query as text (FUtils.setQueryDebounce on this box). */
fun AppCompatEditText.setQueryDebounce(queryFunction: (String) -> Unit) =
    FUtils.setQueryDebounce(this) { queryFunction(it.toString()) }
