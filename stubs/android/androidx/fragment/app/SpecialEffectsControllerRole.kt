// Stands for androidx.fragment's special-effects controller (internal in the library) under the short name `b` that the app's merged MultiTaskCallback casts to: its container.
package androidx.fragment.app

import android.view.ViewGroup

abstract class b {
    abstract val container: ViewGroup
}
