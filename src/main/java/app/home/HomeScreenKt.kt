/*
 * Builds the home screen in Compose: a modal bottom sheet wraps a task header, a weighted task
 * list and a gallery row, and its sheet content comes from HomeContent.modalSheetContent.
 * DrawerSheet creates the ModalBottomSheetState and stores it on the HomeViewModel, so
 * DrawerButton can later show the sheet and DrawerItem clicks can hide it. Both of those steps
 * depend on every composable here getting the same HomeViewModel from viewModel(). Each remove-ads
 * entry renders only while the latest lifecycle event is neither ON_STOP nor ON_DESTROY and
 * AppUtils.isAdsTimeReached() returns true. Drawer actions start activities or call AppUtils, then
 * log an Analytics event.
 */
@file:JvmName("HomeScreenKt")

package app.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import app.analytics.Analytics
import app.common.AppUtils
import app.ui.buttons.GetGalleryText
import app.ui.buttons.GetRemoveAdsText
import app.ui.LifecycleStateKt
import app.ui.theme.AppTheme

import com.altato.comp.decomp.R
import com.altato.comp.decomp.application.AdRequestActivity
import com.altato.comp.decomp.features.gallery.GalleryActivity

import kotlinx.coroutines.launch

import ui.home.HomeViewModel

/**
 * Displays the drawer button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DrawerButton() {
    // Under the same ViewModelStoreOwner this is the same HomeViewModel as in DrawerSheet, which
    // is how the sheet state assigned there reaches this button.
    val viewModel = viewModel<HomeViewModel>()
    val coroutineScope = rememberCoroutineScope()

    // show() is a suspending animation, so it needs a coroutine scope that lives as long as this
    // composition. It acts on whatever state DrawerSheet last stored in drawerState.
    IconButton(
        onClick = {
            coroutineScope.launch { viewModel.drawerState.drawerState.show() }
        },
        modifier = Modifier.size(56.dp, 56.dp),
    ) {
        // The button's icon is drawn by HomeContent.drawerButtonContent, which receives the
        // current composer directly.
        HomeContent.drawerButtonContent.invoke(currentComposer, 0)
    }
}

/**
 * Displays the browse decomp gallery item.
 */
@Composable
fun GalleryItem() {
    val context = LocalContext.current

    Row(
        modifier = Modifier.padding(start = 8.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DrawerButton()
        // Weight 1f gives the label all the row width left after the fixed 56dp drawer button.
        GetGalleryText(
            stringResource(id = R.string.browse_decomp_gallery),
            Modifier.weight(1f)
        ) {
            context.startActivity(GalleryActivity.newIntent(context))
        }
    }
}

/**
 * Represents a drawer item.
 *
 * @param text String.
 * @param onClick Function.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DrawerItem(
    @DrawableRes iconId: Int,
    text: String,
    onClick: () -> Unit,
) {
    val viewModel = viewModel<HomeViewModel>()
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .clickable {
                // The caller's action runs synchronously first, and only then is the hide
                // animation launched, so a started activity opens while the sheet is still
                // closing.
                onClick()
                coroutineScope.launch { viewModel.drawerState.drawerState.hide() }
            }
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = "Drawer item",
        )
        // This spacer is the 12dp gap between the icon and the label.
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * Represents the drawer content.
 */
@Composable
fun DrawerContent() {
    val context = LocalContext.current

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            // This adds a row only when the ad conditions hold, so otherwise the column holds just
            // the two items below.
            DrawerRemoveAdsItem()

            DrawerItem(
                iconId = R.drawable.ic_drawer_item_rate_app,
                text = "Rate app",
                onClick = {
                    AppUtils.rateApp(context)
                    Analytics.logEvent("home_drawer_rate_app_button_clicked")
                }
            )

            DrawerItem(
                iconId = R.drawable.ic_drawer_item_share_app,
                text = "Share app",
                onClick = {
                    AppUtils.shareApp(context)
                    Analytics.logEvent("home_drawer_share_app_button_clicked")
                }
            )
        }
    }
}

/**
 * Represents the drawer.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DrawerSheet() {
    // The assignment below runs on every recomposition. rememberModalBottomSheetState returns the
    // same remembered state each time, so the view model keeps one stable reference.
    val viewModel = viewModel<HomeViewModel>()

    // Set reference as soon as sheet composition starts
    viewModel.drawerState.drawerState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    AppTheme {
        ModalBottomSheetLayout(
            sheetShape = RoundedCornerShape(24.dp),
            sheetState = viewModel.drawerState.drawerState,
            sheetContentColor = colorResource(id = android.R.color.transparent),
            sheetBackgroundColor = colorResource(id = android.R.color.transparent),
            sheetContent = { HomeContent.modalSheetContent.invoke(this, currentComposer, 0) },
        ) {
            Column {
                TaskSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp)
                )
                // Weight 1f gives the list the height left after TaskSection and GalleryItem are
                // measured, which keeps the gallery row pinned to the bottom of the column.
                TaskListUi.drawTaskList(viewModel.tasks, Modifier.weight(1f), {}, currentComposer, 0, 4)
                GalleryItem()
            }
        }
    }
}

/**
 * Represents the drawer remove ads item.
 */
@Composable
fun DrawerRemoveAdsItem() {
    val context = LocalContext.current
    // The lifecycle event is read during composition, so a change to it decides again whether the
    // item is shown.
    val lifecycleState = LifecycleStateKt.rememberLifecycleEvent(LocalLifecycleOwner.current.lifecycle, currentComposer, 0)
    val lifecycleEvent = lifecycleState.value
    // Worked example: after ON_STOP this is false and the item disappears. After a later ON_START
    // or ON_RESUME it can appear again.
    val isLifecycleReadyForAds = lifecycleEvent != Lifecycle.Event.ON_DESTROY &&
            lifecycleEvent != Lifecycle.Event.ON_STOP

    // Both the lifecycle gate and the time check must pass. If either fails, nothing is emitted.
    if (isLifecycleReadyForAds && AppUtils.isAdsTimeReached()) {
        DrawerItem(
            iconId = R.drawable.ic_drawer_item_remove_ads,
            text = "Unlock Ads-free app",
            onClick = {
                context.startActivity(AdRequestActivity.getIntent(context))
                Analytics.logEvent("home_drawer_remove_ads_button_clicked")
            }
        )
    }
}

/**
 * Represents the remove ads button item.
 */
@Composable
fun RemoveAdsButton() {
    val context = LocalContext.current
    // This uses the same lifecycle and time gate as DrawerRemoveAdsItem, but it renders a text
    // button and logs a different event name.
    val lifecycleState = LifecycleStateKt.rememberLifecycleEvent(LocalLifecycleOwner.current.lifecycle, currentComposer, 0)
    val lifecycleEvent = lifecycleState.value
    val isLifecycleReadyForAds = lifecycleEvent != Lifecycle.Event.ON_DESTROY &&
            lifecycleEvent != Lifecycle.Event.ON_STOP

    if (isLifecycleReadyForAds && AppUtils.isAdsTimeReached()) {
        GetRemoveAdsText("Remove Ads") {
            context.startActivity(AdRequestActivity.getIntent(context))
            Analytics.logEvent("home_remove_ads_button_clicked")
        }
    }
}

/**
 * Represents the Task section.
 *
 * @param modifier Modifier.
 */
@Composable
private fun TaskSection(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f pushes RemoveAdsButton to the row's end. When that button emits nothing, the
        // title spans the full width.
        Text(
            text = stringResource(id = R.string.select_your_task),
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.colors.onSecondary,
            modifier = Modifier.weight(1f)
        )
        RemoveAdsButton()
    }
}
