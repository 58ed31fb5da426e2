/*
 * Opens the cloud storage, about and photo album screens from the Me tab's rows; each row only
 * starts its activity, so the page keeps no state.
 */
package com.taltalia.qvfun.main.view;

import android.content.Intent;
import android.view.View;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.FragmentMeBinding;
import com.taltalia.qvfun.me.view.MeAboutActivity;
import com.taltalia.qvfun.me.view.PhotoAlbumActivity;
import com.taltalia.qvfun.publico.base.TitlebarBaseFragment;
import com.taltalia.qvfun.storage.view.CloudStorageManageActivity;
import com.velvelix.mvpart.mvp.IPresenter;

/**
 * The Me tab: the album, sharing, tools and the app's settings.
 */
public class MainMeFragment extends TitlebarBaseFragment<IPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter: the page has no logic beyond starting activities.
        return null;
    }

    @Override
    public void initView(View mainView) {
        setTitlebar(getString(R.string.key_setting), false);
        // The binding stays local, since nothing reads the views after the listeners are set.
        FragmentMeBinding binding = FragmentMeBinding.bind(mainView);
        binding.mainMeTvCloudStorage.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CloudStorageManageActivity.class)));
        binding.ovAbout.setOnClickListener(v -> startActivity(new Intent(getActivity(), MeAboutActivity.class)));
        binding.tvPhotoAlbum.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), PhotoAlbumActivity.class)));
    }
}
