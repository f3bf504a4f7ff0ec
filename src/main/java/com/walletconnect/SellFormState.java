package com.walletconnect;

/**
 * The sell form's texts: price and quantity inputs, the market sell's quantity, the order total
 * (and in won).
 */
public class SellFormState extends TradeFormState {
    private final OrderSettings form;

    public SellFormState(OrderSettings form) {
        this.form = form;
        price = form.getAmountText();
        quantity = form.getTotalText();
        amount = form.getQuantityText();
        amountKrw = form.getKrwText();
        total = form.getTotalAmountText();
        totalKrw = form.getKrwTotalText();
        coin = form.getData();
    }

    @Override
    public String formatAvailable(String coinCode) {
        return form.getAvailableText().getValue() + " " + coinCode;
    }
}
