package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Conclusion;

/** Binding of item_order_book_conclusion: one recent trade under the order book (time, price, amount). */
public abstract class ItemOrderBookConclusionBinding extends ViewDataBinding {
    public Conclusion conclusion;

    protected ItemOrderBookConclusionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setConclusion(Conclusion conclusion);
}
