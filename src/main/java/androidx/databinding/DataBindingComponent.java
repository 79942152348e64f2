package androidx.databinding;

/**
 * The component type DataBindingUtil and ViewDataBinding refer to; the Android Gradle plugin would
 * generate it. This app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
