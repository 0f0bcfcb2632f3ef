/*
 * Renders a news item posted on the bus as FeedDetailEvent: the title goes to the activity title
 * and an h3 heading, the image is loaded or hidden, and the body goes into the WebView. bus is
 * injected in onActivityCreated, and events are received only between onResume and onPause.
 */
package com.dornelor.forsage.view.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dornelor.data.model.news.News;
import com.dornelor.forsage.R;
import com.dornelor.forsage.bus.FeedDetailEvent;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.internal.di.components.ActivityComponent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One news item: its image, and its title and text in the web view (the title also in the
 * toolbar). Shares fr_feed_details with FragmentSharesDetail.
 */
public class FragmentFeedDetail extends BaseFragment {
    /**
     * Bound to the layout id webWiew.
     */
    @Bind(R.id.webWiew)
    WebView webView;
    @Bind(R.id.iv_detail_image)
    ImageView iv_detail_image;

    @Inject
    Bus bus;

    @Subscribe
    public void onDataLoaded(FeedDetailEvent event) {
        News news = event.getNews();
        // A null title becomes "" so setTitle and htmlEncode always get a string.
        String title = news.getTitle() == null ? "" : news.getTitle();
        getActivity().setTitle(title);
        // An item without an image hides the view instead of leaving an empty gap.
        if (TextUtils.isEmpty(event.getImage())) {
            iv_detail_image.setVisibility(View.GONE);
        } else {
            // context is the base-class field; the relative image path is appended to a fixed
            // host.
            Picasso.with(context).load("http://images.example" + event.getImage()).into(iv_detail_image);
        }
        // The html is preferred; a news item without it shows its plain text.
        String body = TextUtils.isEmpty(news.getHtml())
                ? TextUtils.htmlEncode(news.getText() == null ? "" : news.getText()).replace("\n", "<br/>")
                : news.getHtml();
        // A transparent background lets the layout's own background show through the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The inline style scales every image to the page width; the title is encoded again here
        // so markup in it is shown as text.
        webView.loadDataWithBaseURL(null, "<style>img{height: auto; width:100% }</style><h3>"
                + TextUtils.htmlEncode(title) + "</h3>" + body, "text/html", "UTF-8", null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_feed_details, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    public static Fragment newInstance() {
        return new FragmentFeedDetail();
    }
}
