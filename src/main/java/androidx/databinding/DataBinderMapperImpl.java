package androidx.databinding;

/** Looked up by DataBindingUtil: hands over to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.rennolor.idphoto.DataBinderMapperImpl());
    }
}
