package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion

/**
 * Passes only lists that hold at least one conclusion.
 */
object NonEmptyFilter : (List<Conclusion>) -> Boolean {
    override fun invoke(markets: List<Conclusion>): Boolean {

        return markets.isNotEmpty()
    }
}
