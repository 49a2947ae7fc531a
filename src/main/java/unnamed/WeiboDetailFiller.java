/*
 * Fills a Weibo detail page from a DetailInfo. run first copies the status into the page's views:
 * author, text segments, its own picture or else the retweet panel, and the counters. It then
 * builds the comment list for whichever tab the page state selects, and finally wires the comment,
 * favorite and share buttons. Every view is reached through static accessors on
 * WeiboDetailPageView, and since Android views may only be touched on the UI thread, run has to
 * execute there. The listeners created here receive this filler and read its package-visible
 * fields.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeiboDetailPageView;

public final class WeiboDetailFiller implements Runnable {
	/**
	 * Shared with the click listeners built in run, which reach the page, the data and the
	 * activity through these fields.
	 */
	final WeiboDetailPageView detailView;
	final DetailInfo data;
	final BaseActivity activity;

	public WeiboDetailFiller(WeiboDetailPageView view, DetailInfo detail, BaseActivity activity){
		detailView = view;
		data = detail;
		this.activity = activity;
	}

	@Override
	public final void run() {
		//fill datas
		if(data != null){
			// Without a status the header is skipped, but the tab list and the action buttons
			// below are still set up.
			if(data.weibo != null){
				WeiboStatus entry = data.weibo;
				
				if(entry.user != null){
					// avatarUrl and name are compared with equals, so they must be non-null
					// whenever user is present; an empty string skips the load and leaves the view
					// with no click listener.
					if(!entry.user.avatarUrl.equals("")){
						// The same pixel size goes both into the image URL and to the loader, so
						// the requested image matches the 48dp target box.
						int size = DensityUtil.dipToPx(activity, 48);
						WeiboDetailPageView.getActivity(detailView).imageLoader.display(activity, ApiClient.getImageUrl(activity, entry.user.avatarUrl, size, size), WeiboDetailPageView.getAvatarView(detailView), WeiboDetailPageView.getActivity(detailView).defaultImage, size, size, null, 0);
						//photo click listener
						WeiboDetailPageView.getAvatarView(detailView).setOnClickListener(new UserNameClickListener(this, entry));
					}

					if(!entry.user.name.equals("")){
						WeiboDetailPageView.getNameView(detailView).setText(entry.user.name);
						//responding to user click event
						WeiboDetailPageView.getNameView(detailView).setOnClickListener(new UserNameClickListener(this, entry));
					}
					// Status text is rendered into the time view through setLinkText, and only
					// when user is non-null and there is at least one segment.
					if(entry.segments != null){
						if(entry.segments.size() != 0){
							WeiboDetailPageView.setLinkText(detailView, entry.segments, WeiboDetailPageView.getTimeView(detailView));
						}
					}
				}

				// The status's own picture wins: when it has a URL the retweet panel is hidden
				// even if a retweet exists.
				if(entry.picture != null && !entry.picture.url.equals("")){//hide retweet panel
					WeiboDetailPageView.getPicView(detailView).setVisibility(View.VISIBLE);
					WeiboDetailPageView.getRetweetLayout(detailView).setVisibility(View.GONE);
					int size = DensityUtil.dipToPx(activity, 150);
					WeiboDetailPageView.getActivity(detailView).imageLoader.display(activity, ApiClient.getImageUrl(activity, entry.picture.url, size, size), WeiboDetailPageView.getPicView(detailView), WeiboDetailPageView.getActivity(detailView).defaultImage, size, size, null, 0);
					//responding to click event
					WeiboDetailPageView.getPicView(detailView).setOnClickListener(new ImageDialogClickListener(this, entry));
				}else{
					if(entry.retweet == null)
					{
						//hide both retweet and image
						WeiboDetailPageView.getRetweetLayout(detailView).setVisibility(View.GONE);
						WeiboDetailPageView.getPicView(detailView).setVisibility(View.GONE);
					}
					else
					{
						// The retweet panel replaces the picture view, so exactly one of the two
						// is visible here.
						WeiboDetailPageView.getRetweetLayout(detailView).setVisibility(View.VISIBLE);
						WeiboDetailPageView.getPicView(detailView).setVisibility(View.GONE);
						
						if(entry.retweet != null)
						{
							WeiboStatus retweet = entry.retweet;
							// retweet.user is dereferenced unchecked, so a retweet needs a user
							// with a non-null name; an empty name hides the name view.
							if(!retweet.user.name.equals("")){
								WeiboDetailPageView.getRetweetNameView(detailView).setVisibility(View.VISIBLE);
								WeiboDetailPageView.getRetweetNameView(detailView).setText(retweet.user.name);
								WeiboDetailPageView.getRetweetNameView(detailView).setOnClickListener(new UserNameClickListener(this, retweet));
							}else{
								WeiboDetailPageView.getRetweetNameView(detailView).setVisibility(View.GONE);
							}
							
							// Each branch sets the text view's visibility explicitly, so its state
							// depends only on this retweet and not on an earlier fill.
							if(retweet.segments != null){
								if(retweet.segments.size() != 0){
									WeiboDetailPageView.getRetweetTextView(detailView).setVisibility(View.VISIBLE);
									WeiboDetailPageView.setLinkText(detailView, retweet.segments, WeiboDetailPageView.getRetweetTextView(detailView));
								}else{
									WeiboDetailPageView.getRetweetTextView(detailView).setVisibility(View.GONE);
								}
							}else{
								WeiboDetailPageView.getRetweetTextView(detailView).setVisibility(View.GONE);
							}
							
							if(retweet.picture != null && !retweet.picture.url.equals("")){
								WeiboDetailPageView.getContentView(detailView).setVisibility(View.VISIBLE);
								int size = DensityUtil.dipToPx(activity, 150);
								WeiboDetailPageView.getActivity(detailView).imageLoader.display(activity, ApiClient.getImageUrl(activity, retweet.picture.url, size, size), WeiboDetailPageView.getContentView(detailView), WeiboDetailPageView.getActivity(detailView).defaultImage, size, size, null, 0);
								//responding to click event
								WeiboDetailPageView.getContentView(detailView).setOnClickListener(new ImageDialogOpenListener(this, retweet));
							}else{
								WeiboDetailPageView.getContentView(detailView).setVisibility(View.GONE);
							}
							
							// The retweet counters are labelled with the scolar_number and
							// phone_number strings, concatenated directly with the counts and no
							// separator.
							WeiboDetailPageView.getRepostCountView(detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.scolar_number) + retweet.repostCount);
							WeiboDetailPageView.getCommentCountView(detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.phone_number) + retweet.commentCount);
						}
					}
				}
				// likeCount is a string; an empty value leaves the view's previous text unchanged.
				if(!entry.likeCount.equals("")){
					WeiboDetailPageView.getLikeCountView(detailView).setText(entry.likeCount);
				}
				
				// The two tab headers carry the counts with a colon: the second shows the comment
				// count, the first shows the repost count and is coloured text_red.
				WeiboDetailPageView.getBottomLayout(detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.phone_number) + ":" + entry.commentCount);
				WeiboDetailPageView.getBottomLayout(detailView).setOnClickListener(new WeiboDetailSecondTabClickListener(this));
				WeiboDetailPageView.getFirstTabView(detailView).setTextColor(detailView.getResources().getColor(R.color.text_red));
				WeiboDetailPageView.getFirstTabView(detailView).setText(WeiboDetailPageView.getActivity(detailView).getString(R.string.scolar_number) + ":" + entry.repostCount);
				WeiboDetailPageView.getFirstTabView(detailView).setOnClickListener(new WeiboDetailFirstTabClickListener(this));
			}
			
			// Page state picks the list. State 1 fills from firstTabPage into the bottom panel
			// adapter and state 2 fills from secondTabPage into the top panel adapter. Other
			// states, or an empty page, leave the current adapter untouched.
			switch(WeiboDetailPageView.getState(detailView))
			{
			case 1:
				if(data.firstTabPage != null)
				{
					if(data.firstTabPage.items.size() > 0)
					{
						WeiboDetailPageView.setBottomPanel(detailView, new WeiboCommentAdapter(detailView, activity, data.firstTabPage.items));
						if(data.firstTabPage.nextPage != null){
							// When another page exists, a WeiboSectionItem labelled with the
							// error_network string is appended as the last row.
							WeiboDetailPageView.getBottomPanel(detailView).items.add(new WeiboSectionItem(WeiboDetailPageView.getActivity(detailView).getString(R.string.error_network)));
						}
						WeiboDetailPageView.getCommentList(detailView).setAdapter(WeiboDetailPageView.getBottomPanel(detailView));
						// Height is recomputed only after setAdapter, because it is measured from
						// the rows the new adapter supplies.
						detailView.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(detailView));
					}
				}
				break;
			case 2:
				if(data.secondTabPage != null)
				{
					if(data.secondTabPage.items.size() > 0)
					{
						WeiboDetailPageView.setTopPanel(detailView, new WeiboCommentAdapter(detailView, activity, data.secondTabPage.items));
						if(data.secondTabPage.nextPage != null){
							WeiboDetailPageView.getTopPanel(detailView).items.add(new WeiboSectionItem(WeiboDetailPageView.getActivity(detailView).getString(R.string.error_network)));
							// Only the second tab stores the next-page link on the page view.
							WeiboDetailPageView.setLinks(detailView, data.secondTabPage.nextPage);
						}
						
						WeiboDetailPageView.getCommentList(detailView).setAdapter(WeiboDetailPageView.getTopPanel(detailView));
						detailView.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(detailView));
					}
				}
				break;
			}
						
			// The comment and favorite buttons get listeners only when the matching action exists,
			// while share is always wired.
			if(data.commentAction != null)
			{
				WeiboDetailPageView.getCommentView(detailView).setOnClickListener(new WeiboActionClickListener(this, data.commentAction));
			}
			
			if(data.favoriteAction != null)
			{
				WeiboDetailPageView.getFavoriteView(detailView).setOnClickListener(new WeiboActionClickListener(this, data.favoriteAction));
			}
			
			WeiboDetailPageView.getShareView(detailView).setOnClickListener(new ShareClickListener3(this));
		}
	}
}
