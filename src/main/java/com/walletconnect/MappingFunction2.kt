/*
 * Wraps a Kotlin one-argument function as an RxJava Function, so it can be passed to operators
 * such as map; apply calls the wrapped function and casts its result to the type chosen by kind.
 */
package com.walletconnect

import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.TradeTick
import com.callaria.app.ui.order.BookFragment
import com.callaria.app.ui.order.BookOrderFragment
import com.callaria.app.ui.order.TradeFragment
import com.callaria.app.ui.order.TradeViewModel
import io.reactivex.functions.Function
import java.util.ArrayList

// Adapts a Kotlin function to an Rx mapper; `kind` picks the expected result type.
class MappingFunction2(
  @JvmField val kind: Int,
  @JvmField val mapper: Function1<Any?, Any?>
) : Function<Any, Any?> {

  override fun apply(o: Any): Any? {
    val kind = this.kind
    val mapper = this.mapper
    // The casts are nullable, so a null result passes through, but a non-null result of the wrong
    // type throws ClassCastException, for example kind 4 with a mapper returning a List; kinds
    // outside 0 to 12 use the List cast, and kind 7 accepts anything.
    when (kind) {
      0 -> {
        val i = BookFragment.DEFAULT_MODE
        return mapper.invoke(o) as TradeHoga?
      }
      1 -> {
        val i = BookOrderFragment.DEFAULT_INDEX
        return mapper.invoke(o) as TradeHoga?
      }
      2 -> return mapper.invoke(o) as Unit?
      3 -> return mapper.invoke(o) as List<*>?
      4 -> return mapper.invoke(o) as TradeTick?
      5 -> return mapper.invoke(o) as List<*>?
      6 -> return mapper.invoke(o) as List<*>?
      7 -> return mapper.invoke(o) as Any?
      8 -> return mapper.invoke(o) as List<*>?
      9 -> return mapper.invoke(o) as ArrayList<*>?
      10 -> return mapper.invoke(o) as List<*>?
      11 -> {
        val i = TradeFragment.DEFAULT_INDEX
        return mapper.invoke(o) as TradeHoga?
      }
      12 -> {
        val tag = TradeViewModel.TAG
        return mapper.invoke(o) as Unit?
      }
      else -> return mapper.invoke(o) as List<*>?
    }
  }
}
