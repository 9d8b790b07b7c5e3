package filter;

/**
 * Callbacks of the filter sheet: a category row picked, an option checked, Apply and Clear.
 */
public interface FilterChangeListener {
    void onFilterChanged();

    void onFilterSelected(int position);

    void onApply();

    void onClear();
}
