/* Stand-in for the class that the data-binding build step generates for the application (the
 * data-binding runtime and its build tools are served by no registry): the mapper DataBindingUtil
 * starts from, which adds the app's generated mapper (by name) and through it the mappers of its
 * modules. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("de.renvivex.rtl.medienhub.android.DataBinderMapperImpl");
    }
}
