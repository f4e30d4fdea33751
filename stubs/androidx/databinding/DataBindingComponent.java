package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler
 * generates: the holder of instance binding adapters. Every adapter this app uses is static, so it
 * is empty.
 */
public interface DataBindingComponent {
}
