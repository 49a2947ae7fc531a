package unnamed;

/**
 * Callback of an XListView: a pull past the header asks for a refresh, a pull past the footer or a
 * tap on it asks for the next page.
 */
public interface XListViewListener {

    /** The list was pulled down far enough to reload from the first page. */
    void onRefresh();

    /** The list asks for its next page. */
    void onLoadMore();
}
