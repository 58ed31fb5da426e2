/*
 * Builds the live preview screen as the view half of a presenter: user actions go to getP(), and
 * the presenter reports back through the show* callbacks. The items and windows lists run in
 * parallel by window position, and showPlayAbleDevice rebuilds both lists together with the paged
 * grid. focus() records the focused item, highlights its window and tells the presenter, and most
 * controls and panels then act on that item. Function panels are inflated from their ViewStubs
 * when first opened and cached in panels by a fixed index. openMenu records which panel is shown,
 * so a change of focus reopens it for the new item.
 */
package com.taltalia.qvfun.preview.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eapil.lib.EapilSingleFishPlayerType;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ItemPreviewDeviceChildrenBinding;
import com.taltalia.qvfun.databinding.ItemPreviewDeviceFatherBinding;
import com.taltalia.qvfun.databinding.ItemPreviewHTalkBinding;
import com.taltalia.qvfun.databinding.ItemPreviewLightBinding;
import com.taltalia.qvfun.databinding.ItemPreviewTalkBinding;
import com.taltalia.qvfun.databinding.PreviewItemPlayBinding;
import com.taltalia.qvfun.playback.view.PlaybackActivity;
import com.taltalia.qvfun.preview.bean.PlayerItem;
import com.taltalia.qvfun.preview.contract.PreviewContract;
import com.taltalia.qvfun.preview.model.PreviewModel;
import com.taltalia.qvfun.preview.model.VideoVariates;
import com.taltalia.qvfun.preview.presenter.PreviewPresenter;
import com.taltalia.qvfun.publico.base.TitlebarBaseDeviceActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.PTZPresetBean;
import com.taltalia.qvfun.publico.entity.subDevices.DeviceAttachmentInfo;
import com.taltalia.qvfun.publico.sdk.DeviceHelper;
import com.taltalia.qvfun.publico.widget.DialLayout;
import com.taltalia.qvfun.publico.widget.FishEyeController;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvfun.publico.widget.MyHPtzControllerView;
import com.taltalia.qvfun.publico.widget.MyMenuScrollPanel;
import com.taltalia.qvfun.publico.widget.MyPtzControllerView;
import com.taltalia.qvfun.publico.widget.UnlockLayout;
import com.taltalia.qvfun.publico.widget.playwindow.PagedDragDropGrid;
import com.taltalia.qvplayer.view.MyGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Live preview of a device (the intent_device_uid extra): its channels in windows of one or four
 * to a page, the focused window's controls below them (play, sound, snapshot, record, stream,
 * frame rate, window mode, full screen, playback) and its functions in the row under them (talk,
 * PTZ, unlock, channel, fish-eye, devices in the windows, light), each opening its panel.
 */
public class PreviewActivity extends TitlebarBaseDeviceActivity<PreviewContract.Presenter> implements PreviewContract.View {
    ImageView ivPlay;
    ImageView ivVoice;
    ImageView ivSnapshot;
    ImageView ivRecord;
    ImageView ivWindow;
    ImageView ivFullscreen;
    LinearLayout llControl;
    MyMenuScrollPanel mspControl;
    PagedDragDropGrid grid;
    ImageView ivFullBack;
    MyMenuScrollPanel mspHControl;
    ConstraintLayout clHorizontalOperateLayout;
    ConstraintLayout clRoot;
    FrameLayout flHFunction;
    LinearLayout llTalkTime;
    Chronometer chTalk;
    ImageView ivStream;
    ImageView ivFps;
    ImageView ivWindowMode;
    TextView tvConnectType;
    ConstraintLayout clBottomView;
    ViewStub vsTalk;
    ViewStub vsPtz;
    ViewStub vsUnlock;
    ViewStub vsChannel;
    ViewStub vsFishEye;
    ViewStub vsDeviceList;
    ViewStub vsHPtz;
    ViewStub vsHUnlock;
    ViewStub vsHTalk;
    ViewStub vsLight;
    DialLayout dlMain;
    ImageView ivPlayback;

    /**
     * Holds one PlayerItem per window, at the same index as in windows. An empty window holds a
     * PlayerItem with no channel, so every index stays filled.
     */
    final List<PlayerItem> items = new ArrayList<>();
    /**
     * Holds the window bindings, kept in step with items by onItemSwap and setWindowChannel.
     */
    private final List<PreviewItemPlayBinding> windows = new ArrayList<>();
    private PlayerItem focusItem;
    /**
     * Counts the windows per page, either 1 or 4, so window i sits on page i / viewCnt.
     */
    private int viewCnt = 1;
    /**
     * Stores the last frame-rate level the presenter reported, and the iv_fps tap steps on from
     * this value.
     */
    private int fpsMode = 0;
    /** The function panels, made from their stubs when first opened. */
    private final View[] panels = new View[10];
    /**
     * Stores the menu id of the shown panel, or 0 when no panel is shown; closeMenu resets it.
     */
    private int openMenu;
    /**
     * Tracks the battery-timeout dialog so that showBatterTimeoutCancel can dismiss it.
     */
    private Dialog batterDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public PreviewContract.Presenter createPresenter() {
        // The device comes from the base activity and may be null, in which case processLogic
        // closes the screen.
        return new PreviewPresenter(new PreviewModel(), this, device);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitlebar(device != null ? device.getDeviceName() : "");
        // A value of 1 marks portrait, and setFullScreen sets 0 for landscape full screen;
        // onBackPressed and showDialStatus read this value.
        VideoVariates.curOrientation = 1;
        // Each function registers its menu id with toggleMenu, and openMenu uses the same id to
        // choose the panel. The landscape row registers its own ids for talk, PTZ and unlock.
        mspControl.addMenu(R.id.menu_talk, R.string.key_preview_talk, v -> toggleMenu(R.id.menu_talk));
        mspControl.addMenu(R.id.menu_ptz, R.string.key_preview_ptz, v -> toggleMenu(R.id.menu_ptz));
        mspControl.addMenu(R.id.menu_unlock, R.string.key_shortcut_unlock, v -> toggleMenu(R.id.menu_unlock));
        mspControl.addMenu(R.id.menu_channel, R.string.key_preview_channel, v -> toggleMenu(R.id.menu_channel));
        mspControl.addMenu(R.id.menu_fish_eye, R.string.key_preview_fish_eye, v -> toggleMenu(R.id.menu_fish_eye));
        mspControl.addMenu(R.id.menu_device_list, R.string.key_preview_devices, v -> toggleMenu(R.id.menu_device_list));
        mspControl.addMenu(R.id.menu_light, R.string.key_shortcut_light, v -> toggleMenu(R.id.menu_light));
        mspHControl.addMenu(R.id.menu_h_talk, R.string.key_preview_talk, v -> toggleMenu(R.id.menu_h_talk));
        mspHControl.addMenu(R.id.menu_h_ptz, R.string.key_preview_ptz, v -> toggleMenu(R.id.menu_h_ptz));
        mspHControl.addMenu(R.id.menu_h_unlock, R.string.key_shortcut_unlock, v -> toggleMenu(R.id.menu_h_unlock));
        ((View) clHorizontalOperateLayout.getParent()).setVisibility(View.GONE);
        // The talk timer stays hidden until showTalkState(true).
        llTalkTime.setVisibility(View.GONE);
        // The dial stays hidden until showDialStatus reports a status of 0 or more.
        dlMain.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        grid.setOnGridListener(new PagedDragDropGrid.OnGridListener() {
            @Override
            public void onItemSwap(int from, int to) {
                // Swaps both lists at the same two positions, so items.get(i) still belongs to
                // windows.get(i). Window click handlers look up their index at tap time, so they
                // follow the move.
                PlayerItem moved = items.get(from);
                items.set(from, items.get(to));
                items.set(to, moved);
                PreviewItemPlayBinding window = windows.get(from);
                windows.set(from, windows.get(to));
                windows.set(to, window);
                // Sets each swapped item's tag to its new position.
                items.get(from).setTag(from);
                items.get(to).setTag(to);
            }

            @Override
            public void onPageChange(int page) {
                // With viewCnt 4, page 1 covers indices 4 to 7: those windows resume and all
                // others pause.
                for (int i = 0; i < items.size(); i++) {
                    PlayerItem item = items.get(i);
                    if (i / viewCnt == page) {
                        getP().previewResume(item);
                    } else {
                        getP().previewPause(item);
                    }
                }
                // Moves focus to the first window of the new page. That index exists because four
                // per page always makes a multiple of four windows, and one per page makes one
                // page per window.
                focus(items.get(page * viewCnt));
            }
        });
        // Passes the dial's status and password straight to the presenter.
        dlMain.setItemClickListener((dialStatus, pwd) -> getP().dial(dialStatus, pwd));
    }

    @Override
    public void processLogic() {
        // With no device there is nothing to preview, so the screen closes before the presenter is
        // asked for anything.
        if (device == null) {
            finish();
            return;
        }
        // The presenter answers through showPlayAbleDevice.
        getP().getPlayAbleList(viewCnt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getP() != null) {
            // Only the shown page's windows play again; the other pages stay paused.
            for (int i = 0; i < items.size(); i++) {
                if (i / viewCnt == grid.getCurrentPage()) {
                    getP().previewResume(items.get(i));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Pauses every window on every page, but not while the activity is finishing.
        if (!isFinishing()) {
            for (PlayerItem item : items) {
                getP().previewPause(item);
            }
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // A value of 0 means full screen, where Back returns to portrait instead of leaving the
        // screen.
        if (VideoVariates.curOrientation == 0) {
            setFullScreen(false);
            return;
        }
        super.onBackPressed();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // One window plays or stops alone, four play or stop together.
                if (viewCnt == 1) {
                    getP().previewSwitch(focusItem);
                } else {
                    // Passes the opposite of the presenter's current playing state, so one tap
                    // starts or stops all windows together.
                    getP().previewAllSwitch(!getP().isPlaying());
                }
                break;
            case R.id.iv_voice:
                getP().trackSwitch();
                break;
            case R.id.iv_snapshot:
                getP().snapshot();
                break;
            case R.id.iv_record:
                getP().recordSwitch();
                break;
            case R.id.iv_window:
                // Switches between one and four windows per page, which rebuilds every window
                // through showWindows.
                showWindows(viewCnt == 1 ? 4 : 1);
                break;
            case R.id.iv_fullscreen:
                setFullScreen(true);
                break;
            case R.id.iv_full_back:
                setFullScreen(false);
                break;
            case R.id.iv_stream:
                getP().streamSwitch(focusItem);
                break;
            case R.id.iv_fps:
                // Steps through 0, 1 and 2, wrapping back to 0 after 2. fpsMode only changes when
                // showFpsState reports back.
                getP().setFps((fpsMode + 1) % 3);
                break;
            case R.id.iv_window_mode:
                // Switches between window modes 0 and 1, starting from the mode the presenter
                // reports.
                getP().setWindowMode(getP().getWindowMode() == 0 ? 1 : 0);
                break;
            case R.id.iv_playback:
                // Playback needs a focused window that holds a channel; without one the user is
                // told to pick a playing window.
                if (focusItem == null || focusItem.getChannel() == null) {
                    showSelectNoDevice();
                    break;
                }
                Intent intent = createIntent(PlaybackActivity.class);
                // Playback opens on the focused channel's own uid and channel number, not on the
                // screen's device.
                intent.putExtra(AppConst.INTENT_DEVICE_UID, focusItem.getChannel().getUid());
                intent.putExtra(AppConst.INTENT_DEVICE_CHANNEL_NUM, focusItem.getChannel().getChannelNum());
                startActivity(intent);
                break;
            case R.id.cl_root:
            default:
                break;
        }
    }

    /**
     * Detaches every window that holds a channel from the presenter, then asks again for the
     * playable list with the new count. The loop runs over a copy of items, and showPlayAbleDevice
     * then rebuilds all windows.
     */
    private void showWindows(int count) {
        for (PlayerItem item : new ArrayList<>(items)) {
            if (item.getChannel() != null) {
                getP().removeDevice(item);
            }
        }
        getP().getPlayAbleList(count);
    }

    /**
     * Landscape with the windows over the whole screen and the full-screen bar, or back.
     */
    private void setFullScreen(boolean full) {
        // Full screen hides the portrait bars and shows the parent of the landscape bar, and
        // leaving full screen does the reverse. Any open panel is closed so that it does not stay
        // over the other layout.
        VideoVariates.curOrientation = full ? 0 : 1;
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int portraitVisibility = full ? View.GONE : View.VISIBLE;
        mTitlebar.setVisibility(portraitVisibility);
        llControl.setVisibility(portraitVisibility);
        mspControl.setVisibility(portraitVisibility);
        clBottomView.setVisibility(portraitVisibility);
        ((View) clHorizontalOperateLayout.getParent()).setVisibility(full ? View.VISIBLE : View.GONE);
        closeMenu();
        if (full) {
            hideNavigationBar(null);
        } else {
            showNavigationBar(null);
        }
    }

    /**
     * Stores the item, highlights only its window and tells the presenter. If a panel is open it
     * reopens for the new item, for example to reload PTZ presets.
     */
    private void focus(PlayerItem item) {
        focusItem = item;
        for (int i = 0; i < windows.size(); i++) {
            // Compares by identity, so exactly the window at the item's index is selected.
            windows.get(i).vBackground.setSelected(items.get(i) == item);
        }
        getP().setCurrentFocus(item);
        // openMenu closes all panels before opening one, so calling it with the current id
        // refreshes that panel rather than toggling it off.
        if (openMenu != 0) {
            openMenu(openMenu);
        }
    }

    /**
     * Inflates a stub only once and caches the view in panels by index: 0 talk, 1 PTZ, 2 landscape
     * PTZ, 3 unlock, 4 landscape unlock, 5 channel, 6 fish-eye, 7 device list, 8 light, 9
     * landscape talk. The show* callbacks check these slots for null, so they touch a panel only
     * after it has first been opened.
     */
    private View inflate(int index, ViewStub stub) {
        if (panels[index] == null) {
            panels[index] = stub.inflate();
        }
        return panels[index];
    }

    /**
     * Hides every panel inflated so far and clears the selection in both menu rows, since 0
     * selects no menu.
     */
    private void closeMenu() {
        openMenu = 0;
        for (View panel : panels) {
            if (panel != null) {
                panel.setVisibility(View.GONE);
            }
        }
        mspControl.setMenuSelected(0);
        mspHControl.setMenuSelected(0);
    }

    /**
     * A tap on a function opens its panel, a second one closes it.
     */
    private void toggleMenu(int menuId) {
        if (menuId == openMenu) {
            closeMenu();
        } else {
            openMenu(menuId);
        }
    }

    /**
     * Opens the function's panel for the focused window.
     */
    private void openMenu(int menuId) {
        // Starts from a clean state, so only one panel shows at a time.
        closeMenu();
        // A window with no channel can only open the device list, which is how a channel gets into
        // it; any other menu leaves openMenu at 0 and shows nothing.
        if (focusItem == null || focusItem.getChannel() == null) {
            if (menuId == R.id.menu_device_list) {
                showDeviceList();
                openMenu = menuId;
            }
            return;
        }
        openMenu = menuId;
        if (menuId == R.id.menu_talk) {
            showTalkPanel();
        } else if (menuId == R.id.menu_h_talk) {
            showHTalkPanel();
        } else if (menuId == R.id.menu_ptz) {
            // The cast assumes that the PTZ stub inflates a MyPtzControllerView.
            MyPtzControllerView ptz = (MyPtzControllerView) inflate(1, vsPtz);
            ptz.setVisibility(View.VISIBLE);
            ptz.setOnPtzListener(ptzListener);
            // The preset list comes back later through showPresetList, which ignores it if the
            // focus has moved by then.
            getP().getPresetList(focusItem);
        } else if (menuId == R.id.menu_h_ptz) {
            MyHPtzControllerView ptz = (MyHPtzControllerView) inflate(2, vsHPtz);
            ptz.setVisibility(View.VISIBLE);
            ptz.setOnPtzListener(ptzListener);
        } else if (menuId == R.id.menu_unlock || menuId == R.id.menu_h_unlock) {
            UnlockLayout unlock = (UnlockLayout) (menuId == R.id.menu_unlock ? inflate(3, vsUnlock) : inflate(4, vsHUnlock));
            unlock.setVisibility(View.VISIBLE);
            // Shows one lock, and a tap on it unlocks with no password.
            unlock.setLockCount(1);
            unlock.setOnUnlockListener(lockNum -> getP().unlock(lockNum, null, true));
        } else if (menuId == R.id.menu_channel) {
            ChannelListLayout channels = (ChannelListLayout) inflate(5, vsChannel);
            channels.setVisibility(View.VISIBLE);
            // The entries come from the focused device's attachment info. Without that info the
            // panel keeps whatever entries it last showed.
            DeviceAttachmentInfo attachmentInfo = focusItem.getDevice().getUseDeviceAttachmentInfo();
            if (attachmentInfo != null) {
                // Marks the focused window's channel number and switches channel on a tap.
                channels.setChannelList(attachmentInfo.getChannelList(), focusItem.getChannel().getChannelNum(),
                        sub -> getP().channelSwitch(sub));
            }
        } else if (menuId == R.id.menu_fish_eye) {
            FishEyeController fishEye = (FishEyeController) inflate(6, vsFishEye);
            fishEye.setVisibility(View.VISIBLE);
            fishEye.setOnTypeChangeListener(new FishEyeController.OnTypeChangeListener() {
                @Override
                public void onFishEyeFixTypeChange(int fixType) {
                    // The listener reads focusItem when it fires, so fish-eye changes go to
                    // whichever window is focused at that moment.
                    getP().setFishEyeFixType(focusItem, fixType);
                }

                @Override
                public void onFishEyesPlayerTypeChange(EapilSingleFishPlayerType fishPlayerType) {
                    getP().setFishEyesPlayerType(focusItem, fishPlayerType);
                }

                @Override
                public void onShowOrHideDetail(boolean showOrHide) {
                }
            });
            getP().setCurrentFocus(focusItem);
        } else if (menuId == R.id.menu_device_list) {
            showDeviceList();
        } else if (menuId == R.id.menu_light) {
            // Binding the cached panel again on each opening only attaches the click handler;
            // light index 0 is the only light switched from here.
            ItemPreviewLightBinding light = ItemPreviewLightBinding.bind(inflate(8, vsLight));
            light.getRoot().setVisibility(View.VISIBLE);
            light.ivLight1.setOnClickListener(v -> getP().switchSmartLightStatus(0));
        }
        // Both rows mark the same id; an id that a row never added is passed to it all the same.
        mspControl.setMenuSelected(menuId);
        mspHControl.setMenuSelected(menuId);
    }

    private void showTalkPanel() {
        // The talk button sends the opposite of the presenter's current send state, so each tap
        // toggles talking. Inner and outer choose the talk mode.
        ItemPreviewTalkBinding talk = ItemPreviewTalkBinding.bind(inflate(0, vsTalk));
        talk.getRoot().setVisibility(View.VISIBLE);
        talk.ivTalking.setOnClickListener(v -> getP().talkDataSend(!getP().getTalkSendState()));
        talk.ivTalkInner.setOnClickListener(v -> getP().setTalkInner(true));
        talk.ivTalkOuter.setOnClickListener(v -> getP().setTalkInner(false));
        // Asks the presenter to report the current talk state, which arrives through
        // showTalkButtonState.
        getP().showDefaultTalkStatus();
    }

    private void showHTalkPanel() {
        // Repeats showTalkPanel for the landscape talk panel in slot 9.
        ItemPreviewHTalkBinding talk = ItemPreviewHTalkBinding.bind(inflate(9, vsHTalk));
        talk.getRoot().setVisibility(View.VISIBLE);
        talk.ivHTalking.setOnClickListener(v -> getP().talkDataSend(!getP().getTalkSendState()));
        talk.ivHTalkInner.setOnClickListener(v -> getP().setTalkInner(true));
        talk.ivHTalkOuter.setOnClickListener(v -> getP().setTalkInner(false));
        getP().showDefaultTalkStatus();
    }

    /**
     * Both PTZ panels share this listener. Every action goes to the presenter for the item focused
     * when the action fires, not when the panel opened.
     */
    private final MyPtzControllerView.OnPtzListener ptzListener = new MyPtzControllerView.OnPtzListener() {
        @Override
        public void onPtzControl(int index) {
            getP().ptzControl(focusItem, index);
        }

        @Override
        public void onPresetAdd() {
            showAddPreset();
        }

        @Override
        public void onPresetSet(PTZPresetBean bean) {
            getP().setPreset(focusItem, bean);
        }

        @Override
        public void onPresetDelete(List<PTZPresetBean> beans) {
            getP().deletePreset(focusItem, beans);
        }

        @Override
        public void onPresetThumbnail(PTZPresetBean bean) {
            getP().updatePresetThumbnail(focusItem, bean);
        }

        @Override
        public void onPresetShow(boolean isShow) {
            showOrHidePreset(isShow);
        }
    };

    /**
     * Fills in the name with the next preset number, so with 3 presets the name string is
     * formatted with 4.
     */
    private void showAddPreset() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_add_ptz_preset);
        EditText name = dialog.findViewById(R.id.et_ptz_preset_name);
        name.setText(getString(R.string.key_preview_preset_name, focusItem.getPresetNum() + 1));
        Button add = dialog.findViewById(R.id.bt_ptz_preset_add);
        add.setOnClickListener(v -> {
            dialog.dismiss();
            // Dismisses first, then adds a preset with a null first argument and the trimmed name.
            getP().addPreset(focusItem, new PTZPresetBean(null, name.getText().toString().trim()));
        });
        dialog.findViewById(R.id.bt_ptz_preset_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The account's devices and their channels; a tap on a channel plays it in the focused window.
     */
    private void showDeviceList() {
        // The cast assumes that the device-list stub inflates an ExpandableListView.
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) inflate(7, vsDeviceList);
        list.setVisibility(View.VISIBLE);
        // Copies DeviceList.mList, so the group count, group rows and click lookup all use one
        // fixed list even if the shared list changes later.
        List<Device> devices = new ArrayList<>(DeviceList.mList);
        list.setAdapter(new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return devices.size();
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Counts each device's channels from its channel list, so a device with an empty
                // list shows no children.
                return devices.get(groupPosition).getChannelList().size();
            }

            @Override
            public Object getGroup(int groupPosition) {
                return devices.get(groupPosition);
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return devices.get(groupPosition).getChannelList().get(childPosition);
            }

            @Override
            public long getGroupId(int groupPosition) {
                // Ids are only positions, and hasStableIds returns false to match.
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // Reuses the recycled row when there is one, and inflates a new row otherwise.
                ItemPreviewDeviceFatherBinding row = convertView == null
                        ? ItemPreviewDeviceFatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ItemPreviewDeviceFatherBinding.bind(convertView);
                Device item = devices.get(groupPosition);
                row.tvDeviceName.setText(item.getDeviceName());
                row.ivDeviceLogo.setImageResource(DeviceHelper.getInstance().getCategoryImageRes(item));
                // The state icon shows online through its selected state.
                row.ivState.setSelected(item.isOnline());
                return row.getRoot();
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                ItemPreviewDeviceChildrenBinding row = convertView == null
                        ? ItemPreviewDeviceChildrenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ItemPreviewDeviceChildrenBinding.bind(convertView);
                row.tvDeviceName.setText(((Channel) getChild(groupPosition, childPosition)).getName());
                return row.getRoot();
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        });
        list.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Returning true tells the list the click was handled.
            setWindowChannel(devices.get(groupPosition).getChannelList().get(childPosition));
            return true;
        });
    }

    /**
     * Puts the channel in the focused window, in place of what it showed.
     */
    private void setWindowChannel(Channel channel) {
        // If the focused item is not in items, for example when nothing is focused, the window is
        // left as it is.
        int index = items.indexOf(focusItem);
        if (index < 0) {
            return;
        }
        PlayerItem old = focusItem;
        if (old.getChannel() != null) {
            // Detaches the old channel from the presenter before the window is reused.
            getP().removeDevice(old);
        }
        PreviewItemPlayBinding window = windows.get(index);
        // The new item keeps the window's index and reuses the old item's surface view, so the GL
        // view stays in place.
        PlayerItem item = new PlayerItem(index, channel, old.getSurfaceView());
        items.set(index, item);
        // Rebinds the window so the label, icons and handlers match the new item.
        bindWindow(window, item);
        getP().setDevice(item);
        // Focuses before playing, so the presenter's current focus is already the new item when
        // playback starts.
        focus(item);
        getP().previewSwitch(item);
    }

    /**
     * Resets a window to its idle look: an empty window shows the add icon and a filled one shows
     * its device and channel name with the play icon. The handlers find their item through
     * windows.indexOf at tap time, so they stay correct after swaps and replacements.
     */
    private void bindWindow(PreviewItemPlayBinding window, PlayerItem item) {
        boolean empty = item.getChannel() == null;
        window.tvChannel.setText(empty ? "" : item.getDevice().getDeviceName() + " " + item.getChannel().getName());
        window.ivItemAdd.setVisibility(empty ? View.VISIBLE : View.GONE);
        window.ivItemPlay.setVisibility(empty ? View.GONE : View.VISIBLE);
        window.ivItemRefresh.setVisibility(View.GONE);
        window.progressbar.setVisibility(View.GONE);
        window.ivBatter.setVisibility(View.GONE);
        window.chRecord.setVisibility(View.GONE);
        window.tvStatus.setText("");
        window.getRoot().setOnClickListener(v -> focus(items.get(windows.indexOf(window))));
        window.ivItemPlay.setOnClickListener(v -> getP().previewSwitch(items.get(windows.indexOf(window))));
        window.ivItemRefresh.setOnClickListener(v -> getP().previewSwitch(items.get(windows.indexOf(window))));
        window.ivItemAdd.setOnClickListener(v -> {
            focus(items.get(windows.indexOf(window)));
            // A tap on add in an empty window focuses that window and opens the device list, whose
            // channel tap then fills it.
            openMenu(R.id.menu_device_list);
        });
    }

    /**
     * Returns null when the item is no longer in items, and the callbacks that use this then skip
     * it.
     */
    private PreviewItemPlayBinding windowOf(PlayerItem item) {
        int index = items.indexOf(item);
        return index < 0 ? null : windows.get(index);
    }

    @Override
    public void showChannelState(int channelAllNum, Device nowDevice) {
        // The channel function only shows for a device with more than one channel.
        mspControl.setMenuVisible(R.id.menu_channel, channelAllNum > 1);
    }

    @Override
    public void showVersionState(boolean ifUpdate) {
        mTitlebar.getRightImageButton().setSelected(ifUpdate);
    }

    /**
     * The channels in windows: one window per channel, or pages of four with empty windows after
     * them. The first page plays.
     */
    @Override
    public void showPlayAbleDevice(List<Channel> channels, int viewCnt) {
        // The viewCnt parameter shadows the field, so this.viewCnt is the field that gets updated.
        this.viewCnt = viewCnt;
        items.clear();
        windows.clear();
        // With one window per page the count is one per channel. With four per page, 5 channels
        // give (5 + 3) / 4 * 4 = 8 windows and 0 channels give max(4, 0) = 4.
        int count = viewCnt == 1 ? channels.size() : Math.max(4, (channels.size() + 3) / 4 * 4);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PreviewItemPlayBinding window = PreviewItemPlayBinding.inflate(LayoutInflater.from(this), grid, false);
            // Every window gets its own GL surface view filling its item layout, and empty windows
            // get one as well.
            MyGLSurfaceView surfaceView = new MyGLSurfaceView(this);
            window.rlItem.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            PlayerItem item;
            if (i < channels.size()) {
                item = new PlayerItem(i, channels.get(i), surfaceView);
            } else {
                // An empty window still gets a PlayerItem with its tag and surface view, so that
                // index lookups and later filling work.
                item = new PlayerItem();
                item.setTag(i);
                item.setSurfaceView(surfaceView);
            }
            items.add(item);
            windows.add(window);
            bindWindow(window, item);
            views.add(window.getRoot());
            if (item.getChannel() != null) {
                // Only windows that hold a channel are registered with the presenter.
                getP().setDevice(item);
            }
        }
        grid.setItems(views, viewCnt);
        ivWindow.setSelected(viewCnt == 4);
        // One window per page with no channels makes no windows, so nothing gets focus and nothing
        // plays.
        if (items.isEmpty()) {
            return;
        }
        PlayerItem first = items.get(0);
        // Starts only the first page's windows that hold a channel and have needAutoPlay set.
        for (int i = 0; i < Math.min(viewCnt, items.size()); i++) {
            if (items.get(i).getChannel() != null && items.get(i).needAutoPlay) {
                getP().previewSwitch(items.get(i));
            }
        }
        // Focus always goes to window 0, even when that window is empty.
        focus(first);
    }

    @Override
    public void showTalkState(boolean ifTalk) {
        llTalkTime.setVisibility(ifTalk ? View.VISIBLE : View.GONE);
        if (ifTalk) {
            // The talk timer restarts from zero each time talking begins.
            chTalk.setBase(SystemClock.elapsedRealtime());
            chTalk.start();
        } else {
            chTalk.stop();
        }
    }

    @Override
    public void showPreviewSpeed(PlayerItem item, int fps) {
        PreviewItemPlayBinding window = windowOf(item);
        if (window != null) {
            // The frame rate shares the time text with the OSD clock, so whichever value comes
            // last is the one shown.
            window.tvTime.setText(fps + " fps");
        }
    }

    @Override
    public void showPreviewInfo(PlayerItem item, int error) {
        PreviewItemPlayBinding window = windowOf(item);
        if (window == null) {
            return;
        }
        int text;
        // Error 3 shows a connect failure if the device is online and offline otherwise; 103 shows
        // busy, and every other code shows interrupted. Each case also offers the refresh button.
        switch (error) {
            case 3:
                text = item.getDevice().isOnline() ? R.string.key_connect_fail : R.string.key_device_offline;
                break;
            case 103:
                text = R.string.key_device_busy;
                break;
            default:
                text = R.string.key_device_interrupt;
                break;
        }
        window.tvStatus.setText(text);
        window.ivItemRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPreviewState(boolean ifPreviewIn) {
        ivPlay.setSelected(ifPreviewIn);
    }

    @Override
    public void showRecordState(PlayerItem item, boolean ifRecordStart) {
        // The record button follows only the focused item, while each window shows its own record
        // timer.
        if (item == focusItem) {
            ivRecord.setSelected(ifRecordStart);
        }
        PreviewItemPlayBinding window = windowOf(item);
        if (window == null) {
            return;
        }
        window.chRecord.setVisibility(ifRecordStart ? View.VISIBLE : View.GONE);
        if (ifRecordStart) {
            window.chRecord.setBase(SystemClock.elapsedRealtime());
            window.chRecord.start();
        } else {
            window.chRecord.stop();
        }
    }

    @Override
    public void showRecordView(String path) {
        showSnackBar(R.string.key_record_save_hint);
    }

    @Override
    public void showSnapShotView() {
        showSnackBar(R.string.key_picture_save_hint);
    }

    @Override
    public void setActivityTitle(String title) {
        mTitlebar.getCenterTextView().setText(title);
    }

    @Override
    public void showSelectNoDevice() {
        showMessage(R.string.key_preview_select_playing);
    }

    @Override
    public void showStreamView(int streamType) {
        ivStream.setSelected(streamType == 1);
    }

    @Override
    public void showWindowStatus(PlayerItem item, int connectionStatus) {
        PreviewItemPlayBinding window = windowOf(item);
        if (window == null) {
            return;
        }
        // Statuses 2 and 19 count as connecting and show the spinner and the connecting text.
        // Status 4 hides play and refresh and clears the text. Any status other than 4 hides the
        // record timer and the battery icon, and for the focused window it also hides the talk
        // timer.
        boolean connecting = connectionStatus == 2 || connectionStatus == 19;
        window.progressbar.setVisibility(connecting ? View.VISIBLE : View.GONE);
        window.ivItemPlay.setVisibility(connectionStatus == 4 || connecting ? View.GONE : View.VISIBLE);
        if (connectionStatus == 4 || connecting) {
            window.ivItemRefresh.setVisibility(View.GONE);
        }
        if (connecting) {
            window.tvStatus.setText(R.string.key_connecting);
        } else if (connectionStatus == 4) {
            window.tvStatus.setText("");
        }
        if (connectionStatus != 4) {
            window.chRecord.setVisibility(View.GONE);
            window.ivBatter.setVisibility(View.GONE);
            if (item == focusItem) {
                showTalkState(false);
            }
        }
    }

    @Override
    public void showUnlockState(int switchType) {
        showMessage(R.string.key_unlock_success);
    }

    @Override
    public void showDirectUnlockState(int unlockNum) {
        showUnlockState(unlockNum);
    }

    @Override
    public void showDialStatus(int dialStatus) {
        // The dial stays hidden for a negative status and in full screen; otherwise it shows the
        // reported status.
        dlMain.setVisibility(dialStatus < 0 || VideoVariates.curOrientation == 0 ? View.GONE : View.VISIBLE);
        if (dialStatus >= 0) {
            dlMain.setDialStatus(dialStatus);
        }
    }

    @Override
    public void showFishEye(EapilSingleFishPlayerType eapilSingleFishPlayerType, int fixType) {
        mspControl.setMenuVisible(R.id.menu_fish_eye, true);
        // Updates the fish-eye panel only if it has been opened before.
        if (panels[6] != null) {
            ((FishEyeController) panels[6]).setStatus(eapilSingleFishPlayerType, fixType);
        }
    }

    @Override
    public void hideFishEye() {
        mspControl.setMenuVisible(R.id.menu_fish_eye, false);
        // Hiding the menu entry also hides the panel if it is open.
        if (panels[6] != null) {
            panels[6].setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the unlock password, which the device then checks.
     */
    @Override
    public void showEnterPassword(int unlockNum) {
        // The dialog takes numeric input, and confirming dismisses it before the entered text and
        // lock number go to the presenter.
        MyDialog2 dialog = new MyDialog2(this);
        dialog.setTitle(R.string.key_enter_password);
        dialog.setShowOrHideEdit(true);
        dialog.setEditNum(true);
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            dialog.dismiss();
            getP().checkUnlockPassword(dialog.getEditText(), unlockNum);
        });
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        dialog.show();
    }

    @Override
    public void showTrackState(boolean isOpen) {
        ivVoice.setSelected(isOpen);
    }

    @Override
    public void showWindowMode(int windowMode) {
        ivWindowMode.setSelected(windowMode == 1);
    }

    @Override
    public void showControlLightSuccess(boolean isOn) {
        if (panels[8] != null) {
            // The light icon updates only after the light panel has first been inflated.
            ItemPreviewLightBinding.bind(panels[8]).ivLight1.setImageResource(isOn ? R.drawable.icon_light_open : R.drawable.icon_light_close);
        }
    }

    @Override
    public void showBatterInfo(PlayerItem playerItem, boolean isShow) {
        PreviewItemPlayBinding window = windowOf(playerItem);
        if (window == null) {
            return;
        }
        window.ivBatter.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The icon is replaced only when the helper gives a resource; otherwise the window keeps
        // its current image.
        Integer res = DeviceHelper.getInstance().getBatterIconRes(playerItem.getDevice());
        if (res != null) {
            window.ivBatter.setImageResource(res);
        }
    }

    /**
     * The battery device stopped to save its battery; the user may go on watching.
     */
    @Override
    public void showBatterTimeout(PlayerItem playerItem) {
        // Closes any earlier timeout dialog first, so batterDialog tracks at most one.
        showBatterTimeoutCancel();
        MyDialog2 dialog = new MyDialog2(this);
        dialog.setMessage(R.string.key_preview_timeout);
        // Continue passes this window's item to the presenter so that its preview goes on.
        dialog.setPositiveClickListener(R.string.key_preview_continue, () -> getP().batterContinue(playerItem));
        dialog.setNegativeClickListener(R.string.key_cancel, dialog::dismiss);
        batterDialog = dialog;
        dialog.show();
    }

    @Override
    public void showBatterTimeoutCancel() {
        // Dismisses the dialog only while it shows, and always drops the reference.
        if (batterDialog != null && batterDialog.isShowing()) {
            batterDialog.dismiss();
        }
        batterDialog = null;
    }

    @Override
    public void showConnectType(int connectType) {
        tvConnectType.setText(connectType == AppConst.DEVICE_CONNECT_MODE_LAN ? R.string.key_preview_connect_lan : R.string.key_preview_connect_p2p);
    }

    @Override
    public void showPresetList(PlayerItem playerItem, List<PTZPresetBean> presetBeanList) {
        // Ignores the list when the PTZ panel was never opened or when the item is no longer
        // focused.
        if (panels[1] != null && playerItem == focusItem) {
            ((MyPtzControllerView) panels[1]).setPresetList(presetBeanList);
        }
    }

    @Override
    public void showOrHidePreset(boolean isShow) {
        if (panels[1] != null) {
            ((MyPtzControllerView) panels[1]).showPreset(isShow);
        }
    }

    @Override
    public void showPresetDelete(PlayerItem playerItem, List<PTZPresetBean> confirmResult) {
        // After confirmation the same list goes back to deletePreset.
        MyDialog2.Builder.ShowCommonDialog(this, R.string.key_delete_hint, () -> getP().deletePreset(playerItem, confirmResult));
    }

    @Override
    public void showPresetDataChange() {
        if (panels[1] != null) {
            ((MyPtzControllerView) panels[1]).refreshPresets();
        }
    }

    @Override
    public void hideOSD(PlayerItem playerItem) {
        PreviewItemPlayBinding window = windowOf(playerItem);
        if (window != null) {
            window.tvTime.setText("");
        }
    }

    @Override
    public void showOsdInfo(PlayerItem playerItem, QvDeviceOsdInfo osdInfo) {
        // Only stores the OSD info on the item; the window's text changes elsewhere.
        playerItem.setDeviceOsdInfo(osdInfo);
    }

    @Override
    public void showOsdTime(PlayerItem playerItem, long time) {
        PreviewItemPlayBinding window = windowOf(playerItem);
        if (window != null) {
            // Converts the time in milliseconds to a Date for the date formatter.
            window.tvTime.setText(com.taltalia.qvlib.util.QvDateUtil.converToYearMonthAndDay(new java.util.Date(time)));
        }
    }

    @Override
    public void showPTZControlLoading(boolean isPtzControlLoading) {
        if (panels[1] != null) {
            ((MyPtzControllerView) panels[1]).showLoading(isPtzControlLoading);
        }
    }

    @Override
    public void showNetworkTip() {
        showSnackBar(R.string.key_preview_network_tip);
    }

    @Override
    public void showOrHideVsuFunction(boolean isShow) {
        mspControl.setMenuVisible(R.id.menu_light, isShow);
    }

    @Override
    public void showFpsState(int fps) {
        // Stores the level for the next iv_fps tap and shows it as the icon's drawable level.
        fpsMode = fps;
        ivFps.setImageLevel(fps);
    }

    @Override
    public void showTalkInfo(boolean isCanTalk, boolean isShowDialog) {
        // A device that cannot talk, or a request to show a dialog, produces the failure message.
        if (!isCanTalk || isShowDialog) {
            showMessage(R.string.key_fail);
        }
    }

    @Override
    public void showTalkButtonState(boolean talkState) {
        // Updates the talk button in both the portrait and landscape panels, in each case only if
        // that panel has been inflated.
        if (panels[0] != null) {
            ItemPreviewTalkBinding.bind(panels[0]).ivTalking.setSelected(talkState);
        }
        if (panels[9] != null) {
            ItemPreviewHTalkBinding.bind(panels[9]).ivHTalking.setSelected(talkState);
        }
    }

    @Override
    public void showOrHideTalkFunction(boolean isShow) {
        mspControl.setMenuVisible(R.id.menu_talk, isShow);
        mspHControl.setMenuVisible(R.id.menu_h_talk, isShow);
    }

    @Override
    public void showOrHideUnlock(boolean isShow) {
        mspControl.setMenuVisible(R.id.menu_unlock, isShow);
        mspHControl.setMenuVisible(R.id.menu_h_unlock, isShow);
    }

    @Override
    public void showAuthCodeForceModifyDialog(Device device) {
        MyDialog2.Builder.ShowCommonDialog(this, R.string.key_init_pwd_hint, () -> {
        });
    }
}
