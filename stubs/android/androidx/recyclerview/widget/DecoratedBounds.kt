// RecyclerView.LayoutManager's decorated bounds of a child (reading the package-private decor insets of its layout params) as static helpers under the short class name `b` that the app's merged listeners call.
package androidx.recyclerview.widget

import android.view.View

object b {
    private fun insets(child: View) = (child.layoutParams as RecyclerView.LayoutParams).mDecorInsets

    /** getDecoratedLeft */
    @JvmStatic
    fun B(child: View): Int = child.left - insets(child).left

    /** getDecoratedTop */
    @JvmStatic
    fun F(child: View): Int = child.top - insets(child).top

    /** getDecoratedRight */
    @JvmStatic
    fun E(child: View): Int = child.right + insets(child).right

    /** getDecoratedBottom */
    @JvmStatic
    fun z(child: View): Int = child.bottom + insets(child).bottom
}
