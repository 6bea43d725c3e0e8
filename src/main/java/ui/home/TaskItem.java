/*
 * Immutable card model for a home-screen task: string and drawable resource ids, a ThumbnailMode,
 * ready and beta flags, and a colour packed in a long. Both public constructors end in the private
 * one. The one with an int mask first swaps selected arguments for defaults, and the other passes
 * them through unchanged. toString labels its output Task and prints the colour through
 * ColorAdapter.
 */
package ui.home;

import com.altato.comp.decomp.features.home.ThumbnailMode;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import compose.ColorAdapter;

/**
 * Value type: equals and hashCode cover all seven fields, with bgColor compared by ColorAdapter.equals and
 * hashed by ColorAdapter.hashCode.
 */
public final class TaskItem {
   /**
    * String resource id; HomeViewModel passes R.string values here and in details.
    */
   private final int title;
   private final int details;
   /**
    * Drawable resource id for the card art.
    */
   private final int art;
   private final boolean isFeatureReady;
   private final boolean isFeatureBeta;
   private final ThumbnailMode taskType;
   /**
    * Packed Compose colour value as returned by ColorKt.Color.
    */
   private final long bgColor;

   /**
    * Reached only through the two public constructors below, whose trailing DefaultConstructorMarker argument is never
    * read.
    */
   private TaskItem(int title, int details, int art, ThumbnailMode taskType, boolean isFeatureReady, boolean isFeatureBeta, long bgColor) {
      this.title = title;
      this.details = details;
      this.art = art;
      this.taskType = taskType;
      this.isFeatureReady = isFeatureReady;
      this.isFeatureBeta = isFeatureBeta;
      this.bgColor = bgColor;
   }

   public final int getArt() {
      return this.art;
   }

   public final long getBgColor() {
      return this.bgColor;
   }

   public final int getDetails() {
      return this.details;
   }

   public final ThumbnailMode getTaskType() {
      return this.taskType;
   }

   public final int getTitle() {
      return this.title;
   }

   public final boolean isFeatureReady() {
      return this.isFeatureReady;
   }

   public final boolean isFeatureBeta() {
      return this.isFeatureBeta;
   }

   // Mask bits 16, 32 and 64 replace isFeatureReady, isFeatureBeta and bgColor with their defaults.
   public TaskItem(int title, int details, int art, ThumbnailMode taskType, boolean isFeatureReady, boolean isFeatureBeta, long bgColor, int mask, DefaultConstructorMarker marker) {
      // Example: HomeViewModel's mask 32 keeps isFeatureReady (32 & 16 = 0) and bgColor (32 & 64 =
      // 0) but forces isFeatureBeta to false; mask 0 keeps every argument.
      this(title, details, art, taskType, (mask & 16) != 0 ? false : isFeatureReady, (mask & 32) != 0 ? false : isFeatureBeta, (mask & 64) != 0 ? ColorKt.Color(4294967295L) : bgColor, null);
   }

   public TaskItem(int title, int details, int art, ThumbnailMode taskType, boolean isFeatureReady, boolean isFeatureBeta, long bgColor, DefaultConstructorMarker marker) {
      this(title, details, art, taskType, isFeatureReady, isFeatureBeta, bgColor);
   }

   @Override
   public String toString() {
      return "Task(title=" + this.title + ", details=" + this.details + ", art=" + this.art + ", taskType=" + this.taskType + ", isFeatureReady=" + this.isFeatureReady + ", isFeatureBeta=" + this.isFeatureBeta + ", bgColor=" + ColorAdapter.toString(this.bgColor) + ')';
   }

   @Override
   public int hashCode() {
      int titleHash = Integer.hashCode(this.title);
      int detailsHash = Integer.hashCode(this.details);
      int artHash = Integer.hashCode(this.art);
      // taskType must be non-null here, since no constructor checks it and its hashCode is called
      // directly.
      int taskTypeHash = this.taskType.hashCode();
      int flag = this.isFeatureReady ? 1 : 0;
      int readyHash = flag;
      // readyHash ends as 1 for true and 0 for false; betaHash below follows the same rule.
      if (flag != 0) {
         readyHash = 1;
      }

      flag = this.isFeatureBeta ? 1 : 0;
      int betaHash = flag;
      if (flag != 0) {
         betaHash = 1;
      }

      // Folds the seven hashes from left to right, multiplying by 31 at each step and letting int
      // overflow wrap. For example, title 1 and details 2 give 1·31 + 2 = 33 before art is added.
      return (((((titleHash * 31 + detailsHash) * 31 + artHash) * 31 + taskTypeHash) * 31 + readyHash) * 31 + betaHash) * 31 + ColorAdapter.hashCode(this.bgColor);
   }

   @Override
   public boolean equals(Object other) {
      // Compares the fields one by one and returns false at the first mismatch; taskType is
      // compared by identity with !=.
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskItem)) {
         return false;
      } else {
         TaskItem task = (TaskItem)other;
         if (this.title != task.title) {
            return false;
         } else if (this.details != task.details) {
            return false;
         } else if (this.art != task.art) {
            return false;
         } else if (this.taskType != task.taskType) {
            return false;
         } else if (this.isFeatureReady != task.isFeatureReady) {
            return false;
         } else if (this.isFeatureBeta != task.isFeatureBeta) {
            return false;
         } else {
            return ColorAdapter.equals(this.bgColor, task.bgColor);
         }
      }
   }
}
