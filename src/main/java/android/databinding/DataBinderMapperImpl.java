package android.databinding;

/**
 * App-level mapper that DataBindingUtil uses: the app's own mapper, merged with the mappers it
 * depends on (collected through addMapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brivavio.android.DataBinderMapperImpl());
  }
}
