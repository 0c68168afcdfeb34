package com.sytarix.mbl.android.module.uicomponents;

/**
 * Integer ids for data-binding variables in this module, as DataBinderMapperImpl's BR names give them.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
