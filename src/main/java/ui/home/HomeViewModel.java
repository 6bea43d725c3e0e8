/*
 * ViewModel that owns one DrawerStateHolder for its lifetime and supplies the home screen's task
 * cards for compressing images, compressing videos and recording the screen.
 */
package ui.home;

import androidx.lifecycle.ViewModel;

import com.altato.comp.decomp.R;

import com.altato.comp.decomp.features.home.ThumbnailMode;

import java.util.List;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

public final class HomeViewModel extends ViewModel {
   /**
    * The holder starts with no sheet state, so its getter throws until someone sets one.
    */
   private final DrawerStateHolder drawerState = new DrawerStateHolder();

   public final DrawerStateHolder getDrawerState() {
      return this.drawerState;
   }

   // Builds a new task list on every call.
   public final List<TaskItem> getTasks() {
      // All three cards are ready and not beta. The first and third use the masked constructor
      // with mask 32, which forces isFeatureBeta to false. The second uses the unmasked
      // constructor, so its arguments stay as given.
      return CollectionsKt.listOf(new TaskItem[]{new TaskItem(R.string.task_title_compress_images, R.string.task_details_compress_images, R.drawable.art_task_compress_image, ThumbnailMode.COMPRESS_IMAGE, true, false, ColorKt.Color(4293915135L), 32, null), new TaskItem(R.string.task_title_compress_videos, R.string.task_details_compress_videos, R.drawable.art_task_compress_video, ThumbnailMode.COMPRESS_VIDEO, true, false, ColorKt.Color(4294177535L), null), new TaskItem(R.string.task_title_record_screen, R.string.task_details_record_screen, R.drawable.art_task_record_screen, ThumbnailMode.RECORD_SCREEN, true, false, ColorKt.Color(4294439935L), 32, null)});
   }
}
