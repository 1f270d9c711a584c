/*
 * Filter entry with a name, a priority and an optional tag, matched against a query by name
 * prefix.
 */
package checkout.model;

import search.DialogInjectTarget;

public class FilterOption extends DialogInjectTarget{
    public String name;
    public int priority;
    public String tag;

    public FilterOption(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    /**
     * Compares lower-cased forms, so "Pri" matches "price". An empty query matches every option,
     * and a null name or query throws NullPointerException.
     */
    @Override
    public boolean matches(String query) {
        return name.toLowerCase().startsWith(query.toLowerCase());
    }

    public FilterOption(String name, int priority, String tag) {
        this.name = name;
        this.priority = priority;
        this.tag = tag;
    }
    public FilterOption(String name) {
        this.name = name;

    }
}
