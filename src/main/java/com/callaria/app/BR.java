package com.callaria.app;

/**
 * Variable ids of the app's data-binding layouts (what the data binding compiler generates as BR):
 * 1 is the bound item or screen model, 2 the activity, fragment or dialog that handles the views'
 * events, 3 the view model. 0 means every variable.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int view = 2;
    public static final int viewModel = 3;
}
