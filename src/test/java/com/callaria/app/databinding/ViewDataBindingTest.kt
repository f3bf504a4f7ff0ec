package com.callaria.app.databinding

import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewDataBindingTest {

    /** A binding like the generated ones: text follows an observed flag. */
    class FlagBinding(root: View, bindings: Array<Any?>) : ViewDataBinding(1, root, null) {
        val text = bindings[2] as TextView
        var flag: ObservableBoolean? = null
        var dirty = -1L

        override fun setVariable(variableId: Int, value: Any?): Boolean {
            flag = value as ObservableBoolean
            dirty = dirty or 2L
            requestRebind()
            return true
        }

        override fun executeBindings() {
            dirty = 0
            updateRegistration(0, flag)
            text.text = if (flag?.get() == true) "on" else "off"
        }

        override fun invalidateAll() {
            dirty = 4L
            requestRebind()
        }

        override fun hasPendingBindings() = dirty != 0L

        override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
            dirty = dirty or 1L
            return true
        }
    }

    @Test
    fun findsTaggedAndIdViewsAndRebindsOnChange() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context).apply { tag = "layout/test_0" }
        val inner = LinearLayout(context).apply { id = 0x7f0a0001 }
        val text = TextView(context).apply { tag = "binding_2" }
        inner.addView(text)
        root.addView(inner)
        val ids = SparseIntArray().apply { put(0x7f0a0001, 1) }

        val views = ViewDataBinding.mapBindings(root, 3, null, ids)
        assertSame(root, views[0])
        assertSame(inner, views[1])
        assertSame(text, views[2])

        val binding = FlagBinding(root, views)
        val flag = ObservableBoolean(false)
        binding.setVariable(1, flag)
        binding.executePendingBindings()
        assertEquals("off", text.text.toString())
        flag.set(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The root is not attached to a window, so the rebind waits; running it by hand applies it.
        binding.executePendingBindings()
        assertEquals("on", text.text.toString())
    }
}
