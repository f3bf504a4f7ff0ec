package com.walletconnect;

/**
 * A view whose text can be auto-sized uniformly with an explicit configuration.
 */
public interface AutoSizeTextDelegate {

    /**
     * Takes minimum, maximum and step sizes, with the unit given last.
     */
    public void setAutoSizeTextTypeUniformWithConfiguration(int autoMinTextSizeInPixels,
                                                            int autoMaxTextSizeInPixels, int autoStepSizeInPixels, int unit);
}
