package androidx.databinding;

/** Generated at app build time by AGP; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jaltetor.bms.DataBinderMapperImpl());
    }
}
