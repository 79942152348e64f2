package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initialiser; the Android Gradle plugin would
 * generate it. No layout of this app is bound through DataBindingUtil (ItemHomeAutoScrollBinding
 * has no concrete subclass and HomeSliderAdapter inflates item_home_auto_scroll directly), so no
 * mapper is added and every lookup returns null.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}
