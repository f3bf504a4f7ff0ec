/*
 * Forwards each value passed to accept as one call on the held fragment. The kind fixed at
 * construction decides how the value is cast and which call is made.
 */
package com.walletconnect;

import android.content.res.Configuration;

public final class FragmentEventConsumer implements ValueConsumer {

    public final int kind;

    public final androidx.fragment.app.e fragment;

    public FragmentEventConsumer(androidx.fragment.app.e fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a Configuration, 1 an Integer, 2 a MultiWindowModeInfo, and any other
        // kind a PictureInPictureInfo; a value of another type throws ClassCastException. Nothing
        // is forwarded unless J() returns true.
        switch (kind) {
            case 0:
                Configuration configuration = (Configuration) value;
                if (this.fragment.J()) {
                    this.fragment.h(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer level = (Integer) value;
                // Only level 80 is forwarded; a level of 40, for example, is dropped.
                if (this.fragment.J() && level.intValue() == 80) {
                    this.fragment.l(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowModeInfo = (MultiWindowModeInfo) value;
                if (this.fragment.J()) {
                    this.fragment.m(multiWindowModeInfo.isInMultiWindowMode, false);
                    return;
                }
                return;
            default:
                PictureInPictureInfo pictureInPictureInfo = (PictureInPictureInfo) value;
                if (this.fragment.J()) {
                    this.fragment.r(pictureInPictureInfo.isInPictureInPictureMode, false);
                    return;
                }
                return;
        }
    }
}
