/*
 * Pages through the album's files full screen, without a presenter. Each page is inflated when the
 * pager asks for it and loaded by Glide from the file's path. It is removed again when the pager
 * drops it. The pager opens straight at the position given in the intent.
 */
package com.taltalia.qvfun.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.taltalia.qvfun.databinding.ActivityImagePagerBinding;
import com.taltalia.qvfun.databinding.ItemViewpagerBinding;
import com.taltalia.qvfun.me.bean.GridItem;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.ktx.base.BaseKtxActivity;
import com.velvelix.mvpart.mvp.IPresenter;

import java.io.File;
import java.util.List;

/**
 * The album's files one per page, from AppVariates.albumFileList, opened at the extra "position";
 * a video's page shows its first frame with the video mark.
 */
public class ImagePagerActivity extends BaseKtxActivity<ActivityImagePagerBinding, IPresenter> {

    @Override
    public ActivityImagePagerBinding getViewBinding() {
        return ActivityImagePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter keeps this shared list, so its size at each call is the page count.
        final List<GridItem> fileList = AppVariates.albumFileList;
        getBinding().viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return fileList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's root view as its key, so the key and the view
                // are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated without attaching and then added by hand, because a
                // PagerAdapter must add its own pages.
                ItemViewpagerBinding item = ItemViewpagerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                GridItem file = fileList.get(position);
                Glide.with(container.getContext()).load(new File(file.getPath())).into(item.iv);
                item.ivVideoBg.setVisibility(file.isVideo() ? View.VISIBLE : View.GONE);
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This jump does not scroll smoothly, and ViewPager clamps a position outside the list to
        // its first or last page.
        getBinding().viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}
