// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (com.chad.library):
// the app binds none of its layouts, so, like the base-adapters mapper, it maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
