/*
 * Applies the page result held by the list view to its accumulated entry and card lists, and to
 * the grid adapter. On a reload both lists are emptied first. Otherwise a placeholder in the last
 * slot of either list is dropped. Entries take precedence over cards, so each run appends only one
 * kind. The first page installs a new adapter and later pages reuse the installed one. Last, the
 * loading flag is cleared, the host activity receives the result and the progress dialog is
 * dismissed.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A runner class which applies a loaded page to the grid,
 * {@link CListGridImgTxtView#getGridView}
 */
public final class ListRefresher2 implements Runnable {
    /**
     * The view whose shared state (entries, cards, result, page, flags) is read and changed
     * through its static accessors.
     */
    private CListGridImgTxtView listView;

    /**
     * Create a new class
     * @param view the listview which will be handled
     */
    public ListRefresher2(CListGridImgTxtView view) {
        this.listView = view;
    }

    /**
     * Remove the trailing placeholder item from list, then add all new items to it, and notifies adapter
     */
    public final void run() {
        // A reload starts from scratch, so both lists are emptied instead of having the new page
        // appended to what was already shown.
        if (CListGridImgTxtView.isReloading(listView)) {
            CListGridImgTxtView.getEntries(listView).clear();
            CListGridImgTxtView.getCards(listView).clear();
        } else {
            // Only a placeholder in the last slot is removed. For example, entries [a, b,
            // placeholder] become [a, b] before the new page is appended, so the placeholder never
            // ends up in the middle of the list.
            if (CListGridImgTxtView.getEntries(listView).size() > 0
                    && CListGridImgTxtView.getEntries(listView).get(CListGridImgTxtView
                            .getEntries(listView).size() - 1) instanceof EntryPlaceholder) {
                CListGridImgTxtView.getEntries(listView).remove(CListGridImgTxtView.getEntries(listView).size() - 1);
                // In view mode 1 the grid's adapter is pointed at the shortened list and refreshed
                // right away.
                if (CListGridImgTxtView.getViewMode(listView) == 1) {
                    ItemListAdapter3 adapter = (ItemListAdapter3) CListGridImgTxtView
                            .getGridView(listView).getAdapter();
                    adapter.items = CListGridImgTxtView.getEntries(listView);
                    adapter.notifyDataSetChanged();
                }
            }
            if (CListGridImgTxtView.getCards(listView).size() > 0
                    && CListGridImgTxtView.getCards(listView).get(CListGridImgTxtView
                            .getCards(listView).size() - 1) instanceof CardPlaceholder) {
                CListGridImgTxtView.getCards(listView).remove(CListGridImgTxtView.getCards(listView).size() - 1);
                if (CListGridImgTxtView.getViewMode(listView) == 1) {
                    ImageGridAdapter adapter = (ImageGridAdapter) CListGridImgTxtView
                            .getGridView(listView).getAdapter();
                    adapter.items = CListGridImgTxtView.getCards(listView);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Content or empty state is chosen from the accumulated lists before this page's items are
        // added, and both cases are passed the result's page info.
        if (CListGridImgTxtView.getEntries(listView).size() > 0
                || CListGridImgTxtView.getCards(listView).size() > 0) {
            CListGridImgTxtView.showContent(listView, CListGridImgTxtView
                    .getResult(listView).pageInfo);
        } else {
            listView.showEmpty(CListGridImgTxtView.getResult(listView).pageInfo);
        }
        // Cards from the result are appended only when the result holds no entries.
        if (CListGridImgTxtView.getResult(listView).entries.size() > 0) {
            Iterator<ListEntry> iter = CListGridImgTxtView.getResult(listView).entries.iterator();
            while (iter.hasNext()) {
                ListEntry item = iter.next();
                CListGridImgTxtView.getEntries(listView).add(item);
            }

            // Pages after the first reuse the installed adapter. Any exception from the cast or
            // the refresh is ignored, and the grid then stays as it was.
            if (CListGridImgTxtView.getPage(listView) > 1) {
                try {
                    ItemListAdapter3 adapter = (ItemListAdapter3) CListGridImgTxtView
                            .getGridView(listView).getAdapter();
                    adapter.items = CListGridImgTxtView.getEntries(listView);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // do nothing
                }
            } else {
                // For page 1 a new adapter is set, and it reads the entry list from the view
                // itself.
                CListGridImgTxtView.getGridView(listView).setAdapter(
                        new ItemListAdapter3(listView,
                                CListGridImgTxtView.getHostActivity(listView)));
            }
        } else if (CListGridImgTxtView.getResult(listView).cards.size() > 0) {
            Iterator<CardItem> iter2 = CListGridImgTxtView.getResult(listView).cards.iterator();
            while (iter2.hasNext()) {
                CardItem item = iter2.next();
                CListGridImgTxtView.getCards(listView).add(item);
            }
            if (CListGridImgTxtView.getPage(listView) > 1) {
                try {
                    ImageGridAdapter adapter = (ImageGridAdapter) CListGridImgTxtView
                            .getGridView(listView).getAdapter();
                    adapter.items = CListGridImgTxtView.getCards(listView);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // do nothing
                }
            } else {
                CListGridImgTxtView.getGridView(listView).setAdapter(
                        new ImageGridAdapter(listView,
                                CListGridImgTxtView.getHostActivity(listView)));
            }
        }
        // These three steps run whether or not anything was appended.
        CListGridImgTxtView.setLoading(listView, false);
        CListGridImgTxtView.getHostActivity(listView).onPageLoaded(CListGridImgTxtView.getResult(listView).status);
        CListGridImgTxtView.getProgressDialog(listView).dismiss();
    }
}
