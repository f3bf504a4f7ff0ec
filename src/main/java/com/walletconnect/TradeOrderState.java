package com.walletconnect;

/**
 * The buy form's texts: price and quantity inputs, the market buy's total (and in won), the
 * order total (and in won), the fee note.
 */
public class TradeOrderState extends TradeOrder {
    private final OrderSettings form;

    public TradeOrderState(OrderSettings form) {
        this.form = form;
        price = form.getAmountText();
        quantity = form.getTotalText();
        amount = form.getPercentText();
        amountKrw = form.getKrwText();
        total = form.getTotalAmountText();
        totalKrw = form.getKrwTotalText();
        warning = form.getFeeText();
        coin = form.getData();
    }

    @Override
    public String availableAmount(String coinCode) {
        return form.getAvailableText().getValue() + " " + coinCode;
    }
}
