package com.walletconnect;

public interface TextChangeListener {



    /**
     * Reports changed text with the start, before and count figures.
     */
    void onTextChanged(CharSequence s, int start,
                       int before, int count);
}
