package com.chad.library;

/**
 * Stand-in for com.chad.library.DataBinderMapperImpl, the data binding mapper of
 * BaseRecyclerViewAdapterHelper that the app's mapper lists as a dependency; the served 3.0.14
 * jar lacks it. That library has no binding layouts, so it binds none, like the adapters
 * library's mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
