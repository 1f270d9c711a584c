/*
 * Search entry with a title, a rank and display details (subtitle, icon URL, category, tag,
 * selected flag), matched against a query by title prefix.
 */
package checkout.model;

import search.DialogInjectTarget;

public class SearchItem extends DialogInjectTarget{
    public String title;
    public int rank;
    public String subtitle;
    public String iconUrl;
    public String category;
    public String tag;
    public boolean selected;

    public SearchItem(String title, int rank) {
        this.title = title;
        this.rank = rank;
    }

    /**
     * Lower-cases both sides, so the check ignores case. An empty query matches every item, and a
     * null title throws NullPointerException.
     */
    @Override
    public boolean matches(String query) {
        return title.toLowerCase().startsWith(query.toLowerCase());
    }

    public SearchItem(String title) {
        this.title = title;

    }

    public SearchItem(String title, String subtitle, String iconUrl, int rank, String category, String tag, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.rank = rank;
        this.category = category;
        this.tag = tag;
        this.selected = selected;
    }


}
