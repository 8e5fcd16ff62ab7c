package androidx.databinding;

/**
 * The root mapper DataBindingUtil creates. It holds the app module's mapper; MergedDataBinderMapper
 * then adds that mapper's dependencies (the data-binding adapters library and the
 * com.melnonix.ardf.recycleview module), so every layout of the app resolves through here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorravik.iatv.DataBinderMapperImpl());
  }
}
