// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves: the base
// of the mapper that the app's package holds (DataBinderMapperImpl), from a layout id to its
// binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
