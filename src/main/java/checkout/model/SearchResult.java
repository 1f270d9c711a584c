/*
 * Search result with a label, subtitle, icon URL and category, filled through setters and matched
 * against a query by label prefix.
 */
package checkout.model;

import search.DialogInjectTarget;

public class SearchResult extends DialogInjectTarget {
   public String label;
   public String subtitle;
   public String iconUrl;
   public String category;

    /**
     * Case-insensitive prefix test on label. No constructor sets label, so call setLabel before
     * matching or this throws NullPointerException.
     */
    @Override
    public boolean matches(String query) {
        return label.toLowerCase().startsWith(query.toLowerCase());
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getCategory() {
        return category;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCategory(String category) {
        this.category = category;
    }






}
