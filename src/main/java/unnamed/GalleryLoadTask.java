/*
 * Merges a fetched page result into the gallery view's lists and adapter. A reload clears both the
 * entry list and the card list, while a normal load drops a trailing footer placeholder from each.
 * It then shows the header or the empty state and appends the page's entries, or its cards if
 * there are no entries. Pages after the first refresh the current adapter, and page 1 installs a
 * new GalleryAdapter2 or GalleryAdapter. Finally it reports the status to the activity and clears
 * the loading flag.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGalleryView;

import java.util.Iterator;

/**
 * 滑动列表Load任务实现类
 */
public final class GalleryLoadTask implements Runnable
{

    private CListGalleryView galleryView;

    public GalleryLoadTask(CListGalleryView cListTxtImgView)
    {
        galleryView = cListTxtImgView;
    }

    /**
     * 移除列表末尾的占位项，然后追加新数据并刷新适配器
     */
    @Override
    public final void run()
    {
        //重新加载时清空已有数据
        if (CListGalleryView.isReloading(this.galleryView))
        {
            // Clearing both lists makes a reload start from nothing before the new page is added.
            CListGalleryView.getEntries(this.galleryView).clear();
            CListGalleryView.getCards(this.galleryView).clear();
        }
        else
        {
            // Only a FooterListEntry at the end is removed, and all other entries are kept.
            if (CListGalleryView.getEntries(this.galleryView).size() > 0
                    && CListGalleryView.getEntries(this.galleryView).get(CListGalleryView.getEntries(this.galleryView).size() - 1) instanceof FooterListEntry)
            {
                CListGalleryView.getEntries(this.galleryView).remove(CListGalleryView.getEntries(this.galleryView).size() - 1);
                // With a single page the adapter is pointed at the list and refreshed right away,
                // so the removed footer leaves the screen. The cast requires the adapter to be a
                // GalleryAdapter2.
                if (CListGalleryView.getPageCount(this.galleryView) == 1)
                {
                    GalleryAdapter2 gridImgTxtAdapter = (GalleryAdapter2) CListGalleryView.getGallery(this.galleryView)
                            .getAdapter();
                    gridImgTxtAdapter.items = CListGalleryView.getEntries(this.galleryView);
                    gridImgTxtAdapter.notifyDataSetChanged();
                }
            }
            if (CListGalleryView.getCards(this.galleryView).size() > 0
                    && CListGalleryView.getCards(this.galleryView).get(CListGalleryView.getCards(this.galleryView).size() - 1) instanceof FooterCardItem)
            {
                CListGalleryView.getCards(this.galleryView).remove(CListGalleryView.getCards(this.galleryView).size() - 1);
                if (CListGalleryView.getPageCount(this.galleryView) == 1)
                {
                    // Same as above for cards, but this cast requires the adapter to be a
                    // GalleryAdapter.
                    GalleryAdapter gridImgTxtAdapter = (GalleryAdapter) CListGalleryView.getGallery(this.galleryView).getAdapter();
                    gridImgTxtAdapter.items = CListGalleryView.getCards(this.galleryView);
                    gridImgTxtAdapter.notifyDataSetChanged();
                }
            }
        }

        // Tested on the lists as they stand before this page's items are appended below.
        if ((CListGalleryView.getEntries(this.galleryView).size() > 0)
                || (CListGalleryView.getCards(this.galleryView).size() > 0))
        {
            CListGalleryView.setHeader(galleryView, CListGalleryView.getPageResult(galleryView).header);
        }
        else
        {
            galleryView.showEmpty(CListGalleryView.getPageResult(galleryView).header);
        }

        // Entries take priority, and the page's cards are used only when it has no entries.
        if ((CListGalleryView.getPageResult(this.galleryView).entries.size() > 0))
        {
            Iterator<ListEntry> iterator = CListGalleryView.getPageResult(this.galleryView).entries.iterator();

            while (iterator.hasNext())
            {
                ListEntry listItem = iterator.next();

                CListGalleryView.getEntries(this.galleryView).add(listItem);
            }
            int pageCount = CListGalleryView.getPageResult(this.galleryView).pageInfo.total;
            CListGalleryView.getPage(this.galleryView);
            // Later pages refresh the existing adapter, and any exception from the cast or the
            // refresh is caught and ignored.
            if (CListGalleryView.getPage(this.galleryView) > 1)
            {
                try
                {
                    GalleryAdapter2 gridImgTxtAdapter = (GalleryAdapter2) CListGalleryView.getGallery(this.galleryView)
                            .getAdapter();
                    gridImgTxtAdapter.items = CListGalleryView.getEntries(this.galleryView);
                    gridImgTxtAdapter.notifyDataSetChanged();
                } catch (Exception e)
                {
                }

            }
            else
            {
                // On page 1 a new adapter is built, and its constructor reads the entry list just
                // filled.
                GalleryAdapter2 mlGradViewAdapter2 = new GalleryAdapter2(this.galleryView,
                        CListGalleryView.getActivity(this.galleryView));
                CListGalleryView.getGallery(this.galleryView).setAdapter(mlGradViewAdapter2);
            }
        }
        else if ((CListGalleryView.getPageResult(this.galleryView).cards.size() > 0))
        {
            Iterator<CardItem> iterator = CListGalleryView.getPageResult(this.galleryView).cards.iterator();

            while (iterator.hasNext())
            {
                CardItem cardItem = iterator.next();

                CListGalleryView.getCards(this.galleryView).add(cardItem);
            }

            int pageCount = CListGalleryView.getPageResult(this.galleryView).pageInfo.total;
            CListGalleryView.getPage(this.galleryView);
            // Same split for cards: later pages refresh the existing adapter, and page 1 installs
            // a new GalleryAdapter.
            if (CListGalleryView.getPage(this.galleryView) > 1)
            {
                try
                {
                    GalleryAdapter gridImgTxtAdapter = (GalleryAdapter) CListGalleryView.getGallery(this.galleryView)
                            .getAdapter();
                    gridImgTxtAdapter.items = CListGalleryView.getCards(this.galleryView);
                    gridImgTxtAdapter.notifyDataSetChanged();
                } catch (Exception e)
                {
                }

            }
            else
            {
                GalleryAdapter mlGradViewAdapter = new GalleryAdapter(this.galleryView,
                        CListGalleryView.getActivity(this.galleryView));
                CListGalleryView.getGallery(this.galleryView).setAdapter(mlGradViewAdapter);
            }
        }
        // 更新页面信息
        CListGalleryView.getActivity(this.galleryView).onPageLoaded(CListGalleryView.getPageResult(this.galleryView).status);

        // 加载结束
        CListGalleryView.setLoading(this.galleryView, false);
    }
}
