/*
 * Shows album files in a three-column grid with sticky headers, and lets the user filter them by
 * device, file type and date, open one in a pager, or switch to an edit mode to select, delete or
 * save several. The presenter owns the file list and the current mode. This screen sends filter
 * choices through applyFilter and reload requests through getFileList, and the presenter calls
 * back into showPhotoView, showDeleteView and the result methods. The adapter exists only after
 * the first showPhotoView call, so the title-bar button checks it for null before switching mode.
 */
package com.taltalia.qvfun.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltalia.qvfun.R;
import com.taltalia.qvfun.me.adapter.GridDropDownMenuAdapter;
import com.taltalia.qvfun.me.adapter.StickyGridAdapter;
import com.taltalia.qvfun.me.bean.GridItem;
import com.taltalia.qvfun.me.bean.Mode;
import com.taltalia.qvfun.me.contract.PhotoAlbumContract;
import com.taltalia.qvfun.me.model.PhotoAlbumModel;
import com.taltalia.qvfun.me.presenter.PhotoAlbumPresenter;
import com.taltalia.qvfun.publico.adapter.GirdDropDownDeviceAdapter;
import com.taltalia.qvfun.publico.base.TitlebarBaseActivity;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.widget.DropDownMenu;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvfun.publico.widget.stickygridheaders.StickyGridHeadersGridView;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvPermissionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PhotoAlbumActivity extends TitlebarBaseActivity<PhotoAlbumContract.Presenter> implements PhotoAlbumContract.View {

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.list_files)
    StickyGridHeadersGridView fileGrid;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Tab titles for the three drop-down panes, in the order device, type, date; mDropViews is
     * filled in the same order.
     */
    private List<String> mHeaders = new ArrayList<>();
    /**
     * Current device filter. It starts as a placeholder Device named with the "all devices" label,
     * and applyFilter sends its cid.
     */
    private Device selectedDevice;
    /**
     * Holds one of the fileTypes labels from showDropDownMenu.
     */
    private String selectedFileTye;
    /**
     * Holds either the "all dates" label or a year-month-day string built by the date picker
     * listener.
     */
    private String seletedTime;
    private List<View> mDropViews = new ArrayList<>();
    /**
     * Null until the first showPhotoView call creates it.
     */
    private StickyGridAdapter adapter;

    /**
     * Flipped by each select-all tap. It is reset to false when edit mode ends and after a save.
     */
    private boolean isSelectedAll = false;

    /**
     * Request code for the pager opened from the grid; a RESULT_OK reply makes onActivityResult
     * reload the list.
     */
    private static final int REQUEST_DETAIL = 100;

    /**
     * Pushes the mode to the title-bar button, the bottom action bar, the presenter and the
     * adapter. Leaving edit mode also resets the select-all flag and calls adapter.clear().
     */
    private void switchMode(Mode mode) {
        if (mode == Mode.Edit) {
            setRightBtnDrawable(R.drawable.publico_btn_cancle_n);
            showDeleteView(true);
        } else {
            isSelectedAll = false;
            showDeleteView(false);
            setRightBtnDrawable(R.drawable.main_filemangement_btn_edit_white);
            adapter.clear();
        }
        getP().setMode(mode);
        adapter.setMode(mode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(getString(R.string.key_my_photo_album));
        fileGrid.setNumColumns(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i("onActivityResult: " + requestCode + " ," + resultCode);
        // Only the pager's reply is handled. RESULT_OK reloads the list, and any other result
        // leaves the grid unchanged.
        switch (requestCode) {
            case REQUEST_DETAIL:
                if (resultCode == RESULT_OK) {
                    getP().getFileList();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_select_all, R.id.iv_delete, R.id.iv_save})
    public void onViewClicked(View view) {
        // Handles the bottom-bar buttons. Delete and save do nothing when no item is selected.
        switch (view.getId()) {
            case R.id.iv_delete:
                // The selection is read once here, and the confirm callback deletes that same
                // list.
                final List<GridItem> selectedImage = adapter.getSelectedImage();
                if (selectedImage.size() > 0) {
                    final MyDialog2 dialog = new MyDialog2(mContext);
                    dialog.setMessage(R.string.key_delete_hint);
                    dialog.setPositiveClickListener(R.string.key_confirm, () -> {
                        dialog.dismiss();
                        getP().deleteFiles(selectedImage);
                    });
                    dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
                    dialog.show();
                }
                break;
            case R.id.iv_select_all:
                // The adapter receives the flag's value from before the flip. The first tap after
                // entering edit mode passes false, the next passes true.
                adapter.selectAll(isSelectedAll);
                isSelectedAll = !isSelectedAll;
                break;
            case R.id.iv_save:
                // The save callback calls getSelectedImage again when the user confirms, instead
                // of reusing this size check's list.
                if (adapter.getSelectedImage().size() > 0) {
                    MyDialog2.Builder.ShowCommonDialog(mContext,
                            R.string.key_album_save_to_phone,
                            () -> getP().saveFiles(adapter.getSelectedImage()));
                }
                break;
        }
    }

    @Override
    public void processLogic() {
        // The "all" labels serve as both the initial tab titles and the initial filter values.
        mHeaders.add(getString(R.string.key_all_device));
        mHeaders.add(getString(R.string.key_all_types));
        mHeaders.add(getString(R.string.key_all_date));
        selectedDevice = new Device();
        selectedDevice.setDeviceName(getString(R.string.key_all_device));
        selectedFileTye = getString(R.string.key_all_types);
        seletedTime = getString(R.string.key_all_date);
        List<Device> deviceList = new ArrayList<>();
        // The placeholder goes first, so device-pane position 0 means all devices. Because it is
        // added to a fresh list, DeviceList.mList itself is not changed.
        deviceList.add(selectedDevice);
        deviceList.addAll(DeviceList.mList);
        showDropDownMenu(deviceList);
        // The first load runs only through the storage-permission callback.
        QvPermissionUtils.externalStorage(mContext, () -> getP().getFileList());
    }


    @Override
    public void setListener() {
        setRightBtn(R.drawable.main_filemangement_btn_edit_white, view -> {
            if (adapter != null) {
                switchMode(getP().getMode() == Mode.Normal ? Mode.Edit : Mode.Normal);
            }
        });
        // Reloads when the grid's bottom edge moves between two nonzero values. For example, a
        // move from 1200 to 1000 triggers a reload, while the first layout from 0 to 1200 does
        // not.
        fileGrid.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

            if (bottom > 0 && oldBottom > 0 && bottom != oldBottom) {
                LogUtil.i("on bottom change: old = " + oldBottom + " new = " + bottom);
                getP().getFileList();
            }

        });
    }


    @Override
    public void showDeleteView(boolean isShow) {
        if (isShow) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Zero-pads to two digits, so 3 becomes "03".
     */
    private static final String DATE_FORMAT = "%02d";

    /**
     * Builds the three drop-down panes. Each selection updates its own field and the tab text,
     * closes the menu, then calls applyFilter, which sends all three current values.
     */
    public void showDropDownMenu(final List<Device> deviceList) {
        final List<String> fileTypes = new ArrayList<>();
        fileTypes.add(getString(R.string.key_all_types));
        fileTypes.add(getString(R.string.key_picture));
        fileTypes.add(getString(R.string.key_video));

        final ListView deviceView = new ListView(this);
        final GirdDropDownDeviceAdapter deviceAdapter = new GirdDropDownDeviceAdapter(this, deviceList);
        deviceView.setAdapter(deviceAdapter);
        deviceView.setOnItemClickListener((parent, view, position, id) -> {
            // The tap position indexes both the adapter and deviceList, because the adapter was
            // built from that same list.
            deviceAdapter.setCheckItem(position);
            selectedDevice = deviceList.get(position);
            mDropDownMenu.setTabText(selectedDevice.getDeviceName());
            mDropDownMenu.closeMenu();
            applyFilter();
        });

        ListView typeView = new ListView(this);
        final GridDropDownMenuAdapter typeAdapter = new GridDropDownMenuAdapter(this, fileTypes);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener((parent, view, position, id) -> {
            typeAdapter.setCheckItem(position);
            selectedFileTye = fileTypes.get(position);
            mDropDownMenu.setTabText(selectedFileTye);
            mDropDownMenu.closeMenu();
            applyFilter();
        });

        final View datepickerLayout = LayoutInflater.from(this).inflate(R.layout.view_date_picker, null);
        DatePicker datepicker = datepickerLayout.findViewById(R.id.datepicker);
        TextView tvAllDay = datepickerLayout.findViewById(R.id.tv_all_day);
        tvAllDay.setOnClickListener(v -> {
            seletedTime = getString(R.string.key_all_date);
            mDropDownMenu.setTabText(seletedTime);
            mDropDownMenu.closeMenu();
            applyFilter();
        });
        // If the picker's internal layout lacks these children, the method returns here, before
        // any pane is added to mDropViews or handed to mDropDownMenu.
        ViewGroup group = (ViewGroup) datepicker.getChildAt(0);
        if (group == null) {
            return;
        }
        View monthYearView = group.getChildAt(0);
        if (monthYearView == null) {
            return;
        }
        monthYearView.setVisibility(View.GONE);    //这句设置之后 就可以将datepicker 默认的年月隐藏掉
        // The picker starts on today's date.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        datepicker.init(year, month, day, (view, pickedYear, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, hence the +1. The filter value is year-month-day, while
            // the tab shows day/month/year; month index 2 and day 5 give "-03-05" and "05/03/".
            seletedTime = pickedYear + "-" + String.format(Locale.ENGLISH, DATE_FORMAT, (monthOfYear + 1)) + "-"
                    + String.format(Locale.ENGLISH, DATE_FORMAT, dayOfMonth);
            String date = String.format(Locale.ENGLISH, DATE_FORMAT, dayOfMonth) + "/" + String.format(Locale.ENGLISH, DATE_FORMAT, (monthOfYear + 1)) + "/" + pickedYear;
            mDropDownMenu.setTabText(date);
            mDropDownMenu.closeMenu();
            applyFilter();
        });

        // Must match the order of mHeaders.
        mDropViews.add(deviceView);
        mDropViews.add(typeView);
        mDropViews.add(datepickerLayout);
        mDropDownMenu.setDropDownMenu(mHeaders, mDropViews);
    }

    @Override
    public void showPhotoView(final List<GridItem> fileList, Mode mode) {
        // The first call creates the adapter. Later calls reuse it, clearing it and setting
        // isFirstEnter before the refresh.
        if (adapter == null) {
            adapter = new StickyGridAdapter(mContext, fileList, fileGrid, mode);
            fileGrid.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.setList(fileList);
            adapter.isFirstEnter = true;
            adapter.notifyDataSetChanged();
        }
        // Set again on every call, so the listener captures the latest fileList. Taps open the
        // pager only in Normal mode; in edit mode they do nothing here.
        fileGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (getP().getMode() == Mode.Normal) {
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                // The list shown goes to the pager through a static field, and "position"
                // indexes into it.
                AppVariates.albumFileList = fileList;
                intent.putExtra("position", position);
                startActivityForResult(intent, REQUEST_DETAIL);
            }
        });

    }

    @Override
    public void showSaveFileResult(boolean isSuccess) {
        showMessage(isSuccess ? R.string.key_save_success : R.string.key_ret_fail);
        // Empties the adapter's selection list in place and resets select-all, but leaves the mode
        // unchanged.
        adapter.getSelectedImage().clear();
        adapter.isFirstEnter = true;
        adapter.notifyDataSetChanged();
        isSelectedAll = false;
    }

    public void applyFilter() {
        // Sends every filter together on each change, including the placeholder device's cid when
        // all devices is chosen.
        getP().setFilter(selectedDevice.getCid(), selectedFileTye, seletedTime);
    }

    @Override
    public void showShareFail(int errorCode) {
        // The error code is not used; every failure shows the same message.
        showMessage(R.string.key_ret_fail);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_album;
    }

    @Override
    public PhotoAlbumPresenter createPresenter() {
        return new PhotoAlbumPresenter(new PhotoAlbumModel(), this);
    }

}
