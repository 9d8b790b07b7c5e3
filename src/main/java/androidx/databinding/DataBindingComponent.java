package androidx.databinding;

/**
 * Written by hand: the data-binding compiler generates this interface from the project's
 * binding adapters. The project has no instance adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
