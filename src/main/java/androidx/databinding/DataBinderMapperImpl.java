package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()}.
 * The data binding compiler normally generates this class; here it is written by hand and
 * chains to the app's own mapper (which in turn pulls in the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bravatro.hanhan.DataBinderMapperImpl());
    }
}
