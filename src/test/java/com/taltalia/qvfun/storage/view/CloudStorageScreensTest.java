package com.taltalia.qvfun.storage.view;

import com.taltalia.qvfun.publico.common.AppConst;
import static com.taltalia.openapi.StandInDevices.awaitThat;
import static com.taltalia.openapi.StandInDevices.nextStarted;
import static com.taltalia.openapi.StandInDevices.IPC;
import static com.taltalia.openapi.StandInDevices.OFFLINE;
import static com.taltalia.openapi.StandInDevices.UNBOUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.cloud.StandInStorage;
import com.taltalia.cloud.openapi.QvCloudStorageSDK;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.databinding.ActivityCloudStorageDeviceConfigBinding;
import com.taltalia.qvfun.databinding.ActivityCloudStorageManageBinding;
import com.taltalia.qvfun.databinding.ActivitySelectBindStorageDeviceBinding;
import com.taltalia.qvfun.main.view.MainTabActivity;
import com.taltalia.qvfun.me.view.WebCommonActivity;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.UserHelper;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The cloud storage screens, reached from the Me tab, against the storage stand-in's state of
 * src/test/resources/standin/storage.json: alice's package "Week loop" holds her camera and has
 * room for one more device.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudStorageScreensTest {

    @Before
    public void setUp() throws Exception {
        StandInStorage.load();
        AtomicReference<Integer> login = new AtomicReference<>();
        UserHelper.getInstance().userLogin("alice", "alice-pw", login::set);
        // The app-side login must succeed before any screen asks the service for alice's package.
        assertEquals(0, (int) com.taltalia.openapi.StandInDevices.await(login));
        // IPC is the device the package already holds; UNBOUND and OFFLINE are the candidates for
        // binding.
        DeviceList.mList.add(device(IPC, "Garden"));
        DeviceList.mList.add(device(UNBOUND, "Porch"));
        DeviceList.mList.add(device(OFFLINE, "Attic"));
    }

    /**
     * An own device of alice that supports cloud storage (ability 13), as the device list gives it.
     */
    private static Device device(String cid, String name) {
        QvStandInRegistry.find(cid).abilities.add(13);
        // Adds the account binding only once, so a device already bound to alice is not listed
        // twice.
        if (!QvCloudStandIn.devicesOf("alice").contains(cid)) {
            QvCloudStandIn.Binding binding = new QvCloudStandIn.Binding();
            binding.account = "alice";
            binding.uid = cid;
            binding.name = name;
            QvCloudStandIn.store().bindings.add(binding);
        }
        Device device = new Device();
        device.setCid(cid);
        device.setDeviceName(name);
        device.setTransparentBasedata("{\"ability\":[13]}");
        return device;
    }

    private static QvCAccountPackageInfo packageInfo() throws Exception {
        // Reads alice's package from the service itself, not from any screen, by passing the SDK
        // call's listener to StandInStorage.get and taking the result.
        return StandInStorage.<QvCAccountPackageInfo>get(l -> QvCloudStorageSDK.getInstance().getAccountPackageInfo(l)).getResult();
    }

    private static List<String> boundDevices() throws Exception {
        List<String> uids = new ArrayList<>();
        // Collects the device cloud ids in the order the service lists them.
        for (QvCAccountPackageInfo.UserPkgDevsBean bean : packageInfo().getUserPkgDevs()) {
            uids.add(bean.getDevCloudId());
        }
        return uids;
    }

    /**
     * The manage screen as the Me tab opens it, once its package has shown.
     */
    private static CloudStorageManageActivity openFromMeTab() throws InterruptedException {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.main_iv_me).performClick();
        main.findViewById(R.id.main_me_tv_cloud_storage).performClick();
        // The activity that the Me tab's cloud storage entry started is taken and checked before
        // it is built.
        Intent intent = nextStarted(main);
        assertEquals(CloudStorageManageActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static CloudStorageManageActivity open(Intent intent) throws InterruptedException {
        CloudStorageManageActivity manage = Robolectric.buildActivity(CloudStorageManageActivity.class, intent).setup().get();
        // The package name text is filled only once the package has loaded, so it serves as the
        // sign that the screen is ready.
        awaitThat(() -> manage.binding.storageTvPkgName.getText().length() > 0);
        return manage;
    }

    private static View row(RecyclerView list, int position) {
        // Creates and binds a holder directly from the adapter, so a row's views and click
        // listeners exist without a layout pass.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void thePackageShowsWithItsBoundDevices() throws Exception {
        ActivityCloudStorageManageBinding screen = openFromMeTab().binding;
        assertEquals("Week loop:", screen.storageTvPkgName.getText().toString());
        assertEquals(text(R.string.key_cloudstorage_account_status) + ": " + text(R.string.key_cloudstorage_account_status_normal),
                screen.storageTvPkgUseStatus.getText().toString());
        assertTrue(screen.storageTvValidTerm.getText().toString().startsWith("2026-12-01 - 2099-12-31"));
        // One device bound out of a limit of two.
        assertEquals("1/2", screen.storageTvDevUseNumStatus.getText().toString());
        // The clips take a few bytes, 1 MB as the service counts, of 1 GB.
        assertEquals("0GB/1GB", screen.storageTvSpaceStatus.getText().toString());
        assertEquals(1, screen.storagePbSpaceStatus.getProgress());
        // Adding stays offered while a slot is left, and buying is hidden because a package
        // exists.
        assertEquals(View.VISIBLE, screen.storageTvAddDev.getVisibility());
        assertEquals(View.GONE, screen.storageBtnBuyNowPkg.getVisibility());
        assertEquals(1, screen.storageRvBoundDevList.getAdapter().getItemCount());
        assertEquals("Garden", ((android.widget.TextView) row(screen.storageRvBoundDevList, 0).findViewById(R.id.storage_tv_dev_name)).getText().toString());
    }

    @Test
    public void withoutAPackageOnlyBuyingIsOffered() throws Exception {
        StandInStorage.login("bob", "bob-pw");
        AtomicReference<Integer> login = new AtomicReference<>();
        UserHelper.getInstance().userLogin("bob", "bob-pw", login::set);
        com.taltalia.openapi.StandInDevices.await(login);
        ActivityCloudStorageManageBinding screen = openFromMeTab().binding;
        assertEquals(text(R.string.key_cloudstorage_account_state_noplan), screen.storageTvPkgName.getText().toString());
        assertEquals(View.VISIBLE, screen.storageBtnBuyNowPkg.getVisibility());
        assertEquals(View.GONE, screen.storageBtnRenewPkg.getVisibility());
        // With no package, both the used count and the limit are 0.
        assertEquals("0/0", screen.storageTvDevUseNumStatus.getText().toString());
    }

    @Test
    public void orderPagesOpenAndTheirBuyAndRefundFunctionsCloseThem() throws Exception {
        CloudStorageManageActivity manage = openFromMeTab();
        // Renew and cancel each open the same web activity on a local URL.
        for (View button : new View[]{manage.binding.storageBtnRenewPkg, manage.binding.storageBtnCancelPkg}) {
            button.performClick();
            Intent intent = nextStarted(manage);
            assertEquals(WebCommonActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getStringExtra(WebCommonActivity.INTENT_TARGET_URL).startsWith("http://127.0.0.1:"));

            WebCommonActivity web = Robolectric.buildActivity(WebCommonActivity.class, intent).setup().get();
            WebView page = web.findViewById(R.id.webview);
            // The page loads exactly the URL the intent carried.
            assertEquals(intent.getStringExtra(WebCommonActivity.INTENT_TARGET_URL), shadowOf(page).getLastLoadedUrl());
            assertFalse(web.isFinishing());
            String function = button == manage.binding.storageBtnRenewPkg ? "cs_buy_success" : "cs_refund_cancel";
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js://webview?function=" + function);
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void selectedDevicesAreBoundUpToTheRemainingSlots() throws Exception {
        CloudStorageManageActivity manage = openFromMeTab();
        manage.binding.storageTvAddDev.performClick();
        Intent intent = nextStarted(manage);
        assertEquals(SelectBindStorageDeviceActivity.class.getName(), intent.getComponent().getClassName());

        SelectBindStorageDeviceActivity select = Robolectric.buildActivity(SelectBindStorageDeviceActivity.class, intent).setup().get();
        ActivitySelectBindStorageDeviceBinding screen = select.binding;
        // Only two of the three listed devices are offered for binding.
        assertEquals(2, screen.storageRvDevList.getAdapter().getItemCount());
        row(screen.storageRvDevList, 0).findViewById(R.id.storage_ll_bg).performClick();
        row(screen.storageRvDevList, 1).findViewById(R.id.storage_ll_bg).performClick();
        // With one slot left, picking the second device shows the over-limit tip built with the
        // package limit of 2.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.key_cloudstorage_exceed_limit_tip, 2), ShadowToast.getTextOfLatestToast());

        select.mTitlebar.getRightImageButton().performClick();
        awaitThat(select::isFinishing);
        assertEquals(SelectBindStorageDeviceActivity.RESULT_CODE_BIND_DEVICE, shadowOf(select).getResultCode());
        // After the confirm, the package holds IPC plus the one device that was accepted, two in
        // all.
        assertEquals(2, boundDevices().size());
    }

    @Test
    public void theServiceRefusesABindPastItsLimit() throws Exception {
        // A screen told of a larger limit than the package has lets two devices be picked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBindStorageDeviceActivity.class)
                .putStringArrayListExtra(AppConst.INTENT_SELECT_DEV_UID_LIST, new ArrayList<>(List.of(IPC)))
                .putExtra(AppConst.INTENT_DEV_LIMIT, 3)
                .putExtra(AppConst.INTENT_STORAGE_PKG_ID, "PKG-A1");
        // IPC is marked as already selected, and a limit of 3 is claimed for package PKG-A1.
        SelectBindStorageDeviceActivity select = Robolectric.buildActivity(SelectBindStorageDeviceActivity.class, intent).setup().get();
        row(select.binding.storageRvDevList, 0).findViewById(R.id.storage_ll_bg).performClick();
        row(select.binding.storageRvDevList, 1).findViewById(R.id.storage_ll_bg).performClick();
        select.mTitlebar.getRightImageButton().performClick();
        // A toast is taken as the sign that the service has answered the bind.
        awaitThat(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(select.isFinishing());
        // The service refused, so the screen stays open and the package still holds only IPC.
        assertEquals(List.of(IPC), boundDevices());
    }

    @Test
    public void aBoundDeviceStopsRecordingAndIsUnbound() throws Exception {
        CloudStorageManageActivity manage = openFromMeTab();
        // The first bound row opens that device's config screen.
        row(manage.binding.storageRvBoundDevList, 0).findViewById(R.id.storage_cl_bg).performClick();
        Intent intent = nextStarted(manage);
        CloudStorageDeviceConfigActivity config = Robolectric.buildActivity(CloudStorageDeviceConfigActivity.class, intent).setup().get();
        ActivityCloudStorageDeviceConfigBinding screen = config.binding;

        screen.storageOvStorageEnable.performClick();
        // Polls the service until the bound device no longer reports status 1.
        awaitThat(() -> {
            try {
                return packageInfo().getUserPkgDevs().get(0).getStatus() != 1;
            } catch (Exception e) {
                // packageInfo throws a checked exception, which the condition lambda can't pass
                // on, so it is wrapped.
                throw new AssertionError(e);
            }
        });

        screen.storageBtUnbind.performClick();
        // The click only asks for confirmation; nothing is unbound until yes is pressed.
        assertEquals(List.of(IPC), boundDevices());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        awaitThat(config::isFinishing);
        // The result code tells the calling screen that the device was unbound.
        assertEquals(CloudStorageDeviceConfigActivity.RESULT_CODE_UNBIND_DEVICE, shadowOf(config).getResultCode());
        assertEquals(List.of(), boundDevices());
    }

    @Test
    public void backReportsWhetherTheTargetDeviceIsBound() throws Exception {
        // Each open gets its own copy of this base intent, so the target extra of one does not
        // carry into the other.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudStorageManageActivity.class);
        CloudStorageManageActivity unbound = open(new Intent(intent).putExtra(CloudStorageManageActivity.INTENT_TARGET_BIND_DEVICE, UNBOUND));
        unbound.onBackPressed();
        assertTrue(unbound.isFinishing());
        // UNBOUND is not in the package, so back reports RESULT_CANCELED, while IPC, which is,
        // gets RESULT_OK below.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unbound).getResultCode());

        CloudStorageManageActivity bound = open(new Intent(intent).putExtra(CloudStorageManageActivity.INTENT_TARGET_BIND_DEVICE, IPC));
        bound.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(bound).getResultCode());
    }
}
