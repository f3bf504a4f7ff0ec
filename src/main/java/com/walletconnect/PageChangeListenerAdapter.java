package com.walletconnect;

/**
 * Every callback ignores its event, so registering this listener changes no paging behaviour.
 */
public final class PageChangeListenerAdapter extends PageChangeListener
{
    @Override
    public final void onPageScrollStateChanged(final int state) {
        // nothing to do
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // nothing to do
    }

    @Override
    public final void onPageSelected(final int position) {
        // nothing to do
    }
}
