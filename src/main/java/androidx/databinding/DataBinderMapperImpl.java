package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper merged with those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new norsaria.companyuser.mobileapp.DataBinderMapperImpl());
  }
}
